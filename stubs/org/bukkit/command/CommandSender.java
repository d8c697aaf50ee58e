// Stand-in for the Bukkit API: holds the permissions given (null: all, as the console).
package org.bukkit.command;

import java.util.Set;

import org.bukkit.entity.Player;

public class CommandSender {

    final String name;
    final Set<String> permissions;

    public CommandSender(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println((this instanceof Player ? "[to " + name + "] " : "[console] ") + message);
    }
}
