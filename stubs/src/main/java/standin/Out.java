// Stand-in for the game: every line the host prints goes through here, tagged ("[chat] ", "[sound] ", ...).
package standin;

import java.util.ArrayList;
import java.util.List;

public final class Out {

    /** Every line printed since the last clear, for tests. */
    public static final List<String> LINES = new ArrayList<>();

    public static void line(String tag, String text) {
        String line = "[" + tag + "] " + text;
        LINES.add(line);
        System.out.println(line);
    }

    private Out() {}
}
