/*
 * Registers the teleporter block entity type under the "teleporters" namespace, tied to the
 * teleporter block.
 */
package net.mcreator.teleporters.init;

import net.mcreator.teleporters.block.entity.TeleporterBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeleportersModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "teleporters");
	/**
	 * The supplier defers building the type, so TeleportersModBlocks.TELEPORTER is resolved only
	 * when the registry fires.
	 */
	public static final RegistryObject<BlockEntityType<?>> TELEPORTER = REGISTRY.register("teleporter",
			() -> BlockEntityType.Builder.m_155273_(TeleporterBlockEntity::new, TeleportersModBlocks.TELEPORTER.get()).m_58966_(null));
}
