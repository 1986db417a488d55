/*
 * Adds a creative tab, "teleporters", with a search bar. Its icon is a teleporter block stack, and
 * it lists the teleporter's item followed by the telegem.
 */
package net.mcreator.teleporters.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TeleportersModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "teleporters");
	public static final RegistryObject<CreativeModeTab> TELEPORTERS = REGISTRY.register("teleporters",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.teleporters.teleporters")).m_257737_(() -> new ItemStack(TeleportersModBlocks.TELEPORTER.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the order they are accepted. m_5456_ is called on the block
				// rather than reusing a separate item reference.
				tabData.m_246326_(TeleportersModBlocks.TELEPORTER.get().m_5456_());
				tabData.m_246326_(TeleportersModItems.TELEGEM.get());
			}).withSearchBar().m_257652_());
}
