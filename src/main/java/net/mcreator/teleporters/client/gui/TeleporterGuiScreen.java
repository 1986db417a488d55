/*
 * Client screen for one teleporter block. It draws a fixed panel, two labels and an enabled
 * checkbox, plus ten colour buttons that appear only while IsMenuOpenProcedure holds and ten
 * overlapping colour boxes, each gated by its own Is…Procedure. The world, the x/y/z coordinates
 * and the player are copied from the TeleporterGuiMenu in the constructor, and every procedure
 * call and message reuses them. A press sends TeleporterGuiButtonMessage with the button's index
 * to the server and runs handleButtonAction locally with the same arguments. Checkbox state goes
 * to the menu through sendMenuStateUpdate and comes back through updateMenuState, and
 * menuStateUpdateActive keeps the two directions from echoing. m_7856_ must run before m_181908_
 * or updateMenuState, since both dereference the widgets it creates.
 */
package net.mcreator.teleporters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.teleporters.TeleportersMod;
import net.mcreator.teleporters.init.TeleportersModScreens;
import net.mcreator.teleporters.network.TeleporterGuiButtonMessage;
import net.mcreator.teleporters.procedures.GetTeleporterDistanceProcedure;
import net.mcreator.teleporters.procedures.IsBlackProcedure;
import net.mcreator.teleporters.procedures.IsBlueProcedure;
import net.mcreator.teleporters.procedures.IsCyanProcedure;
import net.mcreator.teleporters.procedures.IsGrayProcedure;
import net.mcreator.teleporters.procedures.IsLimeProcedure;
import net.mcreator.teleporters.procedures.IsMenuOpenProcedure;
import net.mcreator.teleporters.procedures.IsOrangeProcedure;
import net.mcreator.teleporters.procedures.IsPinkProcedure;
import net.mcreator.teleporters.procedures.IsRedProcedure;
import net.mcreator.teleporters.procedures.IsWhiteProcedure;
import net.mcreator.teleporters.procedures.IsYellowProcedure;
import net.mcreator.teleporters.procedures.SetEnabledCheckboxProcedure;
import net.mcreator.teleporters.world.inventory.TeleporterGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Implementing TeleportersModScreens.ScreenAccessor supplies updateMenuState, the path by which
 * element state is pushed into this screen from outside.
 */
public class TeleporterGuiScreen extends AbstractContainerScreen<TeleporterGuiMenu> implements TeleportersModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs. The checkbox's m_5691_ override reads it so that a
	 * toggle made to match incoming state is not sent straight back through sendMenuStateUpdate.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * The name "enabled" is the key used both when sending this checkbox's state and when matching
	 * incoming state in updateMenuState.
	 */
	private Checkbox enabled;
	/**
	 * Colour buttons with indices 0–9, built in m_7856_; m_181908_ makes them visible only while
	 * IsMenuOpenProcedure holds.
	 */
	private ImageButton imagebutton_black_31x31;
	private ImageButton imagebutton_white_31x31;
	private ImageButton imagebutton_red_31x31;
	private ImageButton imagebutton_orange_31x31;
	private ImageButton imagebutton_yellow_31x31;
	private ImageButton imagebutton_lime_31x31;
	private ImageButton imagebutton_light_blue_31x31;
	private ImageButton imagebutton_blue_31x31;
	private ImageButton imagebutton_pink_31x31;
	private ImageButton imagebutton_gray_31x31;
	/**
	 * Boxes with indices 10–19. Each one's visibility and press handler use its own colour
	 * procedure.
	 */
	private ImageButton imagebutton_box_black;
	private ImageButton imagebutton_box_blue;
	private ImageButton imagebutton_box_cyan;
	private ImageButton imagebutton_box_lime;
	private ImageButton imagebutton_box_orange;
	private ImageButton imagebutton_box_pink;
	private ImageButton imagebutton_box_red;
	private ImageButton imagebutton_box_white;
	private ImageButton imagebutton_box_yellow;
	private ImageButton imagebutton_box_gray;

	public TeleporterGuiScreen(TeleporterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// All later procedure calls and button messages use these copied values, so the whole
		// screen targets the block the menu was opened for.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// In m_7286_ these values serve as both the drawn size and the texture size, so the whole
		// of teleporter_gui.png is mapped onto the 176×166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 1 && elementState instanceof Boolean value) {
			switch (name) {
				case "enabled" -> {
					if (enabled.m_93840_() != value) {
						enabled.m_5691_();
					}
				}
			}
		}
		menuStateUpdateActive = false;
	}

	/**
	 * The path is fixed, so one shared instance serves every draw; ui.png, in contrast, gets a new
	 * ResourceLocation on each m_7286_ call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("teleporters:textures/screens/teleporter_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled for both textures,
		// then switched off again so that drawing after this method is not left blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The extra panel is 174×80 at offset (127, −32), so it spans x 127–301 and y −32–48
		// relative to the background. The colour buttons, at x 133–294 and y −26–37, fit inside
		// it, and m_181908_ shows them under this same condition, so panel and buttons appear
		// together.
		if (IsMenuOpenProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("teleporters:textures/screens/ui.png"), this.f_97735_ + 127, this.f_97736_ - 32, 0, 0, 174, 80, 174, 80);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the base handler never receives it. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_/f_97736_ offset, unlike the widgets in m_7856_. The
		// second label's text is fetched from GetTeleporterDistanceProcedure on every call, so it
		// follows changes while the screen stays open.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.teleporters.teleporter_gui.label_put_teleporter_link_here"), 43, 16, -12829636, false);
		guiGraphics.m_280056_(f_96547_, GetTeleporterDistanceProcedure.execute(world, x, y, z), 8, 71, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Builds all twenty image buttons and the checkbox from the current f_97735_/f_97736_ and
		// registers each with m_142416_. Every press handler repeats the check that m_181908_ uses
		// for that button's visibility, so a press that lands after the condition turned false but
		// before the next refresh sends nothing. The integer passed to TeleporterGuiButtonMessage
		// is the only value that tells the buttons apart, so each index must stay unique.
		super.m_7856_();
		// The colour buttons sit in two rows of five on a 33-pixel grid (29 wide plus a 4-pixel
		// gap), at x offsets 133, 166, 199, 232 and 265 and y offsets −26 and +8. Index order does
		// not follow position: black (0) is the second button of the lower row. Each 29×58 texture
		// holds two 29-pixel frames stacked, and 29 is passed as the vertical step between them.
		imagebutton_black_31x31 = new ImageButton(this.f_97735_ + 166, this.f_97736_ + 8, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_black_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				// The same index and coordinates go to the server and to the local
				// handleButtonAction call, so the client runs the action at once as well.
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(0, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		});
		this.m_142416_(imagebutton_black_31x31);
		imagebutton_white_31x31 = new ImageButton(this.f_97735_ + 133, this.f_97736_ + 8, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_white_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(1, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		});
		this.m_142416_(imagebutton_white_31x31);
		imagebutton_red_31x31 = new ImageButton(this.f_97735_ + 166, this.f_97736_ - 26, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_red_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(2, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		});
		this.m_142416_(imagebutton_red_31x31);
		imagebutton_orange_31x31 = new ImageButton(this.f_97735_ + 199, this.f_97736_ - 26, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_orange_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(3, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		});
		this.m_142416_(imagebutton_orange_31x31);
		imagebutton_yellow_31x31 = new ImageButton(this.f_97735_ + 232, this.f_97736_ - 26, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_yellow_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(4, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		});
		this.m_142416_(imagebutton_yellow_31x31);
		imagebutton_lime_31x31 = new ImageButton(this.f_97735_ + 265, this.f_97736_ - 26, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_lime_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(5, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		});
		this.m_142416_(imagebutton_lime_31x31);
		imagebutton_light_blue_31x31 = new ImageButton(this.f_97735_ + 265, this.f_97736_ + 8, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_light_blue_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(6, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		});
		this.m_142416_(imagebutton_light_blue_31x31);
		imagebutton_blue_31x31 = new ImageButton(this.f_97735_ + 232, this.f_97736_ + 8, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_blue_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(7, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		});
		this.m_142416_(imagebutton_blue_31x31);
		imagebutton_pink_31x31 = new ImageButton(this.f_97735_ + 199, this.f_97736_ + 8, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_pink_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(8, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		});
		this.m_142416_(imagebutton_pink_31x31);
		imagebutton_gray_31x31 = new ImageButton(this.f_97735_ + 133, this.f_97736_ - 26, 29, 29, 0, 0, 29, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_gray_31x31.png"), 29, 58, e -> {
			if (IsMenuOpenProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(9, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		});
		this.m_142416_(imagebutton_gray_31x31);
		// The colour boxes share one position; visibility in m_181908_ decides which one shows
		imagebutton_box_black = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_black.png"), 25, 50, e -> {
			if (IsBlackProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(10, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_black);
		imagebutton_box_blue = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_blue.png"), 25, 50, e -> {
			if (IsBlueProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(11, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_blue);
		imagebutton_box_cyan = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_cyan.png"), 25, 50, e -> {
			if (IsCyanProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(12, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_cyan);
		imagebutton_box_lime = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_lime.png"), 25, 50, e -> {
			if (IsLimeProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(13, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_lime);
		imagebutton_box_orange = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_orange.png"), 25, 50, e -> {
			if (IsOrangeProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(14, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 14, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_orange);
		imagebutton_box_pink = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_pink.png"), 25, 50, e -> {
			if (IsPinkProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(15, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_pink);
		imagebutton_box_red = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_red.png"), 25, 50, e -> {
			if (IsRedProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(16, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 16, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_red);
		imagebutton_box_white = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_white.png"), 25, 50, e -> {
			if (IsWhiteProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(17, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 17, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_white);
		imagebutton_box_yellow = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_yellow.png"), 25, 50, e -> {
			if (IsYellowProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(18, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 18, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_yellow);
		imagebutton_box_gray = new ImageButton(this.f_97735_ + 141, this.f_97736_ + 52, 25, 25, 0, 0, 25, new ResourceLocation("teleporters:textures/screens/atlas/imagebutton_box_gray.png"), 25, 50, e -> {
			if (IsGrayProcedure.execute(world, x, y, z)) {
				TeleportersMod.PACKET_HANDLER.sendToServer(new TeleporterGuiButtonMessage(19, x, y, z));
				TeleporterGuiButtonMessage.handleButtonAction(entity, 19, x, y, z);
			}
		});
		this.m_142416_(imagebutton_box_gray);
		// The initial state is read once, when m_7856_ runs; later changes arrive only through
		// clicks or updateMenuState.
		boolean checkboxstate_enabled = SetEnabledCheckboxProcedure.execute(world, x, y, z);
		// The override lets super toggle first, so m_93840_ already holds the new state when it is
		// sent. The send is skipped while menuStateUpdateActive is set.
		enabled = new Checkbox(this.f_97735_ + 6, this.f_97736_ + 6, 20, 20, Component.m_237115_("gui.teleporters.teleporter_gui.enabled"), checkboxstate_enabled) {
			@Override
			public void m_5691_() {
				super.m_5691_();
				if (!menuStateUpdateActive)
					f_97732_.sendMenuStateUpdate(entity, 1, "enabled", m_93840_(), false);
			}
		};
		// Construction does not pass through m_5691_, so a true initial state is pushed to the
		// menu explicitly here. No update is sent for false.
		if (checkboxstate_enabled)
			f_97732_.sendMenuStateUpdate(entity, 1, "enabled", true, false);
		this.m_142416_(enabled);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		imagebutton_black_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_white_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_red_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_orange_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_yellow_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_lime_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_light_blue_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_blue_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_pink_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_gray_31x31.f_93624_ = IsMenuOpenProcedure.execute(world, x, y, z);
		imagebutton_box_black.f_93624_ = IsBlackProcedure.execute(world, x, y, z);
		imagebutton_box_blue.f_93624_ = IsBlueProcedure.execute(world, x, y, z);
		imagebutton_box_cyan.f_93624_ = IsCyanProcedure.execute(world, x, y, z);
		imagebutton_box_lime.f_93624_ = IsLimeProcedure.execute(world, x, y, z);
		imagebutton_box_orange.f_93624_ = IsOrangeProcedure.execute(world, x, y, z);
		imagebutton_box_pink.f_93624_ = IsPinkProcedure.execute(world, x, y, z);
		imagebutton_box_red.f_93624_ = IsRedProcedure.execute(world, x, y, z);
		imagebutton_box_white.f_93624_ = IsWhiteProcedure.execute(world, x, y, z);
		imagebutton_box_yellow.f_93624_ = IsYellowProcedure.execute(world, x, y, z);
		imagebutton_box_gray.f_93624_ = IsGrayProcedure.execute(world, x, y, z);
	}
}
