// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	final Location location;
	Material type = Material.AIR;

	public Block(Location location) { this.location = location; }
	public Material getType() { return type; }
	/**
	 * Stores the type only; Bukkit also applies physics.
	 */
	public void setType(Material type) { this.type = type; }
	public Location getLocation() { return location.clone(); }
}
