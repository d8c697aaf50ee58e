package origi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays lines to the plugin as the stand-in server enables it; reads its output without colours.
 */
public class ChatTest {

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    @Before
    public void start() throws Exception {
        // Autoflush keeps the output complete; run resets the buffer before each script, so
        // anything printed while enabling is dropped.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = Server.start();
        HideSc.hidden.clear();
        SilenceUtils.cantTalk.clear();
    }

    List<String> run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        // "§." removes each section sign with the character after it, so "§6§lSilence §8» x"
        // becomes "Silence » x".
        return Arrays.asList(out.toString(StandardCharsets.UTF_8).replaceAll("§.", "").split("\n"));
    }

    @Test
    public void staffChatReachesStaffOnly() {
        // Only senders with chat.sc receive the message; the console and bob get refusals instead.
        assertEquals(List.of("[to ann] STAFF » ann: hi all ", "[to cy] STAFF » ann: hi all ",
                "[console] STAFF » Only for players", "[to bob] STAFF »You don't have enough Permissions"),
                run("join ann chat.sc", "join bob", "join cy chat.sc", "ann /sc hi all", "console /sc x", "bob /sc x"));
    }

    @Test
    public void hideScLastsUntilOwnSc() {
        assertEquals(List.of("[to cy] STAFF » Disabled Staff Chat", "[to ann] STAFF » ann: a ",
                "[to ann] STAFF » cy: b ", "[to cy] STAFF » cy: b "),
                run("join ann chat.sc", "join cy chat.sc", "cy /hidesc", "ann /sc a", "cy /sc b"));
    }

    @Test
    public void slowChatHoldsEachPlayerBack() {
        String wait = "[to ann] Chatslow » The chat is in slowmode! Please wait 3 a seconds between each messages";
        // ann speaks at tick 0 and is held 60 ticks; at tick 40 "ann 3" is refused, at tick 60 the
        // release runs so "ann 4" passes; vip, with the bypass permission, is never held, and
        // after "off" ann chats freely.
        assertEquals(List.of("[console] Chatslow enabled! Time between two messages: 3 seconds",
                "[broadcast] Chatslow » The chat has been slowed to 3 seconds", "<ann> 1", wait, "<vip> a",
                "<vip> b", wait, "<ann> 4", "[console] Chatslow » Slowmode disabled",
                "[broadcast] Chatslow > Slowmode is no longer in slowmode", "<ann> 5", "<ann> 6"),
                run("join ann", "join vip chat.slowchat.bypass", "console /slowchat 3", "ann 1", "ann 2", "vip a",
                        "vip b", "wait 2", "ann 3", "wait 1", "ann 4", "console /slowchat off", "ann 5", "ann 6"));
    }

    @Test
    public void slowChatArguments() {
        String usage = "[console] Chatslow » Usage: /slowchat <time in seconds> OR /slowchat off";
        String off = "[console] Chatslow > Slowmode disabled";
        // Expected order: no permission, no argument, then "fast", "-5" and "9999999999" (beyond
        // the int range) each give usage, while "0" and "00" both turn slowmode off; broadcasts
        // are filtered out.
        assertEquals(List.of("[to ann] Chatslow » You don't have permission",
                "[console] Chatslow » The usage for this command is /slow chat {time}", usage, usage, usage, off, off),
                run("join ann", "ann /slowchat 5", "console /slowchat", "console /slowchat fast",
                        "console /slowchat -5", "console /slowchat 9999999999", "console /slowchat 0",
                        "console /slowchat 00").stream().filter(line -> !line.startsWith("[broadcast]")).toList());
    }

    @Test
    public void pauseModeStopsAllButBypass() {
        // Pause mode is switched on through the static field directly; the refusal then shows
        // slowtime as 0.
        SlowUtils.pausemode = true;
        assertEquals(List.of("[to ann] Chatslow » The chat is in slowmode! Please wait 0 a seconds between each messages",
                "<vip> hi"), run("join ann", "join vip chat.slowchat.bypass", "ann hi", "vip hi"));
    }

    @Test
    public void silenceTogglesAPlayer() {
        // The second /silence on bob lifts it, and ann's own chat is unaffected meanwhile.
        assertEquals(List.of("[to ann] Silence » bob has been silenced",
                "[to bob] Silence » Sorry but chat has been silenced", "<ann> hi",
                "[to ann] Silence » bob can talk again", "<bob> back"),
                run("join ann chat.silence", "join bob", "ann /silence bob", "bob hi", "ann hi", "ann /silence bob",
                        "bob back"));
    }

    @Test
    public void silenceRules() {
        // mod holds chat.silence.bypass, so being silenced does not stop mod's chat; the missing
        // name and bob's missing permission leave ann unsilenced.
        assertEquals(List.of("[to ann] Silence » mod has been silenced", "<mod> hi",
                "[to ann] Silence » Usage: /silence <player>", "[to bob] Silence » You don't have permission",
                "<ann> hi"),
                run("join ann chat.silence", "join mod chat.silence.bypass", "join bob", "ann /silence mod", "mod hi",
                        "ann /silence", "bob /silence ann", "ann hi"));
    }
}
