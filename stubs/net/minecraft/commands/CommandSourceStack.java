// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	public final Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec3 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		// Keeps only the entity; the game's stack stores every argument.
		this.entity = entity;
	}
}
