// Stand-in for Bukkit.
package org.bukkit;

public enum Color { PURPLE }
