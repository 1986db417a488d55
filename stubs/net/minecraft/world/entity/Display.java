// Stand-in.
package net.minecraft.world.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.world.level.Level;

public class Display {
	public static class TextDisplay extends Entity {
		public String text = "\"\"";

		public TextDisplay(Level level) {
			super(level);
		}

		public String plainText() {
			return plain(JsonParser.parseString(text));
		}

		private static String plain(JsonElement json) {
			// Reads only an object's "text", dropping "extra" parts that Minecraft would show.
			if (json.isJsonObject())
				return json.getAsJsonObject().get("text").getAsString();
			if (!json.isJsonArray())
				return json.getAsString();
			StringBuilder text = new StringBuilder();
			json.getAsJsonArray().forEach(part -> text.append(plain(part)));
			return text.toString();
		}
	}
}
