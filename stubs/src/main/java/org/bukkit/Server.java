// Stand-in for a Minecraft server: loads one plug-in and plays what players do.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final World world = new World();
	final Map<String, Player> players = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;
	Map<?, ?> commands;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		server.play(new Scanner(System.in));
	}

	public void play(Scanner in) throws Exception {
		while (in.hasNext()) {
			String name = in.next(), action = in.next();
			switch (action) {
			case "grant": player(name).grant(in.next()); break;
			case "place": place(name, Material.valueOf(in.next()), in.nextInt(), in.nextInt(), in.nextInt()); break;
			case "step": step(name, in.nextInt(), in.nextInt(), in.nextInt(), in.nextFloat()); break;
			case "hurt": hurt(name); break;
			default: command(name, action);
			}
		}
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, unlike Bukkit, whose plugin manager is a separate object.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Only clears listeners and re-enables the one plug-in, unlike Bukkit, which disables and
	 * reloads all plug-ins.
	 */
	public void reload() { listeners.clear(); plugin.onEnable(); }

	Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	/**
	 * Calls each matching handler in listener order and ignores priority, unlike Bukkit.
	 */
	void fire(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	void place(String name, Material type, int x, int y, int z) throws Exception {
		Block block = world.getBlockAt(x, y, z);
		block.setType(type);
		fire(new BlockPlaceEvent(block, player(name)));
		System.out.println("The block at " + block.getLocation() + " is " + block.getType());
	}

	void step(String name, int x, int y, int z, float yaw) throws Exception {
		Player player = player(name);
		player.stand(new Location(world, x, y, z, yaw));
		fire(new PlayerInteractEvent(player, Action.PHYSICAL, world.getBlockAt(x, y, z)));
	}

	void hurt(String name) throws Exception {
		EntityDamageEvent event = new EntityDamageEvent(player(name));
		fire(event);
		System.out.println(name + (event.isCancelled() ? " is spared the damage" : " takes damage"));
	}

	/**
	 * Skips the permission a command declares in plugin.yml and ignores onCommand's result, both
	 * of which Bukkit acts on.
	 */
	void command(String name, String label) {
		if (commands.containsKey(label)) plugin.onCommand(player(name), new Command(label), label, new String[0]);
		else player(name).sendMessage("Unknown command");
	}
}
