/*
 * Keeps a shared static list of player names that have turned off staff chat. The command adds the
 * sending player, ScCommand skips listed players when it broadcasts, and sending a staff message
 * calls setAbleToSeeChat to remove the sender again.
 */
package origi;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HideSc implements CommandExecutor {

    static ArrayList<String> hidden = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
        if(!(sender instanceof Player)){
            sender.sendMessage("§4§lSTAFF §7» Only for players");
            return false;
        }

        Player p = (Player) sender;
        // The contains check keeps at most one entry per name, so the single remove in
        // setAbleToSeeChat is enough to unhide a player.
        if(!hidden.contains(p.getName())) hidden.add(p.getName());

        p.sendMessage("§4§lSTAFF §7» Disabled Staff Chat");
        return true;
    }

    public static void setHidden(ArrayList<String> hidden) {
        HideSc.hidden = hidden;
    }

    public static ArrayList<String> getHidden() {
        return hidden;
    }

    public static void setAbleToSeeChat(String name){
        hidden.remove(name);
    }



}
