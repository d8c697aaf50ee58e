/*
 * Shared static list of silenced player names, checked by SilenceListener on each chat message.
 */
package origi;

import java.util.ArrayList;

public class SilenceUtils {

    public static ArrayList<String> cantTalk = new ArrayList<>();


    /**
     * Nothing checks for an existing entry, and remove drops only the first match, so a name
     * silenced twice needs two unsilence calls.
     */
    public static void silence(String name) {
        cantTalk.add(name);
    }

    public static void unsilence(String name){
        cantTalk.remove(name);
    }


}
