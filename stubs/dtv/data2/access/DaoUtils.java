// Stand-in for the absent host: converts DAO field values to and from text by their java.sql.Types code.
package dtv.data2.access;

import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.sql.Types;
import java.time.Instant;
import java.util.Base64;
import java.util.Date;

public final class DaoUtils {
    private DaoUtils() {
    }

    /**
     * The text form of a field: dates as ISO-8601 instants, binary columns as Base64 of the
     * Java-serialized value, everything else as toString().
     */
    /** True when a country-pack model has changes not yet saved; the host's objects keep no save state here. */
    public static boolean isTreeDirty(IDataModel argModel) {
        return (argModel instanceof dtv.data2.access.impl.IDataModelImpl)
            && !dtv.data2.access.impl.DaoState.isClean(((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO());
    }

    public static String getXmlSafeFieldValue(int argType, Object argValue) {
        if (argValue == null) {
            return null;
        }
        switch (argType) {
            case Types.DATE:
            case Types.TIMESTAMP:
                return ((Date) argValue).toInstant().toString();
            case Types.LONGVARBINARY:
                try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(argValue);
                    out.flush();
                    return Base64.getEncoder().encodeToString(bytes.toByteArray());
                }
                catch (IOException ex) {
                    throw new DtxException("Cannot serialize " + argValue, ex);
                }
            default:
                return argValue.toString();
        }
    }

    /** The value of a field's text form, typed by its java.sql.Types code. */
    public static Object getFieldValueForXmlString(int argType, String argValue) {
        if (argValue == null) {
            return null;
        }
        switch (argType) {
            case Types.BIGINT:
                return Long.valueOf(argValue);
            case Types.INTEGER:
                return Integer.valueOf(argValue);
            case Types.DECIMAL:
                return new BigDecimal(argValue);
            case Types.BIT:
                return Boolean.valueOf(argValue);
            case Types.DATE:
            case Types.TIMESTAMP:
                return new DtvDate(Date.from(Instant.parse(argValue)));
            case Types.LONGVARBINARY:
                try (ObjectInputStream in =
                        new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(argValue)))) {
                    return in.readObject();
                }
                catch (IOException | ClassNotFoundException ex) {
                    throw new DtxException("Cannot deserialize " + argValue, ex);
                }
            default:
                return argValue;
        }
    }

    /** True when both are null or equal. */
    public static boolean equivalent(Object argFirst, Object argSecond) {
        return java.util.Objects.equals(argFirst, argSecond);
    }
}
