/*
 * Carries a teleporter GUI button press (button id plus block position) as four ints. The
 * receiving side acts on it there. On receipt, the handler queues the action onto the main thread
 * and then marks the packet handled. Ids 0–9 select a color procedure, ids 10–19 all run
 * ToggleMenuProcedure, and any other id does nothing. Before any of that, the target position must
 * be in a loaded chunk.
 */
package net.mcreator.teleporters.network;

import java.util.function.Supplier;

import net.mcreator.teleporters.TeleportersMod;
import net.mcreator.teleporters.procedures.ColorBlackProcedure;
import net.mcreator.teleporters.procedures.ColorBlueProcedure;
import net.mcreator.teleporters.procedures.ColorCyanProcedure;
import net.mcreator.teleporters.procedures.ColorGrayProcedure;
import net.mcreator.teleporters.procedures.ColorLimeProcedure;
import net.mcreator.teleporters.procedures.ColorOrangeProcedure;
import net.mcreator.teleporters.procedures.ColorPinkProcedure;
import net.mcreator.teleporters.procedures.ColorRedProcedure;
import net.mcreator.teleporters.procedures.ColorWhiteProcedure;
import net.mcreator.teleporters.procedures.ColorYellowProcedure;
import net.mcreator.teleporters.procedures.ToggleMenuProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record TeleporterGuiButtonMessage(int buttonID, int x, int y, int z) {
	/**
	 * Reads the fields in the exact order buffer() writes them: buttonID, x, y, z. Changing the
	 * order on either side would mix up the fields.
	 */
	public TeleporterGuiButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(TeleporterGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TeleporterGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handlers run off the main thread, so the world-changing work is queued. The
		// sender is read from the context here.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// This is set right after queuing, before the queued work runs.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Button ids here do not follow the tooltip's color numbering. Id 0 is black and id 1 is
		// white, whereas the tooltip uses 0 for white and 8 for black.
		if (buttonID == 0) {

			ColorBlackProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			ColorWhiteProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			ColorRedProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			ColorOrangeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			ColorYellowProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			ColorLimeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			ColorCyanProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			ColorBlueProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			ColorPinkProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			ColorGrayProcedure.execute(world, x, y, z, entity);
		}
		// Ids 10 through 19 all do the same thing. Unlike the color procedures,
		// ToggleMenuProcedure gets no player.
		if (buttonID == 10) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 11) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 13) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 14) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 15) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 16) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 17) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 18) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 19) {

			ToggleMenuProcedure.execute(world, x, y, z);
		}
	}

	/**
	 * Hooks the encoder, decoding constructor and handler into the mod's channel during common
	 * setup, so both sides know the message.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TeleportersMod.addNetworkMessage(TeleporterGuiButtonMessage.class, TeleporterGuiButtonMessage::buffer, TeleporterGuiButtonMessage::new,
				TeleporterGuiButtonMessage::handler);
	}
}
