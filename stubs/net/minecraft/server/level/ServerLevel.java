// Stand-in. The server level; blocks set here are mirrored into the client level.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final Level client;

	public ServerLevel(MinecraftServer server, Level client) {
		super(false);
		this.server = server;
		this.client = client;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Writes straight into the client level, where the game syncs clients by packets.
		client.m_7731_(pos, state, flags);
		return super.m_7731_(pos, state, flags);
	}

	@Override
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = m_7702_(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.m_58483_();
		if (packet != null && client.m_7702_(pos) != null)
			client.m_7702_(pos).m_142466_(packet.m_131708_());
	}

	public int m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type + " " + BlockPos.m_274561_(x, y, z));
		return count;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}
}
