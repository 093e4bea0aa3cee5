// Stand-in for Bukkit's FireworkEffect: a description of the burst.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BURST }

	Color color;
	Type type;
	boolean trail;

	public static Builder builder() { return new Builder(); }

	public String toString() { return color + " " + type + (trail ? " with trail" : ""); }

	public static class Builder {
		final FireworkEffect effect = new FireworkEffect();

		public Builder withColor(Color color) { effect.color = color; return this; }

		public Builder with(Type type) { effect.type = type; return this; }

		public Builder trail(boolean trail) { effect.trail = trail; return this; }

		public FireworkEffect build() { return effect; }
	}
}
