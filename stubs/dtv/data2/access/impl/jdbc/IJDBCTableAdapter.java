// Stand-in for the absent host: the SQL of one table and the copying between rows and a DAO.
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface IJDBCTableAdapter {
    String getSelect();

    String getSelectWhere();

    String[] getInsert();

    Object[][] getInsertParameters();

    int[][] getInsertParameterTypes();

    /** UPDATE statements without their WHERE clause (getWhere). */
    String[] getUpdate();

    Object[][] getUpdateParameters();

    int[][] getUpdateParameterTypes();

    /** DELETE statements without their WHERE clause (getWhere). */
    String[] getDelete();

    String getWhere();

    Object[] getWhereParameters();

    int[] getWhereParameterTypes();

    String getTableName();

    IFiller getFiller();

    IDataAccessObject loadDAO(IDataAccessObject argDao);

    IDataAccessObject loadDefaultDAO();

    void fill(IDataAccessObject argDao);

    void fill(IJDBCTableAdapter argAdapter);

    PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException;

    IObjectId getObjectId();

    boolean isExtensible();

    String getImplementingClass();
}
