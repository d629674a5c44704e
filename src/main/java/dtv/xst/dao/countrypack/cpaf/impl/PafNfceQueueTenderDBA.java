/*
 * Maps one row of table cpaf_nfce_queue_tender between JDBC and a PafNfceQueueTenderDAO, and keeps
 * the row's column values in its own fields as shared state. When reading, the filler copies a
 * result-set row into those fields, and loadDAO then pushes them into a DAO. When writing,
 * fill(IDataAccessObject) copies a DAO into the fields. The insert, update and where parameter
 * getters then return those values with parallel arrays of SQL types. The row key is five columns
 * (organization, workstation, queue sequence, sequence and tender id); retail location is stored
 * but is not part of that key.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

public class PafNfceQueueTenderDBA implements IJDBCTableAdapter {
   private static final long serialVersionUID = -1311607402L;

   /**
    * Every field is boxed so it can hold null, and the filler leaves a numeric field unchanged
    * when its column is SQL NULL.
    */
   private Long _organizationId;

   private Long _retailLocationId;

   private Long _workstationId;

   private Long _queueSequence;

   private Integer _sequence;

   private String _tenderId;

   private Date _createDate;

   private String _createUserId;

   private Date _updateDate;

   private String _updateUserId;

   private BigDecimal _amount;

   private String _fiscalTenderId;

   private String _cardNetworkId;

   private String _cardTaxId;

   private String _cardAuthNumber;

   private String _cardType;

   private String _cardTraceNumber;

   private String _cardIntegrationMode;

   private Integer _cardInstallments;

   /**
    * The column order here fixes the 1-based indexes the filler reads, from 1 for organization_id
    * to 19 for card_installments. Adding or moving a column means changing fill(ResultSet) to
    * match.
    */
   private static final String SELECT_OBJECT = "SELECT " + "t.organization_id, " + "t.rtl_loc_id, " + "t.wkstn_id, " + "t.queue_seq, " + "t.sequence, " + "t.tndr_id, " + "t.create_date, "
      + "t.create_user_id, " + "t.update_date, " + "t.update_user_id, " + "t.amount, " + "t.fiscal_tender_id, " + "t.card_network_id, " + "t.card_tax_id, " + "t.card_auth_number, "
      + "t.card_type, " + "t.card_trace_number, " + "t.card_integration_mode, " + "t.card_installments " + "FROM cpaf_nfce_queue_tender t";

   /**
    * Filters on the five key columns, in the same order writeObjectId binds them; rtl_loc_id is
    * not part of the filter.
    */
   private static final String SELECT_WHERE_OBJECT = " WHERE organization_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND sequence = ?  AND tndr_id = ?  ";

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSelect() {
      return this.getSelectImpl();
   }

   private String getSelectImpl() {
      return SELECT_OBJECT;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
   }

   /**
    * The 19 placeholders match getInsertParameters and INSERT_PARAMETER_TYPES_OBJECT position by
    * position.
    */
   private static final String[] INSERT_OBJECT = {
      "INSERT INTO cpaf_nfce_queue_tender(organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence, tndr_id, create_date, create_user_id, update_date, update_user_id, amount, fiscal_tender_id, card_network_id, card_tax_id, card_auth_number, card_type, card_trace_number, card_integration_mode, card_installments) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };

   /**
    * {@inheritDoc}
    */
   @Override
   public String[] getInsert() {
      return INSERT_OBJECT;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[][] getInsertParameters() {
      // Builds a new one-row array from the current fields on each call, so it reflects the last
      // fill(IDataAccessObject) or fill(ResultSet). Its order must follow the INSERT column list.
      Object[][] insertParameterObject = {
         {_organizationId,_retailLocationId,_workstationId,_queueSequence,_sequence,_tenderId,_createDate
            ,_createUserId,_updateDate,_updateUserId,_amount,_fiscalTenderId,_cardNetworkId
            ,_cardTaxId,_cardAuthNumber,_cardType,_cardTraceNumber,_cardIntegrationMode,_cardInstallments} };
      return insertParameterObject;
   }

   /**
    * Holds 19 types, one per insert value: BIGINT for the first four ids, INTEGER for sequence at
    * 5, DATE for both dates at 7 and 9, DECIMAL for amount at 11 and INTEGER for card_installments
    * at 19. The rest are VARCHAR.
    */
   private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = { { Types.BIGINT, Types.BIGINT, Types.BIGINT
         , Types.BIGINT
         , Types.INTEGER
         , Types.VARCHAR
         , Types.DATE
         , Types.VARCHAR
         , Types.DATE
         , Types.VARCHAR
         , Types.DECIMAL
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.INTEGER} };

   /**
    * {@inheritDoc}
    */
   @Override
   public int[][] getInsertParameterTypes() {
      return INSERT_PARAMETER_TYPES_OBJECT;
   }

   /**
    * Sets only non-key columns. The key columns, create_date and create_user_id are absent, so
    * they keep their stored values. The statement has no condition of its own; the key filter is
    * the text getWhere returns.
    */
   private static final String[] UPDATE_OBJECT = {
      "UPDATE cpaf_nfce_queue_tender SET rtl_loc_id = ?, update_date = ?, update_user_id = ?, amount = ?, fiscal_tender_id = ?, card_network_id = ?, card_tax_id = ?, card_auth_number = ?, card_type = ?, card_trace_number = ?, card_integration_mode = ?, card_installments = ?" };

   /**
    * {@inheritDoc}
    */
   @Override
   public String[] getUpdate() {
      return UPDATE_OBJECT;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[][] getUpdateParameters() {
      // Holds twelve values in the order of the SET list, starting with retail location because it
      // is not a key column here.
      Object[][] updateParameterObject = {
         {_retailLocationId
            ,_updateDate
            ,_updateUserId
            ,_amount
            ,_fiscalTenderId
            ,_cardNetworkId
            ,_cardTaxId
            ,_cardAuthNumber
            ,_cardType
            ,_cardTraceNumber
            ,_cardIntegrationMode
            ,_cardInstallments} };
      return updateParameterObject;
   }

   /**
    * Holds twelve types parallel to getUpdateParameters: BIGINT, DATE, VARCHAR, DECIMAL for
    * amount, seven VARCHAR, then INTEGER.
    */
   private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = { { Types.BIGINT, Types.DATE
         , Types.VARCHAR
         , Types.DECIMAL
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.VARCHAR
         , Types.INTEGER} };

   /**
    * {@inheritDoc}
    */
   @Override
   public int[][] getUpdateParameterTypes() {
      return UPDATE_PARAMETER_TYPE_OBJECT;
   }

   /**
    * The row condition is not part of this text; WHERE_OBJECT and its parameters carry the key
    * filter.
    */
   private static final String[] DELETE_OBJECT = { "DELETE FROM cpaf_nfce_queue_tender" };

   /**
    * Has the same text as SELECT_WHERE_OBJECT; getWhereParameters and getWhereParameterTypes
    * supply its five values.
    */
   private static final String WHERE_OBJECT = " WHERE organization_id = ?  AND wkstn_id = ?  AND queue_seq = ?  AND sequence = ?  AND tndr_id = ?  ";

   /**
    * {@inheritDoc}
    */
   @Override
   public String[] getDelete() {
      return DELETE_OBJECT;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getWhere() {
      return WHERE_OBJECT;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[] getWhereParameters() {
      // The order must match the five placeholders. A key field that was never filled is passed as
      // null.
      return new Object[] {_organizationId
            ,_workstationId
            ,_queueSequence
            ,_sequence
            ,_tenderId};
   }

   /**
    * Types parallel to getWhereParameters: three BIGINT ids, INTEGER sequence and VARCHAR tender
    * id.
    */
   private static final int[] WHERE_PARAMETER_OBJECT = { Types.BIGINT, Types.BIGINT, Types.BIGINT
         , Types.INTEGER
         , Types.VARCHAR };

   /**
    * {@inheritDoc}
    */
   @Override
   public int[] getWhereParameterTypes() {
      return WHERE_PARAMETER_OBJECT;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getTableName() {
      return "cpaf_nfce_queue_tender";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IFiller getFiller() {
      return this.getFillerImpl();
   }

   private IFiller getFillerImpl() {
      // Creates a new filler on each call, bound to this adapter, so filling from a result set
      // writes straight into this instance's fields.
      return new PafNfceQueueTenderFiller(this);
   }

   @SuppressWarnings("unused")
   private static class PafNfceQueueTenderFiller implements IFiller {
      private PafNfceQueueTenderDBA _parent;

      /**
       * Constructor.
       * 
       * @param argParent
       *           The parent adapter
       */
      public PafNfceQueueTenderFiller(PafNfceQueueTenderDBA argParent) {
         _parent = argParent;
      }

      /**
       * {@inheritDoc}
       */
      @Override
      public void fill(ResultSet argResultSet) throws SQLException {
         // getLong returns 0 for SQL NULL, so a zero is stored only when getObject shows the
         // column is not NULL. For example, a real 0 is stored, while NULL gives getLong 0 and
         // getObject null, so the field keeps its previous value.
         long organizationId = argResultSet.getLong(1);
         if (organizationId != 0 || argResultSet.getObject(1) != null) {
            _parent._organizationId = organizationId;
         }

         long retailLocationId = argResultSet.getLong(2);
         if (retailLocationId != 0 || argResultSet.getObject(2) != null) {
            _parent._retailLocationId = retailLocationId;
         }

         long workstationId = argResultSet.getLong(3);
         if (workstationId != 0 || argResultSet.getObject(3) != null) {
            _parent._workstationId = workstationId;
         }

         long queueSequence = argResultSet.getLong(4);
         if (queueSequence != 0 || argResultSet.getObject(4) != null) {
            _parent._queueSequence = queueSequence;
         }

         int sequence = argResultSet.getInt(5);
         if (sequence != 0 || argResultSet.getObject(5) != null) {
            _parent._sequence = sequence;
         }

         // getString yields null for SQL NULL, so string columns always overwrite their fields,
         // including with null.
         _parent._tenderId = argResultSet.getString(6);
         // Converts the timestamp to a DtvDate through its epoch milliseconds. A NULL column
         // clears the field, unlike the numeric columns, which are left as they were.
         Timestamp createTimestamp = argResultSet.getTimestamp(7);
         if (createTimestamp != null) {
            _parent._createDate = new DtvDate(createTimestamp.getTime());
         } else {
            _parent._createDate = null;
         }
         _parent._createUserId = argResultSet.getString(8);
         Timestamp updateTimestamp = argResultSet.getTimestamp(9);
         if (updateTimestamp != null) {
            _parent._updateDate = new DtvDate(updateTimestamp.getTime());
         } else {
            _parent._updateDate = null;
         }
         _parent._updateUserId = argResultSet.getString(10);
         // getBigDecimal returns null for SQL NULL, so amount is also overwritten with null.
         _parent._amount = argResultSet.getBigDecimal(11);
         _parent._fiscalTenderId = argResultSet.getString(12);
         _parent._cardNetworkId = argResultSet.getString(13);
         _parent._cardTaxId = argResultSet.getString(14);
         _parent._cardAuthNumber = argResultSet.getString(15);
         _parent._cardType = argResultSet.getString(16);
         _parent._cardTraceNumber = argResultSet.getString(17);
         _parent._cardIntegrationMode = argResultSet.getString(18);

         // Uses the same zero-versus-NULL check as the key columns, so a NULL installment count
         // leaves the field unchanged.
         int cardInstallments = argResultSet.getInt(19);
         if (cardInstallments != 0 || argResultSet.getObject(19) != null) {
            _parent._cardInstallments = cardInstallments;
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDataAccessObject loadDAO(IDataAccessObject argDAO) {
      // State-change tracking on the DAO is switched off while the setters copy values and
      // switched back on afterwards, so loading is not handled as edits to the DAO. The argument
      // must be a PafNfceQueueTenderDAO, or the cast fails.
      argDAO.suppressStateChanges(true);
      PafNfceQueueTenderDAO dao = (PafNfceQueueTenderDAO)argDAO;
      dao.setOrganizationId(_organizationId);
      dao.setRetailLocationId(_retailLocationId);
      dao.setWorkstationId(_workstationId);
      dao.setQueueSequence(_queueSequence);
      dao.setSequence(_sequence);
      dao.setTenderId(_tenderId);
      dao.setCreateDate(_createDate);
      dao.setCreateUserId(_createUserId);
      dao.setUpdateDate(_updateDate);
      dao.setUpdateUserId(_updateUserId);
      dao.setAmount(_amount);
      dao.setFiscalTenderId(_fiscalTenderId);
      dao.setCardNetworkId(_cardNetworkId);
      dao.setCardTaxId(_cardTaxId);
      dao.setCardAuthNumber(_cardAuthNumber);
      dao.setCardType(_cardType);
      dao.setCardTraceNumber(_cardTraceNumber);
      dao.setCardIntegrationMode(_cardIntegrationMode);
      dao.setCardInstallments(_cardInstallments);
      argDAO.suppressStateChanges(false);
      return dao;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IDataAccessObject loadDefaultDAO() {
      // The default DAO is a new PafNfceQueueTenderDAO filled from this adapter's current fields.
      return loadDAO(new PafNfceQueueTenderDAO());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void fill(IDataAccessObject argDAO) {
      // Copies every column, including the create fields, so the insert parameters built
      // afterwards mirror this DAO.
      PafNfceQueueTenderDAO dao = (PafNfceQueueTenderDAO)argDAO;
      _organizationId = dao.getOrganizationId();
      _retailLocationId = dao.getRetailLocationId();
      _workstationId = dao.getWorkstationId();
      _queueSequence = dao.getQueueSequence();
      _sequence = dao.getSequence();
      _tenderId = dao.getTenderId();
      _createDate = dao.getCreateDate();
      _createUserId = dao.getCreateUserId();
      _updateDate = dao.getUpdateDate();
      _updateUserId = dao.getUpdateUserId();
      _amount = dao.getAmount();
      _fiscalTenderId = dao.getFiscalTenderId();
      _cardNetworkId = dao.getCardNetworkId();
      _cardTaxId = dao.getCardTaxId();
      _cardAuthNumber = dao.getCardAuthNumber();
      _cardType = dao.getCardType();
      _cardTraceNumber = dao.getCardTraceNumber();
      _cardIntegrationMode = dao.getCardIntegrationMode();
      _cardInstallments = dao.getCardInstallments();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void fill(IJDBCTableAdapter argAdapter) {}

   /**
    * {@inheritDoc}
    */
   @Override
   public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
      // Binds the key in the WHERE order: 1 organization, 2 workstation, 3 queue sequence, 4
      // sequence, 5 tender id. Retail location is not bound.
      PafNfceQueueTenderId id = (PafNfceQueueTenderId)argId;
      argStatement.setLong(1, id.getOrganizationId());
      argStatement.setLong(2, id.getWorkstationId());
      argStatement.setLong(3, id.getQueueSequence());
      argStatement.setInt(4, id.getSequence());
      argStatement.setString(5, id.getTenderId());
      return argStatement;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IObjectId getObjectId() {
      // Builds the key from the current fields, with the same five parts as the WHERE clause and
      // no retail location.
      PafNfceQueueTenderId id = new PafNfceQueueTenderId();
      id.setOrganizationId(_organizationId);
      id.setWorkstationId(_workstationId);
      id.setQueueSequence(_queueSequence);
      id.setSequence(_sequence);
      id.setTenderId(_tenderId);
      return id;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isExtensible() {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getImplementingClass() {
      return null;
   }
}
