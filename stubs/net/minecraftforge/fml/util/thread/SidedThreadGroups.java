// Stand-in.
package net.minecraftforge.fml.util.thread;

public class SidedThreadGroups {
	/**
	 * A plain ThreadGroup here; Forge's is a SidedThreadGroup, with a CLIENT one beside it.
	 */
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
