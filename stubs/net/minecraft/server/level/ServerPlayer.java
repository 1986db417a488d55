// Stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final Connection f_8906_ = new Connection();
	private final Advancements advancements = new Advancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		f_8924_ = server;
	}

	public Advancements m_8960_() {
		return advancements;
	}

	public class Connection {
		/**
		 * Rotation is ignored, and both players move at once without a packet.
		 */
		public void m_9774_(double x, double y, double z, float yRot, float xRot) {
			m_6034_(x, y, z);
			Minecraft.m_91087_().f_91074_.m_6034_(x, y, z);
		}
	}

	public static class Advancements {
		private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

		public AdvancementProgress m_135996_(Advancement advancement) {
			return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
		}

		public boolean m_135988_(Advancement advancement, String criterion) {
			return m_135996_(advancement).grant(criterion);
		}
	}
}
