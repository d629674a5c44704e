// Stand-in for the absent host: the type of a data field or query column.
package dtv.data2.access;

import java.sql.Types;

public enum FieldDataType {
    STRING, INTEGER, LONG, DECIMAL, BOOLEAN, DATE, OBJECT;

    /** The Java class of values of this type. */
    public Class<?> getClassForType() {
        switch (this) {
            case STRING:
                return String.class;
            case INTEGER:
                return Integer.class;
            case LONG:
                return Long.class;
            case DECIMAL:
                return java.math.BigDecimal.class;
            case BOOLEAN:
                return Boolean.class;
            case DATE:
                return java.util.Date.class;
            default:
                return Object.class;
        }
    }

    /** The type of values of a Java class (OBJECT when it is none of the others). */
    public static FieldDataType forClass(Class<?> argClass) {
        for (FieldDataType type : values()) {
            if (type != OBJECT && (type.getClassForType() == argClass || (argClass.isPrimitive()
                    && java.lang.invoke.MethodType.methodType(argClass).wrap().returnType() == type.getClassForType()))) {
                return type;
            }
        }
        return OBJECT;
    }

    /** The type of a JDBC column type. */
    public static FieldDataType forSqlType(int argSqlType) {
        switch (argSqlType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.CLOB:
                return STRING;
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.TINYINT:
                return INTEGER;
            case Types.BIGINT:
                return LONG;
            case Types.DECIMAL:
            case Types.NUMERIC:
            case Types.DOUBLE:
            case Types.FLOAT:
            case Types.REAL:
                return DECIMAL;
            case Types.BOOLEAN:
            case Types.BIT:
                return BOOLEAN;
            case Types.DATE:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return DATE;
            default:
                return OBJECT;
        }
    }
}
