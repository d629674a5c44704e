/*
 * Maps one row of the cpaf_nfe_queue_item_p table to Java fields and back, supplying the SQL text,
 * bind values and JDBC types that a JDBC layer needs to select, insert, update and delete that
 * row. The private fields are shared state for a single row: the nested filler writes them from a
 * ResultSet, fill(IDataAccessObject) writes them from a DAO, and loadDAO, the parameter getters
 * and getObjectId read them. So a read is filler first, then loadDAO, while a write is fill(dao)
 * first, then the insert, update or where parameters.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * JDBC Data Base Adapter(DBA) for datatype: cpaf_nfe_queue_item_p - {@link dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyDAO}
 */
public class PafNfeQueueItemPropertyDBA implements IJDBCTableAdapter {

     /**
      * Serial version UID.
      */
    private static final long serialVersionUID = -1728742495L;

    /**
     * The first six fields form the row key, in the same order as the WHERE clauses,
     * getWhereParameters and writeObjectId; the rest are data and audit columns.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private Integer _sequence;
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
     * Column order here fixes the ResultSet indexes 1 to 14 that the filler reads, so adding or
     * moving a column means renumbering the filler too.
     */
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.sequence, t.property_code, t.type, t.string_value, t.date_value, t.decimal_value, t.create_date, t.create_user_id, t.update_date, t.update_user_id FROM cpaf_nfe_queue_item_p t";

    @Override
    public String getSelect() {
    	return getSelectImpl();
    }    
    
    private String getSelectImpl() {
        return SELECT_OBJECT;
    }

    /**
     * Column names are unqualified while the SELECT aliases the table as t, which still resolves
     * because only one table is queried.
     */
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND sequence = ?  AND property_code = ?  ";

    public String getSelectWhere() {
        return SELECT_WHERE_OBJECT;
    }

    /**
     * Holds fourteen placeholders, which line up by position with the fourteen values of
     * getInsertParameters and the fourteen types of getInsertParameterTypes; all three must change
     * together.
     */
    private static final String[] INSERT_OBJECT = new String[] { "INSERT INTO cpaf_nfe_queue_item_p(organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

    public String[] getInsert() {
        return INSERT_OBJECT;
    }

    public Object[][] getInsertParameters() {
        Object[][] insertParameterObject = new Object[][] { { _organizationId, _retailLocationId, _workstationId, _queueSequence, _sequence, _propertyCode, _type, _stringValue, _dateValue, _decimalValue, _createDate, _createUserId, _updateDate, _updateUserId } };
        return insertParameterObject;
    }

    /**
     * Three date fields are bound as Types.TIMESTAMP, and the filler reads them back with
     * getTimestamp.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][] { { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR } };

    public int[][] getInsertParameterTypes() {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /**
     * Sets only the data and update-audit columns, so key columns and create_date and
     * create_user_id keep their stored values. The statement carries no key condition of its own;
     * the key is supplied by getWhere, getWhereParameters and getWhereParameterTypes.
     */
    private static final String[] UPDATE_OBJECT = new String[] { "UPDATE cpaf_nfe_queue_item_p SET type = ?, string_value = ?, date_value = ?, decimal_value = ?, update_date = ?, update_user_id = ?" };

    public String[] getUpdate() {
        return UPDATE_OBJECT;
    }

    /**
     * The six values match the SET columns in order: type, string, date, decimal, update date,
     * update user.
     */
    public Object[][] getUpdateParameters() {
        Object[][] updateParameterObject = new Object[][] { { _type, _stringValue, _dateValue, _decimalValue, _updateDate, _updateUserId } };
        return updateParameterObject;
    }

    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][] { { Types.VARCHAR, Types.VARCHAR, Types.TIMESTAMP, Types.DECIMAL, Types.TIMESTAMP, Types.VARCHAR } };

    public int[][] getUpdateParameterTypes() {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /**
     * Like the update, it has no row condition in its own text; the key comes from the separate
     * WHERE pieces.
     */
    private static final String[] DELETE_OBJECT = new String[] { "DELETE FROM cpaf_nfe_queue_item_p" };

    public String[] getDelete() {
        return DELETE_OBJECT;
    }

    private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND sequence = ?  AND property_code = ?  ";

    public String getWhere() {
        return WHERE_OBJECT;
    }

    /**
     * Reads the key from the current fields, so fill(dao) or the filler must have run first for
     * this to name the intended row.
     */
    public Object[] getWhereParameters() {
        return new Object[] { _organizationId, _retailLocationId, _workstationId, _queueSequence, _sequence, _propertyCode };
    }

    private static final int[] WHERE_PARAMETER_OBJECT = new int[] { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.VARCHAR };

    public int[] getWhereParameterTypes() {
        return WHERE_PARAMETER_OBJECT;
    }

    public String getTableName() {
        return "cpaf_nfe_queue_item_p";
    }

    /**
     * Each call creates a new filler bound to this adapter, so rows it reads overwrite this
     * instance's fields.
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }
    
    private IFiller getFillerImpl() {
        return new PafNfeQueueItemPropertyFiller(this);
    }

    private static class PafNfeQueueItemPropertyFiller implements IFiller {

		private PafNfeQueueItemPropertyDBA _parent;

		public PafNfeQueueItemPropertyFiller(PafNfeQueueItemPropertyDBA parent) {
			_parent = parent;
		}
		
        /**
         * getLong and getInt return 0 for SQL NULL, so each numeric key column is assigned only
         * when the value is nonzero or getObject shows it is not NULL. For example, a stored 0
         * gives getLong 0 and a non-null object, so 0 is assigned. A NULL column leaves the field
         * holding whatever value it had before.
         */
        public void fill(ResultSet resultSet) throws SQLException {
            long organizationId = resultSet.getLong(1);
            if (organizationId != 0 || resultSet.getObject(1) != null) {
                _parent._organizationId = organizationId;
            }

            long retailLocationId = resultSet.getLong(2);
            if (retailLocationId != 0 || resultSet.getObject(2) != null) {
                _parent._retailLocationId = retailLocationId;
            }

            long workstationId = resultSet.getLong(3);
            if (workstationId != 0 || resultSet.getObject(3) != null) {
                _parent._workstationId = workstationId;
            }

            long queueSequence = resultSet.getLong(4);
            if (queueSequence != 0 || resultSet.getObject(4) != null) {
                _parent._queueSequence = queueSequence;
            }

            int sequence = resultSet.getInt(5);
            if (sequence != 0 || resultSet.getObject(5) != null) {
                _parent._sequence = sequence;
            }

            // Strings and the decimal are copied directly, so a NULL column sets the field to
            // null, unlike the numeric keys above.
            _parent._propertyCode = resultSet.getString(6);

            _parent._type = resultSet.getString(7);

            _parent._stringValue = resultSet.getString(8);

            // A timestamp is turned into a DtvDate through its millisecond value, and a NULL
            // column clears the field.
            Timestamp dateValueStamp = resultSet.getTimestamp(9);
            if (dateValueStamp != null) {
                _parent._dateValue = new DtvDate(dateValueStamp.getTime());
            } else {
                _parent._dateValue = null;
            }

            _parent._decimalValue = resultSet.getBigDecimal(10);

            Timestamp createDateStamp = resultSet.getTimestamp(11);
            if (createDateStamp != null) {
                _parent._createDate = new DtvDate(createDateStamp.getTime());
            } else {
                _parent._createDate = null;
            }

            _parent._createUserId = resultSet.getString(12);

            Timestamp updateDateStamp = resultSet.getTimestamp(13);
            if (updateDateStamp != null) {
                _parent._updateDate = new DtvDate(updateDateStamp.getTime());
            } else {
                _parent._updateDate = null;
            }

            _parent._updateUserId = resultSet.getString(14);
            }

    }

    /**
     * The argument must be a PafNfeQueueItemPropertyDAO or the cast throws ClassCastException. All
     * fourteen setters run between suppressStateChanges(true) and suppressStateChanges(false) on
     * the same object, and that object is returned.
     */
    public IDataAccessObject loadDAO(IDataAccessObject Entity) {
        Entity.suppressStateChanges(true);
        PafNfeQueueItemPropertyDAO dao = (PafNfeQueueItemPropertyDAO) Entity;

        dao.setOrganizationId(_organizationId);
        dao.setRetailLocationId(_retailLocationId);
        dao.setWorkstationId(_workstationId);
        dao.setQueueSequence(_queueSequence);
        dao.setSequence(_sequence);
        dao.setPropertyCode(_propertyCode);
        dao.setType(_type);
        dao.setStringValue(_stringValue);
        dao.setDateValue(_dateValue);
        dao.setDecimalValue(_decimalValue);
        dao.setCreateDate(_createDate);
        dao.setCreateUserId(_createUserId);
        dao.setUpdateDate(_updateDate);
        dao.setUpdateUserId(_updateUserId);
        Entity.suppressStateChanges(false);
        return dao;
    }

    /**
     * Builds a fresh DAO from whatever the fields hold now, including nulls if nothing has filled
     * them.
     */
    public IDataAccessObject loadDefaultDAO() {
        return loadDAO(new PafNfeQueueItemPropertyDAO());
    }
    
    /**
     * This overload is the write path. It copies all fourteen DAO values into the fields that the
     * insert, update and where parameter getters then read.
     */
    public void fill (IDataAccessObject dao) {
        PafNfeQueueItemPropertyDAO dao2 =(PafNfeQueueItemPropertyDAO)dao;
        
        _organizationId = dao2.getOrganizationId();
        _retailLocationId = dao2.getRetailLocationId();
        _workstationId = dao2.getWorkstationId();
        _queueSequence = dao2.getQueueSequence();
        _sequence = dao2.getSequence();
        _propertyCode = dao2.getPropertyCode();
        _type = dao2.getType();
        _stringValue = dao2.getStringValue();
        _dateValue = dao2.getDateValue();
        _decimalValue = dao2.getDecimalValue();
        _createDate = dao2.getCreateDate();
        _createUserId = dao2.getCreateUserId();
        _updateDate = dao2.getUpdateDate();
        _updateUserId = dao2.getUpdateUserId();
        }

    /**
     * Binds the six key parts at indexes 1 to 6, in the order of the WHERE text. It reads them
     * from the given id rather than from this adapter's fields.
     */
    public PreparedStatement writeObjectId(IObjectId objectId, PreparedStatement statement) throws SQLException {
        PafNfeQueueItemPropertyId pk = (PafNfeQueueItemPropertyId) objectId;
        statement.setLong(1, pk.getOrganizationId());
        statement.setLong(2, pk.getRetailLocationId());
        statement.setLong(3, pk.getWorkstationId());
        statement.setLong(4, pk.getQueueSequence());
        statement.setInt(5, pk.getSequence());
        statement.setString(6, pk.getPropertyCode());
        return statement;
    }

    /**
     * Builds a new id from the current key fields, the reverse of the key part of writeObjectId.
     */
    public IObjectId getObjectId() {
        PafNfeQueueItemPropertyId kid = new PafNfeQueueItemPropertyId();
        kid.setOrganizationId(_organizationId);
        kid.setRetailLocationId(_retailLocationId);
        kid.setWorkstationId(_workstationId);
        kid.setQueueSequence(_queueSequence);
        kid.setSequence(_sequence);
        kid.setPropertyCode(_propertyCode);
        return kid;
    }

    public void fill(IJDBCTableAdapter adapter) {
    }

    /**
     * Returns false with no implementing class name, so callers get null from
     * getImplementingClass.
     */
    public boolean isExtensible() {
        return false;
    }

    public String getImplementingClass() {
        return null ;
    }
}
