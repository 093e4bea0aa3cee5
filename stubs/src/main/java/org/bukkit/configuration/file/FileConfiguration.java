// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values;

	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
	public FileConfiguration options() { return this; }
	/**
	 * Ignores the flag; unlike Bukkit, no defaults back missing keys.
	 */
	public FileConfiguration copyDefaults(boolean copy) { return this; }
	public String getString(String key) { return Objects.toString(values.get(key), null); }
	public int getInt(String key) { Object value = values.get(key); return value instanceof Number ? ((Number) value).intValue() : 0; }
}
