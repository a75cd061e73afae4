package com.lorlavio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Handles first-join greetings, commands, fireworks and a particle aura; every action is skipped
 * for players who have played before.
 */
public class JoinAction implements Listener {
	/**
	 * Read when the listener is constructed, so the plugin instance must already be set by then.
	 */
	Main plugin = Main.getInstance(); 
	@EventHandler
	public void onPlayerLogin(final PlayerLoginEvent e) {
		final Player p = e.getPlayer();//Get Player
		final String pname = p.getName();//Get the name of the player
		// PlayerLoginEvent fires before the player is placed in the world, so everything waits 20
		// ticks and checks hasPlayedBefore only when the task runs.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
			public void run() {
				if(!e.getPlayer().hasPlayedBefore() && p.isOnline()) {
					if(plugin.getConfig().getBoolean("BroadcastNewPlayerEnable")){//If the config option is set to true
						String broadcastNewPlayeMessage = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("BroadcastNewPlayeMessage"));//Get message and update color codes 
						String replaceBroadcastNewPlayeMessage = broadcastNewPlayeMessage.replace("%player%", pname);//Replace the text, with the new replaced text
						Bukkit.broadcastMessage(replaceBroadcastNewPlayeMessage);//Broadcast message
					}//Command Runner																				
					// An empty or missing list runs nothing; every entry runs with console
					// permissions.
					for(String command : plugin.getConfig().getStringList("FirstJoinCommands")) {//Loop through all commands
						String replaceCommand = command.replace("%player%", pname);//Replace the %player% placeholder with the players name, will not replace in lower case
						ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();//Send the command from console
						Bukkit.dispatchCommand(console, replaceCommand);//Run the commands from the command line
					}					
					if(plugin.getConfig().getBoolean("FirstJoinMessageEnable")) {//If the config options is set to true
						String firstJoinMessage = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("FirstJoinMessage"));//Get message and update color codes
						String replaceFirstJoinMessage = firstJoinMessage.replace("%player%", pname);//Replace the text, with the new replaced text
						p.sendMessage(replaceFirstJoinMessage);//Send to player
					}
				}
			}
		}, 20L);
		if(plugin.getConfig().getBoolean("FirstJoinFireWorkEnable")) {
			// Power is read once at login, so config changes after that do not affect this
			// player's fireworks.
			final int power = plugin.getConfig().getInt("FirstJoinFireWork.Power");
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
				public void run() {
					if(!e.getPlayer().hasPlayedBefore() && p.isOnline()) {
						Firework fire = p.getWorld().spawn(p.getLocation(), Firework.class);
						FireworkMeta fm = fire.getFireworkMeta();
						fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.STAR).withColor(Color.GREEN).withFade(Color.ORANGE).build());
						fm.setPower(power);						
						fire.setFireworkMeta(fm);
						fire.setFireworkMeta(fm);						
					}
				}
			}, 20L);	
			
			// Fires 10 ticks after the first firework, so the star and burst effects are staggered
			// rather than simultaneous.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
				public void run() {
					if(!e.getPlayer().hasPlayedBefore() && p.isOnline()) {
						Firework fire = p.getWorld().spawn(p.getLocation(), Firework.class);
						FireworkMeta fm = fire.getFireworkMeta();
						fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.BURST).withColor(Color.RED).withFade(Color.AQUA).build());
						fm.setPower(power);						
						fire.setFireworkMeta(fm);
						fire.setFireworkMeta(fm);		
					}
				}
			}, 30L);			
		}		
	}
	@EventHandler
	public void onMove(final PlayerMoveEvent e) {
		// Each move event schedules its own task, so the aura keeps repeating while the player
		// moves.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable() {
			public void run() {
				if(!e.getPlayer().hasPlayedBefore()) {
					Player p = e.getPlayer();
					Location loc = p.getLocation();	
					if(plugin.getConfig().getBoolean("FirstJoinAuraEnable")) {
						// Three points at feet level, +1 and +2 blocks form a vertical column over
						// the player.
						Location newLoc = new Location(p.getWorld(), loc.getX()+0.0, loc.getY()+0, loc.getZ()+0.0);
						p.playEffect(newLoc, Effect.HAPPY_VILLAGER, 200);	

						Location newLoc2 = new Location(p.getWorld(), loc.getX()+0.0, loc.getY()+1, loc.getZ()+0.0);
						p.playEffect(newLoc2, Effect.HAPPY_VILLAGER, 200);

						Location newLoc3 = new Location(p.getWorld(), loc.getX()+0.0, loc.getY()+2, loc.getZ()+0.0);
						p.playEffect(newLoc3, Effect.HAPPY_VILLAGER, 200);					
					}
				}
			}
		}, 10L);
	}
}
