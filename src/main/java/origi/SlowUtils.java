/*
 * Keeps the chat slowdown state in static fields shared across the plugin and lists the players
 * currently held back, each for slowtime seconds after setSlow.
 */
package origi;

import java.util.ArrayList;

import org.bukkit.Bukkit;

public class SlowUtils {

    public static boolean slowmode;
    public static boolean pausemode;
    public static int slowtime;
    public static ArrayList<String> slowplayers = new ArrayList<>();


    public static void init() {
        slowmode = false;
        pausemode = false;
        slowtime = 0;
        slowplayers.clear();
    }

    public static void setSlow(String name) {
        slowplayers.add(name);
        // slowtime is read when this is called; at 20 ticks a second, 3 gives 60 ticks.
        Bukkit.getScheduler().runTaskLater(Main.plugin, () -> slowplayers.remove(name), slowtime * 20L);
    }


}
