/*
 * Writes 9 as "color" on the slot-0 stack of the player's open menu, the value IsGrayProcedure
 * tests, then calls m_38946_ on that menu; other entities or menus are left alone.
 */
package net.mcreator.teleporters.procedures;

import net.mcreator.teleporters.init.TeleportersModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ColorGrayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof Player _player && _player.f_36096_ instanceof TeleportersModMenus.MenuAccessor _menu) {
			_menu.getSlots().get(0).m_7993_().m_41784_().m_128347_("color", 9);
			_player.f_36096_.m_38946_();
		}
	}
}
