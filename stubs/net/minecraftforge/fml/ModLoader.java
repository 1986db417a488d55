// Stand-in. Finds the mods through META-INF/mods.toml and loads them, once per JVM.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			List<Class<?>> mods = new ArrayList<>();
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(Path.of(toml.toURI())));
				while (modId.find())
					readLang(modId.group(1));
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
						String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
						Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
						Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
						// The value() sides are ignored, so every annotated class is registered;
						// Forge registers only those whose sides include the running one.
						if (subscriber != null)
							(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
						if (type.isAnnotationPresent(Mod.class))
							mods.add(type);
					}
				}
			}
			for (Class<?> mod : mods)
				mod.getConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
		ForgeRegistries.ALL.values().forEach(registry -> modBus.post(new DeferredRegister.RegisterEvent(registry)));
		modBus.post(new FMLCommonSetupEvent());
		// Posted even on a server, unlike Forge, which fires it only on the physical client.
		modBus.post(new FMLClientSetupEvent());
	}

	private static void readLang(String modId) {
		InputStream lang = ModLoader.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
		if (lang != null)
			JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(entry -> Component.LANG.put(entry.getKey(), entry.getValue().getAsString()));
	}
}
