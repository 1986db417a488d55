/*
 * On the client, binds the TELEPORTER_GUI menu type to TeleporterGuiScreen, so opening that menu
 * builds this screen. Also declares a callback interface for pushing element state into a screen
 * by type and name.
 */
package net.mcreator.teleporters.init;

import net.mcreator.teleporters.client.gui.TeleporterGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeleportersModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// The binding is queued to the main thread. It reads the menu register's entry, which
			// must already be filled in by the time client setup runs.
			MenuScreens.m_96206_(TeleportersModMenus.TELEPORTER_GUI.get(), TeleporterGuiScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
