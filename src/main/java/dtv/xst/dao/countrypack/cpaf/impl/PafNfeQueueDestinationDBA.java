package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Table adaptor implementation for the <code>cpaf_nfe_queue_dest</code> table.
 * 
 */
public class PafNfeQueueDestinationDBA implements IJDBCTableAdapter {

    private static final long serialVersionUID = -1889490091L;

    /**
     * These four fields form the key. The same values, in this order, bind the WHERE placeholders
     * and build the PafNfeQueueDestinationId.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * Dates are held as java.util.Date. Values read from the database become DtvDate instances
     * carrying the timestamp's milliseconds.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _name;
    private String _federalTaxId;
    private String _stateTaxId;
    private String _streetName;
    private String _streetNumber;
    private String _complemento;
    private String _neighborhood;
    private String _cityCode;
    private String _city;
    private String _state;
    private String _postalCode;
    private String _countryCode;
    private String _countryName;
    private String _telephone;
    private String _emailAddress;

    /** Select Statement without the WHERE clause */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, "
            + "t.queue_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.name, "
            + "t.federal_tax_id, t.state_tax_id, t.street_name, t.street_num, t.complemento, t.neighborhood, "
            + "t.city_code, t.city, t.state, t.postal_code, t.country_code, t.country_name, t.telephone, "
            + "t.email FROM cpaf_nfe_queue_dest t";

    /** WHERE clause for SELECT Statement */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  "
            + "AND queue_seq = ?  ";

    /**
     * Returns the select statement without the WHERE clause
     * 
     * @return String - the select statement
     */
    public String getSelect() {
        // Column order in this SELECT fixes the indexes the filler reads: 1 to 4 are the key, 5
        // and 7 the timestamps, and 6 and 8 to 23 the strings. The four-key WHERE clause is kept
        // apart in getSelectWhere().
        return getSelectImpl();
    }

    /**
     * Accessor for the database table implementation's SELECT statement.
     * 
     * @return the select statement
     */
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * Accessor for the database table implementation's SELECT WHERE statement.
     * 
     * @return where clause
     */
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Query statement to perform an insert into the <code>cpaf_nfe_queue_dest</code> table.
     */

    private static final String[] INSERT_OBJECT = { "INSERT INTO cpaf_nfe_queue_dest(organization_id, "
            + "rtl_loc_id, wkstn_id, queue_seq, create_date, create_user_id, update_date, "
            + "update_user_id, name, federal_tax_id, state_tax_id, street_name, street_num, "
            + "complemento, neighborhood, city_code, city, state, postal_code, country_code, "
            + "country_name, telephone, email) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

    /**
     * Accessor for the database table implementation's INSERT statement
     * 
     * @return String[] the INSERT statements
     */
    public String[] getInsert() {
        // There are twenty-three placeholders. getInsertParameters() and getInsertParameterTypes()
        // must list the same 23 columns in this exact order, so adding a column means changing all
        // three.
        return INSERT_OBJECT;
    }

    /**
     * Accessor for the INSERT statement parameters, in column order.
     */
    public Object[][] getInsertParameters() {
        // The outer array holds one row per statement in getInsert(), and there is one statement
        // here. The values are the fields as they stand at call time.
        Object[][] insertParameterObject = { { _organizationId, _retailLocationId, _workstationId,
                _queueSequence, _createDate, _createUserId, _updateDate, _updateUserId, _name,
                _federalTaxId, _stateTaxId, _streetName, _streetNumber, _complemento,
                _neighborhood, _cityCode, _city, _state, _postalCode, _countryCode, _countryName,
                _telephone, _emailAddress } };
        return insertParameterObject;
    }

    /**
     * The database table implementation's INSERT statement parameter types
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT,
            Types.BIGINT, Types.BIGINT, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR } };

    /**
     * Accessor for the database table implementation's INSERT statement parameter types
     */
    public int[][] getInsertParameterTypes() {
        // Types line up position for position with the INSERT column list: four BIGINT keys,
        // TIMESTAMP at positions 5 and 7, and VARCHAR for the rest.
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Query statement to perform an update into the <code>cpaf_nfe_queue_dest</code> table.
     */
    private static final String[] UPDATE_OBJECT = { "UPDATE cpaf_nfe_queue_dest SET update_date = ?, "
            + "update_user_id = ?, name = ?, federal_tax_id = ?, state_tax_id = ?, "
            + "street_name = ?, street_num = ?, complemento = ?, neighborhood = ?, "
            + "city_code = ?, city = ?, state = ?, postal_code = ?, country_code = ?, "
            + "country_name = ?, telephone = ?, email = ?" };

    /** Accessor for the database table implementation's UPDATE statement */
    public String[] getUpdate() {
        // The SET list leaves out the key columns and create_date/create_user_id, so an update
        // never changes a row's identity or its creation stamp. The statement has no WHERE of its
        // own; the key condition is in getWhere().
        return UPDATE_OBJECT;
    }

    /** Accessor for the UPDATE statement parameters */
    public Object[][] getUpdateParameters() {
        // These are seventeen values in SET order, starting at update_date. The key values are
        // supplied separately by getWhereParameters().
        Object[][] updateParameterObject = { { _updateDate, _updateUserId, _name, _federalTaxId,
                _stateTaxId, _streetName, _streetNumber, _complemento, _neighborhood, _cityCode,
                _city, _state, _postalCode, _countryCode, _countryName, _telephone, _emailAddress } };
        return updateParameterObject;
    }

    /**
     * The database table implementation's UPDATE statement parameter types
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.TIMESTAMP, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
            Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR } };

    /** Accessor for the UPDATE statement parameter types */
    public int[][] getUpdateParameterTypes() {
        // These types must stay aligned with getUpdateParameters(): TIMESTAMP first, then sixteen
        // VARCHARs.
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Query statement to perform a delete on the <code>cpaf_nfe_queue_dest</code> table.
     */
    private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfe_queue_dest" };

    /** WHERE clause for delete statement */
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ? "
            + " AND wkstn_id = ?  AND queue_seq = ?  ";

    /** Accessor for the database table implementation's DELETE statement */
    public String[] getDelete() {
        // Without the clause from getWhere(), this DELETE would remove every row of the table.
        return DELETE_OBJECT;
    }

    /** Accessor for the database table implementation's WHERE clause */
    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Accessor for the database table implementation's WHERE statement parameters.
     */
    public Object[] getWhereParameters() {
        // The order must match the placeholders in WHERE_OBJECT and SELECT_WHERE_OBJECT:
        // organization, retail location, workstation, queue sequence.
        return new Object[] { _organizationId, _retailLocationId, _workstationId, _queueSequence };
    }

    /**
     * The database table implementation's WHERE statement parameter types
     */
    private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT,
            Types.BIGINT, Types.BIGINT };

    /**
     * Accessor for the database table implementation's WHERE parameter types
     */
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * Accessor for the <code>cpaf_nfe_queue_dest</code> table name
     */
    public String getTableName() {
        return "cpaf_nfe_queue_dest";
    }

    /**
     * Accessor for the dba filler
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    /**
     * Accessor for the dba filler
     */
    private IFiller getFillerImpl() {
        // Each call creates a new filler bound to this adapter, so filling from a result set
        // writes straight into this adapter's fields.
        return new PafNfeQueueDestinationFiller(this);
    }

    /**
     * The inner class PafNfeQueueDestinationFiller fills the parent table adapter from a result set.
     */
    private static class PafNfeQueueDestinationFiller implements IFiller {
        private PafNfeQueueDestinationDBA _parent;

        public PafNfeQueueDestinationFiller(PafNfeQueueDestinationDBA arg) {
            _parent = arg;
        }

        /**
         * Fill the parent table adapter with data from the database.
         * 
         * @param rs ResultSet
         * @throws SQLException
         */
        public void fill(ResultSet rs) throws SQLException {
            // getLong returns 0 for SQL NULL. getObject is consulted only when the value is 0, to
            // tell a NULL from a real 0. On NULL, the key field keeps whatever it held before
            // rather than being set to null.
            long organizationIdTmp;
            organizationIdTmp = rs.getLong(1);
            if (organizationIdTmp != 0 || rs.getObject(1) != null) {
                _parent._organizationId = organizationIdTmp;
            }
            long retailLocationIdTmp;
            retailLocationIdTmp = rs.getLong(2);
            if (retailLocationIdTmp != 0 || rs.getObject(2) != null) {
                _parent._retailLocationId = retailLocationIdTmp;
            }
            long workstationIdTmp;
            workstationIdTmp = rs.getLong(3);
            if (workstationIdTmp != 0 || rs.getObject(3) != null) {
                _parent._workstationId = workstationIdTmp;
            }
            long queueSequenceTmp;
            queueSequenceTmp = rs.getLong(4);
            if (queueSequenceTmp != 0 || rs.getObject(4) != null) {
                _parent._queueSequence = queueSequenceTmp;
            }

            // A NULL timestamp clears the field, unlike the key columns above. A non-null one
            // becomes a DtvDate with the same milliseconds.
            Timestamp createDateTmp = rs.getTimestamp(5);
            if (createDateTmp != null) {
                _parent._createDate = new DtvDate(createDateTmp.getTime());
            } else {
                _parent._createDate = null;
            }
            _parent._createUserId = rs.getString(6);

            Timestamp updateDateTmp = rs.getTimestamp(7);
            if (updateDateTmp != null) {
                _parent._updateDate = new DtvDate(updateDateTmp.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = rs.getString(8);

            // getString returns null for SQL NULL, so each of these fields is overwritten on every
            // fill, NULL included.
            _parent._name = rs.getString(9);
            _parent._federalTaxId = rs.getString(10);
            _parent._stateTaxId = rs.getString(11);
            _parent._streetName = rs.getString(12);
            _parent._streetNumber = rs.getString(13);
            _parent._complemento = rs.getString(14);
            _parent._neighborhood = rs.getString(15);
            _parent._cityCode = rs.getString(16);
            _parent._city = rs.getString(17);
            _parent._state = rs.getString(18);
            _parent._postalCode = rs.getString(19);
            _parent._countryCode = rs.getString(20);
            _parent._countryName = rs.getString(21);
            _parent._telephone = rs.getString(22);
            _parent._emailAddress = rs.getString(23);

        }
    }

    /**
     * Load a DAO with all the fields for this table adapter.
     * 
     * @param dao IDataAccessObject
     * @return IDataAccessObject
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao) {
        // State-change tracking is switched off for the setter calls below and switched back on
        // just before returning.
        dao.suppressStateChanges(true);
        // Any DAO that is not a PafNfeQueueDestinationDAO makes this cast throw
        // ClassCastException.
        PafNfeQueueDestinationDAO o = (PafNfeQueueDestinationDAO) dao;
        o.setOrganizationId(this._organizationId);
        o.setRetailLocationId(this._retailLocationId);
        o.setWorkstationId(this._workstationId);
        o.setQueueSequence(this._queueSequence);
        o.setCreateDate(this._createDate);
        o.setCreateUserId(this._createUserId);
        o.setUpdateDate(this._updateDate);
        o.setUpdateUserId(this._updateUserId);
        o.setName(this._name);
        o.setFederalTaxId(this._federalTaxId);
        o.setStateTaxId(this._stateTaxId);
        o.setStreetName(this._streetName);
        o.setStreetNumber(this._streetNumber);
        o.setComplemento(this._complemento);
        o.setNeighborhood(this._neighborhood);
        o.setCityCode(this._cityCode);
        o.setCity(this._city);
        o.setState(this._state);
        o.setPostalCode(this._postalCode);
        o.setCountryCode(this._countryCode);
        o.setCountryName(this._countryName);
        o.setTelephone(this._telephone);
        o.setEmailAddress(this._emailAddress);
        dao.suppressStateChanges(false);
        return o;
    }

    /**
     * Load a new default DAO with the fields of this table adapter.
     * 
     * @return IDataAccessObject
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PafNfeQueueDestinationDAO());
    }

    /**
     * Fill this table adapter with all the fields for this DAO.
     * 
     * @param dao IDataAccessObject
     */
    public void fill(IDataAccessObject dao) {
        // Every field is copied from the DAO, nulls included; this is the reverse of loadDAO.
        PafNfeQueueDestinationDAO o = (PafNfeQueueDestinationDAO) dao;
        this._organizationId = o.getOrganizationId();
        this._retailLocationId = o.getRetailLocationId();
        this._workstationId = o.getWorkstationId();
        this._queueSequence = o.getQueueSequence();
        this._createDate = o.getCreateDate();
        this._createUserId = o.getCreateUserId();
        this._updateDate = o.getUpdateDate();
        this._updateUserId = o.getUpdateUserId();
        this._name = o.getName();
        this._federalTaxId = o.getFederalTaxId();
        this._stateTaxId = o.getStateTaxId();
        this._streetName = o.getStreetName();
        this._streetNumber = o.getStreetNumber();
        this._complemento = o.getComplemento();
        this._neighborhood = o.getNeighborhood();
        this._cityCode = o.getCityCode();
        this._city = o.getCity();
        this._state = o.getState();
        this._postalCode = o.getPostalCode();
        this._countryCode = o.getCountryCode();
        this._countryName = o.getCountryName();
        this._telephone = o.getTelephone();
        this._emailAddress = o.getEmailAddress();

    }

    /**
     * Fill the <code>PreparedStatement</code>with ObjectId data
     * 
     * @param oi IObjectId
     * @param ps java.sql.PreparedStatement
     * @throws SQLException
     */
    public PreparedStatement writeObjectId(IObjectId oi, PreparedStatement ps) throws SQLException {
        // The four key parts are bound to placeholders 1 to 4 in WHERE-clause order. Only a
        // PafNfeQueueDestinationId passes the cast.
        PafNfeQueueDestinationId obj = (PafNfeQueueDestinationId) oi;
        long organizationId1 = (long) obj.getOrganizationId();
        ps.setLong(1, organizationId1);
        long retailLocationId1 = (long) obj.getRetailLocationId();
        ps.setLong(2, retailLocationId1);
        long workstationId1 = (long) obj.getWorkstationId();
        ps.setLong(3, workstationId1);
        long queueSequence1 = (long) obj.getQueueSequence();
        ps.setLong(4, queueSequence1);

        return ps;
    }

    /**
     * Return an ObjectId populated with the current data from this TableApdater
     * 
     * @return IObjectId
     */
    public IObjectId getObjectId() {
        // The id is built from the current key fields only. Key fields still null on an unfilled
        // adapter are passed through as null.
        PafNfeQueueDestinationId oi = new PafNfeQueueDestinationId();
        oi.setOrganizationId(this._organizationId);
        oi.setRetailLocationId(this._retailLocationId);
        oi.setWorkstationId(this._workstationId);
        oi.setQueueSequence(this._queueSequence);
        return oi;
    }

    /**
     * This method indicates whether this DBA is used as a base for extension/override (true) or not (false).
     */
    public boolean isExtensible() {
        return false;
    }

    /**
     * Returns the name of the implementing class; this adapter has none.
     * 
     */
    public String getImplementingClass() {
        return null;
    }

    public void fill(IJDBCTableAdapter dba) {

    }
}
