// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
	public final int f_93620_, f_93621_, f_93618_, f_93619_;
	public boolean f_93624_ = true;
	public boolean f_93623_ = true;

	protected AbstractWidget(int x, int y, int width, int height) {
		f_93620_ = x;
		f_93621_ = y;
		f_93618_ = width;
		f_93619_ = height;
	}

	public boolean m_6375_(double x, double y, int button) {
		// Any button counts here; the game's widgets accept the left button only.
		if (!f_93623_ || !f_93624_ || x < f_93620_ || y < f_93621_ || x >= f_93620_ + f_93618_ || y >= f_93621_ + f_93619_)
			return false;
		m_5691_();
		return true;
	}

	public abstract void m_5691_();

	public void render(GuiGraphics guiGraphics) {
		if (f_93624_)
			renderWidget(guiGraphics);
	}

	protected abstract void renderWidget(GuiGraphics guiGraphics);
}
