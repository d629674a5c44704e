package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Reading structure for table: <code>CPAF_NFE_TRANS_P</code>
 */
public class PafNfeTransPropertyDBA implements IJDBCTableAdapter
{
    /** Serial Version UID */
    private static final long serialVersionUID = -28809595L;

    /**
     * Boxed types let a field stay null until a row or DAO supplies a value. The adapter holds one
     * row at a time.
     */
    private Long _organizationId;

    private Long _retailLocationId;

    private Integer _environmentId;

    private Integer _tpNf;

    private Integer _seriesId;

    private Integer _nnf;

    private String _model;

    private Date _businessDate;

    private Long _transactionWorkstationId;

    private Long _transactionSequence;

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
     * Select statement for entire object.
     */
    private final static String SELECT_OBJECT =
        "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, "
            + "t.model, t.business_date, t.trans_wkstn_id, t.trans_seq, "
            + "t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, "
            + "t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_trans_p t";

    /** Constant to hold the where SQL Statement */
    private final static String SELECT_WHERE_OBJECT =
        " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  "
            + "AND series_id = ?  AND nnf = ?  AND model = ?  AND business_date = ?  "
            + "AND trans_wkstn_id = ?  AND trans_seq = ?  AND property_code = ?  ";

    /**
     * Get the select statement.
     * 
     * @return The select statement String
     */
    public String getSelect()
    {
        // Carries no WHERE clause. Columns 1 to 19 are in the order the filler reads them by
        // index.
        return getSelectImpl();
    }

    /**
     * Get the implementation specific select statement.
     * 
     * @return The implementation specific select statement String
     */
    private String getSelectImpl()
    {
        return SELECT_OBJECT;
    }

    /**
     * Get the WHERE part of the select statement, filtering on the full primary key.
     * 
     * @return The WHERE part of the select statement
     */
    public String getSelectWhere()
    {
        // Eleven placeholders cover the full key: the ten transaction key columns plus
        // property_code. Their order matches getWhereParameters and writeObjectId.
        return SELECT_WHERE_OBJECT;
    }

    /** Constant to hold the insert SQL Statement */
    private final static String[] INSERT_OBJECT =
        {
            "INSERT INTO cpaf_nfe_trans_p(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, "
                + "nnf, model, business_date, trans_wkstn_id, trans_seq, "
                + "property_code, type, string_value, date_value, decimal_value, "
                + "create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, "
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    /**
     * Get the insert SQL statements.
     * 
     * @return The insert SQL statement
     */
    public String[] getInsert()
    {
        // Nineteen placeholders. getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT must list
        // values and types in this same column order.
        return INSERT_OBJECT;
    }

    /**
     * Get the insert parameters for the object at hand.
     * 
     * @return The insert parameter values
     */
    public Object[][] getInsertParameters()
    {
        // One row of nineteen values for the single insert statement. The outer array has one
        // entry per statement in getInsert.
        Object[][] insertParameterObject =
            {{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model,
              _businessDate, _transactionWorkstationId, _transactionSequence, _propertyCode, _type,
              _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate,
              _updateUserId}};
        return insertParameterObject;
    }

    /** Constant to hold the types of the insert parameters */
    private final static int[][] INSERT_PARAMETER_TYPES_OBJECT =
        {{Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER,
          Types.VARCHAR, Types.DATE, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR,
          Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR,
          Types.DATE, Types.VARCHAR}};

    /**
     * Get the insert parameter types for the object at hand.
     * 
     * @return The insert parameter types
     */
    public int[][] getInsertParameterTypes()
    {
        // Matched to the insert values by position. Reordering one array without the others binds
        // values under the wrong SQL type.
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /** Constant to hold the update SQL Statement */
    private final static String[] UPDATE_OBJECT =
        {"UPDATE cpaf_nfe_trans_p SET "
            + "type = ?, string_value = ?, date_value = ?, decimal_value = ?, "
            + "update_date = ?, update_user_id = ?"};

    /**
     * Get the update SQL statements.
     * 
     * @return The update SQL statement
     */
    public String[] getUpdate()
    {
        // Key columns and the create columns are not in SET, so an update never changes a row's
        // identity or creation data. The statement has no WHERE clause of its own.
        return UPDATE_OBJECT;
    }

    /**
     * Get the update parameters for the object at hand.
     * 
     * @return The update parameter values
     */
    public Object[][] getUpdateParameters()
    {
        // Six values in the order of the SET list, with types from UPDATE_PARAMETER_TYPE_OBJECT.
        Object[][] updateParameterObject =
            {{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}};
        return updateParameterObject;
    }

    /**
     * Constant to hold the types of the update parameters
     * */
    private final static int[][] UPDATE_PARAMETER_TYPE_OBJECT =
        {{Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE,
          Types.VARCHAR}};

    /**
     * Get the update parameter types for the object at hand.
     * 
     * @return The update parameter types
     */
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Constant to hold the delete SQL Statement
     * */
    private final static String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_trans_p"};

    /**
     * The WHERE part of an SQL statement.
     * */
    private final static String WHERE_OBJECT =
        " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ? "
            + " AND series_id = ?  AND nnf = ?  AND model = ?  AND business_date = ?  AND "
            + "trans_wkstn_id = ?  AND trans_seq = ?  AND property_code = ?  ";

    /**
     * Get the delete SQL statement.
     * 
     * @return The delete SQL statement
     */
    public String[] getDelete()
    {
        // Has no WHERE clause of its own.
        return DELETE_OBJECT;
    }

    /**
     * Get the where clause for the object at hand.
     * 
     * @return The where clause
     */
    public String getWhere()
    {
        // The same key predicate as SELECT_WHERE_OBJECT, with different spacing only.
        return WHERE_OBJECT;
    }

    /**
     * Get the parameters for the where clause of the object at hand.
     * 
     * @return The parameter values for the where clause
     */
    public Object[] getWhereParameters()
    {
        // Eleven key values in placeholder order. Their types are in WHERE_PARAMETER_OBJECT at the
        // same positions.
        return new Object[] {_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId,
                             _nnf, _model, _businessDate, _transactionWorkstationId,
                             _transactionSequence, _propertyCode};
    }

    /**
     * Constant to hold the types of the where parameters
     * */
    private final static int[] WHERE_PARAMETER_OBJECT =
        {Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER,
         Types.VARCHAR, Types.DATE, Types.BIGINT, Types.BIGINT, Types.VARCHAR};

    /**
     * Get the types of the parameters for the where clause.
     * 
     * @return The types of the parameter for the where clause
     */
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * Get the name of the database table.
     * 
     * @return The database table name
     */
    public String getTableName()
    {
        return "cpaf_nfe_trans_p";
    }

    /**
     * Get the filler that will translate the data between SQL data types and java data types.
     * 
     * @return The filler
     */
    public IFiller getFiller()
    {
        return getFillerImpl();
    }

    /**
     * Get the implementation specific filler that will translate the data between SQL data types
     * and java data types.
     * 
     * @return The implementation specific filler
     */
    private IFiller getFillerImpl()
    {
        // A new filler on every call, but every filler writes into this same adapter. After a
        // read, the adapter holds the last row filled.
        return new PafNfeTransPropertyFiller(this);
    }

    /**
     * Filler internal class
     * */
    private static class PafNfeTransPropertyFiller implements IFiller
    {
        /**
         * Reference to the parent.
         * */
        private PafNfeTransPropertyDBA _parent;

        /**
         * Constructor with parent parameter.
         * 
         * @param argParent
         */
        public PafNfeTransPropertyFiller(PafNfeTransPropertyDBA argParent)
        {
            super();

            _parent = argParent;
        }

        /**
         * Fill 'this' adapter with a <code>ResultSet</code> row.
         * 
         * @param argResultSet
         *            The <code>ResultSet</code> that holds the value after a row is read.
         * 
         * @exception SQLException
         *                Generic <code>SQLException</code> error
         */
        public void fill(ResultSet argResultSet) throws SQLException
        {
            // getLong returns 0 for SQL NULL, so getObject tells a stored 0 from NULL. A stored 0
            // is assigned 0. For NULL the field keeps whatever value it already had and is not set
            // to null.
            long organizationId = argResultSet.getLong(1);
            if (organizationId != 0 || argResultSet.getObject(1) != null)
            {
                this._parent._organizationId = organizationId;
            }

            long retailLocationId = argResultSet.getLong(2);
            if (retailLocationId != 0 || argResultSet.getObject(2) != null)
            {
                this._parent._retailLocationId = retailLocationId;
            }

            int environmentId = argResultSet.getInt(3);
            if (environmentId != 0 || argResultSet.getObject(3) != null)
            {
                this._parent._environmentId = environmentId;
            }

            int tpNf = argResultSet.getInt(4);
            if (tpNf != 0 || argResultSet.getObject(4) != null)
            {
                this._parent._tpNf = tpNf;
            }

            int seriesId = argResultSet.getInt(5);
            if (seriesId != 0 || argResultSet.getObject(5) != null)
            {
                this._parent._seriesId = seriesId;
            }

            int nnf = argResultSet.getInt(6);
            if (nnf != 0 || argResultSet.getObject(6) != null)
            {
                this._parent._nnf = nnf;
            }

            // getString already returns null for SQL NULL, so no extra check is needed.
            this._parent._model = argResultSet.getString(7);

            // Dates are wrapped as DtvDate from epoch millis. Unlike the numeric key columns, a
            // NULL here clears the field to null.
            Timestamp businessDateTimestamp = argResultSet.getTimestamp(8);
            if (businessDateTimestamp != null)
            {
                this._parent._businessDate = new DtvDate(businessDateTimestamp.getTime());
            }
            else
            {
                this._parent._businessDate = null;
            }
            long transactionWorkstationId = argResultSet.getLong(9);
            if (transactionWorkstationId != 0 || argResultSet.getObject(9) != null)
            {
                this._parent._transactionWorkstationId = transactionWorkstationId;
            }

            long transactionSequence = argResultSet.getLong(10);
            if (transactionSequence != 0 || argResultSet.getObject(10) != null)
            {
                this._parent._transactionSequence = transactionSequence;
            }

            this._parent._propertyCode = argResultSet.getString(11);

            this._parent._type = argResultSet.getString(12);

            this._parent._stringValue = argResultSet.getString(13);

            Timestamp dateValueTimestamp = argResultSet.getTimestamp(14);
            if (dateValueTimestamp != null)
            {
                this._parent._dateValue = new DtvDate(dateValueTimestamp.getTime());
            }
            else
            {
                this._parent._dateValue = null;
            }

            // getBigDecimal returns null for SQL NULL, so the field is cleared directly.
            this._parent._decimalValue = argResultSet.getBigDecimal(15);

            Timestamp createDateTimestamp = argResultSet.getTimestamp(16);
            if (createDateTimestamp != null)
            {
                this._parent._createDate = new DtvDate(createDateTimestamp.getTime());
            }
            else
            {
                this._parent._createDate = null;
            }

            this._parent._createUserId = argResultSet.getString(17);

            Timestamp updateDateTimestamp = argResultSet.getTimestamp(18);
            if (updateDateTimestamp != null)
            {
                this._parent._updateDate = new DtvDate(updateDateTimestamp.getTime());
            }
            else
            {
                this._parent._updateDate = null;
            }

            this._parent._updateUserId = argResultSet.getString(19);
        }
    }

    /**
     * Load a DAO for the object at hand.
     * 
     * @param argDAO
     *            The DAO to be loaded
     * @return The loaded DAO
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO)
    {
        // Turns off state tracking so the setters below populate the DAO without marking it
        // changed. It must be turned back on before returning.
        argDAO.suppressStateChanges(true);

        // Any DAO other than PafNfeTransPropertyDAO fails here with a ClassCastException.
        PafNfeTransPropertyDAO dao = (PafNfeTransPropertyDAO)argDAO;

        dao.setOrganizationId(_organizationId);

        dao.setRetailLocationId(_retailLocationId);

        dao.setEnvironmentId(_environmentId);

        dao.setTpNf(_tpNf);

        dao.setSeriesId(_seriesId);

        dao.setNnf(_nnf);

        dao.setModel(_model);

        dao.setBusinessDate(_businessDate);

        dao.setTransactionWorkstationId(_transactionWorkstationId);

        dao.setTransactionSequence(_transactionSequence);

        dao.setPropertyCode(_propertyCode);

        dao.setType(_type);

        dao.setStringValue(_stringValue);

        dao.setDateValue(_dateValue);

        dao.setDecimalValue(_decimalValue);

        dao.setCreateDate(_createDate);

        dao.setCreateUserId(_createUserId);

        dao.setUpdateDate(_updateDate);

        dao.setUpdateUserId(_updateUserId);

        argDAO.suppressStateChanges(false);

        return dao;
    }

    /**
     * Load a default DAO for the object at hand.
     * 
     * @return The loaded DAO
     */
    public IDataAccessObject loadDefaultDAO()
    {
        // Fills a new DAO from whatever values this adapter currently holds.
        return loadDAO(new PafNfeTransPropertyDAO());
    }

    /**
     * Fill adapter fields from a DAO.
     * 
     * @param argDAO
     *            The DAO to fill the adapter
     * */
    public void fill(IDataAccessObject argDAO)
    {
        // Copies field references from the DAO. Dates and the decimal are shared with the DAO, not
        // copied.
        PafNfeTransPropertyDAO dao = (PafNfeTransPropertyDAO)argDAO;

        this._organizationId = dao.getOrganizationId();

        this._retailLocationId = dao.getRetailLocationId();

        this._environmentId = dao.getEnvironmentId();

        this._tpNf = dao.getTpNf();

        this._seriesId = dao.getSeriesId();

        this._nnf = dao.getNnf();

        this._model = dao.getModel();

        this._businessDate = dao.getBusinessDate();

        this._transactionWorkstationId = dao.getTransactionWorkstationId();

        this._transactionSequence = dao.getTransactionSequence();

        this._propertyCode = dao.getPropertyCode();

        this._type = dao.getType();

        this._stringValue = dao.getStringValue();

        this._dateValue = dao.getDateValue();

        this._decimalValue = dao.getDecimalValue();

        this._createDate = dao.getCreateDate();

        this._createUserId = dao.getCreateUserId();

        this._updateDate = dao.getUpdateDate();

        this._updateUserId = dao.getUpdateUserId();
    }

    /**
     * Does nothing for this adapter.
     *
     * @param argAdapter unused
     */
    public void fill(IJDBCTableAdapter argAdapter)
    {
    }

    /**
     * Write the key fields of the given id into the statement's parameters.
     *
     * @param argId the id whose key fields are written
     * @param argStatement the statement to fill
     * @return the filled statement
     * @throws SQLException if a parameter cannot be set
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException
    {
        // Binds positions 1 to 11 in the order of the key WHERE clauses. A null business date
        // throws a NullPointerException at position 8.
        PafNfeTransPropertyId _id = (PafNfeTransPropertyId)argId;
        argStatement.setLong(1,_id.getOrganizationId());
        argStatement.setLong(2,_id.getRetailLocationId());
        argStatement.setInt(3,_id.getEnvironmentId());
        argStatement.setInt(4,_id.getTpNf());
        argStatement.setInt(5,_id.getSeriesId());
        argStatement.setInt(6,_id.getNnf());
        argStatement.setString(7,_id.getModel());
        // The business date is bound as a Timestamp built from its epoch millis.
        argStatement.setTimestamp(8, new Timestamp(_id.getBusinessDate().getTime()));
        argStatement.setLong(9,_id.getTransactionWorkstationId());
        argStatement.setLong(10,_id.getTransactionSequence());
        argStatement.setString(11,_id.getPropertyCode());
        return argStatement;
    }

    /**
     * Get the <code>IObjectId<code> that identifies the associated DAO.
     * 
     * @return The <code>ObjectId</code>
     */
    public IObjectId getObjectId()
    {
        // Built from the adapter's current fields, so it identifies the last row filled or DAO
        // copied in.
        PafNfeTransPropertyId _id = new PafNfeTransPropertyId();
        _id.setOrganizationId(this._organizationId);
        _id.setRetailLocationId(this._retailLocationId);
        _id.setEnvironmentId(this._environmentId);
        _id.setTpNf(this._tpNf);
        _id.setSeriesId(this._seriesId);
        _id.setNnf(this._nnf);
        _id.setModel(this._model);
        _id.setBusinessDate(this._businessDate);
        _id.setTransactionWorkstationId(this._transactionWorkstationId);
        _id.setTransactionSequence(this._transactionSequence);
        _id.setPropertyCode(this._propertyCode);
        return _id;
    }

    /**
     * Query whether the object at hand can be extended or not.
     * 
     * @return <code>true</code> if the object at hand can be extended
     */
    public boolean isExtensible()
    {
        return false;
    }

    public String getImplementingClass()
    {
        return null;
    }
}
