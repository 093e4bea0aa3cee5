// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	final World world;
	double x, y, z;
	final float yaw;

	public Location(World world, double x, double y, double z, float yaw) { this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; }
	public World getWorld() { return world; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }
	/**
	 * Casts toward zero, unlike Bukkit, which floors, so negative coordinates pick another block.
	 */
	public Block getBlock() { return world.getBlockAt((int) x, (int) y, (int) z); }
	public Vector getDirection() { double radians = Math.toRadians(yaw); return new Vector(-Math.sin(radians), 0, Math.cos(radians)); }
	public Location clone() { return new Location(world, x, y, z, yaw); }
	public String toString() { return new Vector(x, y, z).toString(); }
}
