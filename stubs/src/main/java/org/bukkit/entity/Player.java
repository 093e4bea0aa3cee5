// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	final String name;
	final Set<String> permissions = new HashSet<>();
	Location location;
	Vector velocity;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void grant(String permission) { permissions.add(permission); }
	/**
	 * Only granted names count, unlike Bukkit, which also applies permission defaults such as op
	 * status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println(name + " sees: " + message); }
	public void stand(Location location) { teleport(location); velocity = new Vector(0, 0, 0); }
	public void teleport(Location location) { this.location = location.clone(); }
	public Location getLocation() { return location.clone(); }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; System.out.println(name + " is launched with velocity " + velocity + " from " + location); }
	/**
	 * Ignores location, where Bukkit plays the sound.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound + " at volume " + volume + " and pitch " + pitch); }
}
