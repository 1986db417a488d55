package net.mcreator.teleporters.procedures;

public class ReturnWhiteProcedure {
	// White is colour 0.
	public static double execute() {
		return 0;
	}
}
