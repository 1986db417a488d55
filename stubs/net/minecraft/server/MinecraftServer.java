// Stand-in. The integrated server of a singleplayer world: its level, its one player and its thread.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private static final ExecutorService THREAD = Executors.newSingleThreadExecutor(work -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, work, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	public final ServerLevel level;
	public final ServerPlayer player;

	public MinecraftServer(Level clientLevel) {
		level = new ServerLevel(this, clientLevel);
		player = new ServerPlayer(this, level);
		level.m_7967_(player);
	}

	public void execute(Runnable work) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			work.run();
			return;
		}
		try {
			// Blocks until the work finishes on the server thread; the game's server only queues
			// work sent from other threads.
			THREAD.submit(work).get();
		} catch (InterruptedException | ExecutionException e) {
			throw new IllegalStateException(e.getCause());
		}
	}

	public void tick() {
		// START and END are posted back to back, with no world tick between them as in the game.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		for (Entity entity : List.copyOf(level.entities)) {
			BlockPos pos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1.0E-5, entity.m_20189_());
			BlockState state = level.m_8055_(pos);
			state.m_60734_().m_141947_(level, pos, state, entity);
		}
		AbstractContainerMenu menu = player.f_36096_;
		Player client = Minecraft.m_91087_().f_91074_;
		if (menu != null && client.f_36096_ != null && client.f_36096_.f_38840_ == menu.f_38840_)
			for (int i = 0; i < menu.f_38839_.size(); i++)
				client.f_36096_.f_38839_.get(i).m_5852_(menu.f_38839_.get(i).m_7993_().m_41777_());
	}

	public Commands m_129892_() {
		return new Commands();
	}

	public Advancements m_129889_() {
		return new Advancements();
	}

	public static class Advancements {
		public Advancement m_136041_(ResourceLocation id) {
			InputStream json = MinecraftServer.class.getResourceAsStream("/data/" + id.namespace() + "/advancements/" + id.m_135815_() + ".json");
			if (json == null)
				return null;
			return new Advancement(id, new HashSet<>(JsonParser.parseReader(new InputStreamReader(json, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
		}
	}

	public static class Commands {
		private static final String MERGE = "data merge entity @s {text:'";

		public int m_230957_(CommandSourceStack source, String command) {
			// Only this one command form is accepted; any other throws, where a real command
			// dispatcher would run it.
			if (!command.startsWith(MERGE) || !command.endsWith("'}") || !(source.entity instanceof Display.TextDisplay display))
				throw new IllegalArgumentException("Unknown or invalid command: " + command);
			String snbt = command.substring(MERGE.length(), command.length() - 2);
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < snbt.length(); i++) {
				char c = snbt.charAt(i);
				if (c == '\\' && i + 1 < snbt.length() && (snbt.charAt(i + 1) == '\\' || snbt.charAt(i + 1) == '\''))
					c = snbt.charAt(++i);
				else if (c == '\\' || c == '\'')
					throw new IllegalArgumentException("Invalid SNBT string: " + snbt);
				text.append(c);
			}
			JsonParser.parseString(text.toString());
			display.text = text.toString();
			return 1;
		}
	}
}
