/*
 * Carries one menu element's state between client and server and applies it to the receiving
 * player's open menu. It travels as an int, a string and a boolean. The handler runs on the main
 * thread through enqueueWork: on the server it stores the state in the sender's menu, and on the
 * client it also passes the state to the current screen. registerMessage adds it to the mod
 * channel during common setup.
 */
package net.mcreator.teleporters.network;

import java.util.function.Supplier;

import net.mcreator.teleporters.TeleportersMod;
import net.mcreator.teleporters.init.TeleportersModMenus;
import net.mcreator.teleporters.init.TeleportersModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

// A menu element's state, sent between the menus on both sides. Only checkboxes (type 1, a Boolean) send one.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) {
	public MenuStateUpdateMessage(FriendlyByteBuf buffer) {
		// The state is always read as a boolean, matching buffer below, which casts the state to
		// Boolean.
		this(buffer.readInt(), buffer.m_130277_(), buffer.readBoolean());
	}

	public static void buffer(MenuStateUpdateMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.elementType);
		buffer.m_130070_(message.name);
		buffer.writeBoolean((Boolean) message.elementState);
	}

	public static void handler(MenuStateUpdateMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// A non-null sender means the packet reached the server from that player; null means
			// it reached the client.
			if (context.getSender() != null) {
				if (context.getSender().f_36096_ instanceof TeleportersModMenus.MenuAccessor menu)
					menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			} else if (Minecraft.m_91087_().f_91074_.f_36096_ instanceof TeleportersModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				if (Minecraft.m_91087_().f_91080_ instanceof TeleportersModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TeleportersMod.addNetworkMessage(MenuStateUpdateMessage.class, MenuStateUpdateMessage::buffer, MenuStateUpdateMessage::new, MenuStateUpdateMessage::handler);
	}
}
