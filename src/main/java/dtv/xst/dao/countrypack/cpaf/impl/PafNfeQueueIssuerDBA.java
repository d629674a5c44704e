/*
 * Maps a PafNfeQueueIssuerDAO onto the cpaf_nfe_queue_issuer table and back, using the private
 * fields as a staging buffer. On read, PafNfeQueueIssuerFiller copies one ResultSet row into those
 * fields, and loadDAO then copies the fields onto a DAO. On write, fill(IDataAccessObject) copies
 * a DAO into the fields, and the insert, update, delete and where getters turn them into statement
 * parameters with matching JDBC types. The four BIGINT key columns identify the row in every WHERE
 * clause. Each parameter array must stay aligned, column by column, with its SQL text.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * PafNfeQueueIssuerDBA
 *
 */
public class PafNfeQueueIssuerDBA implements IJDBCTableAdapter {
    
    private static final long serialVersionUID = 2053987090L;
    
    /**
     * The keys are nullable Long wrappers, so an absent key stays distinct from a key of zero.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * Declared as Date; the filler stores DtvDate instances built from the Timestamp's
     * milliseconds.
     */
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _name;
    private String _fantasyName;
    private String _federalTaxId;
    private String _stateTaxId;
    private String _cityTaxId;
    private String _crt;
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
    
    /**
     * The alias t qualifies each column, and this column order fixes the ResultSet indexes 1 to 25
     * that the filler reads by position.
     */
    private static final String SELECT_OBJECT =  "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, "
        +"t.queue_seq, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.name, t.fantasy_name, "
        +"t.federal_tax_id, t.state_tax_id, t.city_tax_id, t.crt, t.street_name, t.street_num, t.complemento, "
        +"t.neighborhood, t.city_code, t.city, t.state, t.postal_code, t.country_code, t.country_name, t.telephone "
        +"FROM cpaf_nfe_queue_issuer t";

    /**
     * This begins with a space so it can be appended straight after SELECT_OBJECT. Its four
     * placeholders take the key in organization, location, workstation, queue order, the same
     * order writeObjectId binds.
     */
    private static final String SELECT_WHERE_OBJECT =  " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id"
        +" = ?  AND queue_seq = ?  ";

    /**
     * @return SQL Statement select
     */
    public String getSelect() {
        return getSelectImpl();
    }

    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * @return SQL where clause for select
     */
    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Holds one statement per element, and getInsertParameters and getInsertParameterTypes each
     * return one row per element. A statement added here needs a parameter row and a type row at
     * the same index.
     */
    private static final String[] INSERT_OBJECT = {
        "INSERT INTO cpaf_nfe_queue_issuer(organization_id, rtl_loc_id, wkstn_id, queue_seq, create_date, create_user_id, update_date, update_user_id, name, fantasy_name, federal_tax_id, state_tax_id, city_tax_id, crt, street_name, street_num, complemento, neighborhood, city_code, city, state, postal_code, country_code, country_name, telephone) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
    };

    /**
     * @return SQL Statement array of inserts
     */
    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    /**
     * @return DAO inserted parameters
     */
    public Object[][] getInsertParameters() {
        // The value order must equal the INSERT column list; for example, the tenth value,
        // _fantasyName, fills fantasy_name, the tenth column. Null fields are passed unchanged and
        // take the type at the same position in INSERT_PARAMETER_TYPES_OBJECT.
        Object[][] insertParameterObject = new Object[][] {{
                _organizationId,
                _retailLocationId,
                _workstationId,
                _queueSequence,
                _createDate,
                _createUserId,
                _updateDate,
                _updateUserId,
                _name,
                _fantasyName,
                _federalTaxId,
                _stateTaxId,
                _cityTaxId,
                _crt,
                _streetName,
                _streetNumber,
                _complemento,
                _neighborhood,
                _cityCode,
                _city,
                _state,
                _postalCode,
                _countryCode,
                _countryName,
                _telephone
                }};
        return insertParameterObject;
    }

    /**
     * Types run parallel to getInsertParameters: four BIGINT keys, TIMESTAMP for create_date and
     * update_date, and VARCHAR for the rest.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = {{
                Types.BIGINT,
                Types.BIGINT,
                Types.BIGINT,
                Types.BIGINT,
                Types.TIMESTAMP,
                Types.VARCHAR,
                Types.TIMESTAMP, 
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR
                }};

    /**
     * @return column type array of parameter object
     */
    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * The SET list leaves out the four key columns and create_date/create_user_id, so this
     * statement never changes a row's identity or its creation audit values. The key filter is
     * kept separately in WHERE_OBJECT.
     */
    private static final String[] UPDATE_OBJECT = {
        "UPDATE cpaf_nfe_queue_issuer SET update_date = ?, update_user_id = ?, name = ?, fantasy_name = ?, federal_tax_id = ?, state_tax_id = ?, city_tax_id = ?, crt = ?, street_name = ?, street_num = ?, complemento = ?, neighborhood = ?, city_code = ?, city = ?, state = ?, postal_code = ?, country_code = ?, country_name = ?, telephone = ?",
    };

    /**
     * @return SQL Statement array of update
     */
    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * @return DAO updated parameters
     */
    public Object[][] getUpdateParameters() {
        // Holds nineteen values in SET order. It starts at _updateDate because the four keys,
        // _createDate and _createUserId are not updated.
        Object[][] updateParameterObject = new Object[][] {{
                _updateDate,
                _updateUserId,
                _name,
                _fantasyName,
                _federalTaxId,
                _stateTaxId,
                _cityTaxId,
                _crt,
                _streetName,
                _streetNumber,
                _complemento,
                _neighborhood,
                _cityCode,
                _city,
                _state,
                _postalCode,
                _countryCode,
                _countryName,
                _telephone
                }};
        return updateParameterObject;
    }

    /**
     * This is one type per SET column: TIMESTAMP for update_date, then 18 VARCHAR.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = {{
                Types.TIMESTAMP,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR,
                Types.VARCHAR
                }};

    /**
     * @return column type array of parameter update
     */
    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * The text has no WHERE clause; the key filter is supplied separately by getWhere, with its
     * values from getWhereParameters.
     */
    private static final String[] DELETE_OBJECT = {
        "DELETE FROM cpaf_nfe_queue_issuer",
    };

    /**
     * The same four-key filter as SELECT_WHERE_OBJECT, exposed through getWhere.
     */
    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?"
        +"  AND queue_seq = ?  ";

    /**
     * @return SQL Statement array of delete
     */
    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    /**
     * @return SQL Statement where
     */
    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * @return Where clause parameter Object[]
     */
    public Object[] getWhereParameters() {
        // Built fresh from the current fields on each call, so it reflects the most recent fill.
        // The order matches the WHERE placeholders.
        return new Object[] {
                _organizationId,
                _retailLocationId,
                _workstationId,
                _queueSequence
                };
    }

    /**
     * All four keys bind as BIGINT, parallel to getWhereParameters.
     */
    private static final int[] WHERE_PARAMETER_OBJECT = new int[] {
        Types.BIGINT,
        Types.BIGINT,
        Types.BIGINT,
        Types.BIGINT
    };

    /**
     * @return Where clause parameter int[]
     */
    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    /**
     * @return table name
     */
    public String getTableName() {
        return "cpaf_nfe_queue_issuer";
    }

    /**
     * @return  IFiller
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }

    private IFiller getFillerImpl() {
        // Each call returns a new filler bound to this adapter, so the rows it reads land in this
        // instance's fields.
        return new PafNfeQueueIssuerFiller(this);
    }

    /**
     * Reads one ResultSet row by position into the parent adapter's private fields. Because it is
     * a nested class, it can assign those fields directly.
     */
    private static class PafNfeQueueIssuerFiller implements IFiller {

        private PafNfeQueueIssuerDBA _parent;

        /**
         * @param argParent table adapter/filler implementation
         */
        public PafNfeQueueIssuerFiller(PafNfeQueueIssuerDBA argParent) {
            _parent = argParent;
        }

        /**
         * @return void
         */
        public void fill(ResultSet argResultSet) throws SQLException {
            // getLong returns 0 for SQL NULL, so getObject is checked only when the value is 0. A
            // real 0 is stored as 0L, while NULL leaves the field unchanged (null on a fresh
            // adapter).
            long primitiveResult = argResultSet.getLong(1);
            if ((primitiveResult != 0) || argResultSet.getObject(1) != null) {
                _parent._organizationId = Long.valueOf(primitiveResult);
            }
            primitiveResult = argResultSet.getLong(2);
            if ((primitiveResult != 0) || argResultSet.getObject(2) != null) {
                _parent._retailLocationId = Long.valueOf(primitiveResult);
            }
            primitiveResult = argResultSet.getLong(3);
            if ((primitiveResult != 0) || argResultSet.getObject(3) != null) {
                _parent._workstationId = Long.valueOf(primitiveResult);
            }
            primitiveResult = argResultSet.getLong(4);
            if ((primitiveResult != 0) || argResultSet.getObject(4) != null) {
                _parent._queueSequence = Long.valueOf(primitiveResult);
            }
            // Unlike the key columns, a NULL timestamp sets the field to null explicitly;
            // otherwise the milliseconds become a DtvDate.
            Timestamp t5 = argResultSet.getTimestamp(5);
            if (t5 != null) {
                _parent._createDate = new DtvDate(t5.getTime());
            } else {
                _parent._createDate = null;
            }
            // getString already returns null for SQL NULL, so the string columns need no extra
            // check.
            _parent._createUserId = argResultSet.getString(6);
            Timestamp t7 = argResultSet.getTimestamp(7);
            if (t7 != null) {
                _parent._updateDate = new DtvDate(t7.getTime());
            } else {
                _parent._updateDate = null;
            }
            _parent._updateUserId = argResultSet.getString(8);
            _parent._name = argResultSet.getString(9);
            _parent._fantasyName = argResultSet.getString(10);
            _parent._federalTaxId = argResultSet.getString(11);
            _parent._stateTaxId = argResultSet.getString(12);
            _parent._cityTaxId = argResultSet.getString(13);
            _parent._crt = argResultSet.getString(14);
            _parent._streetName = argResultSet.getString(15);
            _parent._streetNumber = argResultSet.getString(16);
            _parent._complemento = argResultSet.getString(17);
            _parent._neighborhood = argResultSet.getString(18);
            _parent._cityCode = argResultSet.getString(19);
            _parent._city = argResultSet.getString(20);
            _parent._state = argResultSet.getString(21);
            _parent._postalCode = argResultSet.getString(22);
            _parent._countryCode = argResultSet.getString(23);
            _parent._countryName = argResultSet.getString(24);
            _parent._telephone = argResultSet.getString(25);
        }
    }

    /**
     * @return dao
     */
    public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
        // State-change tracking is switched off while the setters copy the staged values in, and
        // switched back on before the DAO is returned.
        argDAO.suppressStateChanges(true);
        // The cast throws ClassCastException unless the DAO is a PafNfeQueueIssuerDAO.
        PafNfeQueueIssuerDAO dao = (PafNfeQueueIssuerDAO)argDAO;
        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setQueueSequence(_queueSequence);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        dao.setName(_name);
        dao.setFantasyName(_fantasyName);
        dao.setFederalTaxId(_federalTaxId);
        dao.setStateTaxId(_stateTaxId);
        dao.setCityTaxId(_cityTaxId);
        dao.setCrt(_crt);
        dao.setStreetName(_streetName);
        dao.setStreetNumber(_streetNumber);
        dao.setComplemento(_complemento);
        dao.setNeighborhood(_neighborhood);
        dao.setCityCode(_cityCode);
        dao.setCity(_city);
        dao.setState(_state);
        dao.setPostalCode(_postalCode);
        dao.setCountryCode(_countryCode);
        dao.setCountryName(_countryName);
        dao.setTelephone(_telephone);
        argDAO.suppressStateChanges(false);
        return dao;
    }

    /**
     * @return default dao
     */
    public IDataAccessObject loadDefaultDAO() {
        // Returns a new DAO filled from whatever the fields currently hold; before any fill, every
        // field is null.
        return loadDAO(new PafNfeQueueIssuerDAO());
    }

    /**
     * @return void
     */
    public void fill(IDataAccessObject argDAO) {
        // The reverse of loadDAO: it copies each DAO value into the fields that the insert, update
        // and where getters read, so it has to run before those getters.
        PafNfeQueueIssuerDAO dao = (PafNfeQueueIssuerDAO)argDAO;
        _organizationId = dao.getOrganizationId();
        _retailLocationId = dao.getRetailLocationId();
        _workstationId = dao.getWorkstationId();
        _queueSequence = dao.getQueueSequence();
        _createDate = dao.getCreateDate();
        _createUserId = dao.getCreateUserId();
        _updateDate = dao.getUpdateDate();
        _updateUserId = dao.getUpdateUserId();
        _name = dao.getName();
        _fantasyName = dao.getFantasyName();
        _federalTaxId = dao.getFederalTaxId();
        _stateTaxId = dao.getStateTaxId();
        _cityTaxId = dao.getCityTaxId();
        _crt = dao.getCrt();
        _streetName = dao.getStreetName();
        _streetNumber = dao.getStreetNumber();
        _complemento = dao.getComplemento();
        _neighborhood = dao.getNeighborhood();
        _cityCode = dao.getCityCode();
        _city = dao.getCity();
        _state = dao.getState();
        _postalCode = dao.getPostalCode();
        _countryCode = dao.getCountryCode();
        _countryName = dao.getCountryName();
        _telephone = dao.getTelephone();
    }

    /**
     * @return void
     */
    public void fill(IJDBCTableAdapter argAdapter) {
    }

    /**
     * @return prepared statement
     * @throws SQLException
     */
    public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
        // Binds positions 1 to 4 in the same key order as the WHERE text.
        dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId id = (dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId)argId;
        argStatement.setLong(1, id.getOrganizationId());
        argStatement.setLong(2, id.getRetailLocationId());
        argStatement.setLong(3, id.getWorkstationId());
        argStatement.setLong(4, id.getQueueSequence());
        return argStatement;
    }

    /**
     * @return object id
     */
    public IObjectId getObjectId() {
        // Builds a new id from the current fields on each call; nothing is cached.
        PafNfeQueueIssuerId id = new PafNfeQueueIssuerId();
        id.setOrganizationId(_organizationId);
        id.setRetailLocationId(_retailLocationId);
        id.setWorkstationId(_workstationId);
        id.setQueueSequence(_queueSequence);
        return id;
    }

    /**
     * @return boolean 
     */
    public boolean isExtensible() {
        return false;
    }

    /**
     * @return  backend class name.
     */
    public String getImplementingClass() {
        return null;
    }
}
