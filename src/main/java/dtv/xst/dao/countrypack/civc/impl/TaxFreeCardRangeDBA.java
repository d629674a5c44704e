/*
 * Adapts the tax-free card range record to JDBC. The adapter keeps its own copy of the nine
 * columns, filled either from a TaxFreeCardRangeDAO by fill(IDataAccessObject) or from a query row
 * by the filler, and handed back to a DAO by loadDAO. It supplies the SQL text for select, insert,
 * update and delete, together with parameter value arrays and parallel type-code arrays whose
 * order must match the placeholders. The four key columns organization_id, rtl_loc_id, wkstn_id
 * and range_start form the WHERE condition, which is kept apart from the UPDATE and DELETE text.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.TaxFreeCardRangeId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Representation of the CIVC_TAXFREE_CARD_RANGE table.
 */
public class TaxFreeCardRangeDBA  implements IJDBCTableAdapter {

    private static final long serialVersionUID = 473005366;
    

        private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private String _rangeStart;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _rangeEnd;
    /**
     * The column order here fixes the indexes the filler reads, from 1 for organization_id through
     * 9 for range_end.
     */
    final private static String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.range_start, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.range_end FROM civc_taxfree_card_range t";
    final private static String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND range_start = ?  ";
    public String getSelect() {
      return getSelectImpl();
    }
    private String getSelectImpl() {
      return SELECT_OBJECT;
    }
    public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
    }


    /**
     * Placeholders follow the same column order as the select. getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT list their values and codes in that order.
     */
    final private static String[] INSERT_OBJECT = {"INSERT INTO civc_taxfree_card_range(organization_id, rtl_loc_id, wkstn_id, range_start, create_date, create_user_id, update_date, update_user_id, range_end) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    public String[] getInsert() {return INSERT_OBJECT;}
    public Object[][] getInsertParameters() {
      Object[][] insertParameterObject = {
      {_organizationId,_retailLocationId,_workstationId,_rangeStart,_createDate,_createUserId,_updateDate,_updateUserId,_rangeEnd}
      };
      return insertParameterObject;
    }
    /**
     * Codes run parallel to the insert values: -5 for the three Long keys, 91 for the two dates
     * and 12 for the strings.
     */
    final private static int[][] INSERT_PARAMETER_TYPES_OBJECT = {
      {-5, -5, -5, 12, 91, 12, 91, 12, 12}};

    public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only update_date, update_user_id and range_end are rewritten. The key columns and the create
     * fields keep their stored values.
     */
    final private static String[] UPDATE_OBJECT = {"UPDATE civc_taxfree_card_range SET update_date = ?, update_user_id = ?, range_end = ?"};
    public String[] getUpdate() {return UPDATE_OBJECT;}
    public Object[][] getUpdateParameters() {
      Object[][] updateParameterObject = {
      {_updateDate,_updateUserId,_rangeEnd}
      };
      return updateParameterObject;
    }
    private final static int [][] UPDATE_PARAMETER_TYPE_OBJECT = {{
             91, 12, 12
    }
    };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    final private static String[] DELETE_OBJECT = {"DELETE FROM civc_taxfree_card_range"};
    public String[] getDelete() {return DELETE_OBJECT;}

    /**
     * Same text as SELECT_WHERE_OBJECT. Its four placeholders are bound in this order from
     * getWhereParameters, or by writeObjectId.
     */
    final private static String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND range_start = ?  ";
    public String getWhere() {return WHERE_OBJECT;}

    public Object[] getWhereParameters() {
      Object[] whereParameterObject = {
      _organizationId,_retailLocationId,_workstationId,_rangeStart
      };
      return whereParameterObject;
    }
    private final static int [] WHERE_PARAMETER_OBJECT = {
             -5, -5, -5, 12
    };

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }
    public String getTableName() {
        return "civc_taxfree_card_range";
    }
    public IFiller getFiller() {
				return getFillerImpl();
    }
    private IFiller getFillerImpl() {
        return new TaxFreeCardRangeFiller(this);
    }

    /**
     * Reads one ResultSet row straight into the parent adapter's private fields, by the column
     * indexes of SELECT_OBJECT.
     */
    private static class TaxFreeCardRangeFiller implements IFiller {
        private TaxFreeCardRangeDBA _parent;
        public TaxFreeCardRangeFiller(TaxFreeCardRangeDBA argParent) {
            _parent = argParent;
        }
        public void fill(ResultSet argResultSet) throws SQLException {

	        long organizationIdValue = argResultSet.getLong(1); // organizationId
	        // getLong returns 0 for SQL NULL, so getObject is used to tell a stored 0 from NULL.
	        // Example: a stored 0 sets the field to 0L, while NULL leaves the field as it was,
	        // which is null on a fresh adapter.
	        if (organizationIdValue != 0 || argResultSet.getObject(1) != null) {
		        _parent._organizationId = organizationIdValue;
	        }
	        long retailLocationIdValue = argResultSet.getLong(2); // retailLocationId
	        if (retailLocationIdValue != 0 || argResultSet.getObject(2) != null) {
		        _parent._retailLocationId = retailLocationIdValue;
	        }
	        long workstationIdValue = argResultSet.getLong(3); // workstationId
	        if (workstationIdValue != 0 || argResultSet.getObject(3) != null) {
		        _parent._workstationId = workstationIdValue;
	        }
	        _parent._rangeStart = argResultSet.getString(4); // rangeStart
                    // A timestamp becomes a DtvDate built from its millisecond value. Unlike the
                    // Long columns, a NULL here clears the field to null.
                    Timestamp createTimestamp = argResultSet.getTimestamp(5); // createDate
                    if (createTimestamp != null) {
                        _parent._createDate = new DtvDate(createTimestamp.getTime());
                 } else {
                    _parent._createDate = null;
                  }
	        _parent._createUserId = argResultSet.getString(6); // createUserId
                    Timestamp updateTimestamp = argResultSet.getTimestamp(7); // updateDate
                    if (updateTimestamp != null) {
                        _parent._updateDate = new DtvDate(updateTimestamp.getTime());
                 } else {
                    _parent._updateDate = null;
                  }
	        _parent._updateUserId = argResultSet.getString(8); // updateUserId
	        _parent._rangeEnd = argResultSet.getString(9); // rangeEnd
        }
    }
    /**
     * argDAO must be a TaxFreeCardRangeDAO, or the cast throws ClassCastException. State changes
     * are suppressed before the nine setter calls and switched back on afterwards, and the same
     * DAO instance is returned.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
	    argDAO.suppressStateChanges(true);
	    TaxFreeCardRangeDAO dao = (TaxFreeCardRangeDAO) argDAO;
	    dao.setOrganizationId(_organizationId);
	    dao.setRetailLocationId(_retailLocationId);
	    dao.setWorkstationId(_workstationId);
	    dao.setRangeStart(_rangeStart);
	    dao.setCreateDate(_createDate);
	    dao.setCreateUserId(_createUserId);
	    dao.setUpdateDate(_updateDate);
	    dao.setUpdateUserId(_updateUserId);
	    dao.setRangeEnd(_rangeEnd);
	    argDAO.suppressStateChanges(false);
	    return dao;
    }

    public IDataAccessObject loadDefaultDAO() {
	    return loadDAO(new TaxFreeCardRangeDAO());
    }
    /**
     * Copies the DAO's fields into this adapter, so the insert, update and where parameter arrays
     * then reflect that DAO.
     */
    public void fill(IDataAccessObject argDAO) {
	    TaxFreeCardRangeDAO dao = (TaxFreeCardRangeDAO) argDAO;
	    _organizationId = dao.getOrganizationId();
	    _retailLocationId = dao.getRetailLocationId();
	    _workstationId = dao.getWorkstationId();
	    _rangeStart = dao.getRangeStart();
	    _createDate = dao.getCreateDate();
	    _createUserId = dao.getCreateUserId();
	    _updateDate = dao.getUpdateDate();
	    _updateUserId = dao.getUpdateUserId();
	    _rangeEnd = dao.getRangeEnd();
    }
    public void fill(IJDBCTableAdapter argAdapter) {
	    // Intentionally does nothing.
    }
    public boolean isExtensible() {
	    return false;
    }
    /**
     * Binds the key in WHERE placeholder order. The three Long parts are unboxed for setLong, so a
     * null one throws NullPointerException.
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        TaxFreeCardRangeId id = (TaxFreeCardRangeId)argId;
            argStatement.setLong(1, id.getOrganizationId());
            argStatement.setLong(2, id.getRetailLocationId());
            argStatement.setLong(3, id.getWorkstationId());
            argStatement.setString(4, id.getRangeStart());

        return argStatement;
    }
    /**
     * Built from the adapter's own key fields, so it reflects the last fill, not any DAO directly.
     */
    public IObjectId getObjectId() {
        TaxFreeCardRangeId id = new TaxFreeCardRangeId();
            id.setOrganizationId(_organizationId);
            id.setRetailLocationId(_retailLocationId);
            id.setWorkstationId(_workstationId);
            id.setRangeStart(_rangeStart);
        return id;
    }

    /**
     * No implementing class is specified.
     * @return  String  always null.
     */
    public String getImplementingClass() {
			return null;
    }

}
