package origi;

import java.util.ArrayList;

public class SilenceUtils {

    /**
     * Removal drops only the first matching name.
     */
    public static ArrayList<String> cantTalk = new ArrayList<>();


    public static void addToChat(String string) {
        cantTalk.add(string);
    }

    public static void removeFromChat(String string){
        cantTalk.remove(string);
    }


}
