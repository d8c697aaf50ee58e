/*
 * Handles /slowchat. After a permission check and a check for exactly one argument, the argument
 * either turns slow mode off (the word off, or any all-zero number) or turns it on with a delay in
 * seconds. Each change writes the static SlowUtils fields that SlowchatListener reads on every
 * chat message. The new state is also broadcast to the whole server.
 */
package origi;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SlowchatCommand implements CommandExecutor {




    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {


            if(!sender.hasPermission("chat.slowchat")) {
                sender.sendMessage("§6§lChatslow §8» You don't have permission");
                // Every path returns true and sends its own text, so Bukkit never adds the
                // command's usage line as well.
                return true;
            }

            if(args.length == 0||args.length > 1) {
                sender.sendMessage("§6§lChatslow §8» §eThe usage for this command is /slow chat {time}");
                return true;
            }

            // Any argument that is not a number of at most 9 digits is accepted only as "off";
            // negative, decimal or longer values get the usage text.
            if(!args[0].matches("^[0-9]{1,9}$")){

                 if(args[0].equalsIgnoreCase("off")){
                    SlowUtils.slowmode = false;
                    SlowUtils.slowtime = 0;
                    // Empties the names SlowchatListener uses to cancel repeat messages, so no one
                    // is still held back by the old setting.
                    SlowUtils.slowplayers.clear();
                    sender.sendMessage("§6§lChatslow §8» Slowmode disabled");

                    Bukkit.getServer().broadcastMessage("§6§lChatslow §8> Slowmode is no longer in slowmode");
                    return true;}else{
                     sender.sendMessage("§6§lChatslow §8» Usage: /slowchat <time in seconds> OR /slowchat off");
                     return true;
                 }
            }

            // Any all-zero number disables.
            if(args[0].matches("^0+$")){
                SlowUtils.slowmode = false;
                SlowUtils.slowtime = 0;
                SlowUtils.slowplayers.clear();
                sender.sendMessage("§6§lChatslow §8> Slowmode disabled");

                Bukkit.getServer().broadcastMessage("§6§lChatslow §8» Slowmode is no longer in slowmode");
                return true;
            }else{
                // Example: /slowchat 007 passes the digit check and fails the all-zero check, then
                // parses to 7, giving a 7 second slow mode. 0 and 000 are caught by the branch
                // above.
                SlowUtils.slowmode = true;
                // The argument has at most 9 digits, so parseInt never overflows.
                SlowUtils.slowtime = Integer.parseInt(args[0]);
                sender.sendMessage("§6§lChatslow enabled! §8Time between two messages: " + SlowUtils.slowtime + " seconds");

                Bukkit.getServer().broadcastMessage("§6§lChatslow §8» The chat has been slowed to " + SlowUtils.slowtime + " seconds");
                return true;
            }
        }
}
