/*
 * Maps one cpaf_sat_response row to and from a PafSatResponseDAO through JDBC, using its fields as
 * the single row's column values. In one direction fill(IDataAccessObject) copies a DAO into the
 * fields, and the insert, update and where parameter methods read them back out. In the other
 * direction the inner filler copies a ResultSet row into the same fields, and loadDAO pushes them
 * onto a DAO. SQL column lists, parameter arrays and type arrays all match by position, so a
 * column change must be made in each of them together. Every fill overwrites the previous row's
 * values in this one shared set of fields.
 */
package dtv.xst.dao.countrypack.csat.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.csat.PafSatResponseId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class PafSatResponseDBA implements IJDBCTableAdapter
{
    private static final long serialVersionUID = -95817070L;
    /**
     * These five key fields, organization through session, are the values bound to the five
     * placeholders of every WHERE clause here.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    private Integer _sessionId;
    private Date _createDate;
    private String _createUserId;
    private Date _updateDate;
    private String _updateUserId;
    private String _codeSate;
    private String _messageSate;
    private String _codeAlert;
    private String _messageAlert;
    private String _xmlString;
    private Date _timeStamp;
    private String _chave;
    private BigDecimal _totalAmount;
    private String _cpfCnpjValue;
    private String _signatureQRCODE;
    /**
     * After fill(IDataAccessObject) or a ResultSet fill, these two Booleans are never null: null
     * from the DAO becomes false, and SQL NULL is read as false.
     */
    private Boolean _success;
    private Boolean _timeout;
    private static final String SELECT_OBJECT = "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.session_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.code_sate, t.message_sate, t.code_alert, t.message_alert, t.xml_string, t.time_stamp, t.chave, t.total_amount, t.cpf_cnpj_value, t.signature_QR_code, t.success, t.timeout FROM cpaf_sat_response t";
    private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND session_id = ?  ";

     public String getSelect() { return getSelectImpl(); }

     /**
      * Repeats SELECT_OBJECT's text rather than referring to the constant. Its column order fixes
      * the 1-based indexes the filler reads, for example index 15 is time_stamp and index 21 is
      * timeout.
      */
     private String getSelectImpl()
     {
         return "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.queue_seq, t.session_id, t.create_date, t.create_user_id, t.update_date, t.update_user_id, t.code_sate, t.message_sate, t.code_alert, t.message_alert, t.xml_string, t.time_stamp, t.chave, t.total_amount, t.cpf_cnpj_value, t.signature_QR_code, t.success, t.timeout FROM cpaf_sat_response t";
     }

     /**
      * The five placeholders are bound in key order by writeObjectId.
      */
     public String getSelectWhere() { return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND session_id = ?  "; }

     private static final String[] INSERT_OBJECT = 
     {"INSERT INTO cpaf_sat_response(organization_id, rtl_loc_id, wkstn_id, queue_seq, session_id, create_date, create_user_id, update_date, update_user_id, code_sate, message_sate, code_alert, message_alert, xml_string, time_stamp, chave, total_amount, cpf_cnpj_value, signature_QR_code, success, timeout) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"};

     public String[] getInsert() { return INSERT_OBJECT; }

     /**
      * Returns one row of 21 values, because getInsert returns a single statement. Position i
      * matches the i-th column of INSERT_OBJECT and the i-th entry of
      * INSERT_PARAMETER_TYPES_OBJECT, for example position 17 is _totalAmount, bound as DECIMAL.
      */
     public Object[][] getInsertParameters()
     {
         Object[][] insertParameterObject = new Object[][]
         {{_organizationId, _retailLocationId, _workstationId, _queueSequence, _sessionId, _createDate, _createUserId, _updateDate, _updateUserId, _codeSate, _messageSate, _codeAlert, _messageAlert, _xmlString, _timeStamp, _chave, _totalAmount, _cpfCnpjValue, _signatureQRCODE, _success, _timeout}};
         return insertParameterObject;
     }

     /**
      * The three date fields are bound as DATE, the BigDecimal as DECIMAL and the two Booleans as
      * BIT. The first five entries are the key types, matching WHERE_PARAMETER_OBJECT.
      */
     private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = 
     {
        { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.INTEGER, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.DECIMAL, Types.VARCHAR, Types.VARCHAR, Types.BIT, Types.BIT }
     };

     public int[][] getInsertParameterTypes() { return INSERT_PARAMETER_TYPES_OBJECT; }

     /**
      * The SET list leaves out the five key columns and create_date and create_user_id, so an
      * update never rewrites the row key or the creation audit values. The statement carries no
      * WHERE text of its own.
      */
     private static final String[] UPDATE_OBJECT = 
     {"UPDATE cpaf_sat_response SET update_date = ?, update_user_id = ?, code_sate = ?, message_sate = ?, code_alert = ?, message_alert = ?, xml_string = ?, time_stamp = ?, chave = ?, total_amount = ?, cpf_cnpj_value = ?, signature_QR_code = ?, success = ?, timeout = ?"};

     public String[] getUpdate() { return UPDATE_OBJECT; }

     /**
      * Holds 14 values in the order of the SET list above, matched by
      * UPDATE_PARAMETER_TYPE_OBJECT, so reordering one requires reordering all three.
      */
     public Object[][] getUpdateParameters()
     {
         Object[][] updateParameterObject = new Object[][]
         {{_updateDate, _updateUserId, _codeSate, _messageSate, _codeAlert, _messageAlert, _xmlString, _timeStamp, _chave, _totalAmount, _cpfCnpjValue, _signatureQRCODE, _success, _timeout}};
         return updateParameterObject;
     }

     private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = 
     {
        { Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.DECIMAL, Types.VARCHAR, Types.VARCHAR, Types.BIT, Types.BIT }
     };

     public int[][] getUpdateParameterTypes() { return UPDATE_PARAMETER_TYPE_OBJECT; }

     private static final String[] DELETE_OBJECT = 
     {"DELETE FROM cpaf_sat_response"};
     private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND session_id = ?  ";

     public String[] getDelete() { return DELETE_OBJECT; }

     public String getWhere() { return " WHERE organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND session_id = ?  "; }

     /**
      * Returns the key values in the same order as the placeholders of getWhere, typed by
      * WHERE_PARAMETER_OBJECT.
      */
     public Object[] getWhereParameters()
     {
         return new Object[]
         {_organizationId, _retailLocationId, _workstationId, _queueSequence, _sessionId};

     }

     private static final int[] WHERE_PARAMETER_OBJECT = 
     {
        Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.INTEGER
     };

     public int[] getWhereParameterTypes() { return WHERE_PARAMETER_OBJECT; }

     public String getTableName() { return "cpaf_sat_response"; }

     public IFiller getFiller() { return getFillerImpl(); }

     /**
      * Each call creates a new filler bound to this adapter, so filling it writes straight into
      * this instance's fields.
      */
     private IFiller getFillerImpl()
     {
         return new PafSatResponseFiller(this);
     }

     /**
      * Reads one ResultSet row positioned by the column order of the SELECT and writes directly
      * into the parent's private fields.
      */
     private static class PafSatResponseFiller implements IFiller
     {
         private PafSatResponseDBA _parent;


         public PafSatResponseFiller(PafSatResponseDBA argParent) { _parent = argParent; }

         public void fill(ResultSet argResultSet) throws SQLException
         {
             // getLong returns 0 for SQL NULL, so the getObject check separates a stored 0 from
             // NULL. A NULL key column leaves the field's earlier value in place rather than
             // setting it to null; for example, a NULL organization_id gives 0 from getLong and
             // null from getObject, so the field stays as it was.
             long organizationId = argResultSet.getLong(1);
             if (organizationId != 0 || argResultSet.getObject(1) != null) _parent._organizationId = organizationId;
             long retailLocationId = argResultSet.getLong(2);
             if (retailLocationId != 0 || argResultSet.getObject(2) != null) _parent._retailLocationId = retailLocationId;
             long workstationId = argResultSet.getLong(3);
             if (workstationId != 0 || argResultSet.getObject(3) != null) _parent._workstationId = workstationId;
             long queueSequence = argResultSet.getLong(4);
             if (queueSequence != 0 || argResultSet.getObject(4) != null) _parent._queueSequence = queueSequence;
             // Same NULL test as the long keys, using getInt for the integer session id.
             int sessionId = argResultSet.getInt(5);
             if (sessionId != 0 || argResultSet.getObject(5) != null) _parent._sessionId = sessionId;
             // Timestamps are converted to DtvDate through their millisecond value. Unlike the
             // keys, a NULL column here does clear the field to null.
             Timestamp createTimestamp = argResultSet.getTimestamp(6);
             if (createTimestamp != null) {
                 _parent._createDate = new DtvDate(createTimestamp.getTime());
             }else _parent._createDate = null;
             _parent._createUserId = argResultSet.getString(7);
             Timestamp updateTimestamp = argResultSet.getTimestamp(8);
             if (updateTimestamp != null) {
                 _parent._updateDate = new DtvDate(updateTimestamp.getTime());
             }else _parent._updateDate = null;
             _parent._updateUserId = argResultSet.getString(9);
             _parent._codeSate = argResultSet.getString(10);
             _parent._messageSate = argResultSet.getString(11);
             _parent._codeAlert = argResultSet.getString(12);
             _parent._messageAlert = argResultSet.getString(13);
             _parent._xmlString = argResultSet.getString(14);
             Timestamp timeStampValue = argResultSet.getTimestamp(15);
             if (timeStampValue != null) {
                 _parent._timeStamp = new DtvDate(timeStampValue.getTime());
             }else _parent._timeStamp = null;
             _parent._chave = argResultSet.getString(16);
             // getBigDecimal returns null for SQL NULL, so the amount can be null after a fill.
             _parent._totalAmount = argResultSet.getBigDecimal(17);
             _parent._cpfCnpjValue = argResultSet.getString(18);
             _parent._signatureQRCODE = argResultSet.getString(19);
             // getBoolean returns false for SQL NULL, so both flags come back false rather than
             // null.
             _parent._success = argResultSet.getBoolean(20);
             _parent._timeout = argResultSet.getBoolean(21);
        }
     }

     /**
      * argDAO must be a PafSatResponseDAO, but the cast happens only after
      * suppressStateChanges(true) has been called on it. All 21 setters run between the two
      * suppressStateChanges calls.
      */
     public IDataAccessObject loadDAO(IDataAccessObject argDAO)
     {
         argDAO.suppressStateChanges(true);
         PafSatResponseDAO dao = (PafSatResponseDAO)argDAO;
         dao.setOrganizationId(_organizationId);
         dao.setRetailLocationId(_retailLocationId);
         dao.setWorkstationId(_workstationId);
         dao.setQueueSequence(_queueSequence);
         dao.setSessionId(_sessionId);
         dao.setCreateDate(_createDate);
         dao.setCreateUserId(_createUserId);
         dao.setUpdateDate(_updateDate);
         dao.setUpdateUserId(_updateUserId);
         dao.setCodeSate(_codeSate);
         dao.setMessageSate(_messageSate);
         dao.setCodeAlert(_codeAlert);
         dao.setMessageAlert(_messageAlert);
         dao.setXmlString(_xmlString);
         dao.setTimeStamp(_timeStamp);
         dao.setChave(_chave);
         dao.setTotalAmount(_totalAmount);
         dao.setCpfCnpjValue(_cpfCnpjValue);
         dao.setSignatureQRCODE(_signatureQRCODE);
         dao.setSuccess(_success);
         dao.setTimeout(_timeout);
         argDAO.suppressStateChanges(false);
         return dao;
    }

     public IDataAccessObject loadDefaultDAO()
     {
         // Builds a new DAO from whatever the fields hold at the time of the call, for example
         // after a ResultSet fill.
         return loadDAO(new PafSatResponseDAO());
     }

     /**
      * Reverse of loadDAO. The two flags are defaulted to false when the DAO holds null, so insert
      * and update parameters never carry null for success or timeout.
      */
     public void fill(IDataAccessObject argDAO)
     {
         PafSatResponseDAO dao = (PafSatResponseDAO)argDAO;
         _organizationId = dao.getOrganizationId();
         _retailLocationId = dao.getRetailLocationId();
         _workstationId = dao.getWorkstationId();
         _queueSequence = dao.getQueueSequence();
         _sessionId = dao.getSessionId();
         _createDate = dao.getCreateDate();
         _createUserId = dao.getCreateUserId();
         _updateDate = dao.getUpdateDate();
         _updateUserId = dao.getUpdateUserId();
         _codeSate = dao.getCodeSate();
         _messageSate = dao.getMessageSate();
         _codeAlert = dao.getCodeAlert();
         _messageAlert = dao.getMessageAlert();
         _xmlString = dao.getXmlString();
         _timeStamp = dao.getTimeStamp();
         _chave = dao.getChave();
         _totalAmount = dao.getTotalAmount();
         _cpfCnpjValue = dao.getCpfCnpjValue();
         _signatureQRCODE = dao.getSignatureQRCODE();
         _success = (dao.getSuccess()!=null) ? dao.getSuccess() : Boolean.valueOf(false);
         _timeout = (dao.getTimeout()!=null) ? dao.getTimeout() : Boolean.valueOf(false);
    }

     /**
      * Binds the id's five parts to placeholders 1 to 5 in the order of the WHERE clause, with the
      * session id as an int and the rest as longs, and returns the same statement.
      */
     public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException
     {
         PafSatResponseId id = (PafSatResponseId)argId;
         argStatement.setLong(1, id.getOrganizationId());
         argStatement.setLong(2, id.getRetailLocationId());
         argStatement.setLong(3, id.getWorkstationId());
         argStatement.setLong(4, id.getQueueSequence());
         argStatement.setInt(5, id.getSessionId());

         return argStatement;
     }

     /**
      * Builds a new id from the current key fields, so it reflects the most recent fill.
      */
     public IObjectId getObjectId()
     {
         PafSatResponseId id = new PafSatResponseId();

         id.setOrganizationId(_organizationId);
         id.setRetailLocationId(_retailLocationId);
         id.setWorkstationId(_workstationId);
         id.setQueueSequence(_queueSequence);
         id.setSessionId(_sessionId);


         return id;
     }

     /**
      * Does nothing, so passing another adapter leaves these fields unchanged.
      */
     public void fill(IJDBCTableAdapter argAdapter) {}

     public boolean isExtensible() { return false; }

     public String getImplementingClass() { return null; }
}
