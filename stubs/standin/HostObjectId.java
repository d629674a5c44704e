// Stand-in for the absent host: shared base of the host's key classes; the string form is "org::key1::key2...".
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import dtv.data2.access.AbstractObjectId;

/**
 * Subclasses supply the keys; setValue turns a missing or empty part into a null key, the type
 * name drops the class name's last two characters (FooId gives Foo), and equality compares string
 * forms of the same class.
 */
public abstract class HostObjectId extends AbstractObjectId {
    private static final long serialVersionUID = 1L;

    /** The key values after the organization id, in order. */
    protected abstract Object[] getKeys();

    /** Sets the key values after the organization id from their string forms (null for an empty part). */
    protected abstract void setKeys(String[] argParts);

    @Override
    public String getDtxTypeName() {
        String name = getClass().getSimpleName();
        return name.substring(0, name.length() - 2);
    }

    @Override
    public void setValue(String argValue) {
        String[] parts = argValue.split("::", -1);
        setOrganizationId(toLong(parts[0]));
        String[] keys = new String[getKeys().length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = (i + 1 < parts.length && !parts[i + 1].isEmpty()) ? parts[i + 1] : null;
        }
        setKeys(keys);
    }

    @Override
    public boolean validate() {
        return getOrganizationId() != null && Arrays.stream(getKeys()).allMatch(Objects::nonNull);
    }

    protected static Long toLong(String argValue) {
        return (argValue == null || argValue.isEmpty()) ? null : Long.valueOf(argValue);
    }

    protected static Date toDate(String argValue) {
        try {
            return (argValue == null) ? null : new SimpleDateFormat("yyyy-MM-dd").parse(argValue);
        }
        catch (ParseException ex) {
            throw new IllegalArgumentException(argValue, ex);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(getOrganizationId()));
        for (Object key : getKeys()) {
            sb.append("::").append((key instanceof Date) ? new SimpleDateFormat("yyyy-MM-dd").format((Date) key) : key);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object argOther) {
        return argOther != null && argOther.getClass() == getClass() && toString().equals(argOther.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
