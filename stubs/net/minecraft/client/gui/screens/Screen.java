// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	// Whether shift is held; the caller sets it.
	public static boolean shiftDown;
	public final List<AbstractWidget> widgets = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Object f_96547_;
	public int f_96543_, f_96544_;

	protected Screen(Component title) {
	}

	public static boolean m_96638_() {
		return shiftDown;
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		widgets.forEach(widget -> widget.render(guiGraphics));
	}

	public void m_280273_(GuiGraphics guiGraphics) {
	}

	/**
	 * Ignores every key; the game's Screen closes on Escape and moves focus on Tab.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_86600_() {
	}

	/**
	 * Stops at the first widget that takes the click, without setting focus or dragging as the
	 * game does.
	 */
	public boolean m_6375_(double x, double y, int button) {
		for (AbstractWidget widget : widgets)
			if (widget.m_6375_(x, y, button))
				return true;
		return false;
	}
}
