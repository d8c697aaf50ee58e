/*
 * Throttles chat from players without chat.slowchat.bypass. In slow mode, a first message goes
 * through and SlowUtils.setSlow records the name, and later messages are cancelled while the name
 * is in slowplayers. In pause mode, every such message is cancelled.
 */
package origi;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class SlowchatListener implements Listener {


    /**
     * HIGHEST runs after listeners at the default priority, such as SilenceListener.
     * ignoreCancelled=false means this still runs on events they cancelled, so a silenced message
     * can still record the name.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = false)
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String name = player.getName();

        // Pause mode takes precedence over slow mode; both let chat.slowchat.bypass through.
        if(SlowUtils.pausemode) {
            if(!player.hasPermission("chat.slowchat.bypass")) {
                event.setCancelled(true);
                player.sendMessage("§6§lChatslow §8» The chat is in slowmode! Please wait " + SlowUtils.slowtime + " a seconds between each messages");
            }
        } else if(SlowUtils.slowmode){
            if (!player.hasPermission("chat.slowchat.bypass")) {
                if (SlowUtils.slowplayers.contains(name)) {
                    player.sendMessage("§6§lChatslow §8» The chat is in slowmode! Please wait " + SlowUtils.slowtime + " a seconds between each messages");
                    event.setCancelled(true);
                } else {
                    SlowUtils.setSlow(name);
                }
            }
        }
    }
}
