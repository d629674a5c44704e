// Stand-in for the absent host: XML text helpers.
package dtv.util;

public final class XmlUtils {
    private XmlUtils() {
    }

    /** Replaces the text of each element of this tag, from argStart on, by asterisks. */
    public static void maskTagContents(StringBuilder argXml, String argTag, int argStart) {
        int from = argStart;
        while (true) {
            int open = argXml.indexOf("<" + argTag + ">", from);
            if (open < 0) {
                return;
            }
            int start = open + argTag.length() + 2;
            int end = argXml.indexOf("</" + argTag + ">", start);
            if (end < 0) {
                return;
            }
            for (int i = start; i < end; i++) {
                argXml.setCharAt(i, '*');
            }
            from = end;
        }
    }
}
