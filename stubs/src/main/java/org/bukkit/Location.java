// Stand-in for Bukkit's Location: a place in a world and a yaw in degrees.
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

	public Block getBlock() { return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public Vector getDirection() { return new Vector(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw))); }

	public Location clone() { return new Location(world, x, y, z, yaw); }

	public String toString() { return new Vector(x, y, z).toString(); }
}
