// Stand-in for Bukkit.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Not cancellable here, unlike Bukkit's event.
 */
public class BlockPlaceEvent {
	final Block block;
	final Player player;

	public BlockPlaceEvent(Block block, Player player) { this.block = block; this.player = player; }
	public Block getBlockPlaced() { return block; }
	public Player getPlayer() { return player; }
}
