// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private final Component message;
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		super(x, y, width, height);
		this.message = message;
		this.selected = selected;
	}

	@Override
	public void m_5691_() {
		selected = !selected;
	}

	public boolean m_93840_() {
		return selected;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics) {
		// Draws only the label, not the box texture that the game's checkbox draws.
		guiGraphics.m_280614_(null, message, f_93620_ + 24, f_93621_, 0xE0E0E0, true);
	}
}
