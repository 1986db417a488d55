/*
 * Container menu for the teleporter block. The constructor reads the block position from the
 * buffer into x, y and z. If the block entity there exposes an item-handler capability, it passes
 * that handler's slot 0 at (79, 34) through m_38897_ and records it in customSlots under key 0. It
 * then lays out the player's 27 main-inventory and 9 hotbar slots. Closing the menu passes the
 * stored world, position and player to UpdateNameProcedure.
 */
package net.mcreator.teleporters.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.teleporters.init.TeleportersModMenus;
import net.mcreator.teleporters.procedures.UpdateNameProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class TeleporterGuiMenu extends AbstractContainerMenu implements TeleportersModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * This map stays empty when the block entity is missing or has no item handler, so getSlots
	 * can return an empty map.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TeleporterGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TeleportersModMenus.TELEPORTER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Slot 0 is the teleporter's own one-slot inventory.
		BlockEntity ent = world.m_7702_(pos);
		if (ent != null)
			ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> customSlots.put(0, this.m_38897_(new SlotItemHandler(capability, 0, 79, 34))));
		// Rows si 0-2 use inventory indices sj + (si + 1) * 9, which run from 9 to 35. For
		// example, si 2 and sj 8 give index 35 at (152, 120).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// This call uses the world, position and player stored at construction, so the playerIn
		// argument is not passed on.
		UpdateNameProcedure.execute(world, x, y, z, entity);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// The result is a read-only view, so callers see later changes but cannot add or remove
		// slots.
		return Collections.unmodifiableMap(customSlots);
	}
}
