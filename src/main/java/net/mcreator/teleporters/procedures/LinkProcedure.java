/*
 * Returns Integer.MAX_VALUE widened to a double, the same value on every call.
 */
package net.mcreator.teleporters.procedures;

public class LinkProcedure {
    public static double execute() {
        return Integer.MAX_VALUE;
    }
}
