// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	final Location location;
	FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) { this.location = location; }
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
	/**
	 * Only prints a line instead of exploding in the world.
	 */
	public void detonate() { System.out.println("A firework bursts at " + location + ": " + meta); }
}
