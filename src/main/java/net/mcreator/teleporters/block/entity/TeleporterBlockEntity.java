/*
 * Holds the teleporter's one-slot inventory, saves and loads it under the "Inventory" tag, and
 * exposes it as a Forge item handler capability. m_58483_ builds a client-bound data packet from
 * this entity, so the slot contents can reach clients.
 */
package net.mcreator.teleporters.block.entity;

import net.mcreator.teleporters.init.TeleportersModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TeleporterBlockEntity extends BlockEntity {
	// One slot, for the telegem that holds the destination.
	private final ItemStackHandler inventory = new ItemStackHandler(1);
	/**
	 * Every caller gets the same handler, so changes made through the capability edit the saved
	 * inventory.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public TeleporterBlockEntity(BlockPos position, BlockState state) {
		super(TeleportersModBlockEntities.TELEPORTER.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Only the item handler capability is answered here, for any facing including null; all
		// other capabilities go to the base class.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
