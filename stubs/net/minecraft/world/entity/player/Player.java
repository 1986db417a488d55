// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		// The hand is ignored: every hand reads slot 0, and there is no offhand slot.
		return inventory.m_8020_(0);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		inventory.m_6836_(0, stack);
	}

	public void m_6915_() {
		if (level.m_5776_()) {
			ServerPlayer player = Minecraft.m_91087_().server.player;
			player.f_8924_.execute(player::m_6915_);
		}
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
		if (level.m_5776_())
			Minecraft.m_91087_().m_91152_(null);
	}
}
