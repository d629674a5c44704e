/*
 * Converts rows of the crpt_daily_detail table to DailyReportDetailDAO objects and back, using the
 * private fields as a one-row buffer between JDBC and the DAO. On reads, the filler copies
 * result-set columns 1–31 into the fields, and loadDAO then copies them onto a DAO. On writes,
 * fill(IDataAccessObject) copies a DAO into the fields, and the insert, update and where parameter
 * getters then read them. Each SQL string, its parameter array and its type array must list
 * columns in the same order. The eight columns from organization_id to sequence form the row key.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * JDBC Table Adapter for DailyReportDetail.
 */
public class DailyReportDetailDBA
  implements IJDBCTableAdapter
{
  private static final long serialVersionUID = -650594498L;

  /**
   * The first eight fields are the composite key; getWhereParameters, getObjectId and
   * SELECT_WHERE_OBJECT all list them in this order.
   */
  private Long _organizationId;
  private Long _retailLocationId;
  private Long _workstationId;
  private Date _businessDate;
  private Long _transactionSequence;
  private Long _refWorkstationId;
  private String _recordType;
  private Integer _sequence;
  /**
   * Audit columns; UPDATE_OBJECT sets only the update pair, so create_date and create_user_id are
   * written only by the insert.
   */
  private Date _createDate;
  private String _createUserId;
  private Date _updateDate;
  private String _updateUserId;
  private Long _count01;
  private Long _count02;
  private String _text01;
  private String _text02;
  private String _text03;
  private String _text04;
  private String _text05;
  private String _text06;
  private BigDecimal _number01;
  private BigDecimal _number02;
  private BigDecimal _number03;
  private BigDecimal _number04;
  private BigDecimal _number05;
  private BigDecimal _number06;
  private BigDecimal _number07;
  private BigDecimal _number08;
  private BigDecimal _number09;
  private BigDecimal _number10;
  private BigDecimal _number11;

  /**
   * Column positions here are the indexes the filler reads, from 1 (organization_id) to 31
   * (num11); adding or reordering a column means changing both.
   */
  private static final String SELECT_OBJECT =
    "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.business_date, t.trans_seq, t.ref_wkstn_id, t.record_type, "
          + "t.sequence, t.create_date, t.create_user_id, t.update_date, t.update_user_id, "
          + "t.count01, t.count02, t.txt01, t.txt02, t.txt03, t.txt04, t.txt05, t.txt06, t.num01, t.num02, "
          + "t.num03, t.num04, t.num05, t.num06, t.num07, t.num08, t.num09, t.num10, t.num11 FROM crpt_daily_detail t";
  /**
   * Eight placeholders in key order, matching the values from getWhereParameters and the types in
   * WHERE_PARAMETER_OBJECT.
   */
  private static final String SELECT_WHERE_OBJECT =
    " WHERE "
            + "organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_date = ?  AND trans_seq = ?  AND ref_wkstn_id = ?  AND "
            + "record_type = ?  AND sequence = ?  ";

  /** {@inheritDoc} */
  public String getSelect()
  {
    return getSelectImpl();
  }

  private String getSelectImpl()
  {
    return SELECT_OBJECT;
  }

  /** {@inheritDoc} */
  public String getSelectWhere()
  {
    return SELECT_WHERE_OBJECT;
  }

  /**
   * A single statement with 31 placeholders; position n takes entry n of the row from
   * getInsertParameters and the JDBC type at entry n of INSERT_PARAMETER_TYPES_OBJECT.
   */
  private static final String[] INSERT_OBJECT =
  {
  "INSERT INTO crpt_daily_detail(" + "organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, ref_wkstn_id, "
          + "record_type, sequence, create_date, create_user_id, update_date, update_user_id, "
          + "count01, count02, txt01, txt02, txt03, txt04, txt05, txt06, num01, num02, num03, "
          + "num04, num05, num06, num07, num08, num09, num10, num11" + ") VALUES (" + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
          + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" + ")" };

  /** {@inheritDoc} */
  public String[] getInsert()
  {
    return INSERT_OBJECT;
  }

  /** {@inheritDoc} */
  public Object[][] getInsertParameters()
  {
    // Builds one row holding the current field values, so fill(IDataAccessObject) must run first;
    // entries may be null for columns never set.
    Object[][] insertParameterObject =
    {
        {
            _organizationId,
        _retailLocationId,
        _workstationId,
        _businessDate,
        _transactionSequence,
        _refWorkstationId,
        _recordType,
        _sequence,
        _createDate,
        _createUserId,
        _updateDate,
        _updateUserId,
        _count01,
        _count02,
        _text01,
        _text02,
        _text03,
        _text04,
        _text05,
        _text06,
        _number01,
        _number02,
        _number03,
        _number04,
        _number05,
        _number06,
        _number07,
        _number08,
        _number09,
        _number10,
        _number11 } };
    return insertParameterObject;
  }

  /**
   * Parallel to the insert parameters: key and counts as BIGINT, sequence as INTEGER, the three
   * dates as DATE, text as VARCHAR and num01–num11 as DECIMAL.
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT =
  {
    { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.DATE, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.INTEGER, 
      Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.BIGINT, Types.BIGINT, Types.VARCHAR, 
      Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, 
      Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, 
      Types.DECIMAL } };

  /** {@inheritDoc} */
  public int[][] getInsertParameterTypes()
  {
    return INSERT_PARAMETER_TYPES_OBJECT;
  }

  /**
   * Has no WHERE clause of its own and sets none of the eight key columns or the create audit
   * columns, so an update leaves those stored values as they are.
   */
  private static final String[] UPDATE_OBJECT =
  {
    "UPDATE crpt_daily_detail SET " + "update_date = ?, update_user_id = ?, "
            + "count01 = ?, count02 = ?, txt01 = ?, txt02 = ?, txt03 = ?, txt04 = ?, txt05 = ?, txt06 = ?, num01 = ?, "
            + "num02 = ?, num03 = ?, num04 = ?, num05 = ?, num06 = ?, num07 = ?, num08 = ?, num09 = ?, num10 = ?, num11 = ?" };

  /** {@inheritDoc} */
  public String[] getUpdate()
  {
    return UPDATE_OBJECT;
  }

  /** {@inheritDoc} */
  public Object[][] getUpdateParameters()
  {
    // 21 values in the order of the SET list: update_date, update_user_id, count01–02, txt01–06,
    // num01–11.
    Object[][] updateParameterObject =
    {
        {
            _updateDate,
        _updateUserId,
        _count01,
        _count02,
        _text01,
        _text02,
        _text03,
        _text04,
        _text05,
        _text06,
        _number01,
        _number02,
        _number03,
        _number04,
        _number05,
        _number06,
        _number07,
        _number08,
        _number09,
        _number10,
        _number11 } };
    return updateParameterObject;
  }

  /**
   * One type per entry of getUpdateParameters, in the same 21-slot order.
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT =
  {
    { Types.DATE, Types.VARCHAR, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, 
      Types.VARCHAR, Types.VARCHAR, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, 
      Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL, Types.DECIMAL } };

  /** {@inheritDoc} */
  public int[][] getUpdateParameterTypes()
  {
    return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  /**
   * Like the update, this text carries no WHERE clause; the key condition is in WHERE_OBJECT.
   */
  private static final String[] DELETE_OBJECT =
  { "DELETE FROM crpt_daily_detail" };

  /**
   * Same condition text as SELECT_WHERE_OBJECT, bound with getWhereParameters and
   * WHERE_PARAMETER_OBJECT.
   */
  private static final String WHERE_OBJECT =
    " WHERE "
            + "organization_id = ?  AND rtl_loc_id = ?  AND wkstn_id = ?  AND business_date = ?  AND trans_seq = ?  AND ref_wkstn_id = ?  AND "
            + "record_type = ?  AND sequence = ?  ";

  /** {@inheritDoc} */
  public String[] getDelete()
  {
    return DELETE_OBJECT;
  }

  /** {@inheritDoc} */
  public String getWhere()
  {
    return WHERE_OBJECT;
  }

  /** {@inheritDoc} */
  public Object[] getWhereParameters()
  {
    // Key values in placeholder order; a key field left null is passed as null.
    return new Object[]
    { _organizationId,
        _retailLocationId,
        _workstationId,
        _businessDate,
        _transactionSequence,
        _refWorkstationId,
        _recordType,
        _sequence
    };
  }

  private static final int[] WHERE_PARAMETER_OBJECT =
  { Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.DATE, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.INTEGER };

  /** {@inheritDoc} */
  public int[] getWhereParameterTypes()
  {
    return WHERE_PARAMETER_OBJECT;
  }

  /** {@inheritDoc} */
  public String getTableName()
  {
    return "crpt_daily_detail";
  }

  /** {@inheritDoc} */
  public boolean isExtensible()
  {
    return false;
  }

  /** {@inheritDoc} */
  public IFiller getFiller()
  {
    return getFillerImpl();
  }

  private IFiller getFillerImpl()
  {
    // Creates a new filler on each call, bound to this adapter, so filling a result set overwrites
    // this instance's fields.
    return new DailyReportDetailFiller(this);
  }

  /** {@inheritDoc} */
  public String getImplementingClass()
  {
    return null;
  }

  /**
   * Helper class to fill the Table Adapter.
   */
  private static class DailyReportDetailFiller
    implements IFiller
  {
    /**
     * The adapter whose fields fill() writes into.
     */
    private DailyReportDetailDBA _parent;

    public DailyReportDetailFiller(DailyReportDetailDBA argParent)
    {
      _parent = argParent;
    }

    /** {@inheritDoc} */
    public void fill(ResultSet argResultSet)
      throws SQLException
    {
      /* organization_id */
      long tempOrganizationId = argResultSet.getLong(1);
      // getLong returns 0 for SQL NULL, so a nonzero value is always real, and only a 0 needs
      // getObject to tell a stored 0 from NULL. For example, a stored 0 gives a non-null object
      // and sets the field to 0L, while NULL skips the assignment and keeps the field's previous
      // value. The same test recurs for each numeric column below.
      if (tempOrganizationId != 0 || argResultSet.getObject(1) != null)
      {
        _parent._organizationId = tempOrganizationId;
      }
      /* rtl_loc_id */
      long tempRetailLocationId = argResultSet.getLong(2);
      if (tempRetailLocationId != 0 || argResultSet.getObject(2) != null)
      {
        _parent._retailLocationId = tempRetailLocationId;
      }
      /* wkstn_id */
      long tempWorkstationId = argResultSet.getLong(3);
      if (tempWorkstationId != 0 || argResultSet.getObject(3) != null)
      {
        _parent._workstationId = tempWorkstationId;
      }
      /* business_date */
      Timestamp tempBusinessDate = argResultSet.getTimestamp(4);
      // Unlike the numeric columns, a NULL date clears the field rather than keeping the previous
      // value.
      if (tempBusinessDate != null)
      {
        // The timestamp's milliseconds are wrapped in a DtvDate, so the field holds a DtvDate
        // rather than the JDBC type.
        _parent._businessDate = new DtvDate(tempBusinessDate.getTime());
      }
      else
      {
        _parent._businessDate = null;
      }
      /* trans_seq */
      long tempTransactionSequence = argResultSet.getLong(5);
      if (tempTransactionSequence != 0 || argResultSet.getObject(5) != null)
      {
        _parent._transactionSequence = tempTransactionSequence;
      }
      /* ref_wkstn_id */
      long tempRefWorkstationId = argResultSet.getLong(6);
      if (tempRefWorkstationId != 0 || argResultSet.getObject(6) != null)
      {
        _parent._refWorkstationId = tempRefWorkstationId;
      }
      /* record_type */
      _parent._recordType = argResultSet.getString(7);
      /* sequence */
      int tempSequence = argResultSet.getInt(8);
      // sequence is read with getInt to match its INTEGER type; the zero/NULL test works as for
      // the long columns.
      if (tempSequence != 0 || argResultSet.getObject(8) != null)
      {
        _parent._sequence = tempSequence;
      }
      /* create_date */
      Timestamp tempCreateDate = argResultSet.getTimestamp(9);
      if (tempCreateDate != null)
      {
        _parent._createDate = new DtvDate(tempCreateDate.getTime());
      }
      else
      {
        _parent._createDate = null;
      }
      /* create_user_id */
      _parent._createUserId = argResultSet.getString(10);
      /* update_date */
      Timestamp tempUpdateDate = argResultSet.getTimestamp(11);
      if (tempUpdateDate != null)
      {
        _parent._updateDate = new DtvDate(tempUpdateDate.getTime());
      }
      else
      {
        _parent._updateDate = null;
      }
      /* update_user_id */
      _parent._updateUserId = argResultSet.getString(12);
      /* count01 */
      long tempCount01 = argResultSet.getLong(13);
      if (tempCount01 != 0 || argResultSet.getObject(13) != null)
      {
        _parent._count01 = tempCount01;
      }
      /* count02 */
      long tempCount02 = argResultSet.getLong(14);
      if (tempCount02 != 0 || argResultSet.getObject(14) != null)
      {
        _parent._count02 = tempCount02;
      }
      /* txt01 */
      _parent._text01 = argResultSet.getString(15);
      /* txt02 */
      _parent._text02 = argResultSet.getString(16);
      /* txt03 */
      _parent._text03 = argResultSet.getString(17);
      /* txt04 */
      _parent._text04 = argResultSet.getString(18);
      /* txt05 */
      _parent._text05 = argResultSet.getString(19);
      /* txt06 */
      _parent._text06 = argResultSet.getString(20);
      /* num01 */
      _parent._number01 = argResultSet.getBigDecimal(21);
      /* num02 */
      _parent._number02 = argResultSet.getBigDecimal(22);
      /* num03 */
      _parent._number03 = argResultSet.getBigDecimal(23);
      /* num04 */
      _parent._number04 = argResultSet.getBigDecimal(24);
      /* num05 */
      _parent._number05 = argResultSet.getBigDecimal(25);
      /* num06 */
      _parent._number06 = argResultSet.getBigDecimal(26);
      /* num07 */
      _parent._number07 = argResultSet.getBigDecimal(27);
      /* num08 */
      _parent._number08 = argResultSet.getBigDecimal(28);
      /* num09 */
      _parent._number09 = argResultSet.getBigDecimal(29);
      /* num10 */
      _parent._number10 = argResultSet.getBigDecimal(30);
      /* num11 */
      _parent._number11 = argResultSet.getBigDecimal(31);
    }
  }

  /** {@inheritDoc} */
  public IDataAccessObject loadDAO(IDataAccessObject argDAO)
  {
    // State changes stay suppressed for all 31 setter calls and are turned back on at the end.
    argDAO.suppressStateChanges(true);
    // The cast fails with ClassCastException if a DAO of another type is passed.
    DailyReportDetailDAO dao = (DailyReportDetailDAO)argDAO;
    dao.setOrganizationId(_organizationId);
    dao.setRetailLocationId(_retailLocationId);
    dao.setWorkstationId(_workstationId);
    dao.setBusinessDate(_businessDate);
    dao.setTransactionSequence(_transactionSequence);
    dao.setRefWorkstationId(_refWorkstationId);
    dao.setRecordType(_recordType);
    dao.setSequence(_sequence);
    dao.setCreateDate(_createDate);
    dao.setCreateUserId(_createUserId);
    dao.setUpdateDate(_updateDate);
    dao.setUpdateUserId(_updateUserId);
    dao.setCount01(_count01);
    dao.setCount02(_count02);
    dao.setText01(_text01);
    dao.setText02(_text02);
    dao.setText03(_text03);
    dao.setText04(_text04);
    dao.setText05(_text05);
    dao.setText06(_text06);
    dao.setNumber01(_number01);
    dao.setNumber02(_number02);
    dao.setNumber03(_number03);
    dao.setNumber04(_number04);
    dao.setNumber05(_number05);
    dao.setNumber06(_number06);
    dao.setNumber07(_number07);
    dao.setNumber08(_number08);
    dao.setNumber09(_number09);
    dao.setNumber10(_number10);
    dao.setNumber11(_number11);
    argDAO.suppressStateChanges(false);
    return dao;
  }

  /** {@inheritDoc} */
  public IDataAccessObject loadDefaultDAO()
  {
    // Copies the buffered row into a newly created DAO.
    return loadDAO(new DailyReportDetailDAO());
  }

  /** {@inheritDoc} */
  public void fill(IJDBCTableAdapter argAdapter)
  {}

  /** {@inheritDoc} */
  public void fill(IDataAccessObject argDAO)
  {
    // Copies every column value, key included, from the DAO; this must run before the insert,
    // update or where parameters are read.
    DailyReportDetailDAO dao = (DailyReportDetailDAO)argDAO;
    _organizationId = dao.getOrganizationId();
    _retailLocationId = dao.getRetailLocationId();
    _workstationId = dao.getWorkstationId();
    _businessDate = dao.getBusinessDate();
    _transactionSequence = dao.getTransactionSequence();
    _refWorkstationId = dao.getRefWorkstationId();
    _recordType = dao.getRecordType();
    _sequence = dao.getSequence();
    _createDate = dao.getCreateDate();
    _createUserId = dao.getCreateUserId();
    _updateDate = dao.getUpdateDate();
    _updateUserId = dao.getUpdateUserId();
    _count01 = dao.getCount01();
    _count02 = dao.getCount02();
    _text01 = dao.getText01();
    _text02 = dao.getText02();
    _text03 = dao.getText03();
    _text04 = dao.getText04();
    _text05 = dao.getText05();
    _text06 = dao.getText06();
    _number01 = dao.getNumber01();
    _number02 = dao.getNumber02();
    _number03 = dao.getNumber03();
    _number04 = dao.getNumber04();
    _number05 = dao.getNumber05();
    _number06 = dao.getNumber06();
    _number07 = dao.getNumber07();
    _number08 = dao.getNumber08();
    _number09 = dao.getNumber09();
    _number10 = dao.getNumber10();
    _number11 = dao.getNumber11();
  }

  /** {@inheritDoc} */
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement)
    throws SQLException
  {
    // Binds the key from an id object rather than from the fields, at indexes 1–8 in WHERE order,
    // so the statement's first eight placeholders must be the key. The business date is sent as a
    // Timestamp built from its milliseconds.
    DailyReportDetailId id = (DailyReportDetailId)argId;
    argStatement.setLong(1, id.getOrganizationId());
    argStatement.setLong(2, id.getRetailLocationId());
    argStatement.setLong(3, id.getWorkstationId());
    argStatement.setTimestamp(4, new java.sql.Timestamp(id.getBusinessDate().getTime()));
    argStatement.setLong(5, id.getTransactionSequence());
    argStatement.setLong(6, id.getRefWorkstationId());
    argStatement.setString(7, id.getRecordType());
    argStatement.setInt(8, id.getSequence());
    return argStatement;
  }

  /** {@inheritDoc} */
  public IObjectId getObjectId()
  {
    // Builds a new id from the buffered key fields, so it reflects the last fill.
    DailyReportDetailId id = new DailyReportDetailId();
    id.setOrganizationId(_organizationId);
    id.setRetailLocationId(_retailLocationId);
    id.setWorkstationId(_workstationId);
    id.setBusinessDate(_businessDate);
    id.setTransactionSequence(_transactionSequence);
    id.setRefWorkstationId(_refWorkstationId);
    id.setRecordType(_recordType);
    id.setSequence(_sequence);
    return id;
  }
}
