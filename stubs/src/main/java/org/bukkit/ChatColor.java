// Stand-in for Bukkit's ChatColor: its text is the chat code.
package org.bukkit;

public enum ChatColor {
	GREEN("\u00a7a"), RED("\u00a7c");

	final String code;

	ChatColor(String code) { this.code = code; }

	public String toString() { return code; }
}
