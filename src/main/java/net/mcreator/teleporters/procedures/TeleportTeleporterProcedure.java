/*
 * Moves an entity to the position stored on the linked gem in slot 0 of the teleporter block at
 * (x, y, z). It then plays a sound there, grants the use_teleporter advancement to server players
 * and starts DelayParticlesProcedure at the destination. StandingOnTeleporterProcedure calls it
 * after its last delay. When the checks fail, it clears the block's "teleporting" flag itself, and
 * that caller then clears it again.
 */
package net.mcreator.teleporters.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.teleporters.init.TeleportersModBlocks;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class TeleportTeleporterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double LinkX = 0;
		double LinkY = 0;
		double LinkZ = 0;
		// This tests for any teleporter block, not only the source. If the entity is on none, or
		// slot 0 no longer holds a linked gem, it resets the flag and does not move.
		if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == TeleportersModBlocks.TELEPORTER.get()
				|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == TeleportersModBlocks.TELEPORTER.get())
				|| itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linked") != 1) {
			// Only this failure path clears the flag here; on success the caller clears it after
			// this returns.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("teleporting", false);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else {
			// Destination is stored on the gem in slot 0
			LinkX = itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linkx");
			LinkY = itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linky");
			LinkZ = itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linkz");
			// The entity lands 1.5 above the stored point; for example, linkx 10, linky 64 and
			// linkz -5 give (10, 65.5, -5).
			entity.m_6021_(LinkX, LinkY + 1.5, LinkZ);
			// Server players are also moved through f_8906_.m_9774_ with the same coordinates and
			// their current m_146908_ and m_146909_ values.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(LinkX, LinkY + 1.5, LinkZ, entity.m_146908_(), entity.m_146909_());
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(LinkX, LinkY + 1.5, LinkZ),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")), SoundSource.MASTER, 1, 1);
				} else {
					_level.m_7785_(LinkX, LinkY + 1.5, LinkZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.chorus_fruit.teleport")), SoundSource.MASTER, 1, 1, false);
				}
			}
			// Every criterion still listed for teleporters:use_teleporter is awarded, and an
			// advancement that is already done is skipped.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("teleporters:use_teleporter"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Particles start at the stored point itself, not the raised landing spot, so with the
			// example above they start at (10, 64, -5).
			DelayParticlesProcedure.execute(world, LinkX, LinkY, LinkZ);
		}
	}

	/**
	 * Uses the same slot lookup as in StandingOnTeleporterProcedure and falls back to
	 * ItemStack.f_41583_ when there is no block entity or item handler.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor level, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = level.m_7702_(pos);
		if (_ent != null) {
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
		}
		return _retval.get();
	}
}
