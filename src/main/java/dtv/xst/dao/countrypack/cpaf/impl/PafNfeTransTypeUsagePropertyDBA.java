/*
 * Maps one row of cpaf_nfe_trans_type_use_p to and from a PafNfeTransTypeUsagePropertyDAO through
 * thirteen private fields that mirror the columns. For reading, the nested filler copies a result
 * row into those fields, loadDAO pushes them into a DAO, and getObjectId builds the five-part key
 * from them. For writing, fill(IDataAccessObject) first copies a DAO into the same fields. The
 * insert, update and where parameter getters then read those fields, so each getter sees whatever
 * the last fill left.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PafNfeTransTypeUsagePropertyDBA
implements
        dtv.data2.access.impl.jdbc.IJDBCTableAdapter  {

    /**
     * Constants
     */
    // version value
    private static final long serialVersionUID = -1017140L;

    /**
     * Members
     */
    // organizationId column value
    private java.lang.Long _organizationId;

    // transTypeCode column value
    private java.lang.String _transTypeCode;

    // usageTypeCode column value
    private java.lang.String _usageTypeCode;

    // uf column value
    private java.lang.String _uf;

    // propertyCode column value
    private java.lang.String _propertyCode;

    // type column value
    private java.lang.String _type;

    // stringValue column value
    private java.lang.String _stringValue;

    // dateValue column value
    private java.util.Date _dateValue;

    // decimalValue column value
    private java.math.BigDecimal _decimalValue;

    // createDate column value
    private java.util.Date _createDate;

    // createUserId column value
    private java.lang.String _createUserId;

    // updateDate column value
    private java.util.Date _updateDate;

    // updateUserId column value
    private java.lang.String _updateUserId;

    /**
     * Static fields.
     */
    // SELECT for object
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.trans_typcode, t.usage_typcode, t.uf, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_trans_type_use_p t";
    
//  SELECT where claus for object
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND usage_typcode = ?  AND uf = ?  AND property_code = ?  ";
    
    /**
     * {@inheritDoc}
     */
    public String getSelect() {
        return getSelectImpl();
    }
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }
    
	@Override
    public String getSelectWhere() {
        // The five placeholders are in key order: organization, transaction type, usage type, uf,
        // property code. writeObjectId binds them in exactly this order.
        return SELECT_WHERE_OBJECT;
    }

    // INSERT for object
    private static final String[] INSERT_OBJECT = { 
        "INSERT INTO cpaf_nfe_trans_type_use_p(organization_id, trans_typcode, usage_typcode, uf, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    };
    /**
     * {@inheritDoc}
     */
    public String[] getInsert() {
        // The array holds one statement whose thirteen placeholders follow its column list. They
        // match getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT position for position, so a
        // new column must be added at the same place in all three.
        return INSERT_OBJECT;
    }
    /**
     * {@inheritDoc}
     */
    public Object[][] getInsertParameters() {
        // Builds a fresh one-row array from the current fields on each call, so it reflects the
        // last fill. A field that was never set stays null in the array, and its SQL type comes
        // from the matching slot of the type array.
        Object[][] insertParameters = {
        { 
            this._organizationId, this._transTypeCode, this._usageTypeCode, this._uf, this._propertyCode, this._type, this._stringValue, this._dateValue, this._decimalValue, this._createDate, this._createUserId, this._updateDate, this._updateUserId
        }
        };
        return insertParameters;
    }
    // INSERT to object parameter type
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
        { 
            java.sql.Types.BIGINT, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DECIMAL, java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR
        }
    };

    /**
     * {@inheritDoc}
     */
    public int[][] getInsertParameterTypes() {
        // The returned array is the shared static one, so a caller that changed it would change it
        // for every instance.
        return INSERT_PARAMETER_TYPES_OBJECT;
    }
    // UPDATE for object
    private static final String[] UPDATE_OBJECT = { 
        "UPDATE cpaf_nfe_trans_type_use_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"
    };
    /**
     * {@inheritDoc}
     */
    public String[] getUpdate() {
        // The SET list leaves out the five key columns and the create columns, so this statement
        // never changes a row's identity or creation stamp. The text carries no WHERE of its own;
        // the key condition in this class is WHERE_OBJECT.
        return UPDATE_OBJECT;
    }
    /**
     * {@inheritDoc}
     */
    public Object[][] getUpdateParameters() {
        // Six values in SET-list order: type, string value, date value, decimal value, update
        // date, update user. They are aligned with UPDATE_PARAMETER_TYPE_OBJECT.
        Object[][] updateParameters = {
            { 
                this._type, this._stringValue, this._dateValue, this._decimalValue, this._updateDate, this._updateUserId
            }
        };
        return updateParameters;
    }
    // UPDATE to object parameter type
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
        { 
            java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DECIMAL, java.sql.Types.DATE, java.sql.Types.VARCHAR
        }
    };

    /**
     * {@inheritDoc}
     */
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    // DELETE for object
    private static final String[] DELETE_OBJECT = { 
        "DELETE FROM cpaf_nfe_trans_type_use_p"
    };

    // delete where clause
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND trans_typcode = ?  AND usage_typcode = ?  AND uf = ?  AND property_code = ?  ";

    /**
     * {@inheritDoc}
     */
    public String[] getDelete() {
        // Like the UPDATE text, the DELETE text has no condition; the key filter is held
        // separately in WHERE_OBJECT.
        return DELETE_OBJECT;
    }
    /**
     * {@inheritDoc}
     */
    public String getWhere() {
        return WHERE_OBJECT;
    }
    /**
     * {@inheritDoc}
     */
    public Object[] getWhereParameters() {
        // Key values in the order of WHERE_OBJECT's placeholders and WHERE_PARAMETER_OBJECT's
        // types. For example, organization 1, types "A" and "B", uf "C" and property "D" give {1L,
        // "A", "B", "C", "D"}.
        Object[] whereParameters = { 
            this._organizationId, this._transTypeCode, this._usageTypeCode, this._uf, this._propertyCode
        };
        return whereParameters;
    }
    // delete where parameter type
    private static final int[] WHERE_PARAMETER_OBJECT = {
        java.sql.Types.BIGINT, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR
    };
    /**
     * {@inheritDoc}
     */
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    // Table the class maps to
    private static final String TABLE_NAME = "cpaf_nfe_trans_type_use_p";
    /**
     * {@inheritDoc}
     */
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * {@inheritDoc}
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }
    private IFiller getFillerImpl() {
        // A new filler is made per call, bound to this instance, so filling writes straight into
        // this DBA's fields.
        return new PafNfeTransTypeUsagePropertyFiller(this);
    }

    /**
     * Filler
     */
    private static class PafNfeTransTypeUsagePropertyFiller implements IFiller {
        // parent dba
        private PafNfeTransTypeUsagePropertyDBA _parent;
        /**
         * Constructor.
         */
        public PafNfeTransTypeUsagePropertyFiller(PafNfeTransTypeUsagePropertyDBA parent) {
            _parent = parent;
        };
        /**
         * {@inheritDoc}
         * 
         * @param resultSet
         * @throws SQLException
         */
        public void fill(ResultSet resultSet) throws SQLException {
            // Column positions 1 to 13 follow the column order of SELECT_OBJECT, so reordering
            // that query would break this mapping.
            long organizationIdValue = resultSet.getLong(1);
            // a zero from getLong may stand for SQL NULL; keep the field unset then
			if (organizationIdValue != 0 || (resultSet.getObject(1) != null)) {
                // For example, a stored 0 makes getLong return 0 but getObject return non-null, so
                // the field becomes 0L. A NULL leaves the field as it was, which is null on a
                // fresh DBA.
                _parent._organizationId = organizationIdValue;
			}
            // Strings need no NULL check because getString already returns null for SQL NULL.
            _parent._transTypeCode = resultSet.getString(2);
            _parent._usageTypeCode = resultSet.getString(3);
            _parent._uf = resultSet.getString(4);
            _parent._propertyCode = resultSet.getString(5);
            _parent._type = resultSet.getString(6);
            _parent._stringValue = resultSet.getString(7);
            {
            	// SQL NULL yields a null Timestamp and so a null field; otherwise the value is
            	// kept as a DtvDate with the same millisecond count.
            	java.sql.Timestamp dateValueTimestamp = resultSet.getTimestamp(8);
            	if (dateValueTimestamp != null) {
	                _parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
	            } else {
	                _parent._dateValue = null;
	            }
            }
            // getBigDecimal returns null for SQL NULL, so no extra check is needed.
            _parent._decimalValue = resultSet.getBigDecimal(9);
            {
                // Same NULL-to-null and millisecond conversion as the date value column.
                java.sql.Timestamp createDateTimestamp = resultSet.getTimestamp(10);
                if (createDateTimestamp != null) {
                    _parent._createDate = new DtvDate(createDateTimestamp.getTime());
                } else {
                    _parent._createDate = null;
                }
            }
            _parent._createUserId = resultSet.getString(11);
            {
                // Same conversion again, for the update date in column 12.
                java.sql.Timestamp updateDateTimestamp = resultSet.getTimestamp(12);
                if (updateDateTimestamp != null) {
                    _parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
                } else {
                    _parent._updateDate = null;
                }
            }
            _parent._updateUserId = resultSet.getString(13);
        }
    }

    /**
     * Provided by the IJDBCTableAdapter abstraction, used to indicate the target class that this DBA loads.
     * 
     */
    public String getImplementingClass() {
        return null;  // no extensibility required
    }

    /**
     * Loads the column values into a data access object of the type that this DBA maps to.
     * 
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // The thirteen setters run between the two suppressStateChanges calls, so the DAO's
        // state-change handling is off while stored column values are copied in.
        dao.suppressStateChanges(true);
        PafNfeTransTypeUsagePropertyDAO myDAO = (PafNfeTransTypeUsagePropertyDAO)dao;
    	myDAO.setOrganizationId(this._organizationId);
    	myDAO.setTransTypeCode(this._transTypeCode);
    	myDAO.setUsageTypeCode(this._usageTypeCode);
    	myDAO.setUf(this._uf);
    	myDAO.setPropertyCode(this._propertyCode);
    	myDAO.setType(this._type);
    	myDAO.setStringValue(this._stringValue);
    	myDAO.setDateValue(this._dateValue);
    	myDAO.setDecimalValue(this._decimalValue);
    	myDAO.setCreateDate(this._createDate);
    	myDAO.setCreateUserId(this._createUserId);
    	myDAO.setUpdateDate(this._updateDate);
    	myDAO.setUpdateUserId(this._updateUserId);
        dao.suppressStateChanges(false);
        return myDAO;
    }

    /**
     * Retrieves an data access object of the type that this DBA maps to.
     * 
     */
    public IDataAccessObject loadDefaultDAO() {
        // Returns a new DAO filled from the current fields, for example right after the filler has
        // copied a result row.
        return loadDAO(new PafNfeTransTypeUsagePropertyDAO());
    }

    /**
     * Loads column values from the data access object [fill].
     * 
     * @param dao the data access object interface
     */
    public void fill(IDataAccessObject dao) {
        // Does the reverse of loadDAO: it copies every DAO property into the fields that the
        // insert, update and where getters read. It has to run before those getters are used for a
        // given object.
        PafNfeTransTypeUsagePropertyDAO myDAO = (PafNfeTransTypeUsagePropertyDAO)dao;
        this._organizationId = myDAO.getOrganizationId();
        this._transTypeCode = myDAO.getTransTypeCode();
        this._usageTypeCode = myDAO.getUsageTypeCode();
        this._uf = myDAO.getUf();
        this._propertyCode = myDAO.getPropertyCode();
        this._type = myDAO.getType();
        this._stringValue = myDAO.getStringValue();
        this._dateValue = myDAO.getDateValue();
        this._decimalValue = myDAO.getDecimalValue();
        this._createDate = myDAO.getCreateDate();
        this._createUserId = myDAO.getCreateUserId();
        this._updateDate = myDAO.getUpdateDate();
        this._updateUserId = myDAO.getUpdateUserId();
        return;
    }

    /**
     * {@inheritDoc}
     */
    public void fill(IJDBCTableAdapter dba) {
        ;
    }

    /**
     * Writes object id properties to a prepared statement.
     * 
     * @param objectId the object id
     * @param preparedStatement the prepared statement
     */
    public PreparedStatement writeObjectId( IObjectId objectId, PreparedStatement preparedStatement ) throws SQLException {
        // Binds the five key parts to positions 1 to 5, matching the placeholders of
        // SELECT_WHERE_OBJECT. The cast throws ClassCastException for any other id type.
        PafNfeTransTypeUsagePropertyId id = (PafNfeTransTypeUsagePropertyId)objectId;
        preparedStatement.setLong(1, id.getOrganizationId());
        preparedStatement.setString(2, id.getTransTypeCode());
        preparedStatement.setString(3, id.getUsageTypeCode());
        preparedStatement.setString(4, id.getUf());
        preparedStatement.setString(5, id.getPropertyCode());
        return preparedStatement;
    }

    /**
     * Extracts the object id from column values.
     * 
     */
    public IObjectId getObjectId() {
        // Builds a new id on each call from the current key fields, so it reflects the row last
        // filled. Key fields that were never set are passed to the id as null.
        PafNfeTransTypeUsagePropertyId id = new PafNfeTransTypeUsagePropertyId();
        id.setOrganizationId(this._organizationId);
        id.setTransTypeCode(this._transTypeCode);
		id.setUsageTypeCode(this._usageTypeCode);
		id.setUf(this._uf);
		id.setPropertyCode(this._propertyCode);
    	return id;
    }

    /**
     * Is this class extensible. [isExtensible]
     */
    public boolean isExtensible() {
        return false;
    }
}
