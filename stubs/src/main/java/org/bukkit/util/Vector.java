// Stand-in for Bukkit.
package org.bukkit.util;

public class Vector {
	double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vector add(Vector other) { x += other.x; y += other.y; z += other.z; return this; }
	public Vector multiply(double factor) { x *= factor; y *= factor; z *= factor; return this; }
	public Vector setY(double y) { this.y = y; return this; }
	/**
	 * Rounds to two places, unlike Bukkit's full-precision x,y,z.
	 */
	public String toString() { return "(" + Math.round(x * 100) / 100.0 + ", " + Math.round(y * 100) / 100.0 + ", " + Math.round(z * 100) / 100.0 + ")"; }
}
