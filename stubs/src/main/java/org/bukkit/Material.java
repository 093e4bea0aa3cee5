// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material { AIR, REDSTONE_BLOCK, STONE_PRESSURE_PLATE, LIGHT_WEIGHTED_PRESSURE_PLATE, HEAVY_WEIGHTED_PRESSURE_PLATE }
