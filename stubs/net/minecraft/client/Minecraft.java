// Stand-in. The game session: loads the mods once, then opens a fresh singleplayer world for each start().
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
	private static Minecraft instance;
	public MinecraftServer server;
	public Level f_91073_;
	public Player f_91074_;
	public Screen f_91080_;

	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft start() {
		ModLoader.load();
		Minecraft minecraft = instance = new Minecraft();
		minecraft.f_91073_ = new Level(true);
		minecraft.f_91074_ = new Player(minecraft.f_91073_);
		minecraft.server = new MinecraftServer(minecraft.f_91073_);
		return minecraft;
	}

	/**
	 * The previous screen is not told that it is closing, whereas the game's setScreen notifies
	 * it.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.execute(server::tick);
			if (f_91080_ != null)
				f_91080_.m_86600_();
		}
	}
}
