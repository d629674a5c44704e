// Stand-in for the absent host: copies one result-set row into a table adapter.
package dtv.data2.access.impl.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface IFiller {
    void fill(ResultSet argResultSet) throws SQLException;
}
