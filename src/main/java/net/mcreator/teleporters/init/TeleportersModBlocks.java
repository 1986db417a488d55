/*
 * Sets up the block register for the "teleporters" namespace and adds one entry, "teleporter". Its
 * TeleporterBlock is built only when the register fires.
 */
package net.mcreator.teleporters.init;

import net.mcreator.teleporters.block.TeleporterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeleportersModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "teleporters");
	public static final RegistryObject<Block> TELEPORTER = REGISTRY.register("teleporter", TeleporterBlock::new);
}
