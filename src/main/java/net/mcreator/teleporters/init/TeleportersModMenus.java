/*
 * Registers the teleporter GUI menu type and defines MenuAccessor, which menus implement so that
 * procedures and network handlers can reach their slots and a map of element states. State is
 * keyed as "elementType:name"; sendMenuStateUpdate stores it locally and forwards it, and
 * getMenuState reads it back with a default.
 */
package net.mcreator.teleporters.init;

import java.util.Map;

import net.mcreator.teleporters.TeleportersMod;
import net.mcreator.teleporters.network.MenuStateUpdateMessage;
import net.mcreator.teleporters.world.inventory.TeleporterGuiMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeleportersModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "teleporters");
	/**
	 * TeleporterGuiMenu::new takes the extra buffer, which carries the block position written in
	 * TeleporterBlock.
	 */
	public static final RegistryObject<MenuType<TeleporterGuiMenu>> TELEPORTER_GUI = REGISTRY.register("teleporter_gui", () -> IForgeMenuType.create(TeleporterGuiMenu::new));

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		// Stores the state under "elementType:name"; the client sends it to the server, the server to
		// the player when the client needs it.
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player.m_9236_().m_5776_()) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (needClientUpdate && player instanceof ServerPlayer serverPlayer) {
				TeleportersMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// For elementType 1 and name "x" the key is "1:x"; an absent key returns defaultValue,
			// and the cast to T is not checked here.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
