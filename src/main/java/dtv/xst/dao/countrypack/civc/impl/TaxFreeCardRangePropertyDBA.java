/*
 * Maps rows of the civc_taxfree_card_range_p table to and from TaxFreeCardRangePropertyDAO objects
 * through JDBC. Data enters the adapter's fields either from a DAO through fill(IDataAccessObject)
 * or from a result set through the nested filler. It leaves as positional parameter arrays for the
 * insert, update and key statements, as a populated DAO from loadDAO, or as a key object from
 * getObjectId. The SQL column lists, the parameter arrays and the JDBC type arrays are matched
 * only by position, so all of them must be kept in the same order.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.TaxFreeCardRangePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class TaxFreeCardRangePropertyDBA implements IJDBCTableAdapter {
    private static final long serialVersionUID = -730060501L;


    /**
     * These fields hold one row's values, one per column in SELECT order. They are the only state
     * here: both fill methods write them, and the parameter getters, loadDAO and getObjectId read
     * them.
     */
    private Long _organizationId;

    private Long _retailLocationId;

    private Long _workstationId;

    private String _rangeStart;

    private String _propertyCode;

    private String _type;

    private String _stringValue;

    private Date _dateValue;

    private BigDecimal _decimalValue;

    private Date _createDate;

    private String _createUserId;

    private Date _updateDate;

    private String _updateUserId;

    /**
     * The column order here fixes the indexes 1 to 13 that the filler reads, so reordering or
     * adding a column means changing the filler too.
     */
    private static final String SELECT_OBJECT =
        "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.range_start, t.property_code, t.type, "
            + "t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, "
            + "t.update_date, t.update_user_id "
            + "FROM civc_taxfree_card_range_p t";

    /**
     * The five placeholders are the composite key, in the order that writeObjectId binds
     * parameters 1 to 5.
     */
    private static final String SELECT_WHERE_OBJECT =
        " WHERE organization_id = ? "
        + " AND rtl_loc_id = ? "
        + " AND wkstn_id = ? "
        + " AND range_start = ? "
        + " AND property_code = ?  ";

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
     * Thirteen columns and thirteen placeholders. Values come by position from getInsertParameters
     * and types from INSERT_PARAMETER_TYPES_OBJECT.
     */
    private static final String[] INSERT_OBJECT =
    {
            "INSERT INTO civc_taxfree_card_range_p"
                + "(organization_id, rtl_loc_id, wkstn_id, range_start, property_code, "
                + "type, string_value, date_value, decimal_value, create_date, create_user_id, "
                + "update_date, update_user_id) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * A new array is built on each call, so it reflects the field values at that moment; the
     * single inner row lines up with the single insert statement.
     */
    public Object[][] getInsertParameters() {
        Object[][] insertParameterObject =
        {
                {
                    _organizationId, _retailLocationId, _workstationId, _rangeStart, _propertyCode, _type, _stringValue,
                    _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId
                }
        };
        return insertParameterObject;
    }

    /**
     * Date columns are bound as TIMESTAMP and read back with getTimestamp in the filler.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT =
    {
            {
                Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR
            }
    };

    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only the six value and update-audit columns are set; the five key columns and create_date
     * and create_user_id are not part of this statement.
     */
    private static final String[] UPDATE_OBJECT =
    {
            "UPDATE civc_taxfree_card_range_p"
                + " SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, "
                + "update_date = ?, update_user_id = ?"
    };

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Values follow the SET clause order: type, string_value, date_value, decimal_value,
     * update_date, update_user_id.
     */
    public Object[][] getUpdateParameters() {
        Object[][] updateParameterObject =
        {
                {
                    _type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId
                }
        };
        return updateParameterObject;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT =
    {
            {
                Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR
            }
    };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    private static final String[] DELETE_OBJECT =
    {
            "DELETE FROM civc_taxfree_card_range_p"
    };

    /**
     * Same key predicate as SELECT_WHERE_OBJECT; its values come from getWhereParameters and its
     * types from WHERE_PARAMETER_OBJECT.
     */
    private static final String WHERE_OBJECT =
        " WHERE organization_id = ? "
        + " AND rtl_loc_id = ? "
        + " AND wkstn_id = ? "
        + " AND range_start = ? "
        + " AND property_code = ?  ";


    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    public String getWhere() {
         return WHERE_OBJECT;
    }

    /**
     * Key values in placeholder order: three BIGINT ids, then range start and property code as
     * VARCHAR.
     */
    public Object[] getWhereParameters() {
        return new Object[] {
            _organizationId, _retailLocationId, _workstationId, _rangeStart, _propertyCode
            };
        }

    private static final int[] WHERE_PARAMETER_OBJECT =
    {
                Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR
        };


    public int[] getWhereParameterTypes() {
     return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "civc_taxfree_card_range_p";
    }

    /**
     * Each call returns a new filler bound to this adapter, so filling a result set overwrites
     * this instance's fields.
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        return new TaxFreeCardRangePropertyFiller(this);
    }

    private static class TaxFreeCardRangePropertyFiller implements IFiller {
        private TaxFreeCardRangePropertyDBA _parent;


        public TaxFreeCardRangePropertyFiller(TaxFreeCardRangePropertyDBA parent) {
             _parent = parent;
        }

        /**
         * Reads the current row by column index, matching the SELECT_OBJECT column order; the
         * caller must have the cursor on a row.
         */
        public void fill(ResultSet resultSet) throws SQLException {
            long organizationId = resultSet.getLong(1);
            // getLong returns 0 for SQL NULL, so getObject tells a stored 0 apart from NULL. A
            // stored 0 sets the field to 0L, while NULL leaves the field with whatever value it
            // already had.
            if (organizationId != 0 || (resultSet.getObject(1) != null)) {
                _parent._organizationId = organizationId;
            }
            long retailLocationId = resultSet.getLong(2);
            if (retailLocationId != 0 || (resultSet.getObject(2) != null)) {
                _parent._retailLocationId = retailLocationId;
            }
            long workstationId = resultSet.getLong(3);
            if (workstationId != 0 || (resultSet.getObject(3) != null)) {
                _parent._workstationId = workstationId;
            }
            _parent._rangeStart = resultSet.getString(4);
            _parent._propertyCode = resultSet.getString(5);
            _parent._type = resultSet.getString(6);
            _parent._stringValue = resultSet.getString(7);
            // A non-null timestamp becomes a DtvDate with the same millisecond value; a NULL
            // column sets the field to null rather than keeping the old value.
            Timestamp dateValueTimestamp = resultSet.getTimestamp(8);
            if (dateValueTimestamp != null) {
                _parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
            } else {
                _parent._dateValue = null;
            }
            // getBigDecimal returns null for SQL NULL, so no separate null check is needed.
            _parent._decimalValue = resultSet.getBigDecimal(9);
            Timestamp createDateTimestamp = resultSet.getTimestamp(10);
            if (createDateTimestamp != null) {
                _parent._createDate = new DtvDate(createDateTimestamp.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = resultSet.getString(11);
            Timestamp updateDateTimestamp = resultSet.getTimestamp(12);
            if (updateDateTimestamp != null) {
                _parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = resultSet.getString(13);
        }
    }

    public boolean isExtensible() {
        return false;
    }

    public String getImplementingClass() {
        return null;
    }


    /**
     * Copies every field into the given DAO with state changes suppressed, and turns suppression
     * off again before returning. A DAO of any other class fails the cast with ClassCastException.
     */
    public IDataAccessObject loadDAO(IDataAccessObject inDAO) {
        inDAO.suppressStateChanges(true);
        TaxFreeCardRangePropertyDAO nativeDAO = (TaxFreeCardRangePropertyDAO)inDAO;
        nativeDAO.setOrganizationId(_organizationId);
        nativeDAO.setRetailLocationId(_retailLocationId);
        nativeDAO.setWorkstationId(_workstationId);
        nativeDAO.setRangeStart(_rangeStart);
        nativeDAO.setPropertyCode(_propertyCode);
        nativeDAO.setType(_type);
        nativeDAO.setStringValue(_stringValue);
        nativeDAO.setDateValue(_dateValue);
        nativeDAO.setDecimalValue(_decimalValue);
        nativeDAO.setCreateDate(_createDate);
        nativeDAO.setCreateUserId(_createUserId);
        nativeDAO.setUpdateDate(_updateDate);
        nativeDAO.setUpdateUserId(_updateUserId);
        inDAO.suppressStateChanges(false);

        return nativeDAO;
    }

    /**
     * Builds a new DAO and populates it from the current fields, so it is only meaningful after
     * one of the fill methods has run.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new TaxFreeCardRangePropertyDAO());
    }

    public void fill(IJDBCTableAdapter tableFragment) {
    }

    /**
     * The inverse of loadDAO: it copies all thirteen DAO values into the fields so that the
     * insert, update and where parameter getters see them.
     */
    public void fill(IDataAccessObject dao) {
        TaxFreeCardRangePropertyDAO nativeDAO = (TaxFreeCardRangePropertyDAO)dao;
        _organizationId = nativeDAO.getOrganizationId();
        _retailLocationId = nativeDAO.getRetailLocationId();
        _workstationId = nativeDAO.getWorkstationId();
        _rangeStart = nativeDAO.getRangeStart();
        _propertyCode = nativeDAO.getPropertyCode();
        _type = nativeDAO.getType();
        _stringValue = nativeDAO.getStringValue();
        _dateValue = nativeDAO.getDateValue();
        _decimalValue = nativeDAO.getDecimalValue();
        _createDate = nativeDAO.getCreateDate();
        _createUserId = nativeDAO.getCreateUserId();
        _updateDate = nativeDAO.getUpdateDate();
        _updateUserId = nativeDAO.getUpdateUserId();
    }

    /**
     * Binds the key parts of the id to parameters 1 to 5 in SELECT_WHERE_OBJECT order and returns
     * the same statement. The id must be a TaxFreeCardRangePropertyId or the cast throws.
     */
    public PreparedStatement writeObjectId(IObjectId id, PreparedStatement pstmt)
    throws SQLException {
        TaxFreeCardRangePropertyId castId = (TaxFreeCardRangePropertyId)id;
        pstmt.setLong(1, castId.getOrganizationId());
        pstmt.setLong(2, castId.getRetailLocationId());
        pstmt.setLong(3, castId.getWorkstationId());
        pstmt.setString(4, castId.getRangeStart());
        pstmt.setString(5, castId.getPropertyCode());
        return pstmt;
    }

    /**
     * Builds a new key object from the five current key fields; the value columns play no part.
     */
    public IObjectId getObjectId() {
        TaxFreeCardRangePropertyId returnValue = new TaxFreeCardRangePropertyId();
        returnValue.setOrganizationId(_organizationId);
        returnValue.setRetailLocationId(_retailLocationId);
        returnValue.setWorkstationId(_workstationId);
        returnValue.setRangeStart(_rangeStart);
        returnValue.setPropertyCode(_propertyCode);
        return returnValue;
    }
}
