// Stand-in for Bukkit.
package org.bukkit.event.entity;

/**
 * Lacks Bukkit's damage amount and cause.
 */
public class EntityDamageEvent {
	final Object entity;
	boolean cancelled;

	public EntityDamageEvent(Object entity) { this.entity = entity; }
	public Object getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
