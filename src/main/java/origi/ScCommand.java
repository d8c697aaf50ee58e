/*
 * Staff chat: a player with chat.sc has their arguments joined into one line after a prefix and
 * their display name. The line goes to every online player who holds chat.sc and is not in
 * HideSc's hidden list.
 */
package origi;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScCommand implements CommandExecutor {


    static ArrayList<String> enabled = new ArrayList<>();

    private String Color(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]){

        if(!(sender instanceof Player)){
            sender.sendMessage("§4§lSTAFF §7» Only for players");
            return false;
        }

        Player p = (Player) sender;

        // This runs before the permission check, so any player who tries the command is taken off
        // the hidden list, even one without chat.sc.
        HideSc.setAbleToSeeChat(p.getName());

        if(!p.hasPermission("chat.sc")){
            p.sendMessage(Color("§4§lSTAFF §7»You don't have enough Permissions"));
            return false;
        }

        // Color runs over the whole line, so & codes typed by the sender also become formatting.
        // Each argument is followed by a space, and with no arguments only the prefix is sent.
        String mess = "§4&lSTAFF §7» " + p.getDisplayName() + ": ";

        for(String s : args){
            mess += (s + " ");
        }

        for(Player player : Bukkit.getOnlinePlayers()){
            if(!HideSc.getHidden().contains(player.getName())){
                if(player.hasPermission("chat.sc")) {
                    HideSc.setAbleToSeeChat(p.getName());
                    player.sendMessage(Color(mess));
                }
            }
        }


        return true;
    }
}
