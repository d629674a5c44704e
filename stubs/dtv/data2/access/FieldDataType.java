// Stand-in for the absent host: the type of a data field or query column.
package dtv.data2.access;

import java.sql.Types;

public enum FieldDataType {
    STRING, INTEGER, LONG, DECIMAL, BOOLEAN, DATE, OBJECT;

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
