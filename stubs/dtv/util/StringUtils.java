// Stand-in for the absent host: string helpers, doing what their names say.
package dtv.util;

public final class StringUtils {
    public static final String NEW_LINE = System.lineSeparator();

    private StringUtils() {
    }

    /** An e-mail address: a local part, an @ and a domain with a dot, no spaces. */
    public static boolean isValidEmailAddress(String argValue) {
        return argValue != null && argValue.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    public static boolean isEmpty(Object argValue) {
        return argValue == null || argValue.toString().trim().isEmpty();
    }

    /** Whether the text is one or more digits 0-9. */
    public static boolean isPositiveDigit(String argValue) {
        return argValue != null && argValue.matches("[0-9]+");
    }

    /** The value, or "" for null. */
    public static String nonNull(Object argValue) {
        return (argValue == null) ? "" : argValue.toString();
    }

    /** The value, or null when it is empty. */
    public static String nonEmpty(String argValue) {
        return isEmpty(argValue) ? null : argValue;
    }

    /** The two values joined; a null part counts as "". */
    public static String append(Object argFirst, Object argSecond) {
        return nonNull(argFirst) + nonNull(argSecond);
    }

    /** The parts joined; a null part counts as "". */
    public static String append(String... argParts) {
        return join(argParts, "");
    }

    /** The last argLength characters (all of them when shorter; null stays null). */
    public static String right(String argValue, int argLength) {
        if (argValue == null || argLength >= argValue.length()) {
            return argValue;
        }
        return argValue.substring(argValue.length() - Math.max(argLength, 0));
    }

    /** The characters from argStart to argEnd, clipped to the text; null stays null. */
    public static String slice(String argValue, int argStart, int argEnd) {
        if (argValue == null) {
            return null;
        }
        int start = Math.min(Math.max(argStart, 0), argValue.length());
        return argValue.substring(start, Math.max(start, Math.min(argEnd, argValue.length())));
    }

    /** Whether the text is a number (an optional sign, digits and a decimal point). */
    public static boolean isNumber(String argValue) {
        return argValue != null && argValue.trim().matches("[+-]?\\d+(\\.\\d+)?");
    }

    /** The parts of the value between the separators (null gives none). */
    public static String[] split(String argValue, char argSeparator) {
        return (argValue == null) ? new String[0] : argValue.split(java.util.regex.Pattern.quote(String.valueOf(argSeparator)), -1);
    }

    /** The text padded with spaces on the right to the length (a longer text stays as it is; null counts as ""). */
    public static String rightPadSpaces(String argValue, int argLength) {
        return String.format("%-" + Math.max(argLength, 1) + "s", nonNull(argValue));
    }

    /** Whether the text is not empty and only digits. */
    public static boolean isDigit(String argValue) {
        return argValue != null && !argValue.isEmpty() && argValue.chars().allMatch(Character::isDigit);
    }

    /** Whether the two are equal ignoring case; two nulls are equal. */
    public static boolean equivalentIgnoreCase(String argFirst, String argSecond) {
        return (argFirst == null) ? argSecond == null : argFirst.equalsIgnoreCase(argSecond);
    }

    /** Compares ignoring case and white space; null sorts first. */
    public static int compareIgnoreCaseIgnoreWhiteSpace(String argFirst, String argSecond) {
        String first = (argFirst == null) ? null : argFirst.replaceAll("\\s", "");
        String second = (argSecond == null) ? null : argSecond.replaceAll("\\s", "");
        if (first == null || second == null) {
            return (first == null) ? ((second == null) ? 0 : -1) : 1;
        }
        return first.compareToIgnoreCase(second);
    }

    /** The text with its letters and digits only. */
    public static String removeNonAlphaNumeric(String argValue) {
        return argValue == null ? null : argValue.replaceAll("[^\\p{L}\\p{Nd}]", "");
    }

    /** The text left-padded with zeros to the length. */
    public static String leftPadZeros(String argValue, int argLength) {
        StringBuilder sb = new StringBuilder(nonNull(argValue));
        while (sb.length() < argLength) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    public static String leftPadZeros(long argValue, int argLength) {
        StringBuilder sb = new StringBuilder(Long.toString(argValue));
        while (sb.length() < argLength) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /** The value trimmed (FULL: at both ends); null stays null. */
    public static String trim(String argValue, StringTrimType argType) {
        return (argValue == null) ? null : argValue.trim();
    }

    /** Replaces every occurrence of argFrom in the buffer by argTo; the same buffer comes back. */
    public static StringBuilder replaceAll(StringBuilder argText, String argFrom, String argTo) {
        int index = argText.indexOf(argFrom);
        while (index >= 0) {
            argText.replace(index, index + argFrom.length(), argTo);
            index = argText.indexOf(argFrom, index + argTo.length());
        }
        return argText;
    }

    public static StringBuffer replaceAll(StringBuffer argText, String argFrom, String argTo) {
        int index = argText.indexOf(argFrom);
        while (index >= 0) {
            argText.replace(index, index + argFrom.length(), argTo);
            index = argText.indexOf(argFrom, index + argTo.length());
        }
        return argText;
    }

    /** The text with each ${name} replaced by the map's value of that name. */
    public static String replaceVariables(String argText, java.util.Map<String, String> argValues) {
        String text = argText;
        for (java.util.Map.Entry<String, String> entry : argValues.entrySet()) {
            text = text.replace("${" + entry.getKey() + "}", entry.getValue());
        }
        return text;
    }

    /** The UTF-8 bytes of the text, null for null. */
    /** The UTF-8 text of the bytes; null stays null. */
    public static String getString(byte[] argBytes) {
        return (argBytes == null) ? null : new String(argBytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static byte[] getBytes(String argText) {
        return (argText == null) ? null : argText.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The first argLength characters of the text (all of a shorter one), null for null. */
    public static String left(String argText, int argLength) {
        return (argText == null || argText.length() <= argLength) ? argText : argText.substring(0, argLength);
    }

    /** The texts joined with the separator between them. */
    public static String join(java.util.Collection<?> argValues, String argSeparator) {
        return argValues.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(argSeparator));
    }

    /** The text repeated to the length. */
    public static String fill(String argText, int argLength) {
        StringBuilder text = new StringBuilder();
        while (text.length() < argLength) {
            text.append(argText);
        }
        return text.substring(0, argLength);
    }

    /** The text padded on the left with the character to the length. */
    public static String leftPad(String argText, int argLength, char argPad) {
        StringBuilder text = new StringBuilder();
        for (int i = (argText == null) ? 0 : argText.length(); i < argLength; i++) {
            text.append(argPad);
        }
        return text.append(argText == null ? "" : argText).toString();
    }

    /** The parts joined by the separator; null parts count as empty. */
    public static String join(String[] argParts, String argSeparator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < argParts.length; i++) {
            sb.append((i > 0) ? argSeparator : "").append(nonNull(argParts[i]));
        }
        return sb.toString();
    }

    /** The text with its escapes (backslash n, t, r and backslash itself) turned into the characters they stand for. */
    public static String unescape(String argValue) {
        if (argValue == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < argValue.length(); i++) {
            char c = argValue.charAt(i);
            if (c == '\\' && i + 1 < argValue.length()) {
                char next = argValue.charAt(++i);
                sb.append((next == 'n') ? '\n' : (next == 't') ? '\t' : (next == 'r') ? '\r' : next);
            }
            else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
