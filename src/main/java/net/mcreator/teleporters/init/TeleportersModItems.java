/*
 * Registers the mod's items: a block item for the teleporter and the telegem item. On the client,
 * it also attaches five named item properties to the telegem. The block item reads
 * TeleportersModBlocks.TELEPORTER, so that register must be set up first. The property hooks are
 * queued during client setup through enqueueWork, so they run after TELEGEM has been filled in.
 */
package net.mcreator.teleporters.init;

import net.mcreator.teleporters.item.TelegemItem;
import net.mcreator.teleporters.procedures.Return0Procedure;
import net.mcreator.teleporters.procedures.ReturnWhiteProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeleportersModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "teleporters");
	/**
	 * The block item is registered under the same path as the block, so the item and block ids
	 * match. It carries RARE rarity.
	 */
	public static final RegistryObject<Item> TELEPORTER = block(TeleportersModBlocks.TELEPORTER, new Item.Properties().m_41497_(Rarity.RARE));
	public static final RegistryObject<Item> TELEGEM = REGISTRY.register("telegem", TelegemItem::new);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// Both the block lookup and the BlockItem construction are deferred inside the supplier.
		// Calling block.get() any earlier would fail, because the block register has not fired
		// yet.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup can run in parallel with other mods. Queuing the work moves these
		// registrations onto the main thread.
		event.enqueueWork(() -> {
			// None of these five lambdas reads the stack, level or entity it is given. Each
			// property's value comes only from the named procedure, cast to float.
			ItemProperties.register(TELEGEM.get(), new ResourceLocation("teleporters:telegem_linkx"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) Return0Procedure.execute());
			ItemProperties.register(TELEGEM.get(), new ResourceLocation("teleporters:telegem_linky"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) Return0Procedure.execute());
			ItemProperties.register(TELEGEM.get(), new ResourceLocation("teleporters:telegem_linkz"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) Return0Procedure.execute());
			ItemProperties.register(TELEGEM.get(), new ResourceLocation("teleporters:telegem_linked"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) Return0Procedure.execute());
			ItemProperties.register(TELEGEM.get(), new ResourceLocation("teleporters:telegem_color"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ReturnWhiteProcedure.execute());
		});
	}
}
