/*
 * Turns a pressure plate sitting on a redstone block into a launch pad. When a player steps on
 * such a plate and the config switches allow it, the player is lifted one block and given a
 * velocity built from their facing direction and config values. A sound and a firework burst can
 * also play, and the launch time is stored by player name. The damage handler reads that shared
 * map to cancel damage shortly after a launch. Placing a pad can be limited by permission, and the
 * commands reload config or list plugin info and sound names.
 */
package me.Brarazo.LaunchPads;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both plugin and listener, so it registers itself for its own events in onEnable.
 */
public class Main extends JavaPlugin implements Listener{

	public void onEnable() {
		
		// Bundled defaults fill in missing keys, and saveDefaultConfig writes the bundled file
		// only when none exists on disk yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		// Without this registration none of the three @EventHandler methods would run.
		getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	// Reload Command! yaaa
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Each command is tested in its own if, and the method always returns true, so Bukkit
		// never prints a usage message; a sender lacking the permission gets no reply.
		if(cmd.getName().equalsIgnoreCase("launchpadreload") && sender.hasPermission("launchpad.reload")) {
			
			// Reloads the whole server, then rereads this plugin's config.
			getServer().reload();
			reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "Plugin reloaded!");
			
		}
		
		// Rereads only the config file and sends no confirmation.
		if (cmd.getName().equalsIgnoreCase("launchpadreloadcf") && sender.hasPermission("launchpad.reloadcf")){
			reloadConfig();
		}
		//Info command! Yayyy
		
		if (label.equalsIgnoreCase("launchpadinfo") && sender instanceof Player) {
			Player player = (Player) sender;
			player.sendMessage(ChatColor.GREEN + "Title: LaunchPads");
			player.sendMessage(ChatColor.GREEN + "Version: R-0.2");
			player.sendMessage(ChatColor.GREEN + "Author: Jane Doe");
		}
		
		//Sounds command! Yay
		
		if (cmd.getName().equalsIgnoreCase("launchpadsounds") && sender.hasPermission("launchpad.sounds") && sender instanceof Player) {
			Player player = (Player) sender;
			// These names are the soundtype values onPlayerStep checks, compared ignoring case.
			player.sendMessage(ChatColor.RED + "Available Sounds (NOT CASE SENSETIVE):");
			player.sendMessage(ChatColor.GREEN + "- Portal");
			player.sendMessage(ChatColor.GREEN + "- Enderman");
			player.sendMessage(ChatColor.GREEN + "- Piston");
			player.sendMessage(ChatColor.GREEN + "- OrbPickup");
			player.sendMessage(ChatColor.GREEN + "- Anvil");
			player.sendMessage(ChatColor.GREEN + "- Bell");
			player.sendMessage(ChatColor.GREEN + "- Gateway");
			player.sendMessage(ChatColor.GREEN + "- Hiss");
			player.sendMessage(ChatColor.GREEN + "- Glass");
			player.sendMessage(ChatColor.GREEN + "- Harp");
			player.sendMessage(ChatColor.GREEN + "- Bounce");
			
		}
		return true;
	}
	
	// Cancle Fall Damage
	
	   static long LIMIT = 3000L;
	    
	    /**
	     * Maps player name to last launch time in milliseconds; a relaunch overwrites the entry,
	     * and only onEntityDamage removes one, after it expires.
	     */
	    Map<String, Long> launchTimes = new HashMap<>();
		
		  @EventHandler
		  public void onPlayerStep(PlayerInteractEvent e) {
			  // PHYSICAL is the action for stepping on a plate, so getClickedBlock is the plate
			  // itself.
			  if(e.getAction().equals(Action.PHYSICAL)) {
		    Player p = e.getPlayer();
		    if((e.getClickedBlock().getType().equals(Material.STONE_PRESSURE_PLATE)) || (e.getClickedBlock().getType().equals(Material.LIGHT_WEIGHTED_PRESSURE_PLATE)) || (e.getClickedBlock().getType().equals(Material.HEAVY_WEIGHTED_PRESSURE_PLATE))){
		      // The block directly under the plate, which must be a redstone block for a launch.
		      Block b = e.getClickedBlock().getLocation().subtract(0,1,0).getBlock();
		      
		      FileConfiguration config = getConfig();
		      // With "permissions" exactly "true", a launch needs launchpads.use.
		      if(config.getString("launchpads").equals("true") && !config.getString("permissions").equals("true") || (config.getString("launchpads").equals("true") && config.getString("permissions").equals("true") && p.hasPermission("launchpads.use")))
		      if(b != null && b.getType().equals(Material.REDSTONE_BLOCK)){
		        // Moves the player one block up before the new velocity is set.
		        p.teleport(p.getLocation().add(0,1,0));
		        // Example: with multiply 2, yaxis 1, velocity (0,-0.08,0) and facing (1,0,0), the
		        // sum is (2,-0.08,0), and setY makes it (2,1,0); getInt gives 0 for a missing key.
		        p.setVelocity(p.getVelocity().add(p.getLocation().getDirection().multiply(config.getInt("multiply"))).setY(config.getInt("yaxis")));
		        
		        // Starts or restarts the window that onEntityDamage checks.
		        launchTimes.put(p.getName(), System.currentTimeMillis());
		        
		        // Any value other than "false" turns sound on; a soundtype that matches none of
		        // the names below plays nothing.
		        if (!(config.getString("sound").equalsIgnoreCase("false"))) {
		        		if (config.getString("soundtype").equalsIgnoreCase("portal")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_PORTAL_TRIGGER, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("enderman")) {
		        			p.playSound(p.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, LIMIT, LIMIT);
		        			}
		        		if (config.getString("soundtype").equalsIgnoreCase("piston")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_PISTON_EXTEND, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("orbpickup")) {
		        			p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("anvil")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_FALL, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("bell")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_BELL_USE, LIMIT, LIMIT);
		        		}		
		        		if (config.getString("soundtype").equalsIgnoreCase("gateway")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_END_GATEWAY_SPAWN, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("hiss")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_FIRE_EXTINGUISH, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("glass")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_GLASS_BREAK, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("harp")) {
		        			p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_HARP, LIMIT, LIMIT);
		        		}
		        		if (config.getString("soundtype").equalsIgnoreCase("bounce")) {
		        			p.playSound(p.getLocation(), Sound.ITEM_TRIDENT_HIT_GROUND, LIMIT, LIMIT);
		        		}
		        }
		        // Any value other than "false" turns fireworks on; the rocket spawns at the
		        // redstone block beneath the plate.
		        if(!(config.getString("fireworks").equalsIgnoreCase("false"))) {
		        Location loc = b.getLocation();
	            Firework fw = (Firework) loc.getWorld().spawnEntity(loc, EntityType.FIREWORK);
	            FireworkMeta fwm = fw.getFireworkMeta();
	            FireworkEffect.Builder builder = FireworkEffect.builder();
	            
	            // Here we are Creating firework color
	            // and Type.
	            builder.withColor(Color.PURPLE); 
	            builder.with(FireworkEffect.Type.BURST);
	            builder.trail(true);
	             
	            
	            
	            
	            fwm.addEffect(builder.build());
	            // With power 0 and an immediate detonate, the purple burst happens at the spawn
	            // point instead of after a flight.
	            fwm.setPower(0); 

	            

	            fw.setFireworkMeta(fwm);
	            fw.detonate();
		          
		      
		      }
		      
		    }
	  }}}
	
	
	  
	   
	  // Stop players without permission from building launchpads
	  
	  @EventHandler
	  public void onBlock(BlockPlaceEvent e) {
		  
	      // Only a pressure plate placed directly on a redstone block by a player without
	      // launchpads.place is turned back into air; the event itself is not cancelled.
	      FileConfiguration config = getConfig();
	      // Runs only when "anyonecanmake" is exactly "false".
	      if (config.getString("anyonecanmake").equals("false")) {
	    	  if (!(e.getPlayer().hasPermission("launchpads.place"))) {
	    		  Block b = e.getBlockPlaced().getLocation().subtract(0,1,0).getBlock();
	    		  if((e.getBlockPlaced().getType().equals(Material.STONE_PRESSURE_PLATE) || e.getBlockPlaced().getType().equals(Material.LIGHT_WEIGHTED_PRESSURE_PLATE) || e.getBlockPlaced().getType().equals(Material.HEAVY_WEIGHTED_PRESSURE_PLATE)) && b.getType().equals(Material.REDSTONE_BLOCK)) {
	    			  e.getBlockPlaced().setType(Material.AIR);
				      e.getPlayer().sendMessage(ChatColor.RED + "You do not have permission to create Launchpads!");
	    		  }
	    	  }
	      }
	  }
	 
	   
	
   /**
    * Cancels damage of any cause, not only falls. Example: after a launch at 10000 ms, damage at
    * 12500 gives 2500 < 3000 and is cancelled. At 13000 the difference is not below 3000, so the
    * entry is removed and the damage applies.
    */
   @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            Long time = launchTimes.get(player.getName());
            if (time != null) {
                if (System.currentTimeMillis() - time < LIMIT) {
                    event.setCancelled(true);
                } else {
                    launchTimes.remove(player.getName());
                }
            }
        }
    }
   
   
	
}
