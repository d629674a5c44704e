/*
 * Maps one row of the cpaf_nfe_queue_log table between a PafNfeQueueLogDAO and JDBC statements,
 * using thirteen fields that hold that row's column values. On the write path, fill(dao) copies
 * the DAO's values into the fields. The insert, update and where parameter getters then read those
 * fields. On the read path, the filler from getFiller writes result-set columns into the same
 * fields, and loadDAO copies them out into a DAO. Each SQL text is paired with a value array and a
 * type-code array built in the same column order, so a column change must touch all three.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * Each instance carries the state of a single row. fill, the nested filler, loadDAO and the
 * parameter getters all read or write the same private fields, so the order of those calls
 * determines which row's values are bound.
 */
public class PafNfeQueueLogDBA implements IJDBCTableAdapter
{
    private static final long serialVersionUID = -165723765L;

    //
    // Properties/////////////////////////////////////////////////////////////////
    //
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Integer _sequence;
    private Long _queueSequence;
    /**
     * Declared as java.util.Date, but the filler stores DtvDate instances built from the
     * timestamp's milliseconds. _updateDate is handled the same way.
     */
    private java.util.Date _createDate;
    private String _createUserId;
    private java.util.Date _updateDate;
    private String _updateUserId;
    private String _statusCode;
    private String _responseCode;
    private String _responseText;
    private String _source;
    
    //
    // Query fragments////////////////////////////////////////////////////////////
    //

    //
    // Select Fragments/////////////////////////////////////////////////////////
    //
    private static final String SELECT_OBJECT = 
            "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, " + 
            "t.sequence, t.queue_seq, t.create_date, t.create_user_id, " + 
            "t.update_date, t.update_user_id, t.stat_code, t.response_code, " + 
            "t.response_text, t.source " + 
            "FROM cpaf_nfe_queue_log t";
    /**
     * Lists the five key columns in the same order that writeObjectId binds them at indexes 1 to
     * 5. The text is identical to WHERE_OBJECT, so the two must change together.
     */
    private static final String SELECT_WHERE_OBJECT = 
            " WHERE " + 
            "organization_id = ?  AND " + 
            "rtl_loc_id = ?  AND " + 
            "wkstn_id = ?  AND " + 
            "sequence = ?  AND " + 
            "queue_seq = ?  ";

    //
    // Insert Fragments////////////////////////////////////////////////////////
    //
    private static final String[] INSERT_OBJECT = 
         {"INSERT INTO cpaf_nfe_queue_log(" + 
          "organization_id, rtl_loc_id, wkstn_id, " + 
          "sequence, queue_seq, create_date, " + 
          "create_user_id, update_date, update_user_id, " + 
          "stat_code, response_code, response_text, " + 
          "source) VALUES " + 
          "(?, ?, ?, " + 
          "?, ?, ?, " + 
          "?, ?, ?, " + 
          "?, ?, ?, " + 
          "?)" };

    /**
     * These are 13 type codes, one per placeholder in INSERT_OBJECT and one per value in
     * getInsertParameters, in the same order. Both date columns are bound as Types.TIMESTAMP.
     */
    private static final int[][] INSERT_PARAMETER_TYPES_OBJECT =
        { {Types.BIGINT, Types.BIGINT, Types.BIGINT, 
          Types.INTEGER, Types.BIGINT, Types.TIMESTAMP, 
          Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR, 
          Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, 
          Types.VARCHAR
          }};

    //
    // Update Fragments////////////////////////////////////////////////////////
    //
    private static final String[] UPDATE_OBJECT = 
         {"UPDATE cpaf_nfe_queue_log SET " + 
          "update_date = ?, update_user_id = ?, stat_code = ?, " + 
          "response_code = ?, response_text = ?, source = ?" };

    /**
     * Holds six type codes matching the six SET placeholders and the six values of
     * getUpdateParameters. The key columns, create_date and create_user_id are not in the SET
     * list, so an update leaves them as they were.
     */
    private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT =
        { {Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, 
          Types.VARCHAR, Types.VARCHAR, Types.VARCHAR
          }};

    //
    // Delete Fragments////////////////////////////////////////////////////////
    //
    private static final String[] DELETE_OBJECT = 
                        {"DELETE FROM cpaf_nfe_queue_log" };

    /**
     * Returned by getWhere. Its five placeholders line up with getWhereParameters and
     * WHERE_PARAMETER_OBJECT.
     */
    private static final String WHERE_OBJECT = 
" WHERE " + 
            "organization_id = ?  AND " + 
            "rtl_loc_id = ?  AND " + 
            "wkstn_id = ?  AND " + 
            "sequence = ?  AND " + 
            "queue_seq = ?  "  ;

    /**
     * sequence is bound as INTEGER because _sequence is an Integer; the other key columns are Long
     * values bound as BIGINT.
     */
    private static final int[] WHERE_PARAMETER_OBJECT =     
      {Types.BIGINT,  
      Types.BIGINT,  
      Types.BIGINT,  
      Types.INTEGER,  
      Types.BIGINT};

    //
    // Implementation/////////////////////////////////////////////////////////////
    //

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelect()
     */
    public String getSelect() {
        // Delegates to getSelectImpl, which copies SELECT_OBJECT through a StringBuilder, so the
        // result is the bare SELECT with no WHERE part.
        return getSelectImpl();
    }
    
    private String getSelectImpl()
    {
        StringBuilder selectSB = new StringBuilder(SELECT_OBJECT);
        return selectSB.toString();
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getSelectWhere()
     */
    public String getSelectWhere()
    {
        return SELECT_WHERE_OBJECT;
    }

    public boolean isExtensible()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsert()
     */
    public String[] getInsert()
    {
        return INSERT_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameters()
     */
    public Object[][] getInsertParameters()
    {
        // Built fresh on each call from the current fields, so fill(dao) or the filler must have
        // populated them first. Null fields go in as null values. The outer array holds one inner
        // array per statement in INSERT_OBJECT, and there is exactly one here.
        Object[][] insertParameterObject = 
                   {{_organizationId, _retailLocationId, _workstationId, 
                    _sequence, _queueSequence, _createDate, 
                    _createUserId, _updateDate, _updateUserId, 
                    _statusCode, _responseCode, _responseText, 
                    _source
                    }};

        return insertParameterObject;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getInsertParameterTypes()
     */
    public int[][] getInsertParameterTypes()
    {
        return INSERT_PARAMETER_TYPES_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdate()
     */
    public String[] getUpdate()
    {
        return UPDATE_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameters()
     */
    public Object[][] getUpdateParameters()
    {
        // Holds the six values in the order of the SET list of UPDATE_OBJECT, taken from the
        // fields at the time of the call.
        Object[][] updateParameterObject = 
                   {{_updateDate, _updateUserId, _statusCode, 
                    _responseCode, _responseText, _source
                    }};

        return updateParameterObject;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getUpdateParameterTypes()
     */
    public int[][] getUpdateParameterTypes()
    {
        return UPDATE_PARAMETER_TYPE_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getDelete()
     */
    public String[] getDelete()
    {
        // Like the update text, the delete text has no WHERE clause of its own. The key condition
        // is exposed separately through getWhere and getWhereParameters.
        return DELETE_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhere()
     */
    public String getWhere()
    {
        return WHERE_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameters()
     */
    public Object[] getWhereParameters()
    {
        // Holds the five key values in WHERE_OBJECT order, read from this instance's fields.
        // writeObjectId instead takes the same five values from a separate id object.
        Object[] whereParameterObject = 
                 { _organizationId, 
                  _retailLocationId, 
                  _workstationId, 
                  _sequence, 
                  _queueSequence};

        return whereParameterObject;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getWhereParameterTypes()
     */
    public int[] getWhereParameterTypes()
    {
        return WHERE_PARAMETER_OBJECT;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getTableName()
     */
    public String getTableName()
    {
        return "cpaf_nfe_queue_log";
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getFiller()
     */
    public IFiller getFiller() {
        return getFillerImpl();
    }
    
    private IFiller getFillerImpl()
    {
        // A new filler is created on each call, and it is bound to this adapter. Rows read through
        // it therefore overwrite this instance's fields, not those of a copy.
        return new PafNfeQueueLogFiller(this);
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getImplementingClass()
     */
    public String getImplementingClass()
    {
        return null;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDAO(dtv.data2.access.IDataAccessObject)
     */
    public IDataAccessObject loadDAO(IDataAccessObject dao)
    {
        PafNfeQueueLogDAO paflogdao = null;
        
        // Suppression is switched on before the setters run, so copying stored values into the DAO
        // is not recorded as a change to it. Suppression is switched off again only after all
        // thirteen setters have run.
        dao.suppressStateChanges(true);
        paflogdao = (PafNfeQueueLogDAO)dao;
        paflogdao.setOrganizationId(_organizationId);
        paflogdao.setRetailLocationId(_retailLocationId);
        paflogdao.setWorkstationId(_workstationId);
        paflogdao.setSequence(_sequence);
        paflogdao.setQueueSequence(_queueSequence);
        paflogdao.setCreateDate(_createDate);
        paflogdao.setCreateUserId(_createUserId);
        paflogdao.setUpdateDate(_updateDate);
        paflogdao.setUpdateUserId(_updateUserId);
        paflogdao.setStatusCode(_statusCode);
        paflogdao.setResponseCode(_responseCode);
        paflogdao.setResponseText(_responseText);
        paflogdao.setSource(_source);
        dao.suppressStateChanges(false);

        return paflogdao;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#loadDefaultDAO()
     */
    public IDataAccessObject loadDefaultDAO()
    {
        // Returns a new PafNfeQueueLogDAO filled from whatever values the fields hold at the time
        // of the call.
        return loadDAO(new PafNfeQueueLogDAO());
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#fill(dtv.data2.access.IDataAccessObject)
     */
    public void fill(IDataAccessObject dao)
    {
        // The cast throws ClassCastException for any other DAO type. All thirteen fields are then
        // overwritten, replacing anything the filler stored earlier.
        PafNfeQueueLogDAO paflogdao = (PafNfeQueueLogDAO)dao;

        _organizationId = paflogdao.getOrganizationId();
        _retailLocationId = paflogdao.getRetailLocationId();
        _workstationId = paflogdao.getWorkstationId();
        _sequence = paflogdao.getSequence();
        _queueSequence = paflogdao.getQueueSequence();
        _createDate = paflogdao.getCreateDate();
        _createUserId = paflogdao.getCreateUserId();
        _updateDate = paflogdao.getUpdateDate();
        _updateUserId = paflogdao.getUpdateUserId();
        _statusCode = paflogdao.getStatusCode();
        _responseCode = paflogdao.getResponseCode();
        _responseText = paflogdao.getResponseText();
        _source = paflogdao.getSource();
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#fill(dtv.data2.access.impl.jdbc.IJDBCTableAdapter)
     */
    public void fill(IJDBCTableAdapter object)
    {
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#writeObjectId(dtv.data2.access.IObjectId, java.sql.PreparedStatement)
     */
    public PreparedStatement writeObjectId(IObjectId object, PreparedStatement stmt)
        throws SQLException
    {
        // The five key parts are bound at indexes 1 to 5, matching the placeholder order of the
        // WHERE texts. Each part is unboxed, so a null part raises NullPointerException. sequence
        // is bound with setInt and the other parts with setLong.
        PafNfeQueueLogId pafId = (PafNfeQueueLogId)object;
     
        stmt.setLong(1, pafId.getOrganizationId().longValue());
        stmt.setLong(2, pafId.getRetailLocationId().longValue());
        stmt.setLong(3, pafId.getWorkstationId().longValue());
        stmt.setInt(4, pafId.getSequence().intValue());
        stmt.setLong(5, pafId.getQueueSequence().longValue());

        return stmt;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCTableAdapter#getObjectId()
     */
    public IObjectId getObjectId()
    {
        // Builds a new id from the five key fields as they currently stand. Null fields are passed
        // to the setters unchanged.
        PafNfeQueueLogId pafId = new PafNfeQueueLogId();
        pafId.setOrganizationId(_organizationId);
        pafId.setRetailLocationId(_retailLocationId);
        pafId.setWorkstationId(_workstationId);
        pafId.setSequence(_sequence);
        pafId.setQueueSequence(_queueSequence);
        return pafId;
    }

    /**
     * The filler writes directly into its parent's private fields, which a nested class may do. It
     * reads the columns by position 1 to 13, so it depends on the column order of SELECT_OBJECT.
     */
    private static class PafNfeQueueLogFiller implements IFiller
    {
        private PafNfeQueueLogDBA _parent;
        
        public PafNfeQueueLogFiller(PafNfeQueueLogDBA parent)
        {
          _parent = parent;
        }

        /** Fills in properties from result set.
         *
         * @param rs The result set containing the data.
         *
         * @throws SQLException
         */
        public void fill(ResultSet rs)
            throws SQLException
        {
            // getLong returns 0 both for a stored 0 and for SQL NULL, so getObject is consulted
            // only when the value is 0. For example, a stored 0 gives a non-null getObject and the
            // field becomes 0. A NULL gives null, and the field is not assigned, so it keeps its
            // previous value. The same check is applied to the other four key columns.
            long organizationId = rs.getLong(1);
            if (organizationId != 0L || rs.getObject(1) != null)
            {
                _parent._organizationId = Long.valueOf(organizationId);
            }
            long retailLocationId = rs.getLong(2);
            if (retailLocationId != 0L || rs.getObject(2) != null)
            {
                _parent._retailLocationId = Long.valueOf(retailLocationId);
            }
            long workstationId = rs.getLong(3);
            if (workstationId != 0L || rs.getObject(3) != null)
            {
                _parent._workstationId = Long.valueOf(workstationId);
            }
            int sequence = rs.getInt(4);
            if (sequence != 0 || rs.getObject(4) != null)
            {
                _parent._sequence = Integer.valueOf(sequence);
            }
            long queueSequence = rs.getLong(5);
            if (queueSequence != 0L || rs.getObject(5) != null)
            {
                _parent._queueSequence = Long.valueOf(queueSequence);
            }
            Timestamp createDate;
            // Unlike the key columns, a NULL timestamp explicitly sets the field to null. It
            // therefore never keeps a value left over from an earlier row.
            createDate = rs.getTimestamp(6);
            if (createDate != null)
            {
                _parent._createDate = new DtvDate(createDate.getTime());
            }
            else
            {
                _parent._createDate = null;
            }
            // The string columns are assigned directly. getString yields null for SQL NULL, so
            // these fields also never carry over earlier values.
            _parent._createUserId = rs.getString(7);
            Timestamp updateDate;
            updateDate = rs.getTimestamp(8);
            if (updateDate != null)
            {
                _parent._updateDate = new DtvDate(updateDate.getTime());
            }
            else
            {
                _parent._updateDate = null;
            }
            _parent._updateUserId = rs.getString(9);
            _parent._statusCode = rs.getString(10);
            _parent._responseCode = rs.getString(11);
            _parent._responseText = rs.getString(12);
            _parent._source = rs.getString(13);
        }
    }
}
