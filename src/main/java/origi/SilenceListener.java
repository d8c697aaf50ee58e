/*
 * Enforces silencing at chat time by reading the static SilenceUtils.cantTalk list and cancelling
 * the message with a notice to the sender.
 */
package origi;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class SilenceListener implements Listener {

    /**
     * Chat from a silenced player (in SilenceUtils.cantTalk) lacking chat.silence.bypass is
     * cancelled here.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event){
        Player player = event.getPlayer();
        String name = player.getName();



        if(SilenceUtils.cantTalk.contains(name) && !player.hasPermission("chat.silence.bypass")) {
            event.setCancelled(true);
            player.sendMessage("§6§lSilence §8» §eSorry but chat has been silenced");
        }
    }

}
