// Stand-in for a Minecraft world.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	final Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(new Location(this, x, y, z, 0))); }
	/**
	 * Gives a Firework for any type, unlike Bukkit.
	 */
	public Object spawnEntity(Location location, EntityType type) { return new Firework(location); }
}
