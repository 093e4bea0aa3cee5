// Stand-in for Bukkit.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BURST }
	Color color;
	Type type;
	boolean trail;

	public static Builder builder() { return new Builder(); }
	public String toString() { return color + " " + type + (trail ? " with trail" : ""); }

	public static class Builder extends FireworkEffect {
		public Builder withColor(Color color) { this.color = color; return this; }
		public Builder with(Type type) { this.type = type; return this; }
		public Builder trail(boolean trail) { this.trail = trail; return this; }
		/**
		 * Returns the builder itself; Bukkit builds a separate effect.
		 */
		public FireworkEffect build() { return this; }
	}
}
