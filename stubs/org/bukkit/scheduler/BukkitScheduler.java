// Stand-in for the Bukkit API: delays are in ticks, 20 a second.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

    void runTaskLater(Plugin plugin, Runnable task, long delay);
}
