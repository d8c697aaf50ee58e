/*
 * Lets a sender holding chat.silence toggle one named player's silence: if the name is already in
 * SilenceUtils.cantTalk it calls SilenceUtils.unsilence, otherwise SilenceUtils.silence, then
 * reports which happened.
 */
package origi;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SilenceCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {

        if(!sender.hasPermission("chat.silence")) {
            sender.sendMessage("§6§lSilence §8» You don't have permission");
            // Returning true even on refusal keeps Bukkit from printing the command's usage text
            // from plugin.yml.
            return true;
        }

        if(args.length != 1) {
            sender.sendMessage("§6§lSilence §8» §eUsage: /silence <player>");
            return true;
        }

        // The name is matched exactly as typed; no online-player lookup is made.
        if(SilenceUtils.cantTalk.contains(args[0])) {
            SilenceUtils.unsilence(args[0]);
            sender.sendMessage("§6§lSilence §8» §e" + args[0] + " can talk again");
        } else {
            SilenceUtils.silence(args[0]);
            sender.sendMessage("§6§lSilence §8» §e" + args[0] + " has been silenced");
        }
        return true;
    }
}
