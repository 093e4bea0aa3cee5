// Stand-in for Bukkit's FileConfiguration: a YAML file's keys, read through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values;

	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }

	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean copy) { return this; }

	public String getString(String key) { Object value = values.get(key); return value == null ? null : value.toString(); }

	public int getInt(String key) { Object value = values.get(key); return value instanceof Number ? ((Number) value).intValue() : 0; }
}
