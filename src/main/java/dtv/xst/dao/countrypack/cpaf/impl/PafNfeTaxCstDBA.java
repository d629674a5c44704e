/*
 * Maps PafNfeTaxCstDAO to the cpaf_nfe_tax_cst table for the JDBC layer. It supplies SQL text,
 * parameter arrays with a type code per column, and a filler that reads one result row. On a
 * write, fill(DAO) copies the DAO's values into this adapter's fields, and the parameter getters
 * then read those fields. On a read, the filler copies a row into the fields and loadDAO pushes
 * them into a DAO. The five key columns form both the WHERE clauses and the object id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Representation of the CPAF_NFE_TAX_CST table.
 */
public class PafNfeTaxCstDBA  implements IJDBCTableAdapter {

    private static final long serialVersionUID = 733684081L;

    private Long _organizationId;
    private String _transTypeCode;
    private String _taxLocationId;
    private String _taxGroupId;
    private String _taxAuthorityId;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _cst;
    /**
     * This column order fixes the ResultSet indexes read by PafNfeTaxCstFiller.
     */
    final private static String SELECT_OBJECT = "SELECT t.organization_id, t.trans_typcode, t.tax_loc_id, t.tax_group_id, t.tax_authority_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.cst FROM cpaf_nfe_tax_cst t";
    /**
     * Its placeholders follow the five key columns in the same order that writeObjectId binds
     * them.
     */
    final private static String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id = ?  AND tax_group_id = ?  AND tax_authority_id = ?  ";
    public String getSelect() {
      return SELECT_OBJECT;
    }
    public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
    }

    /**
     * Columns must line up position by position with getInsertParameters and
     * INSERT_PARAMETER_TYPES_OBJECT.
     */
    final private static String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_tax_cst(organization_id, trans_typcode, tax_loc_id, tax_group_id, tax_authority_id, create_date, create_user_id, update_date, update_user_id, cst) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};
    public String[] getInsert() {return INSERT_OBJECT;}
    /**
     * Values follow the INSERT column order, and all ten are sent, nulls included.
     */
    public Object[][] getInsertParameters() {
      Object[][] insertParameterObject = {
      {_organizationId,_transTypeCode,_taxLocationId,_taxGroupId,_taxAuthorityId,_createDate,_createUserId,_updateDate,_updateUserId,_cst}
      };
      return insertParameterObject;
    }
    final private static int[][] INSERT_PARAMETER_TYPES_OBJECT = {
      {-5, 12, 12, 12, 12, 91, 12, 91, 12, 12}};

    public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * The key columns and create_date/create_user_id are never changed by this statement.
     */
    final private static String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_tax_cst SET update_date = ?, update_user_id = ?, cst = ?"};
    public String[] getUpdate() {return UPDATE_OBJECT;}
    /**
     * UPDATE_OBJECT has no WHERE of its own; rows are matched by the separate getWhere text with
     * getWhereParameters.
     */
    public Object[][] getUpdateParameters() {
      Object[][] updateParameterObject = {
      {_updateDate,_updateUserId,_cst}
      };
      return updateParameterObject;
    }
    /**
     * One type code per update value, in the same order as getUpdateParameters.
     */
    private final static int [][] UPDATE_PARAMETER_TYPE_OBJECT = {{
             91, 12, 12
    }
    };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    /**
     * Like the update, the delete text carries no WHERE; the key clause comes from getWhere.
     */
    final private static String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_tax_cst"};
    public String[] getDelete() {return DELETE_OBJECT;}

    final private static String WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND tax_loc_id = ?  AND tax_group_id = ?  AND tax_authority_id = ?  ";
    public String getWhere() {return WHERE_OBJECT;}

    public Object[] getWhereParameters() {
      // Key values in the order of the WHERE placeholders; the type array below matches them
      // position by position.
      Object[] whereParameterObject = {
      _organizationId,_transTypeCode,_taxLocationId,_taxGroupId,_taxAuthorityId
      };
      return whereParameterObject;
    }
    private final static int [] WHERE_PARAMETER_OBJECT = {
             -5, 12, 12, 12, 12
    };

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }
    public String getTableName() {
        return "cpaf_nfe_tax_cst";
    }
    public IFiller getFiller() {
        // Returns a new filler on each call, and it writes straight into this adapter's fields.
        return new PafNfeTaxCstFiller(this);
    }

    private static class PafNfeTaxCstFiller implements IFiller {
        private PafNfeTaxCstDBA _parent;
        public PafNfeTaxCstFiller(PafNfeTaxCstDBA argParent) {
            _parent = argParent;
        }
        public void fill(ResultSet argResultSet) throws SQLException {

	        // getLong returns 0 for SQL NULL, so getObject is checked to tell a stored 0 from
	        // NULL. A value of 7 sets 7 and a stored 0 sets 0, but on NULL the field keeps its
	        // previous value rather than becoming null.
	        long organizationIdValue = argResultSet.getLong(1); // organizationId
	        if (organizationIdValue != 0 || argResultSet.getObject(1) != null) {
		        _parent._organizationId = organizationIdValue;
	        }
	        _parent._transTypeCode = argResultSet.getString(2); // transTypeCode
	        _parent._taxLocationId = argResultSet.getString(3); // taxLocationId
	        _parent._taxGroupId = argResultSet.getString(4); // taxGroupId
	        _parent._taxAuthorityId = argResultSet.getString(5); // taxAuthorityId
	        // Timestamps become DtvDate through their millisecond value, and a NULL column sets
	        // the field to null.
	        Timestamp createDateTimestamp = argResultSet.getTimestamp(6); // createDate
	        if (createDateTimestamp != null) {
		        _parent._createDate = new DtvDate(createDateTimestamp.getTime());
	        } else {
		        _parent._createDate = null;
	        }
	        _parent._createUserId = argResultSet.getString(7); // createUserId
	        Timestamp updateDateTimestamp = argResultSet.getTimestamp(8); // updateDate
	        if (updateDateTimestamp != null) {
		        _parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
	        } else {
		        _parent._updateDate = null;
	        }
	        _parent._updateUserId = argResultSet.getString(9); // updateUserId
	        _parent._cst = argResultSet.getString(10); // cst
        }
    }
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
	    // The setter calls are made with state changes suppressed, which is switched back off
	    // before returning. The values still go through the DAO setters, so MANAGE_CASE
	    // upper-casing and DtvDate wrapping apply.
	    argDAO.suppressStateChanges(true);
	    PafNfeTaxCstDAO dao = (PafNfeTaxCstDAO) argDAO;
	    dao.setOrganizationId(_organizationId);
	    dao.setTransTypeCode(_transTypeCode);
	    dao.setTaxLocationId(_taxLocationId);
	    dao.setTaxGroupId(_taxGroupId);
	    dao.setTaxAuthorityId(_taxAuthorityId);
	    dao.setCreateDate(_createDate);
	    dao.setCreateUserId(_createUserId);
	    dao.setUpdateDate(_updateDate);
	    dao.setUpdateUserId(_updateUserId);
	    dao.setCst(_cst);
	    argDAO.suppressStateChanges(false);
	    return dao;
    }

    public IDataAccessObject loadDefaultDAO() {
	    // Loads the current fields into a new, empty DAO.
	    return loadDAO(new PafNfeTaxCstDAO());
    }
    public void fill(IDataAccessObject argDAO) {
	    PafNfeTaxCstDAO dao = (PafNfeTaxCstDAO) argDAO;
	    // Copies the DAO's values into the fields that the parameter getters read, so this must
	    // run before getInsertParameters, getUpdateParameters or getWhereParameters.
	    _organizationId = dao.getOrganizationId();
	    _transTypeCode = dao.getTransTypeCode();
	    _taxLocationId = dao.getTaxLocationId();
	    _taxGroupId = dao.getTaxGroupId();
	    _taxAuthorityId = dao.getTaxAuthorityId();
	    _createDate = dao.getCreateDate();
	    _createUserId = dao.getCreateUserId();
	    _updateDate = dao.getUpdateDate();
	    _updateUserId = dao.getUpdateUserId();
	    _cst = dao.getCst();
    }
    public void fill(IJDBCTableAdapter argAdapter) {
	    // Intentionally does nothing.
    }
    public boolean isExtensible() {
	    return false;
    }
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        PafNfeTaxCstId id = (PafNfeTaxCstId)argId;
            // Binds the five key values at positions 1 to 5, matching the SELECT_WHERE_OBJECT
            // placeholders; the organization id is unboxed for setLong.
            argStatement.setLong(1, id.getOrganizationId());
            argStatement.setString(2, id.getTransTypeCode());
            argStatement.setString(3, id.getTaxLocationId());
            argStatement.setString(4, id.getTaxGroupId());
            argStatement.setString(5, id.getTaxAuthorityId());

        return argStatement;
    }
    public IObjectId getObjectId() {
        PafNfeTaxCstId id = new PafNfeTaxCstId();
            // Built from the adapter's own fields, so it reflects the last fill or row read.
            id.setOrganizationId(_organizationId);
            id.setTransTypeCode(_transTypeCode);
            id.setTaxLocationId(_taxLocationId);
            id.setTaxGroupId(_taxGroupId);
            id.setTaxAuthorityId(_taxAuthorityId);
        return id;
    }

    public String getImplementingClass() {
			return null;
    }

}
