/*
 * End-to-end JUnit tests for the teleporter mod, run in a simulated session. Server work is queued
 * through mc.server.execute, and mc.tick advances the server and the open screen together, so
 * effects that come later are asserted only after tick calls. Helpers place blocks, open the
 * teleporter screen through the block, drop stacks into menu slot 0, click widgets by position and
 * close with key 256. Assertions then check tags, rendered text, widget visibility, positions,
 * sounds and particles. The static shift flag is cleared after every test because tooltip output
 * depends on it.
 */
package net.mcreator.teleporters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.teleporters.block.TeleporterBlock;
import net.mcreator.teleporters.client.gui.TeleporterGuiScreen;
import net.mcreator.teleporters.init.TeleportersModBlocks;
import net.mcreator.teleporters.init.TeleportersModItems;
import net.mcreator.teleporters.init.TeleportersModTabs;
import net.mcreator.teleporters.network.MenuStateUpdateMessage;
import net.mcreator.teleporters.network.TeleporterGuiButtonMessage;
import net.mcreator.teleporters.world.inventory.TeleporterGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

// Each test starts a fresh world and acts as the player would.
class TeleportersTest {
	// The screen's widgets in creation order: grid 0-9, colour boxes 10-19, then the checkbox.
	static final int GRID_RED = 2, GRID_BLUE = 7, BOX_BLUE = 11, BOX_WHITE = 17, CHECKBOX = 20;
	/**
	 * B sits 20 blocks along x from A, so gem(20, 64, 0) placed at A links it to B.
	 */
	static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(20, 64, 0);
	static final String UI = "teleporters:textures/screens/ui.png";
	/**
	 * This is an instance field, and JUnit makes a new instance for each test by default, so every
	 * test gets its own session and world.
	 */
	Minecraft mc = Minecraft.start();
	/**
	 * This is the server-side player; mc.f_91074_ is the client-side one, which some assertions
	 * compare against.
	 */
	ServerPlayer player = mc.server.player;

	@AfterEach
	void releaseShift() {
		// shiftDown is static, so a test that left it set would change the tooltips seen by later
		// tests.
		Screen.shiftDown = false;
	}

	void place(BlockPos pos) {
		mc.server.execute(() -> mc.server.level.m_7731_(pos, TeleportersModBlocks.TELEPORTER.get().m_49966_(), 3));
	}

	TeleporterGuiScreen open(BlockPos pos) {
		mc.server.execute(() -> {
			BlockState state = mc.server.level.m_8055_(pos);
			// Calls the block's m_6227_ as a main-hand use with no hit result. The cast assumes
			// this left a TeleporterGuiScreen in mc.f_91080_.
			state.m_60734_().m_6227_(state, mc.server.level, pos, player, InteractionHand.MAIN_HAND, null);
		});
		return (TeleporterGuiScreen) mc.f_91080_;
	}

	void put(ItemStack stack) {
		// Writes into slot 0 of whatever menu the server player has open, which is the teleporter
		// slot in TeleporterGuiMenu. The tick lets the screen react.
		mc.server.execute(() -> player.f_36096_.f_38839_.get(0).m_5852_(stack));
		mc.tick(1);
	}

	/**
	 * Stores the link as doubles with linked set to 1, the same keys the tooltip and screen
	 * assertions read back.
	 */
	static ItemStack gem(int x, int y, int z) {
		ItemStack gem = new ItemStack(TeleportersModItems.TELEGEM.get());
		gem.m_41784_().m_128347_("linkx", x);
		gem.m_41784_().m_128347_("linky", y);
		gem.m_41784_().m_128347_("linkz", z);
		gem.m_41784_().m_128347_("linked", 1);
		return gem;
	}

	static void click(Screen screen, int widget) {
		AbstractWidget button = screen.widgets.get(widget);
		// Clicks one pixel inside the widget's corner. Screen.m_6375_ gives the click to the first
		// widget that accepts it, and hidden widgets refuse.
		screen.m_6375_(button.f_93620_ + 1, button.f_93621_ + 1, 0);
	}

	boolean flag(BlockPos pos, String name) {
		// A missing key reads as false, so a pad that was never set up reports false.
		return mc.server.level.m_7702_(pos).getPersistentData().m_128471_(name);
	}

	// Opens the GUI at pos, puts the stack in (unless null), sets the checkbox and closes with Escape.
	void setUp(BlockPos pos, ItemStack stack, boolean enabled) {
		TeleporterGuiScreen screen = open(pos);
		if (stack != null)
			put(stack);
		// Toggles only on a mismatch, so repeated setUp calls keep the requested state.
		if (((Checkbox) screen.widgets.get(CHECKBOX)).m_93840_() != enabled)
			click(screen, CHECKBOX);
		screen.m_7933_(256, 0, 0);
	}

	static List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, null, lines, null);
		return lines.stream().map(Component::getString).toList();
	}

	static List<String> render(Screen screen, boolean textures) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		// true returns the texture locations drawn; false returns the strings drawn.
		return textures ? graphics.textures.stream().map(ResourceLocation::toString).toList() : graphics.strings;
	}

	static List<Integer> visible(Screen screen) {
		// Returns the indices into screen.widgets, matching the constants above, of the widgets
		// whose f_93624_ flag is set.
		return IntStream.range(0, screen.widgets.size()).filter(i -> screen.widgets.get(i).f_93624_).boxed().toList();
	}

	static List<Double> position(Entity entity) {
		return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	void standOn(BlockPos pos) {
		// Moves the player to the centre of the block's top face; for A that is (0.5, 65, 0.5).
		mc.server.execute(() -> player.m_6034_(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5));
	}

	@Test
	void modLoadsAndRegisters() {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("teleporters:teleporter"));
		assertInstanceOf(TeleporterBlock.class, block);
		Item gem = TeleportersModItems.TELEGEM.get();
		// Checks the block item's rarity, the gem's rarity and the gem's stack limit of 8.
		assertEquals(List.of(Rarity.RARE, Rarity.UNCOMMON, 8), List.of(block.m_5456_().rarity, gem.rarity, gem.maxStackSize));
		assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("teleporters:teleporter")));
		assertTrue(MenuScreens.SCREENS.containsKey(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("teleporters:teleporter_gui"))));
		assertEquals("teleporters:teleporters", TeleportersModTabs.TELEPORTERS.getId().toString());
		assertEquals(List.of(block.m_5456_(), gem), TeleportersModTabs.TELEPORTERS.get().displayItems());
		assertTrue(TeleportersMod.PACKET_HANDLER.messages.keySet().containsAll(List.of(TeleporterGuiButtonMessage.class, MenuStateUpdateMessage.class)));
		// Each gem property must read 0 for a stack with no tag values.
		for (String property : List.of("linkx", "linky", "linkz", "linked", "color"))
			assertEquals(0, ItemProperties.getProperty(gem, new ResourceLocation("teleporters:telegem_" + property)).call(new ItemStack(gem), null, null, 0));
	}

	@Test
	void tooltipShowsHintThenLinkAndColour() {
		ItemStack gem = new ItemStack(TeleportersModItems.TELEGEM.get());
		// Without shift, the tooltip is only a blank line and the hint.
		assertEquals(List.of("", "Press SHIFT for info."), tooltip(gem));
		Screen.shiftDown = true;
		assertEquals(List.of("Not linked.", "Color: WHITE"), tooltip(gem).subList(4, 6));
		gem = gem(10, 64, -4);
		// Fractional coordinates are shown floored: 10.7 gives 10 and -3.2 gives -4, hence "10 64
		// -4".
		gem.m_41784_().m_128347_("linkx", 10.7);
		gem.m_41784_().m_128347_("linkz", -3.2);
		// Colour 6 is shown as BLUE and is styled 0x0000FF, as checked below.
		gem.m_41784_().m_128347_("color", 6);
		assertEquals(List.of("Linked to 10 64 -4", "Color: BLUE"), tooltip(gem).subList(4, 6));
		List<Component> lines = new ArrayList<>();
		gem.m_41720_().m_7373_(gem, null, lines, null);
		assertEquals(0x0000FF, lines.get(5).getStyle().color().value());
	}

	@Test
	void onlySneakingOnATeleporterLinksTheGem() {
		place(new BlockPos(5, 64, 5));
		Item telegem = TeleportersModItems.TELEGEM.get();
		mc.server.execute(() -> {
			// The first use does not sneak, although the player stands on the pad. The second
			// sneaks but stands at x 8.5, three blocks away. Neither use may link the gem.
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(telegem));
			player.m_6034_(5.5, 65, 5.5);
			telegem.m_7203_(mc.server.level, player, InteractionHand.MAIN_HAND);
			player.m_20260_(true);
			player.m_6034_(8.5, 65, 5.5);
			telegem.m_7203_(mc.server.level, player, InteractionHand.MAIN_HAND);
		});
		assertEquals(0, player.m_21120_(InteractionHand.MAIN_HAND).m_41784_().m_128459_("linked"));
		mc.server.execute(() -> {
			player.m_6034_(5.5, 65, 5.5);
			// Sneaking is still set, so this use on the pad links to the block below the feet, (5,
			// 64, 5).
			telegem.m_7203_(mc.server.level, player, InteractionHand.MAIN_HAND);
		});
		Screen.shiftDown = true;
		assertEquals("Linked to 5 64 5", tooltip(player.m_21120_(InteractionHand.MAIN_HAND)).get(4));
	}

	@Test
	void openingShowsTheSlotLabelsAndDistance() {
		BlockPos pos = new BlockPos(5, 64, 5);
		place(pos);
		TeleporterGuiScreen screen = open(pos);
		// 37 is the teleporter slot plus 27 main-inventory slots and 9 hotbar slots.
		assertEquals(37, player.f_36096_.f_38839_.size());
		assertTrue(render(screen, false).containsAll(List.of("Put teleporter link here", "Not linked")));
		put(gem(5, 64, 25));
		// From (5, 64, 5) to (5, 64, 25) is 20 blocks along z.
		assertTrue(render(screen, false).contains("Distance: 20 blocks"));
		put(new ItemStack(TeleportersModItems.TELEGEM.get()));
		assertTrue(render(screen, false).contains("Not linked"));
	}

	@Test
	void colourBoxTogglesTheGridThatSetsTheColour() {
		place(A);
		TeleporterGuiScreen screen = open(A);
		put(new ItemStack(TeleportersModItems.TELEGEM.get()));
		// An uncoloured gem shows only the white colour box and the checkbox.
		assertEquals(List.of(BOX_WHITE, CHECKBOX), visible(screen));
		click(screen, BOX_WHITE);
		mc.tick(1);
		// 12 is the ten grid buttons plus the colour box and the checkbox.
		assertEquals(12, visible(screen).size());
		assertTrue(render(screen, true).contains(UI));
		click(screen, GRID_BLUE);
		// Both the server and client copies of slot 0 must carry colour 6 right after the click.
		for (Player side : List.of(player, mc.f_91074_))
			assertEquals(6, side.f_36096_.f_38839_.get(0).m_7993_().m_41784_().m_128459_("color"));
		mc.tick(1);
		click(screen, BOX_BLUE);
		mc.tick(1);
		assertEquals(List.of(BOX_BLUE, CHECKBOX), visible(screen));
		assertFalse(render(screen, true).contains(UI));
		// The grid is hidden by now, so this click reaches no widget and the colour stays 6.
		click(screen, GRID_RED);
		assertEquals(6, player.f_36096_.f_38839_.get(0).m_7993_().m_41784_().m_128459_("color"));
	}

	@Test
	void menuStateFromTheServerTicksTheClientCheckbox() {
		place(A);
		TeleporterGuiScreen screen = open(A);
		// Pushes a state change from the server; both the client checkbox and the client menu
		// state must follow it.
		mc.server.execute(() -> ((TeleporterGuiMenu) player.f_36096_).sendMenuStateUpdate(player, 1, "enabled", true, true));
		assertTrue(((Checkbox) screen.widgets.get(CHECKBOX)).m_93840_());
		assertEquals(true, ((TeleporterGuiMenu) mc.f_91074_.f_36096_).getMenuState(1, "enabled", false));
	}

	Display.TextDisplay display() {
		Display.TextDisplay display = new Display.TextDisplay(mc.server.level);
		// The display is placed two blocks above A, and the tests read its text after the GUI
		// closes.
		display.m_6034_(0.5, 66, 0.5);
		mc.server.execute(() -> mc.server.level.m_7967_(display));
		return display;
	}

	@Test
	void checkboxEnablesTheBlockAndWritesTheDestination() {
		place(A);
		Display.TextDisplay display = display();
		TeleporterGuiScreen screen = open(A);
		ItemStack gem = gem(5, 64, 25);
		gem.m_41784_().m_128347_("color", 6);
		put(gem);
		click(screen, CHECKBOX);
		// The click updates the menu state before the screen closes; it is read here from the
		// server player's menu.
		assertEquals(true, ((TeleporterGuiMenu) player.f_36096_).getMenuState(1, "enabled", false));
		screen.m_7933_(256, 0, 0);
		assertNull(mc.f_91080_);
		assertTrue(flag(A, "enabled"));
		// Colour 6 becomes #0000FF in the JSON label.
		assertEquals("{\"text\":\"Destination: 5 64 25\",\"color\":\"#0000FF\"}", display.text);
		// Reopening the screen shows the checkbox ticked again, taken from the stored state.
		assertTrue(((Checkbox) open(A).widgets.get(CHECKBOX)).m_93840_());
	}

	@Test
	void labelShowsTheNameDisabledStateAndMissingGem() {
		place(A);
		Display.TextDisplay display = display();
		// The quotes and the apostrophe in the custom name must come through unescaped in the
		// plain text.
		setUp(A, gem(5, 64, 25).m_41714_(Component.m_237113_("Tom's \"Gem\"")), true);
		assertEquals("Destination: Tom's \"Gem\" (5 64 25)", display.plainText());
		// A null stack leaves the gem in place, so only the disabled prefix changes.
		setUp(A, null, false);
		assertFalse(flag(A, "enabled"));
		assertEquals("(Disabled) Destination: Tom's \"Gem\" (5 64 25)", display.plainText());
		// An empty stack removes the gem, and the label falls back to N/A.
		setUp(A, ItemStack.f_41583_, true);
		assertEquals("Destination: N/A", display.plainText());
		place(B);
		// B has no gem but can still be enabled.
		setUp(B, null, true);
		assertTrue(flag(B, "enabled"));
	}

	@Test
	void standingOnAnEnabledTeleporterMovesThePlayerToTheLinkedOne() {
		place(A);
		place(B);
		setUp(A, gem(20, 64, 0), true);
		standOn(A);
		// The timeline after stepping on is as follows. By tick 21 the countdown flag is set and
		// the beacon sound has played. By tick 31 there are two particles. At tick 80 the player
		// is still on A, and at tick 81 the player moves.
		mc.tick(21);
		assertTrue(flag(A, "teleporting"));
		assertTrue(mc.server.level.sounds.contains("block.beacon.activate " + new BlockPos(0, 65, 0)));
		mc.tick(10);
		assertEquals(2, mc.server.level.particles.size());
		mc.tick(49);
		assertEquals(List.of(0.5, 65.0, 0.5), position(player));
		mc.tick(1);
		// The player lands at x 20.0 rather than the block centre 20.5, and half a block above B's
		// top face.
		assertEquals(List.of(20.0, 65.5, 0.0), position(player));
		// The client copy of the player must match the server position.
		assertEquals(position(player), position(mc.f_91074_));
		assertTrue(mc.server.level.sounds.contains("item.chorus_fruit.teleport " + new BlockPos(20, 65, 0)));
		assertTrue(player.m_8960_().m_135996_(mc.server.m_129889_().m_136041_(new ResourceLocation("teleporters:use_teleporter"))).m_8193_());
		assertFalse(flag(A, "teleporting"));
		// The flag moves to the destination pad and clears there 40 ticks later.
		assertTrue(flag(B, "teleporting"));
		assertEquals("portal " + new BlockPos(20, 65, 0), mc.server.level.particles.get(2));
		mc.tick(40);
		assertFalse(flag(B, "teleporting"));
	}

	@Test
	void steppingOffBrokenDestinationAndDisabledOrUnlinkedPadsDoNotTeleport() {
		place(A);
		place(B);
		setUp(A, gem(20, 64, 0), true);
		standOn(A);
		// Leaving after 25 ticks and then waiting 60 more covers the 81 ticks a teleport needs, so
		// the player must stay where they stepped.
		mc.tick(25);
		standOn(new BlockPos(5, 64, 5));
		mc.tick(60);
		assertEquals(List.of(5.5, 65.0, 5.5), position(player));
		assertFalse(flag(A, "teleporting"));
		standOn(A);
		mc.tick(5);
		// B is removed 5 ticks into a new countdown; after that, A's screen must report the gem as
		// not linked.
		mc.server.execute(() -> mc.server.level.m_7731_(B, Level.AIR, 3));
		mc.tick(20);
		TeleporterGuiScreen screen = open(A);
		mc.tick(1);
		assertTrue(render(screen, false).contains("Not linked"));
		screen.m_7933_(256, 0, 0);
		BlockPos disabled = new BlockPos(40, 64, 0), unlinked = new BlockPos(60, 64, 0);
		place(B);
		place(disabled);
		place(unlinked);
		setUp(disabled, gem(20, 64, 0), false);
		setUp(unlinked, new ItemStack(TeleportersModItems.TELEGEM.get()), true);
		for (BlockPos pad : List.of(disabled, unlinked)) {
			standOn(pad);
			// 90 ticks is past the 81 a working pad needs, so a player who has not moved shows
			// these pads stay idle.
			mc.tick(90);
			assertEquals(List.of(pad.x() + 0.5, 65.0, 0.5), position(player));
		}
		setUp(B, gem(0, 64, 0), true);
		standOn(B);
		mc.tick(40);
		open(B);
		// Emptying B's slot 40 ticks in must stop the countdown, so the player is still on B after
		// 90 ticks in all.
		put(ItemStack.f_41583_);
		mc.tick(50);
		assertEquals(List.of(20.5, 65.0, 0.5), position(player));
	}
}
