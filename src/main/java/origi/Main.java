/*
 * Plugin entry point: on enable it binds the sc, hidesc, slowchat and silence commands to their
 * executors, registers the slow-chat and silence chat listeners, stores itself in the static
 * plugin field and runs SlowUtils.init.
 */
package origi;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {


    public static Plugin plugin;

    @Override
    public void onEnable(){
        this.getCommand("sc").setExecutor(new ScCommand());
        this.getCommand("hidesc").setExecutor(new HideSc());

        plugin = this;
        this.getServer().getPluginManager().registerEvents(new SlowchatListener(), this);
        SlowUtils.init();
        this.getCommand("slowchat").setExecutor(new SlowchatCommand());
        this.getCommand("silence").setExecutor(new SilenceCommand());
        this.getServer().getPluginManager().registerEvents(new SilenceListener(), this);

    }

    @Override
    public void onDisable(){

    }
}
