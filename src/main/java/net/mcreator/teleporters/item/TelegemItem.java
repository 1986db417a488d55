/*
 * Defines the telegem, an uncommon item whose use action hands the holder's position and the stack
 * to TeleportTelegemProcedure. Its tooltip reads the stack's "linked", "linkx/y/z" and "color" tag
 * values. When the m_96638_ check fails, the tooltip shows only a prompt. When it passes, it shows
 * link state and a color name.
 */
package net.mcreator.teleporters.item;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.teleporters.procedures.TeleportTelegemProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TelegemItem extends Item {
	/**
	 * Besides the UNCOMMON rarity, 8 is passed to m_41487_ on the properties.
	 */
	public TelegemItem() {
		super(new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(8));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent's result is returned unchanged, so whatever the procedure does to the stack,
		// the interaction outcome stays the parent's.
		InteractionResultHolder<ItemStack> retval = super.m_7203_(world, entity, hand);
		ItemStack itemstack = retval.m_19095_();
		// The player's own coordinates are passed as the x, y, z for the procedure.
		TeleportTelegemProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Both branches start with an empty component, which puts a blank line above the added
		// text.
		if (Screen.m_96638_()) {
			list.add(Component.m_237119_());
			list.add(Component.m_237113_(
					"Press SHIFT + Right click to link to a Teleporter. You can then put it into a different teleporter to be able to teleport to the teleporter you linked it to.")
					.m_130940_(ChatFormatting.GRAY));
			list.add(Component.m_237113_("Also used to craft the Teleporter.").m_130940_(ChatFormatting.GRAY));
			list.add(Component.m_237119_());
			// Only a "linked" value of exactly 1 counts as linked. Any other value shows "Not
			// linked."
			if (itemstack.m_41784_().m_128457_("linked") == 1) {
				// Each coordinate is floored, then formatted with no fraction digits. For example,
				// -12.3 floors to -13 and prints "-13", and 5.9 prints "5". The line reads like
				// "Linked to 5 64 -13".
				list.add(Component.m_237113_("Linked to " + new DecimalFormat("##").format(Math.floor(itemstack.m_41784_().m_128459_("linkx")))
						+ " " + new DecimalFormat("##").format(Math.floor(itemstack.m_41784_().m_128459_("linky"))) + " "
						+ new DecimalFormat("##").format(Math.floor(itemstack.m_41784_().m_128459_("linkz")))).m_130940_(ChatFormatting.GRAY));
			} else {
				list.add(Component.m_237113_("Not linked.").m_130940_(ChatFormatting.GRAY));
			}
			// Color codes 0 to 9 map to WHITE, RED, ORANGE, YELLOW, LIME, CYAN, BLUE, PINK, BLACK
			// and GRAY, each drawn in its matching RGB. Any other value adds no color line.
			if (itemstack.m_41784_().m_128459_("color") == 0) {
				list.add(Component.m_237113_("Color: WHITE").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xFFFFFF))));
			} else if (itemstack.m_41784_().m_128459_("color") == 1) {
				list.add(Component.m_237113_("Color: RED").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xFF0000))));
			} else if (itemstack.m_41784_().m_128459_("color") == 2) {
				list.add(Component.m_237113_("Color: ORANGE").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xFF7F00))));
			} else if (itemstack.m_41784_().m_128459_("color") == 3) {
				list.add(Component.m_237113_("Color: YELLOW").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xFFFF00))));
			} else if (itemstack.m_41784_().m_128459_("color") == 4) {
				list.add(Component.m_237113_("Color: LIME").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x00FF00))));
			} else if (itemstack.m_41784_().m_128459_("color") == 5) {
				list.add(Component.m_237113_("Color: CYAN").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x00FFFF))));
			} else if (itemstack.m_41784_().m_128459_("color") == 6) {
				list.add(Component.m_237113_("Color: BLUE").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x0000FF))));
			} else if (itemstack.m_41784_().m_128459_("color") == 7) {
				list.add(Component.m_237113_("Color: PINK").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0xFF00FF))));
			} else if (itemstack.m_41784_().m_128459_("color") == 8) {
				list.add(Component.m_237113_("Color: BLACK").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x000000))));
			} else if (itemstack.m_41784_().m_128459_("color") == 9) {
				list.add(Component.m_237113_("Color: GRAY").m_130938_(style -> style.m_131148_(TextColor.m_131266_(0x7F7F7F))));
			}
		} else {
			list.add(Component.m_237119_());
			list.add(Component.m_237113_("Press SHIFT for info.").m_130940_(ChatFormatting.GRAY));
		}
	}
}
