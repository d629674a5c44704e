package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Database Adapter implementation class for PafNfeTransTypeProperty.
 */
public class PafNfeTransTypePropertyDBA implements IJDBCTableAdapter
{

    // Serial version UID
    private static final long serialVersionUID = 1996990431L;

    /**
     * One field per column of cpaf_nfe_trans_type_p. The column order in SELECT_OBJECT and
     * INSERT_OBJECT, the bind and type arrays, and the filler's ResultSet indexes 1 to 11 must all
     * follow this same order.
     */
    private Long _organizationId;
    private String _transTypeCode;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    private Date _dateValue;
    private BigDecimal _decimalValue;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;

    /** "SELECT" clause for DAO. */
    private static final String SELECT_OBJECT = 
        "SELECT " +
        "t.organization_id, t.trans_typcode, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id " +
        "FROM " +
        "cpaf_nfe_trans_type_p t";

    /**
     * {@inheritDoc}
     * 
     * @return Returns a SELECT clause
     */
    public String getSelect()
    {
        return getSelectImpl();
    }

    /**
     * Implementation of getSelect for the PafNfeTransTypePropertyDBA class.
     * 
     * @return the SELECT statement for the PafNfeTransTypePropertyDBA table.
     */
    private String getSelectImpl()
    {
        return SELECT_OBJECT;
    }


    /** "WHERE" clause for the DAO. */
    private static final String SELECT_WHERE_OBJECT = 
    " WHERE organization_id = ?  AND trans_typcode = ?  AND property_code = ?  ";


    /**
     * {@inheritDoc}
     * 
     * @return a string representation of the select where clause.
     */
    public String getSelectWhere()
    {
        return SELECT_WHERE_OBJECT;
    }

    /** "INSERT" clause for the DAO. */
    private static final String[] INSERT_OBJECT =
        {
            "INSERT INTO " +
            "cpaf_nfe_trans_type_p(organization_id, trans_typcode, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) " +
            "VALUES " +
            "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        };


    /**
     * {@inheritDoc}
     * 
     * @return a string array representing insert statements in a batch.
     */
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    }

    /**
     * {@inheritDoc}
     * 
     * @return a 2 dimensional array of objects to use to set bind parameters
     *         for the insert statement(s).
     */
    public Object[][] getInsertParameters()
    {
        // One inner array per statement returned by getInsert(). Its eleven values must stay in
        // the column order of INSERT_OBJECT and line up one-for-one with
        // INSERT_PARAMETER_TYPES_OBJECT. A reorder here binds values to the wrong columns.
        Object[][] insertParameterObject =
            {
                {
                    _organizationId, _transTypeCode, _propertyCode, _type,
                    _stringValue, _dateValue, _decimalValue, _createDate,
                    _createUserId, _updateDate, _updateUserId
                }
            };
        return insertParameterObject;
    }

    /** stores the parameter types for the DAO table adapter. */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {
        {
            Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE,
            Types.VARCHAR, Types.DATE, Types.VARCHAR
        }
    };

    /**
     * {@inheritDoc}
     * 
     * @return a 2 dimensional array of ints representing the types of each
     *         bind parameter. The array aligns with those from the
     *         getInsertParameters method.
     */
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /** "UPDATE" clause for the DAO. */
    private static final String[] UPDATE_OBJECT =
        {
            "UPDATE " +
            "cpaf_nfe_trans_type_p " +
            "SET type = ?," +
            " string_value = ?," +
            " date_value = ?," +
            " decimal_value = ?," +
            " update_date = ?," +
            " update_user_id = ?"
        };


    /**
     * {@inheritDoc}
     * 
     * @return a string array representing update statements in a batch.
     */
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    }

    /**
     * {@inheritDoc}
     * 
     * @return a 2 dimensional array of objects to use to set bind parameters
     *         for the update statement(s).
     */
    public Object[][] getUpdateParameters()
    {
        // Values follow the SET list of UPDATE_OBJECT and UPDATE_PARAMETER_TYPE_OBJECT. The key
        // columns and create_date/create_user_id are not in the SET list, so this statement never
        // rewrites them.
        Object[][] updateParameterObject =
            {
                { _type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId }
            };

        return updateParameterObject;
    }

    /** stores the parameter types for the DAO table adapter. */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {
        { Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR }
    };

    /**
     * {@inheritDoc}
     * 
     * @return a 2 dimensional array of ints representing the types of each
     *         bind parameter. The array aligns with those from the
     *         getUpdateParameters method.
     */
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /** "DELETE" clause for the DAO. */
    private static final String[] DELETE_OBJECT =
        { "DELETE FROM cpaf_nfe_trans_type_p" };

    /** "WHERE" clause for the DAO. */
    private static final String WHERE_OBJECT =
    " WHERE organization_id = ?  AND trans_typcode = ?  AND property_code = ?  ";

    /**
     * {@inheritDoc}
     * 
     * @return a string array representing delete statements in a batch.
     */
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }

    /**
     * {@inheritDoc}
     * 
     * @return a the where clause. Used in conjunction with the getDelete() results
     */
    public String getWhere()
    {
        return WHERE_OBJECT;
    }

    /**
     * {@inheritDoc}
     * 
     * @return an object array of conditional statement
     */
    public Object[] getWhereParameters()
    {
        // Key values in the placeholder order of WHERE_OBJECT and WHERE_PARAMETER_OBJECT:
        // organization, transaction type code, then property code.
        return new Object[] { _organizationId, _transTypeCode, _propertyCode };
    }

    /** stores the statement parameters for the where table adapter method. */
    private static final int[] WHERE_PARAMETER_OBJECT = {
        Types.BIGINT, Types.VARCHAR, Types.VARCHAR
    };

    /**
     * {@inheritDoc}
     * 
     * @return an array of ints representing the types of each
     *         bind parameter. The array aligns with those from the getWhere method.
     */
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * {@inheritDoc}
     * 
     * @return cpaf_nfe_trans_type_p.
     */
    public String getTableName()
    {
        return "cpaf_nfe_trans_type_p";
    }

    /**
     * {@inheritDoc}
     * 
     * @return getFillerImpl().
     */
    public IFiller getFiller()
    {
        return getFillerImpl();
    }

    /**
     * Supporting method setting the "real" fillImpl.
     * 
     * @return PafNfeTransTypePropertyFiller
     */
    private IFiller getFillerImpl()
    {
        // A new filler is built on every call. It writes straight into this adapter's fields, so
        // reading a row overwrites whatever the adapter held.
        IFiller filler = new PafNfeTransTypePropertyFiller(this);
        return filler;
    }

    /**
     * ResultSet -> DAO filler.
     */
    private static class PafNfeTransTypePropertyFiller implements IFiller
    {
        /**
         * Adapter whose fields fill(ResultSet) overwrites.
         */
        private PafNfeTransTypePropertyDBA _parent;

        /**
         * Sets the parent adapter reference.
         * 
         * @param argParent
         *            the parent adapter to be filled.
         */
        public PafNfeTransTypePropertyFiller(PafNfeTransTypePropertyDBA argParent)
        {
            this._parent = argParent;
        }

        /**
         * Loads the specified ResultSet into the referenced adapter.
         * 
         * @param argResultSet
         *            the specified ResultSet to load.
         * 
         * @throws SQLException thrown if a problem occurs while setting values.
         * @see dtv.data2.access.impl.jdbc.IFiller#fill(java.sql.ResultSet)
         */
        public void fill(ResultSet argResultSet) throws SQLException
        {
            // getLong returns 0 for SQL NULL, so getObject separates a stored 0 from NULL. On NULL
            // the field is left untouched, which keeps it null on a fresh adapter rather than
            // turning it into 0.
            long propertyValue = argResultSet.getLong(1);
            if (!(propertyValue == 0
                && argResultSet.getObject(1) == null))
            {
                // Autoboxed to Long.
                _parent._organizationId = propertyValue;
            }
            this._parent._transTypeCode = argResultSet.getString(2);
            this._parent._propertyCode = argResultSet.getString(3);
            this._parent._type = argResultSet.getString(4);
            this._parent._stringValue = argResultSet.getString(5);
            // Read as Timestamp so the time of day is kept, then wrapped in DtvDate. A NULL column
            // sets the field to null explicitly. This matters because the adapter may still hold a
            // value from an earlier row.
            Timestamp tstmDateValue = argResultSet.getTimestamp(6);
            if (tstmDateValue != null)
            {
                this._parent._dateValue = new DtvDate(tstmDateValue.getTime());
            }
            else
            {
                this._parent._dateValue = null;
            }
            // JDBC returns null for an SQL NULL decimal, so no separate null check is needed.
            this._parent._decimalValue = argResultSet.getBigDecimal(7);
            Timestamp tstmCreateDate = argResultSet.getTimestamp(8);
            if (tstmCreateDate != null)
            {
                this._parent._createDate = new DtvDate(tstmCreateDate.getTime());
            }
            else
            {
                this._parent._createDate = null;
            }
            this._parent._createUserId = argResultSet.getString(9);
            Timestamp tstmUpdateDate = argResultSet.getTimestamp(10);
            if (tstmUpdateDate != null)
            {
                this._parent._updateDate = new DtvDate(tstmUpdateDate.getTime());
            }
            else
            {
                this._parent._updateDate = null;
            }
            this._parent._updateUserId = argResultSet.getString(11);
        }
    }

    /**
     * Loads the container DAO.
     * 
     * @param argDAO
     *            the container DAO to load.
     * @return the container DAO.
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO)
    {
        // Change tracking is switched off while the setters run. This keeps values just read from
        // the database from being recorded as edits. It is switched back on only after the last
        // setter.
        argDAO.suppressStateChanges(true);
        // Only PafNfeTransTypePropertyDAO is accepted; any other DAO type fails here with
        // ClassCastException.
        PafNfeTransTypePropertyDAO dAO = (PafNfeTransTypePropertyDAO) argDAO;
        dAO.setOrganizationId(this._organizationId);
        dAO.setTransTypeCode(this._transTypeCode);
        dAO.setPropertyCode(this._propertyCode);
        dAO.setType(this._type);
        dAO.setStringValue(this._stringValue);
        dAO.setDateValue(this._dateValue);
        dAO.setDecimalValue(this._decimalValue);
        dAO.setCreateDate(this._createDate);
        dAO.setCreateUserId(this._createUserId);
        dAO.setUpdateDate(this._updateDate);
        dAO.setUpdateUserId(this._updateUserId);

        argDAO.suppressStateChanges(false);
        return dAO;
    }

    /**
     * Loads and returns a new default instance of the container DAO.
     * 
     * @return new default instance of the container DAO.
     */
    public IDataAccessObject loadDefaultDAO()
    {
        // Gives a new DAO holding this adapter's current field values.
        return loadDAO(new PafNfeTransTypePropertyDAO());
    }

    /**
     * Fills the specified (abstract) container DAO with the values of this
     * adapter.
     * 
     * @param argDAO
     *            the (abstract) container DAO to fill.
     */
    public void fill(IDataAccessObject argDAO)
    {
        // The reverse of loadDAO: pulls every field from the DAO so the insert, update and where
        // parameters reflect it.
        PafNfeTransTypePropertyDAO dAO = (PafNfeTransTypePropertyDAO) argDAO;
        this._organizationId = dAO.getOrganizationId();
        this._transTypeCode = dAO.getTransTypeCode();
        this._propertyCode = dAO.getPropertyCode();
        this._type = dAO.getType();
        this._stringValue = dAO.getStringValue();
        this._dateValue = dAO.getDateValue();
        this._decimalValue = dAO.getDecimalValue();
        this._createDate = dAO.getCreateDate();
        this._createUserId = dAO.getCreateUserId();
        this._updateDate = dAO.getUpdateDate();
        this._updateUserId = dAO.getUpdateUserId();
    }

    /**
     * {@inheritDoc}
     * 
     * @param argId IObjectId.
     * @param argStatement PreparedStatement.
     * 
     * @return The readied prepared statement
     * 
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#writeObjectId(dtv.data2.access.IObjectId, java.sql.PreparedStatement)
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException
    {
        PafNfeTransTypePropertyId objectId = (PafNfeTransTypePropertyId) argId;
        // Bind positions 1 to 3 match the placeholders of SELECT_WHERE_OBJECT and WHERE_OBJECT.
        argStatement.setLong(1, objectId.getOrganizationId());
        argStatement.setString(2, objectId.getTransTypeCode());
        argStatement.setString(3, objectId.getPropertyCode());
        return argStatement;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isExtensible()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * @return the abstract class to map this adapter to.
     */
    public String getImplementingClass()
    {
        return null;
    }

    /**
     * Loads the specified abstract container DAO with the Id values of this
     * adapter. This adapter does nothing here.
     * 
     * @param argId
     *            the (abstract) container DAO to fill.
     */
    public void fill(IJDBCTableAdapter argId)
    {
        // Optional override by subclasses.
    }

    /**
     * Returns an instance of the appropriate Id object associated with the specified
     * adapter.
     * 
     * @return an instance of the appropriate Id object associated with the specified
     *         adapter.
     */
    public IObjectId getObjectId()
    {
        // The id holds only the three key fields. Changes to value or audit fields do not alter
        // identity.
        PafNfeTransTypePropertyId idObject = new PafNfeTransTypePropertyId();
        idObject.setOrganizationId(this._organizationId);
        idObject.setTransTypeCode(this._transTypeCode);
        idObject.setPropertyCode(this._propertyCode);
        return idObject;
    }
}
