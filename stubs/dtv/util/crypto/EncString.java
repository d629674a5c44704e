// Stand-in for the absent host: a sensitive value (a card number, a key) kept apart from plain strings.
package dtv.util.crypto;

import java.io.Serializable;

public final class EncString implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String _value;

    private EncString(String argValue) {
        _value = argValue;
    }

    /** The value held, or null for null. */
    public static EncString valueOf(String argValue) {
        return (argValue == null) ? null : new EncString(argValue);
    }

    /** An empty value. */
    public static EncString blank() {
        return new EncString("");
    }

    /** The value that argValue holds, or null. */
    public static String getSensitiveData(EncString argValue) {
        return (argValue == null) ? null : argValue._value;
    }

    /** A value already in the clear is itself. */
    public static String getSensitiveData(String argValue) {
        return argValue;
    }

    /** True for null or an empty value. */
    public static boolean isEmpty(EncString argValue) {
        return argValue == null || argValue._value.isEmpty();
    }

    /** The length of the value held. */
    public int length() {
        return _value.length();
    }

    /** Two values are equal when they hold the same text (a PIN and its re-entry). */
    @Override
    public boolean equals(Object argOther) {
        return argOther instanceof EncString && _value.equals(((EncString) argOther)._value);
    }

    @Override
    public int hashCode() {
        return _value.hashCode();
    }

    /** A mask, never the value. */
    @Override
    public String toString() {
        return "****";
    }
}
