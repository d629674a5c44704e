// Stand-in for the absent host: the document builder's keyed texts; config key KeyedText.<code>.<subcode> (the same text for every date and locale).
package dtv.docbuilding;

import java.util.Date;
import java.util.Locale;

import standin.HostConfig;

public class DocBuilderFieldFactory {
    private static final DocBuilderFieldFactory INSTANCE = new DocBuilderFieldFactory();

    public static DocBuilderFieldFactory getInstance() {
        return INSTANCE;
    }

    /** The text of a code and subcode, else (argUseDefault) of the code's DEFAULT subcode; null when there is none. */
    public String getKeyedText(Date argDate, String argCode, String argSubCode, Locale argLocale, boolean argUseDefault) {
        String text = HostConfig.get("KeyedText." + argCode + "." + argSubCode);
        return (text == null && argUseDefault) ? HostConfig.get("KeyedText." + argCode + ".DEFAULT") : text;
    }
}
