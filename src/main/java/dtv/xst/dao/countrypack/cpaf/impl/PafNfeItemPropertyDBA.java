/*
 * Maps rows of the cpaf_nfe_item_p table to and from PafNfeItemPropertyDAO objects through JDBC.
 * Each adapter instance holds the seventeen column values of one row in its fields. Those fields
 * are filled either from a DAO by fill(IDataAccessObject) or from a ResultSet by the filler from
 * getFiller. They are then read out into positional SQL parameter arrays, into an object id, or
 * into a DAO by loadDAO. Nine columns, organization_id through property_code, form the key used by
 * the WHERE clauses, getWhereParameters, getObjectId and writeObjectId, always in the same order.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * JDBC table adapter for cpaf_nfe_item_p.
 */
public class PafNfeItemPropertyDBA implements IJDBCTableAdapter  {

    private static final long serialVersionUID = 1258996512L;

    /**
     * Boxed types let a column stay null; on a fresh adapter a numeric SQL NULL stays null because
     * the filler skips the assignment.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    private String _model;
    private Integer _sequence;
    private String _propertyCode;
    private String _type;
    private String _stringValue;
    /**
     * The filler stores DtvDate instances built from the column's timestamp milliseconds in these
     * Date fields.
     */
    private Date _dateValue;
    private BigDecimal _decimalValue;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;

    /**
     * The column order here fixes the indexes 1 to 17 read by the filler; getSelectImpl returns
     * the same text as a literal.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.sequence, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_item_p t";
    /**
     * Nine placeholders in key order; writeObjectId binds indexes 1 to 9 in exactly this sequence.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  AND property_code = ?  ";

    /**
     * This method gets the select.
    */
    public String getSelect() {
        return getSelectImpl();
    }

    /**
     * This method gets the select implementation.
    */
    private String getSelectImpl(){
        // Carries no WHERE clause; a lookup by key uses this text with getSelectWhere and the nine
        // bindings from writeObjectId.
        return "SELECT t.organization_id, t.rtl_loc_id, t.environment_id, t.tp_nf, t.series_id, t.nnf, t.model, t.sequence, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_item_p t";
    }

    /**
     * This method gets the select by primary key String. 
     */
    public String getSelectWhere(){
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  AND property_code = ?  ";
    }


    /**
     * Seventeen placeholders bound positionally; the one-element array pairs with the single row
     * returned by getInsertParameters and getInsertParameterTypes.
     */
    private static final String[] INSERT_OBJECT = {"INSERT INTO cpaf_nfe_item_p(organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

    /**
     * This method returns the INSERT string for the table
     */
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * This method returns the insert parameters for the table.
     */
    public Object[][] getInsertParameters() {

        // Values must stay in the INSERT column order and line up one-to-one with
        // INSERT_PARAMETER_TYPES_OBJECT; for example, index 11 is _dateValue, bound as DATE.
        Object[][] insertParameterObject = new Object[][]{{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _sequence, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId}};
        return insertParameterObject;
    }

    /**
     * Each of the three date columns is bound as Types.DATE and decimal_value as Types.DECIMAL,
     * parallel to the insert column list.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR}};

    /**
     * This method returns the insert parameter types for the table.
     */
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Sets only the six non-key columns, so create_date and create_user_id are not written. The
     * text has no WHERE clause of its own; the key predicate is exposed separately by getWhere.
     */
    private static final String[] UPDATE_OBJECT = {"UPDATE cpaf_nfe_item_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?"};

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * Update parameters.
     */
    public Object[][] getUpdateParameters() {

        // Order follows the SET list: type, string_value, date_value, decimal_value, update_date,
        // update_user_id.
        Object[][] updateParameterObject = new Object[][]{{_type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId}};
        return updateParameterObject;
    }

    /**
     * Six types parallel to getUpdateParameters; both date columns are bound as DATE.
     */
    private static final int[][]  UPDATE_PARAMETER_TYPE_OBJECT = {{Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DECIMAL, Types.DATE, Types.VARCHAR}};

    /**
     * The update parameter types.
     */
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }
    
    /**
     * The delete text also has no WHERE clause; the key predicate comes from getWhere with
     * getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = {"DELETE FROM cpaf_nfe_item_p"};
	/**
	 * This method returns the delete string
	 */
    public String[] getDelete() {
        return DELETE_OBJECT;
    }
    
    /**
     * Same predicate text that getWhere returns as a literal.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  AND property_code = ?  ";

    public String getWhere() {
        return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND environment_id = ?  AND tp_nf = ?  AND series_id = ?  AND nnf = ?  AND model = ?  AND sequence = ?  AND property_code = ?  ";
    }

    /**
     * Returns the parameters for the where clause.
	 */
    public Object[] getWhereParameters() {
        // Values in placeholder order; for example, the seventh placeholder, model, receives
        // _model, typed VARCHAR in WHERE_PARAMETER_OBJECT.
        return new Object[]{_organizationId, _retailLocationId, _environmentId, _tpNf, _seriesId, _nnf, _model, _sequence, _propertyCode};
    }

    
    /**
     * Parallel to getWhereParameters: two BIGINT ids, four INTEGER fields, then model, sequence
     * and property_code as VARCHAR, INTEGER and VARCHAR.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = {Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.VARCHAR};


    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "cpaf_nfe_item_p";
    }

    /**
     * This method gets the filler
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        // Each call returns a new filler bound to this adapter, so filling from a result row
        // writes straight into this adapter's fields.
        return new PafNfeItemPropertyFiller(this);
    }

    /**
     * Reads columns by position 1 to 17, so it relies on the column order of getSelect.
     */
    private static class PafNfeItemPropertyFiller implements IFiller {

        private PafNfeItemPropertyDBA _parent;

        public PafNfeItemPropertyFiller(PafNfeItemPropertyDBA parent) {
            this._parent = parent;
        }

        public void fill(ResultSet resultSet) throws SQLException {
            {
                long organizationId = resultSet.getLong(1);
                // getLong yields 0 for SQL NULL, so the getObject check separates a stored 0 from
                // NULL. With organization_id NULL, getLong gives 0 and getObject gives null, so
                // the field keeps its previous value.
                if(organizationId != 0 || resultSet.getObject(1) != null) {
                    this._parent._organizationId = organizationId;
                }
            }
            {
                long retailLocationId = resultSet.getLong(2);
                if(retailLocationId != 0 || resultSet.getObject(2) != null) {
                    this._parent._retailLocationId = retailLocationId;
                }
            }
            {
                int environmentId = resultSet.getInt(3);
                // Same zero-or-NULL test using getInt, as in the other integer key columns.
                if(environmentId != 0 || resultSet.getObject(3) != null) {
                    this._parent._environmentId = environmentId;
                }
            }
            {
                int tpNf = resultSet.getInt(4);
                if(tpNf != 0 || resultSet.getObject(4) != null) {
                    this._parent._tpNf = tpNf;
                }
            }
            {
                int seriesId = resultSet.getInt(5);
                if(seriesId != 0 || resultSet.getObject(5) != null) {
                    this._parent._seriesId = seriesId;
                }
            }
            {
                int nnf = resultSet.getInt(6);
                if(nnf != 0 || resultSet.getObject(6) != null) {
                    this._parent._nnf = nnf;
                }
            }
            {
                // getString yields null for SQL NULL, so strings are assigned directly and do
                // overwrite a previous value, unlike the numeric columns above.
                this._parent._model = resultSet.getString(7);
            }
            {
                int sequence = resultSet.getInt(8);
                if(sequence != 0 || resultSet.getObject(8) != null) {
                    this._parent._sequence = sequence;
                }
            }
            {
                this._parent._propertyCode = resultSet.getString(9);
            }
            {
                this._parent._type = resultSet.getString(10);
            }
            {
                this._parent._stringValue = resultSet.getString(11);
            }
            {
                // The timestamp is converted through its epoch milliseconds into a DtvDate; a NULL
                // column explicitly clears the field.
                Timestamp tstamp_dateValue = resultSet.getTimestamp(12);
                if(tstamp_dateValue != null) {
                    this._parent._dateValue  = new DtvDate(tstamp_dateValue.getTime());
                }
                else {
                     this._parent._dateValue = null;
                }
            }
            {
                // getBigDecimal yields null for SQL NULL, so this is assigned directly.
                this._parent._decimalValue = resultSet.getBigDecimal(13);
            }
            {
                Timestamp tstamp_createDate = resultSet.getTimestamp(14);
                if(tstamp_createDate != null) {
                    this._parent._createDate  = new DtvDate(tstamp_createDate.getTime());
                }
                else {
                     this._parent._createDate = null;
                }
            }
            {
                this._parent._createUserId = resultSet.getString(15);
            }
            {
                Timestamp tstamp_updateDate = resultSet.getTimestamp(16);
                if(tstamp_updateDate != null) {
                    this._parent._updateDate  = new DtvDate(tstamp_updateDate.getTime());
                }
                else {
                     this._parent._updateDate = null;
                }
            }
            {
                this._parent._updateUserId = resultSet.getString(17);
            }
        }
    }


    /**
     This method loads the DAO from values put in the adapter.
    */
    public IDataAccessObject loadDAO(IDataAccessObject DAO){
        // State changes stay suppressed while the setters run and are switched back on afterwards;
        // if the cast or a setter throws, the closing call is not reached.
        DAO.suppressStateChanges(true);

        // The cast throws ClassCastException for any DAO that is not a PafNfeItemPropertyDAO.
        PafNfeItemPropertyDAO thisTypedDAO = (PafNfeItemPropertyDAO)DAO;
        thisTypedDAO.setOrganizationId(this._organizationId);
        thisTypedDAO.setRetailLocationId(this._retailLocationId);
        thisTypedDAO.setEnvironmentId(this._environmentId);
        thisTypedDAO.setTpNf(this._tpNf);
        thisTypedDAO.setSeriesId(this._seriesId);
        thisTypedDAO.setNnf(this._nnf);
        thisTypedDAO.setModel(this._model);
        thisTypedDAO.setSequence(this._sequence);
        thisTypedDAO.setPropertyCode(this._propertyCode);
        thisTypedDAO.setType(this._type);
        thisTypedDAO.setStringValue(this._stringValue);
        thisTypedDAO.setDateValue(this._dateValue);
        thisTypedDAO.setDecimalValue(this._decimalValue);
        thisTypedDAO.setCreateDate(this._createDate);
        thisTypedDAO.setCreateUserId(this._createUserId);
        thisTypedDAO.setUpdateDate(this._updateDate);
        thisTypedDAO.setUpdateUserId(this._updateUserId);

        DAO.suppressStateChanges(false);

        return thisTypedDAO;
    }

    /**
     This method loads the default DAO from values put in the adapter.
    */
    public IDataAccessObject loadDefaultDAO(){
        // Creates an empty DAO and populates it from the adapter's current fields.
        return loadDAO(new PafNfeItemPropertyDAO());
    }

    /**
     This method fills adapter with values from the DAO.
    */
    public void fill(IDataAccessObject DAO) {
        // The reverse of loadDAO: copies all seventeen values from the DAO into the adapter,
        // replacing whatever a previous fill left there.
        PafNfeItemPropertyDAO typedDAO = (PafNfeItemPropertyDAO)DAO;
        this._organizationId = typedDAO.getOrganizationId();
        this._retailLocationId = typedDAO.getRetailLocationId();
        this._environmentId = typedDAO.getEnvironmentId();
        this._tpNf = typedDAO.getTpNf();
        this._seriesId = typedDAO.getSeriesId();
        this._nnf = typedDAO.getNnf();
        this._model = typedDAO.getModel();
        this._sequence = typedDAO.getSequence();
        this._propertyCode = typedDAO.getPropertyCode();
        this._type = typedDAO.getType();
        this._stringValue = typedDAO.getStringValue();
        this._dateValue = typedDAO.getDateValue();
        this._decimalValue = typedDAO.getDecimalValue();
        this._createDate = typedDAO.getCreateDate();
        this._createUserId = typedDAO.getCreateUserId();
        this._updateDate = typedDAO.getUpdateDate();
        this._updateUserId = typedDAO.getUpdateUserId();
    }

    /**
     * This method gets the ObjectId
     */
    public IObjectId getObjectId() {

        // Built from the same nine key fields, in the same order, as getWhereParameters.
        PafNfeItemPropertyId newObjectId = new PafNfeItemPropertyId();
        newObjectId.setOrganizationId(this._organizationId);
        newObjectId.setRetailLocationId(this._retailLocationId);
        newObjectId.setEnvironmentId(this._environmentId);
        newObjectId.setTpNf(this._tpNf);
        newObjectId.setSeriesId(this._seriesId);
        newObjectId.setNnf(this._nnf);
        newObjectId.setModel(this._model);
        newObjectId.setSequence(this._sequence);
        newObjectId.setPropertyCode(this._propertyCode);
        return newObjectId;
    }

    /**
     * This method writes the objectId to the prepared statement
     */
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException {
        PafNfeItemPropertyId objId = (PafNfeItemPropertyId) objectId;
        // count is incremented after each bind, so parameters land at indexes 1 to 9, matching the
        // placeholders of SELECT_WHERE_OBJECT.
        int count = 1;
        statement.setLong(count++, objId.getOrganizationId());
        statement.setLong(count++, objId.getRetailLocationId());
        statement.setInt(count++, objId.getEnvironmentId());
        statement.setInt(count++, objId.getTpNf());
        statement.setInt(count++, objId.getSeriesId());
        statement.setInt(count++, objId.getNnf());
        statement.setString(count++, objId.getModel());
        statement.setInt(count++, objId.getSequence());
        statement.setString(count++, objId.getPropertyCode());
        return statement;
    }

    /**
     * Does nothing for this adapter.
     */
    public void fill(IJDBCTableAdapter adapter) {

    }

    /**
     * Reports this adapter as not extensible; getImplementingClass likewise returns null.
     */
    public boolean isExtensible() {
            return false;
    }

    public String getImplementingClass() {
            return null;

    }
}
