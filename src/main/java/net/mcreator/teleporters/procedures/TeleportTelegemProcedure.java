package net.mcreator.teleporters.procedures;

import net.mcreator.teleporters.init.TeleportersModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Links the gem to the teleporter that the sneaking entity at x, y, z stands on.
 */
public class TeleportTelegemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The block under the entity, or the one it stands in for a partial-height teleporter.
		BlockPos pos = BlockPos.m_274561_(x, y - 1, z);
		if (world.m_8055_(pos).m_60734_() != TeleportersModBlocks.TELEPORTER.get())
			pos = BlockPos.m_274561_(x, y, z);
		if (entity.m_6144_() && world.m_8055_(pos).m_60734_() == TeleportersModBlocks.TELEPORTER.get()) {
			itemstack.m_41784_().m_128347_("linkx", pos.m_123341_());
			itemstack.m_41784_().m_128347_("linky", pos.m_123342_());
			itemstack.m_41784_().m_128347_("linkz", pos.m_123343_());
			itemstack.m_41784_().m_128347_("linked", 1);
		}
	}
}
