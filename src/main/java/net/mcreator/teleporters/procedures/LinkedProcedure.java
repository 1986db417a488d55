/*
 * Always returns false; it takes no input and reads no state.
 */
package net.mcreator.teleporters.procedures;

public class LinkedProcedure {
    public static boolean execute() {
        return false;
    }
}
