// Stand-in. Literal or translatable text with a style; translations come from the loaded mods' en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class Component {
	public static final Map<String, String> LANG = new HashMap<>();
	private final String text;
	private final boolean translatable;
	private Style style = Style.EMPTY;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public static Component m_237119_() {
		return m_237113_("");
	}

	public Component m_130940_(ChatFormatting format) {
		return m_130938_(style -> style.m_131148_(TextColor.m_131266_(format.color)));
	}

	public Component m_130938_(UnaryOperator<Style> styler) {
		style = styler.apply(style);
		return this;
	}

	public String getString() {
		return translatable ? LANG.getOrDefault(text, text) : text;
	}

	public Style getStyle() {
		return style;
	}

	/**
	 * This style holds only a colour; the game's Style also carries bold, italic, click and hover
	 * settings.
	 */
	public record Style(TextColor color) {
		public static final Style EMPTY = new Style(null);

		public Style m_131148_(TextColor color) {
			return new Style(color);
		}
	}
}
