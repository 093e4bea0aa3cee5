// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	Server server;
	File configFile;
	FileConfiguration config;

	public void init(Server server, File dataFolder) { this.server = server; configFile = new File(dataFolder, "config.yml"); }
	public Server getServer() { return server; }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	/**
	 * Reads the file, else the bundled copy, but unlike Bukkit never backs the file with bundled
	 * defaults.
	 */
	public void reloadConfig() {
		try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : bundledConfig()) { config = new FileConfiguration(in); } catch (IOException e) { throw new RuntimeException(e); }
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		if (!configFile.exists()) try (InputStream in = bundledConfig()) { Files.copy(in, configFile.toPath()); } catch (IOException e) { throw new RuntimeException(e); }
	}

	InputStream bundledConfig() { return getClass().getClassLoader().getResourceAsStream("config.yml"); }
}
