// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends AbstractWidget {
	private final ResourceLocation texture;
	private final int textureWidth, textureHeight;
	private final Consumer<ImageButton> onPress;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Consumer<ImageButton> onPress) {
		super(x, y, width, height);
		this.texture = texture;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.onPress = onPress;
	}

	@Override
	public void m_5691_() {
		onPress.accept(this);
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics) {
		// Draws from u,v 0,0 and ignores the texture offsets and hover shift that the game's
		// ImageButton applies.
		guiGraphics.m_280163_(texture, f_93620_, f_93621_, 0, 0, f_93618_, f_93619_, textureWidth, textureHeight);
	}
}
