// Stand-in for the Minecraft server: loads the plugin and plays the lines of standard input (README).
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager, BukkitScheduler {

    record Handler(EventHandler handler, Method method, Listener listener) {
    }

    record Task(long tick, Runnable task) {
    }

    final Map<String, PluginCommand> commands = new HashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console = new CommandSender("console", null);
    final List<Handler> handlers = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    long tick;
    JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = start();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.plugin.onDisable();
    }

    public static Server start() throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            server.commands.put((String) name, new PluginCommand());
        }
        server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        server.plugin.onEnable();
        return server;
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
            } else if (words[0].equals("wait")) {
                tick += Long.parseLong(words[1]) * 20;
                tasks.sort(Comparator.comparingLong(Task::tick));
                while (!tasks.isEmpty() && tasks.get(0).tick() <= tick) {
                    tasks.remove(0).task().run();
                }
            } else if (words[1].startsWith("/")) {
                String label = words[1].substring(1);
                commands.get(label).execute(words[0].equals("console") ? console : players.get(words[0]), label,
                        Arrays.copyOfRange(words, 2, words.length));
            } else {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(players.get(words[0]));
                for (Handler h : handlers) {
                    if (!event.isCancelled() || !h.handler().ignoreCancelled()) {
                        h.method().invoke(h.listener(), event);
                    }
                }
                if (!event.isCancelled()) {
                    System.out.println("<" + words[0] + "> " + line.trim().substring(words[0].length()).trim());
                }
            }
        } catch (Exception e) {
            System.out.println("[error] " + (e instanceof InvocationTargetException ? e.getCause() : e));
        }
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * This stub returns nothing, unlike Bukkit, whose broadcastMessage returns the number of
     * recipients.
     */
    public void broadcastMessage(String message) {
        System.out.println("[broadcast] " + message);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(method.getAnnotation(EventHandler.class), method, listener));
            }
        }
        handlers.sort(Comparator.comparing(h -> h.handler().priority()));
    }

    /**
     * Here tasks run only when a "wait" line advances the tick, and no BukkitTask is returned,
     * unlike Bukkit, which runs them as the server ticks and returns the task.
     */
    @Override
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + delay, task));
    }
}
