// Stand-in.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemProperties {
	private static final Map<List<Object>, Function> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, Function property) {
		PROPERTIES.put(List.of(item, name), property);
	}

	public static Function getProperty(Item item, ResourceLocation name) {
		// Looks only at item-specific entries; the game first checks its generic properties, such
		// as damage.
		return PROPERTIES.get(List.of(item, name));
	}

	public interface Function {
		float call(ItemStack stack, Level level, Entity entity, int seed);
	}
}
