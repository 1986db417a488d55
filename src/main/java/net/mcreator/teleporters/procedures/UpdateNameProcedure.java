/*
 * Refreshes the text of a display entity floating above a block. When world.m_5776_() is false, it
 * first copies the player's menu "enabled" toggle into the block entity's persistent data. Then,
 * if a text display entity lies within 2 blocks of the point above the block, a data merge command
 * rewrites that entity's text. The text depends on slot 0 of the block's item handler and on the
 * stored flag. A TELEGEM whose "linked" tag is 1 yields its floored link coordinates, optionally
 * with its custom name; anything else yields "Destination: N/A". A disabled block gets a grey
 * "(Disabled)" prefix.
 */
package net.mcreator.teleporters.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.teleporters.init.TeleportersModItems;
import net.mcreator.teleporters.init.TeleportersModMenus;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class UpdateNameProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any state is written.
		if (entity == null)
			return;
		String LinkX = "";
		String LinkY = "";
		String LinkZ = "";
		String Color = "";
		boolean HasCustomName = false;
		// The flag is written before the label is built so that the getBlockNBTLogic reads further
		// down see the value just taken from the menu. A non-player entity, or a player whose open
		// menu is not a MenuAccessor, stores false.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("enabled",
						((entity instanceof Player _player && _player.f_36096_ instanceof TeleportersModMenus.MenuAccessor _menu) ? _menu.getMenuState(1, "enabled", false) : false));
			// Passes the unchanged state as both the old and the new state with flag 3, so nothing
			// about the block itself changes here.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// Nothing else runs unless a text display is found around the point 2 blocks above the
		// block's centre. Each branch below repeats this same search to get the entity it writes
		// to.
		if (findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2) != null) {
			// Only a TELEGEM in slot 0 gets coloured or coordinate text; an empty slot or any
			// other item falls through to the plain N/A branch.
			if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41720_() == TeleportersModItems.TELEGEM.get()) {
				// Maps the numeric "color" tag 0 to 9 onto fixed hex colours, for example 1 gives
				// #FF0000. Any other value leaves Color as it was initialised.
				if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 0) {
					Color = "#FFFFFF";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 1) {
					Color = "#FF0000";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 2) {
					Color = "#FF7F00";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 3) {
					Color = "#FFFF00";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 4) {
					Color = "#00FF00";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 5) {
					Color = "#00FFFF";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 6) {
					Color = "#0000FF";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 7) {
					Color = "#FF00FF";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 8) {
					Color = "#000000";
				} else if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("color") == 9) {
					Color = "#7F7F7F";
				}
				if (itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linked") == 1) {
					// Floors first, and the "##" pattern prints no fraction digits, so 12.7
					// becomes "12" and -3.2 becomes "-4".
					LinkX = new DecimalFormat("##").format(Math.floor(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linkx")));
					LinkY = new DecimalFormat("##").format(Math.floor(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linky")));
					LinkZ = new DecimalFormat("##").format(Math.floor(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41784_().m_128459_("linkz")));
					// The name counts as custom only when it differs from a fresh TELEGEM stack's
					// name. With a custom name Home, the label reads "Destination: Home (12 64
					// -4)"; without one, it reads "Destination: 12 64 -4".
					HasCustomName = !itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41611_().getString()
							.equals(new ItemStack(TeleportersModItems.TELEGEM.get()).m_41611_().getString());
					if (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "enabled")) {
						Entity _ent = findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2);
						// The command runs as the display entity at permission level 4, so @s in
						// the data merge targets that entity. The server null check keeps the
						// command from being dispatched when there is no server.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"data merge entity @s {text:'{\"text\":\"Destination: "
											+ (HasCustomName ? escapeName(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41611_().getString()) + " (" : "") + LinkX + " " + LinkY + " "
													+ LinkZ + (HasCustomName ? ")" : "")
											+ "\",\"color\":\"" + Color + "\"" + "}'}");
					} else {
						// The disabled form is a JSON array: a grey "(Disabled) " part followed by
						// the same destination part and its colour.
						Entity _ent = findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2);
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"data merge entity @s {text:'[{\"text\":\"(Disabled) \",\"color\":\"#7F7F7F\"},{\"text\":\"Destination: "
											+ (HasCustomName ? escapeName(itemFromBlockInventory(world, BlockPos.m_274561_(x, y, z), 0).m_41777_().m_41611_().getString()) + " (" : "") + LinkX + " " + LinkY
													+ " " + LinkZ + (HasCustomName ? ")" : "")
											+ "\",\"color\":\"" + Color + "\"}]'}");
					}
				} else {
					// When the gem is not linked, no coordinates are shown, but the gem's colour
					// still applies to the N/A text.
					if (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "enabled")) {
						Entity _ent = findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2);
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"data merge entity @s {text:'{\"text\":\"Destination: N/A" + "\",\"color\":\"" + Color + "\"}'}");
					} else {
						Entity _ent = findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2);
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"data merge entity @s {text:'[{\"text\":\"(Disabled) \",\"color\":\"#7F7F7F\"},{\"text\":\"Destination: N/A" + "\",\"color\":\"" + Color
											+ "\"}]'}");
					}
				}
			} else {
				// Without a TELEGEM, the enabled text carries no colour, while the disabled text
				// sets it to #FFFFFF.
				if (getBlockNBTLogic(world, BlockPos.m_274561_(x, y, z), "enabled")) {
					Entity _ent = findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2);
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"data merge entity @s {text:'{\"text\":\"Destination: N/A\"}'}");
				} else {
					Entity _ent = findEntityInWorldRange(world, Display.TextDisplay.class, x + 0.5, y + 2, z + 0.5, 2);
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"data merge entity @s {text:'[{\"text\":\"(Disabled) \",\"color\":\"#7F7F7F\"},{\"text\":\"Destination: N/A\",\"color\":\"#FFFFFF\"}]'}");
				}
			}
		}
	}

	// Escapes a name for a JSON string nested in a single-quoted SNBT string
	private static String escapeName(String name) {
		// The first pass escapes backslashes and double quotes for JSON. The second pass doubles
		// those backslashes again and escapes apostrophes for the single-quoted wrapper. For
		// example, a"b becomes a\"b and then a\\"b; the SNBT reader turns that back into a\"b, and
		// the JSON reader into a"b.
		String json = name.replace("\\", "\\\\").replace("\"", "\\\"");
		return json.replace("\\", "\\\\").replace("'", "\\'");
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Every entity of the class inside the box that AABB.m_165882_ builds from the point and
		// range is accepted. The entities are sorted ascending by m_20275_ to the point, and the
		// first is returned, or null when the box holds none.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst()
				.orElse(null);
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor level, BlockPos pos, int slot) {
		// The AtomicReference lets the lambda store the slot's stack. ItemStack.f_41583_ is
		// returned when there is no block entity or it lacks the item handler capability.
		AtomicReference<ItemStack> result = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity entity = level.m_7702_(pos);
		if (entity != null)
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> result.set(capability.getStackInSlot(slot)));
		return result.get();
	}

	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.m_7702_(pos);
		// A missing block entity reads as false, which the label code treats as disabled.
		if (blockEntity != null)
			return blockEntity.getPersistentData().m_128471_(tag);
		return false;
	}
}
