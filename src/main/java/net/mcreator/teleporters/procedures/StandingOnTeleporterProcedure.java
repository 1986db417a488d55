/*
 * Runs a delayed, multi-stage teleport when an entity stands on the teleporter block at (x, y, z).
 * Each stage is queued through TeleportersMod.queueServerWork and re-reads the world and the
 * entity's current position, so conditions are checked again after every delay. The block entity's
 * persistent "teleporting" flag is set when a teleport starts and is cleared when it is cancelled
 * or after TeleportTeleporterProcedure runs, so further triggers while one is pending do nothing.
 * The destination comes from the gem in slot 0 of the block's item handler.
 */
package net.mcreator.teleporters.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.teleporters.TeleportersMod;
import net.mcreator.teleporters.init.TeleportersModBlocks;
import net.mcreator.teleporters.init.TeleportersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class StandingOnTeleporterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Standing counts if either the block one below the entity's position or the block at it
		// matches the block at (x, y, z), so the entity may stand on top of the block or inside
		// its space. The block must also be enabled and not already teleporting. With no block
		// entity, both flags read false, so nothing is queued.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
				|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())
				&& getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "enabled") && !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "teleporting")) {
			// Re-check after a short delay that the entity is still on the teleporter and a linked gem is inserted
			TeleportersMod.queueServerWork(20, () -> {
				// The gem checks are only added here, so a gem inserted during the 20-unit wait
				// still counts. With no gem, or one whose linked value is not 1, the queued work
				// ends without touching any flag.
				if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
						|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())
						&& getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "enabled")
						&& !getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "teleporting")
						&& itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41720_() == TeleportersModItems.TELEGEM.get()
						&& itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linked") == 1) {
					// The gem's linkx, linky and linkz doubles become a block position, and the
					// teleport goes ahead only if that block is a teleporter.
					if (world.m_8055_(BlockPos.m_274561_(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linkx"),
							itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linky"), itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0)
									.m_41777_().m_41784_().m_128459_("linkz")))
							.m_60734_() == TeleportersModBlocks.TELEPORTER.get()) {
						// Setting teleporting before the sound and the later delays makes the
						// not-teleporting test fail for any new trigger on this block until the
						// flag is cleared.
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_("teleporting", true);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x + 0.5, y + 1, z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
										SoundSource.MASTER, 1, (float) 0.75);
							} else {
								_level.m_7785_(x + 0.5, y + 1, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.MASTER, 1,
										(float) 0.75, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123760_, x + 0.5, y + 1.5, z + 0.5, 500, 0.1, 0.1, 0.1, 1);
						// After 10 more units the entity is tested against the same two positions
						// as the first check.
						TeleportersMod.queueServerWork(10, () -> {
							// Entity stepped off: cancel the teleport
							if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() != world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
									&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() != world
											.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) {
								// Clearing the flag lets a later step onto the block start a fresh
								// sequence.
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
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, x + 0.5, y + 1.5, z + 0.5, 500, 0.1, 0.1, 0.1, 1);
								// The teleport runs 50 units later, 80 after the first check in
								// all. The flag is cleared afterwards whether or not
								// TeleportTeleporterProcedure moved the entity.
								TeleportersMod.queueServerWork(50, () -> {
									TeleportTeleporterProcedure.execute(world, x, y, z, entity);
									if (!world.m_5776_()) {
										BlockPos _bp = BlockPos.m_274561_(x, y, z);
										BlockEntity _blockEntity = world.m_7702_(_bp);
										BlockState _bs = world.m_8055_(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().m_128379_("teleporting", false);
										if (world instanceof Level _level)
											_level.m_7260_(_bp, _bs, _bs, 3);
									}
								});
							}
						});
					} else {
						// Linked destination is no longer a teleporter: unlink the gem
						itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128347_("linkx", 0);
						// Each write reaches slot 0 through a fresh itemFromBlockInventory lookup
						// without the m_41777_ call the reads use. Once linked is 0, the linked
						// check above fails for this gem until linked is set back to 1.
						itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128347_("linky", 0);
						itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128347_("linkz", 0);
						itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41784_().m_128347_("linked", 0);
					}
				}
			});
		}
	}

	/**
	 * Reads a boolean tag from the block entity's persistent data. A position with no block entity
	 * gives false, which callers treat as disabled for "enabled" and as idle for "teleporting".
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String NBTTag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(NBTTag);
		return false;
	}

	/**
	 * Returns the stack in the given slot through the block entity's item-handler capability. The
	 * AtomicReference lets the lambda set the result. If there is no block entity or the
	 * capability is absent, ItemStack.f_41583_ is returned instead.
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
