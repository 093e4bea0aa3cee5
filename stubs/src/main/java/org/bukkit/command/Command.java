// Stand-in for Bukkit.
package org.bukkit.command;

/**
 * Concrete here; Bukkit's Command is abstract.
 */
public class Command {
	final String name;

	public Command(String name) { this.name = name; }
	public String getName() { return name; }
}
