import net.mcreator.teleporters.init.TeleportersModBlocks;
import net.mcreator.teleporters.init.TeleportersModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

// The host's part only: the game and a player's hands, driving the mod through the stand-in.
public class TeleportersExample {
	public static void main(String[] args) {
		Minecraft mc = Minecraft.start();
		ServerPlayer player = mc.server.player;
		BlockState teleporter = TeleportersModBlocks.TELEPORTER.get().m_49966_();
		BlockPos a = new BlockPos(0, 64, 0), b = new BlockPos(20, 64, 0);
		mc.server.execute(() -> {
			mc.server.level.m_7731_(a, teleporter, 3);
			mc.server.level.m_7731_(b, teleporter, 3);
			// Sneak on B and use a telegem to link it.
			player.m_6034_(20.5, 65, 0.5);
			player.m_20260_(true);
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TeleportersModItems.TELEGEM.get()));
			TeleportersModItems.TELEGEM.get().m_7203_(mc.server.level, player, InteractionHand.MAIN_HAND);
			player.m_20260_(false);
			// Open A's GUI and put the gem into its slot.
			teleporter.m_60734_().m_6227_(teleporter, mc.server.level, a, player, InteractionHand.MAIN_HAND, null);
			player.f_36096_.f_38839_.get(0).m_5852_(player.m_21120_(InteractionHand.MAIN_HAND));
			player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		});
		mc.tick(1);
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) mc.f_91080_;
		screen.m_6375_(screen.f_97735_ + 10, screen.f_97736_ + 10, 0);
		screen.m_7933_(256, 0, 0);
		mc.server.execute(() -> player.m_6034_(0.5, 65, 0.5));
		mc.tick(100);
		System.out.println("Player is at " + player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
	}
}
