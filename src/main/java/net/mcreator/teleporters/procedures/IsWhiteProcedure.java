/*
 * Reports whether the teleporter at x, y, z holds a slot-0 stack whose "color" is 0, the value
 * ColorWhiteProcedure writes; no block entity or handler gives false.
 */
package net.mcreator.teleporters.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class IsWhiteProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		return _ent != null && _ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).map(capability -> capability.getStackInSlot(0).m_41784_().m_128459_("color") == 0).orElse(false);
	}
}
