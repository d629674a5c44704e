// Stand-in for the absent host: character helpers.
package dtv.util;

import java.text.Normalizer;

public final class CharUtils {
    private CharUtils() {
    }

    /** The character without its accent (é gives e); a character without one is kept. */
    public static char removeAccents(char argChar) {
        String base = Normalizer.normalize(String.valueOf(argChar), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return base.length() == 1 ? base.charAt(0) : argChar;
    }
}
