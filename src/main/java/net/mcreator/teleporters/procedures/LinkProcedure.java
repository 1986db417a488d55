package net.mcreator.teleporters.procedures;

public class LinkProcedure {
    public static double execute() {
        // Constant 2.147483647E9, the int maximum as a double; never varies.
        return 2.147483647E9;
    }
}
