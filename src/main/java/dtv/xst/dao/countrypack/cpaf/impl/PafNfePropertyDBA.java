/*
 * Maps rows of the cpaf_nfe_p table to PafNfePropertyDAO objects and back through JDBC. The
 * private fields hold one row's sixteen column values: the nested filler sets them from a
 * ResultSet, loadDAO copies them into a DAO, fill(IDataAccessObject) copies a DAO's values in, and
 * the insert, update and where parameter getters read them out for binding. The eight key columns,
 * organization_id through property_code, appear in the same order in both WHERE texts, the where
 * parameters and types, writeObjectId and getObjectId. The SQL texts and type arrays are static
 * constants shared by every instance.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfePropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class PafNfePropertyDBA implements IJDBCTableAdapter
{
    private static final long serialVersionUID = 5632749L;
    /**
     * The first eight fields are the row key, in the order of the WHERE placeholders; the other
     * eight are the value and audit columns.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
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
     * The column order here sets the indexes 1 to 16 that the filler reads, so a column added,
     * removed or moved here must be matched in PafNfePropertyFiller.fill.
     */
    private static final String SELECT_OBJECT =
        "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, " +
        "t.model, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, " +
        "t.create_date, t.create_user_id, t.update_date, t.update_user_id " +
        "FROM cpaf_nfe_p t";

    @Override
    public String getSelect()
    {
        return getSelectImpl();
    }
    private String getSelectImpl()
    {
        return SELECT_OBJECT;
    }

    /**
     * Eight placeholders, bound by writeObjectId at positions 1 to 8 in this order; the column
     * names carry no t alias.
     */
    private static final String SELECT_WHERE_OBJECT =
        " WHERE organization_id = ? " +
        " AND rtl_loc_id = ? " +
        " AND environment_id = ? " +
        " AND tp_nf = ? " +
        " AND series_id = ? " +
        " AND nnf = ? " +
        " AND model = ? " +
        " AND property_code = ?  ";

    @Override
    public String getSelectWhere()
    {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * A one-element array: the parameter and type getters also return one row each, and their
     * index 0 pairs with this statement. The sixteen placeholders follow the column list order.
     */
    private static final String[] INSERT_OBJECT = {
        "INSERT INTO cpaf_nfe_p(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, " +
        "nnf, model, property_code, type, string_value, date_value, " +
        "decimal_value, create_date, create_user_id, update_date, update_user_id) " +
        "VALUES (?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?, ?, " +
        "?, ?, ?, ?, ?)"
    };

    @Override
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    }

    @Override
    public Object[][] getInsertParameters()
    {
        // Position by position this must match the INSERT column list and
        // INSERT_PARAMETER_TYPES_OBJECT; for example, the eleventh entry _dateValue goes to
        // date_value with type DATE.
        Object[][] insertParameterObject =
        {
            {
                _organizationId,
                _retailLocationId,
                _environmentId,
                _tpNf,
                _seriesId,
                _nnf,
                _model,
                _propertyCode,
                _type,
                _stringValue,
                _dateValue,
                _decimalValue,
                _createDate,
                _createUserId,
                _updateDate,
                _updateUserId
            }
        };
        return insertParameterObject;
    }

    /**
     * The three date columns are bound as DATE and the decimal column as DECIMAL; the sixteen
     * entries follow the same order as the insert parameters.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT =
    {
        {
            java.sql.Types.BIGINT,
            java.sql.Types.BIGINT,
            java.sql.Types.INTEGER,
            java.sql.Types.INTEGER,
            java.sql.Types.INTEGER,
            java.sql.Types.INTEGER,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.DECIMAL,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR
        }
    };

    @Override
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Only the value columns and the update audit columns are set, so create_date and
     * create_user_id keep their insert values. The text has no WHERE clause; the key condition is
     * available separately from getWhere and getWhereParameters.
     */
    private static final String[] UPDATE_OBJECT = {
        "UPDATE cpaf_nfe_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, " +
        "update_date = ?, update_user_id = ?"
    };

    @Override
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    }

    @Override
    public Object[][] getUpdateParameters()
    {
        // Order matches the SET clause: type, string_value, date_value, decimal_value,
        // update_date, update_user_id.
        Object[][] updateParameterObject =
        {
            {
                _type,
                _stringValue,
                _dateValue,
                _decimalValue,
                _updateDate,
                _updateUserId
            }
        };
        return updateParameterObject;
    }

    /**
     * Six types aligned with the six SET placeholders.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT =
    {
        {
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR,
            java.sql.Types.DATE,
            java.sql.Types.DECIMAL,
            java.sql.Types.DATE,
            java.sql.Types.VARCHAR
        }
    };

    @Override
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Like the update, the delete text carries no condition of its own.
     */
    private static final String[] DELETE_OBJECT = {
        "DELETE FROM cpaf_nfe_p"
    };

    /**
     * Same condition as SELECT_WHERE_OBJECT; both take the eight key values in one order.
     */
    private static final String WHERE_OBJECT =
        " WHERE organization_id = ? " +
        " AND rtl_loc_id = ? " +
        " AND environment_id = ? " +
        " AND tp_nf = ? " +
        " AND series_id = ? " +
        " AND nnf = ? " +
        " AND model = ? " +
        " AND property_code = ?  " ;

    @Override
    public String[] getDelete()
    {
        return DELETE_OBJECT;
    }

    @Override
    public String getWhere()
    {
        return WHERE_OBJECT;
    }

    @Override
    public Object[] getWhereParameters()
    {
        // Key values come from the fields, so fill(IDataAccessObject) or the filler must have run
        // first for them to describe a row.
        return new Object[]
        {
                _organizationId,
                _retailLocationId,
                _environmentId,
                _tpNf,
                _seriesId,
                _nnf,
                _model,
                _propertyCode
        };
    }

    /**
     * Two BIGINT, four INTEGER, two VARCHAR, aligned with getWhereParameters.
     */
    private static final int[] WHERE_PARAMETER_OBJECT =
    {
            java.sql.Types.BIGINT,
            java.sql.Types.BIGINT,
            java.sql.Types.INTEGER,
            java.sql.Types.INTEGER,
            java.sql.Types.INTEGER,
            java.sql.Types.INTEGER,
            java.sql.Types.VARCHAR,
            java.sql.Types.VARCHAR
    };

    @Override
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }

    @Override
    public String getTableName()
    {
        return "cpaf_nfe_p";
    }

    @Override
    public IFiller getFiller()
    {
        return getFillerImpl();
    }
    private IFiller getFillerImpl()
    {
        // Each call makes a new filler bound to this adapter, so filling a ResultSet row
        // overwrites this instance's fields.
        return new PafNfePropertyFiller(this);
    }

    private static class PafNfePropertyFiller implements IFiller
    {
        private PafNfePropertyDBA _parent;

        public PafNfePropertyFiller(PafNfePropertyDBA parent)
        {
            this._parent = parent;
        }

        @Override
        public void fill(ResultSet jdbcRs) throws SQLException
        {
            // Scratch variables reused across columns to tell a stored zero from SQL NULL and to
            // convert timestamps.
            long tempLong;
            int tempInt;
            Timestamp tempTimeStamp;

            // getLong returns 0 for SQL NULL, so getObject decides: a NULL column leaves the field
            // as it was, while a stored 0 makes getObject non-null and sets the field to 0.
            tempLong = jdbcRs.getLong(1);
            if (tempLong != 0 || jdbcRs.getObject(1) != null)
            {
                this._parent._organizationId = tempLong;
            }
            tempLong = jdbcRs.getLong(2);
            if (tempLong != 0 || jdbcRs.getObject(2) != null)
            {
                this._parent._retailLocationId = tempLong;
            }
            // The four integer key columns use the same zero-or-NULL test with getInt.
            tempInt = jdbcRs.getInt(3);
            if (tempInt != 0 || jdbcRs.getObject(3) != null)
            {
                this._parent._environmentId = tempInt;
            }
            tempInt = jdbcRs.getInt(4);
            if (tempInt != 0 || jdbcRs.getObject(4) != null)
            {
                this._parent._tpNf = tempInt;
            }
            tempInt = jdbcRs.getInt(5);
            if (tempInt != 0 || jdbcRs.getObject(5) != null)
            {
                this._parent._seriesId = tempInt;
            }
            tempInt = jdbcRs.getInt(6);
            if (tempInt != 0 || jdbcRs.getObject(6) != null)
            {
                this._parent._nnf = tempInt;
            }
            // String columns are taken as is; getString gives null for SQL NULL.
            this._parent._model = jdbcRs.getString(7);
            this._parent._propertyCode = jdbcRs.getString(8);
            this._parent._type = jdbcRs.getString(9);
            this._parent._stringValue = jdbcRs.getString(10);
            // A non-null timestamp becomes a DtvDate with the same millisecond value; a NULL
            // column sets the field to null, unlike the numeric key columns, which keep their
            // previous value.
            tempTimeStamp = jdbcRs.getTimestamp(11);
            if (tempTimeStamp != null)
            {
                this._parent._dateValue = new DtvDate(tempTimeStamp.getTime());
            }
            else
            {
                this._parent._dateValue = null;
            }
            // getBigDecimal returns null for SQL NULL, so no zero check is needed here.
            this._parent._decimalValue = jdbcRs.getBigDecimal(12);
            tempTimeStamp = jdbcRs.getTimestamp(13);
            if (tempTimeStamp != null)
            {
                this._parent._createDate = new DtvDate(tempTimeStamp.getTime());
            }
            else
            {
                this._parent._createDate = null;
            }
            this._parent._createUserId = jdbcRs.getString(14);
            tempTimeStamp = jdbcRs.getTimestamp(15);
            if (tempTimeStamp != null)
            {
                this._parent._updateDate = new DtvDate(tempTimeStamp.getTime());
            }
            else
            {
                this._parent._updateDate = null;
            }
            this._parent._updateUserId = jdbcRs.getString(16);
        }
    }

    @Override
    public void fill(IJDBCTableAdapter other)
    {

    }

    @Override
    public IDataAccessObject loadDAO(IDataAccessObject dao)
    {
        // State-change suppression is turned on before the cast and the sixteen setters and turned
        // off afterwards, so it is on only while the loaded values are copied. The cast throws
        // ClassCastException if the DAO is not a PafNfePropertyDAO.
        dao.suppressStateChanges(true);
        PafNfePropertyDAO pafNfePropertyDAO = (PafNfePropertyDAO)dao;
        pafNfePropertyDAO.setOrganizationId(this._organizationId);
        pafNfePropertyDAO.setRetailLocationId(this._retailLocationId);
        pafNfePropertyDAO.setEnvironmentId(this._environmentId);
        pafNfePropertyDAO.setTpNf(this._tpNf);
        pafNfePropertyDAO.setSeriesId(this._seriesId);
        pafNfePropertyDAO.setNnf(this._nnf);
        pafNfePropertyDAO.setModel(this._model);
        pafNfePropertyDAO.setPropertyCode(this._propertyCode);
        pafNfePropertyDAO.setType(this._type);
        pafNfePropertyDAO.setStringValue(this._stringValue);
        pafNfePropertyDAO.setDateValue(this._dateValue);
        pafNfePropertyDAO.setDecimalValue(this._decimalValue);
        pafNfePropertyDAO.setCreateDate(this._createDate);
        pafNfePropertyDAO.setCreateUserId(this._createUserId);
        pafNfePropertyDAO.setUpdateDate(this._updateDate);
        pafNfePropertyDAO.setUpdateUserId(this._updateUserId);
        dao.suppressStateChanges(false);
        return pafNfePropertyDAO;
    }

    @Override
    public IDataAccessObject loadDefaultDAO()
    {
        // Builds a new DAO from whatever the fields hold now, normally the values just read by the
        // filler.
        return loadDAO(new PafNfePropertyDAO());
    }

    @Override
    public void fill(IDataAccessObject dao)
    {
        // Copies the other way, from DAO to fields, so that the insert, update and where parameter
        // getters bind the DAO's current values.
        PafNfePropertyDAO pafNfePropertyDAO = (PafNfePropertyDAO)dao;
        this._organizationId = pafNfePropertyDAO.getOrganizationId();
        this._retailLocationId = pafNfePropertyDAO.getRetailLocationId();
        this._environmentId = pafNfePropertyDAO.getEnvironmentId();
        this._tpNf = pafNfePropertyDAO.getTpNf();
        this._seriesId = pafNfePropertyDAO.getSeriesId();
        this._nnf = pafNfePropertyDAO.getNnf();
        this._model = pafNfePropertyDAO.getModel();
        this._propertyCode = pafNfePropertyDAO.getPropertyCode();
        this._type = pafNfePropertyDAO.getType();
        this._stringValue = pafNfePropertyDAO.getStringValue();
        this._dateValue = pafNfePropertyDAO.getDateValue();
        this._decimalValue = pafNfePropertyDAO.getDecimalValue();
        this._createDate = pafNfePropertyDAO.getCreateDate();
        this._createUserId = pafNfePropertyDAO.getCreateUserId();
        this._updateDate = pafNfePropertyDAO.getUpdateDate();
        this._updateUserId = pafNfePropertyDAO.getUpdateUserId();
    }

    @Override
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement ps)
                throws SQLException
    {
        // Binds the key at positions 1 to 8, matching SELECT_WHERE_OBJECT, and returns the same
        // statement so the caller can run it.
        PafNfePropertyId pafNfePropertyId = (PafNfePropertyId) objectId;
        ps.setLong(1, pafNfePropertyId.getOrganizationId());
        ps.setLong(2, pafNfePropertyId.getRetailLocationId());
        ps.setInt(3, pafNfePropertyId.getEnvironmentId());
        ps.setInt(4, pafNfePropertyId.getTpNf());
        ps.setInt(5, pafNfePropertyId.getSeriesId());
        ps.setInt(6, pafNfePropertyId.getNnf());
        ps.setString(7, pafNfePropertyId.getModel());
        ps.setString(8, pafNfePropertyId.getPropertyCode());
        return ps;
    }

    @Override
    public IObjectId getObjectId()
    {
        // The id carries only the eight key fields, not the value or audit columns.
        PafNfePropertyId pafNfePropertyId = new PafNfePropertyId();
        pafNfePropertyId.setOrganizationId(this._organizationId);
        pafNfePropertyId.setRetailLocationId(this._retailLocationId);
        pafNfePropertyId.setEnvironmentId(this._environmentId);
        pafNfePropertyId.setTpNf(this._tpNf);
        pafNfePropertyId.setSeriesId(this._seriesId);
        pafNfePropertyId.setNnf(this._nnf);
        pafNfePropertyId.setModel(this._model);
        pafNfePropertyId.setPropertyCode(this._propertyCode);
        return pafNfePropertyId;
    }

    @Override
    public boolean isExtensible()
    {
        // This table does not take extension data, and no implementing class name is given.
        return false;
    }

    @Override
    public String getImplementingClass()
    {
        return null;
    }
}
