/*
 * The flag write and block update happen only when m_5776_ is false, the particle burst happens
 * only in a ServerLevel, and DisableCooldownProcedure is called in every case.
 */
package net.mcreator.teleporters.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * At the destination teleporter: raises its "teleporting" flag, shows the particles, and hands on
 * to DisableCooldownProcedure, which clears the flag later.
 */
public class DelayParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("teleporting", true);
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123760_, x + 0.5, y + 1.5, z + 0.5, 500, 0.1, 0.1, 0.1, 1);
		DisableCooldownProcedure.execute(world, x, y, z);
	}
}
