/*
 * Builds the distance text for the teleporter at x, y, z from the link coordinates on the stack in
 * its slot 0. A missing block entity or handler yields an empty stack, and unless "linked" reads 1
 * the text is "Not linked".
 */
package net.mcreator.teleporters.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class GetTeleporterDistanceProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		CompoundTag link = itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_();
		if (link.m_128459_("linked") != 1)
			return "Not linked";
		// This is straight-line distance rounded to whole blocks: a link at 20, 64, 0 read from 0,
		// 64, 0 gives "Distance: 20 blocks".
		return "Distance: " + Math.round(Math.sqrt(Math.pow(link.m_128459_("linkx") - x, 2) + Math.pow(link.m_128459_("linky") - y, 2) + Math.pow(link.m_128459_("linkz") - z, 2)))
				+ " blocks";
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor level, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = level.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
		return _retval.get();
	}
}
