/*
 * Returns the constant 0 as a double.
 */
package net.mcreator.teleporters.procedures;

public class Return0Procedure {
	public static double execute() {
		return 0;
	}
}
