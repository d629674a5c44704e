/*
 * Maps one row of the cpaf_nfe_queue table to and from a PafNfeQueueDAO through plain JDBC. It
 * holds all 63 column values in private boxed fields. Reading works like this: a result set from
 * getSelect plus getSelectWhere is passed to the filler, which copies each column by position into
 * those fields, and then loadDAO pushes them into a DAO. Writing goes the other way: fill(dao)
 * copies DAO values into the fields, and then the insert, update and where parameter getters
 * expose them beside fixed SQL text and java.sql.Types arrays. Each SQL string, its parameter
 * array and its type array must stay aligned position by position.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Each instance holds the values of a single row. The filler, fill(dao), loadDAO, getObjectId and
 * the parameter getters all read or write the same instance fields. A row must therefore be
 * loaded, either from a result set or from a DAO, before its parameters or object id are fetched.
 */
public class PafNfeQueueDBA implements IJDBCTableAdapter
{
  private static final long serialVersionUID = -1779639559L;
  
  /**
   * Default constructor
   */
  public PafNfeQueueDBA()
  {
    super();
  }

  /**
   * Returns the full column list with no WHERE clause. Callers append getSelectWhere to fetch one
   * row by its four key columns.
   */
  public String getSelect()
  {
    return (getSelectImpl());
  }                                              

  private String getSelectImpl()
  {
    // The column order here fixes the 1-based positions that PafNfeQueueFiller.fill reads:
    // organization_id is 1, queue_seq is 4, create_date is 5, and v_troco is 63. Adding or moving
    // a column shifts every later position, so the filler indexes must change with it.
    return ("SELECT t.organization_id, " +
      "t.rtl_loc_id, " +
      "t.wkstn_id, " +
      "t.queue_seq, " +
      "t.create_date, " +
      "t.create_user_id, " +
      "t.update_date, " +
      "t.update_user_id, " +
      "t.environment_id, " +
      "t.tp_nf, " +
      "t.series_id, " +
      "t.nnf, " +
      "t.cuf, " +
      "t.cnf, " +
      "t.usage_type, " +
      "t.trans_typcode, " +
      "t.natop, " +
      "t.indpag, " +
      "t.model, " +
      "t.issue_date, " +
      "t.sai_ent_datetime, " +
      "t.cmun_fg, " +
      "t.tp_imp, " +
      "t.tp_emis, " +
      "t.fin_nfe, " +
      "t.proc_emi, " +
      "t.ver_proc, " +
      "t.cont_datetime, " +
      "t.cont_xjust, " +
      "t.product_amount, " +
      "t.service_amount, " +
      "t.icms_basis, " +
      "t.icms_amount, " +
      "t.icms_st_basis, " +
      "t.icms_st_amount, " +
      "t.iss_basis, " +
      "t.iss_amount, " +
      "t.ii_amount, " +
      "t.pis_amount, " +
      "t.cofins_amount, " +
      "t.iss_pis_amount, " +
      "t.iss_cofins_amount, " +
      "t.discount_amount, " +
      "t.freight_amount, " +
      "t.insurance_amount, " +
      "t.other_amount, " +
      "t.total_amount, " +
      "t.inf_cpl, " +
      "t.protocolo, " +
      "t.canc_protocolo, " +
      "t.chave_nfe, " +
      "t.old_chave_nfe, " +
      "t.recibo, " +
      "t.stat_code, " +
      "t.xml, " +
      "t.response_code, " +
      "t.response_text, " +
      "t.dig_val, " +
      "t.iss_service_date, " +
      "t.fcp_amount, t.fcp_st_amount, t.fcp_st_ret_amount, t.v_troco " +
      "FROM cpaf_nfe_queue t");
  }                                              

  /**
   * The four placeholders are organization id, retail location id, workstation id and queue
   * sequence, in that order. This is the order in which writeObjectId binds positions 1 to 4. The
   * text is identical to getWhere.
   */
  public String getSelectWhere()
  {
    return (SELECT_WHERE_OBJECT);
  }

  private static final String SELECT_WHERE_OBJECT =
    " WHERE organization_id = ? " +
    " AND rtl_loc_id = ? " +
    " AND wkstn_id = ? " +
    " AND queue_seq = ?  ";
 
  /**
   * Returns the shared static array itself, not a copy. The single INSERT statement lists all 63
   * columns in the same order as the SELECT list.
   */
  public String[] getInsert()
  {
    return (INSERT_OBJECT);
  }

  @Override
  public Object[][] getInsertParameters()
  {
    // Builds a fresh one-row array from the current field values on every call. Its 63 entries
    // must line up one-for-one with the INSERT column list and with INSERT_PARAMETER_TYPES_OBJECT.
    // For example, entry 59 is _issServiceDate, bound to iss_service_date as VARCHAR, and entry 60
    // is _fcpAmount, bound to fcp_amount as DECIMAL. Any field may be null when the source DAO had
    // no value.
    Object insertParameterObject[][] = new Object[][]
    {
      { _organizationId, _retailLocationId, _workstationId, _queueSequence, _createDate, _createUserId, 
      _updateDate, _updateUserId, _environmentId, _tpNf, _seriesId, _nnf, _cuf, _cnf, _usageTypeCode, 
      _transTypeCode, _natop, _indPag, _model, _issueDate, _saiEntDatetime, _cmunFG, _tpImp, _tpEmis, 
      _finNfe, _procEmi, _verProc, _contDatetime, _contJustification, _productAmount, _serviceAmount, 
      _icmsBasis, _icmsAmount, _icmsStBasis, _icmsStAmount, _issBasis, _issAmount, _iiAmount, _pisAmount, 
      _cofinsAmount, _issPisAmount, _issCofinsAmount, _discountAmount, _freightAmount, _insuranceAmount, 
      _otherAmount, _totalAmount, _infCpl, _protocolo, _cancelationProtocolo, _chaveNfe, _oldchaveNfe, 
      _recibo, _statusCode, _xml, _responseCode, _responseText, _digVal, _issServiceDate, _fcpAmount, _fcpSTAmount, _fcpSTRetAmount, _vTroco }
    };

    return (insertParameterObject);
  }

  /**
   * The types run 4 BIGINT keys, then the audit DATE/VARCHAR pairs, then the mixed INTEGER,
   * VARCHAR and DATE header columns to position 29. After that come 18 DECIMAL amounts (30 to 47),
   * 12 VARCHAR columns (48 to 59) and 4 trailing DECIMAL amounts (60 to 63). That totals 63
   * entries, matching getInsertParameters.
   */
  public int[][] getInsertParameterTypes()
  {
    return (INSERT_PARAMETER_TYPES_OBJECT);
  }

  /*
   * This is for the preparedstatement.
   */
  private static final String[] INSERT_OBJECT = new String[]
  {
    "INSERT INTO cpaf_nfe_queue(organization_id, rtl_loc_id, wkstn_id, queue_seq, create_date, create_user_id, update_date, update_user_id, environment_id, tp_nf, series_id, nnf, cuf, cnf, usage_type, trans_typcode, natop, indpag, model, issue_date, sai_ent_datetime, cmun_fg, tp_imp, tp_emis, fin_nfe, proc_emi, ver_proc, cont_datetime, cont_xjust, product_amount, service_amount, icms_basis, icms_amount, icms_st_basis, icms_st_amount, iss_basis, iss_amount, ii_amount, pis_amount, cofins_amount, iss_pis_amount, iss_cofins_amount, discount_amount, freight_amount, insurance_amount, other_amount, total_amount, inf_cpl, protocolo, canc_protocolo, chave_nfe, old_chave_nfe, recibo, stat_code, xml, response_code, response_text, dig_val, iss_service_date, fcp_amount, fcp_st_amount, fcp_st_ret_amount, v_troco) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
  };

   
  /*
   * This is for the prepared statement integer types
   */
  private static final int[][] INSERT_PARAMETER_TYPES_OBJECT = new int[][]
  {
    { java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT,
    java.sql.Types.DATE, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR,
    java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
    java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
    java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
    java.sql.Types.INTEGER, java.sql.Types.VARCHAR,
    java.sql.Types.DATE, java.sql.Types.DATE, java.sql.Types.VARCHAR,
    java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
    java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR,
    java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
    java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
    java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
    java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
    java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL }
  };

  /**
   * The SET list covers 57 columns. It leaves out the four key columns and
   * create_date/create_user_id, so values held in those six fields are never written by this
   * statement. The string carries no WHERE clause of its own; the key predicate and its parameters
   * are exposed separately through getWhere and getWhereParameters.
   */
  public String[] getUpdate()
  {
    return (UPDATE_OBJECT);
  }

  /*
   * This is for the prepared statement parameters.
   */
  @Override
  public Object[][] getUpdateParameters()
  {
    // Holds 57 values, starting at _updateDate, in exactly the order of the SET list in
    // UPDATE_OBJECT. It omits the key and creation fields that getInsertParameters includes, so
    // the positions here are four to six lower than the insert positions for the same field. For
    // example, _updateDate is entry 7 on insert but entry 1 here.
    Object updateParameterObject[][] = new Object[][]
    {
      { _updateDate, _updateUserId, _environmentId, _tpNf, _seriesId, _nnf,
      _cuf, _cnf, _usageTypeCode, _transTypeCode, _natop, _indPag, _model, _issueDate,
      _saiEntDatetime, _cmunFG, _tpImp, _tpEmis, _finNfe, _procEmi, _verProc, _contDatetime,
      _contJustification, _productAmount, _serviceAmount, _icmsBasis, _icmsAmount, _icmsStBasis,
      _icmsStAmount, _issBasis, _issAmount, _iiAmount, _pisAmount, _cofinsAmount, _issPisAmount,
      _issCofinsAmount, _discountAmount, _freightAmount, _insuranceAmount, _otherAmount, _totalAmount,
      _infCpl, _protocolo, _cancelationProtocolo, _chaveNfe, _oldchaveNfe, _recibo, _statusCode,
      _xml, _responseCode, _responseText, _digVal, _issServiceDate, _fcpAmount, _fcpSTAmount, _fcpSTRetAmount, _vTroco }
    };

    return (updateParameterObject);
  }

  /*
   * This is the update parameter types.
   */
  private static final int[][] UPDATE_PARAMETER_TYPE_OBJECT = new int[][]
  {
    { java.sql.Types.DATE, java.sql.Types.VARCHAR,
    java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
    java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
    java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
    java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.DATE,
    java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
    java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.DATE, java.sql.Types.VARCHAR,
    java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
    java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
    java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL,
    java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR,
    java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL }
  };

  /**
   * Contains 57 types aligned with getUpdateParameters: DATE and VARCHAR for the update audit
   * pair, then the header types, then 18 DECIMAL, 12 VARCHAR and 4 DECIMAL. Reordering the SET
   * list requires reordering this array the same way.
   */
  public int[][] getUpdateParameterTypes()
  {
    return (UPDATE_PARAMETER_TYPE_OBJECT);
  }

  /*
   * This is for the update statement that is executed
   */
  private static final String[] UPDATE_OBJECT = new String[]
  {
    "UPDATE cpaf_nfe_queue SET update_date = ?, update_user_id = ?, environment_id = ?, tp_nf = ?, series_id = ?, nnf = ?, cuf = ?, cnf = ?, usage_type = ?, trans_typcode = ?, natop = ?, indpag = ?, model = ?, issue_date = ?, sai_ent_datetime = ?, cmun_fg = ?, tp_imp = ?, tp_emis = ?, fin_nfe = ?, proc_emi = ?, ver_proc = ?, cont_datetime = ?, cont_xjust = ?, product_amount = ?, service_amount = ?, icms_basis = ?, icms_amount = ?, icms_st_basis = ?, icms_st_amount = ?, iss_basis = ?, iss_amount = ?, ii_amount = ?, pis_amount = ?, cofins_amount = ?, iss_pis_amount = ?, iss_cofins_amount = ?, discount_amount = ?, freight_amount = ?, insurance_amount = ?, other_amount = ?, total_amount = ?, inf_cpl = ?, protocolo = ?, canc_protocolo = ?, chave_nfe = ?, old_chave_nfe = ?, recibo = ?, stat_code = ?, xml = ?, response_code = ?, response_text = ?, dig_val = ?, iss_service_date = ?, fcp_amount = ?, fcp_st_amount = ?, fcp_st_ret_amount = ?, v_troco = ?"
  };

  /*
   * This is for the main delete sql
   */
  public String[] getDelete()
  {
    // The statement has no WHERE clause of its own. The row filter is the predicate from getWhere,
    // with the four key values from getWhereParameters.
    return (DELETE_OBJECT);
  }

  /*
   * This is for the main delete sql
   */     
  private static final String[] DELETE_OBJECT = new String[]
  {
    "DELETE FROM cpaf_nfe_queue"
  };

  public String getWhere()
  {
    // Has the same four-key predicate as getSelectWhere. It is paired with getWhereParameters and
    // getWhereParameterTypes, which supply values and types in the same order.
    return (WHERE_OBJECT);
  }

  /*
   * This is for the where clause in the sql
   */ 
  private static final String WHERE_OBJECT =
    " WHERE organization_id = ? " +
    " AND rtl_loc_id = ? " +
    " AND wkstn_id = ? " +
    " AND queue_seq = ?  ";

  public Object[] getWhereParameters()
  {
    // Creates a new array on each call from the current key fields, so it reflects whatever the
    // last fill or filler run stored. Entries are boxed Longs and are null if the key was never
    // loaded.
    return (new Object[]
    {
      _organizationId, _retailLocationId, _workstationId, _queueSequence 
    });
  }

  public int[] getWhereParameterTypes()
  {
    // Four BIGINT entries match the four key placeholders and the Long values from
    // getWhereParameters.
    return (WHERE_PARAMETER_OBJECT);
  }

  /*
   * This is for the where parameters that needs to be set
   */
  private static final int[] WHERE_PARAMETER_OBJECT = new int[]
    {java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT, java.sql.Types.BIGINT};

  /*
   * This is for the table name
   */
  public String getTableName()
  {
    // The literal repeats the table name embedded in the SELECT, INSERT, UPDATE and DELETE
    // strings. Renaming the table means changing all five places.
    return ("cpaf_nfe_queue");
  }

  public IFiller getFiller()
  {
    return (getFillerImpl());
  }

  private IFiller getFillerImpl()
  {
    // A new filler is created per call, bound to this adapter. Running it overwrites this
    // adapter's fields, not those of any other instance.
    return (new PafNfeQueueFiller(this));
  }

  /*
   * This is an implementation of the filler interface
   */
  private static class PafNfeQueueFiller implements IFiller
  {
    /**
     * The adapter whose private fields fill writes into. As a static nested class, the filler
     * reaches those fields directly through this reference.
     */
    private PafNfeQueueDBA _parent;
          
    /* 
     * Reference the parent table dba instance 
     */  
    public PafNfeQueueFiller(PafNfeQueueDBA parent)
    {
      _parent = parent;
    }

    /**
     * Fills the parent table adapter from a resultset.
     */
    public void fill(ResultSet resultSet)
      throws SQLException
    {
      // Reads the current row by column position 1 to 63, following the order of getSelectImpl. It
      // requires the result set to be positioned on a row.
      long tempLong;
  
      // getLong returns 0 for SQL NULL, so a second getObject check separates a stored 0 from
      // NULL. For example, a stored 0 gives tempLong 0 and a non-null object, so the field becomes
      // 0. A NULL gives 0 and a null object, so the field keeps its previous value rather than
      // becoming null.
      tempLong = resultSet.getLong(1);
      if ((tempLong != 0) || (resultSet.getObject(1) != null))
      {
        _parent._organizationId = tempLong;
      }
  
      tempLong = resultSet.getLong(2);
      if ((tempLong != 0) || (resultSet.getObject(2) != null))
      {
        _parent._retailLocationId = tempLong;
      }
  
      tempLong = resultSet.getLong(3);
      if ((tempLong != 0) || (resultSet.getObject(3) != null))
      {
        _parent._workstationId = tempLong;
      }
  
      tempLong = resultSet.getLong(4);
      if ((tempLong != 0) || (resultSet.getObject(4) != null))
      {
        _parent._queueSequence = tempLong;
      }
  
      Timestamp tempTimestamp;
      // Date columns are read as Timestamps and rebuilt as DtvDate from epoch milliseconds, so the
      // time of day is kept. Unlike the numeric columns, a NULL here explicitly sets the field to
      // null.
      tempTimestamp = resultSet.getTimestamp(5);
      if (tempTimestamp != null)
      {
        _parent._createDate = new DtvDate(tempTimestamp.getTime());
      }
      else
      {
        _parent._createDate = null;
      }
  
      // getString returns null for SQL NULL, so string columns are assigned directly without the
      // zero-versus-NULL check the numeric columns need.
      _parent._createUserId = resultSet.getString(6);
  
      Timestamp tempTimestamp2;
      tempTimestamp2 = resultSet.getTimestamp(7);
      if (tempTimestamp2 != null)
      {
        _parent._updateDate = new DtvDate(tempTimestamp2.getTime());
      }
      else
      {
        _parent._updateDate = null;
      }
  
      _parent._updateUserId = resultSet.getString(8);
  
      int tempInt;
      // Integer columns 9 to 14 follow the same getInt plus getObject test. A NULL column leaves
      // the earlier Integer value in place instead of clearing it.
      tempInt = resultSet.getInt(9);
      if ((tempInt != 0) || (resultSet.getObject(9) != null))
      {
        _parent._environmentId = tempInt;
      }
  
      tempInt = resultSet.getInt(10);
      if ((tempInt != 0) || (resultSet.getObject(10) != null))
      {
        _parent._tpNf = tempInt;
      }
  
      tempInt = resultSet.getInt(11);
      if ((tempInt != 0) || (resultSet.getObject(11) != null))
      {
        _parent._seriesId = tempInt;
      }
  
      tempInt = resultSet.getInt(12);
      if ((tempInt != 0) || (resultSet.getObject(12) != null))
      {
        _parent._nnf = tempInt;
      }
  
      tempInt = resultSet.getInt(13);
      if ((tempInt != 0) || (resultSet.getObject(13) != null))
      {
        _parent._cuf = tempInt;
      }
  
      tempInt = resultSet.getInt(14);
      if ((tempInt != 0) || (resultSet.getObject(14) != null))
      {
        _parent._cnf = tempInt;
      }
  
      // Columns 15 to 17 are plain strings and are overwritten on every call, null included.
      _parent._usageTypeCode = resultSet.getString(15);

      _parent._transTypeCode = resultSet.getString(16);
  
      _parent._natop = resultSet.getString(17);
  
      // Column 18, indpag, is numeric even though it sits between string columns, so it uses the
      // int NULL test.
      tempInt = resultSet.getInt(18);
      if ((tempInt != 0) || (resultSet.getObject(18) != null))
      {
        _parent._indPag = tempInt;
      }
  
      _parent._model = resultSet.getString(19);
  
      // Columns 20 and 21 are the second pair of date columns. Their positions must stay directly
      // after model, at column 19, in the SELECT list.
      Timestamp tempTimestamp3;
      tempTimestamp3 = resultSet.getTimestamp(20);
      if (tempTimestamp3 != null)
      {
        _parent._issueDate = new DtvDate(tempTimestamp3.getTime());
      }
      else
      {
        _parent._issueDate = null;
      }
      
      Timestamp tempTimestamp4;
      tempTimestamp4 = resultSet.getTimestamp(21);
      if (tempTimestamp4 != null)
      {
        _parent._saiEntDatetime = new DtvDate(tempTimestamp4.getTime());
      }
      else
      {
        _parent._saiEntDatetime = null;
      }
   
      _parent._cmunFG = resultSet.getString(22);
  
      // Columns 23 to 26 are consecutive integer columns, each keeping its prior value when the
      // database returns NULL.
      tempInt = resultSet.getInt(23);
      if ((tempInt != 0) || (resultSet.getObject(23) != null))
      {
        _parent._tpImp = tempInt;
      }
   
      tempInt = resultSet.getInt(24);
      if ((tempInt != 0) || (resultSet.getObject(24) != null))
      {
        _parent._tpEmis = tempInt;
      }
      
      tempInt = resultSet.getInt(25);
      if ((tempInt != 0) || (resultSet.getObject(25) != null))
      {
        _parent._finNfe = tempInt;
      }
   
      tempInt = resultSet.getInt(26);
      if ((tempInt != 0) || (resultSet.getObject(26) != null))
      {
        _parent._procEmi = tempInt;
      }
      
      _parent._verProc = resultSet.getString(27);
        
      // Column 28, cont_datetime, is the last date column read. It is followed by its string
      // companion at 29.
      Timestamp tempTimestamp5;
      tempTimestamp5 = resultSet.getTimestamp(28);
      if (tempTimestamp5 != null)
      {
        _parent._contDatetime = new DtvDate(tempTimestamp5.getTime());
      }
      else
      {
        _parent._contDatetime = null;
      }
      
      _parent._contJustification = resultSet.getString(29);
      
      // Columns 30 to 47 are read with getBigDecimal, which returns null for SQL NULL and keeps
      // the scale the driver reports. No rounding is applied here.
      _parent._productAmount = resultSet.getBigDecimal(30);
      
      _parent._serviceAmount = resultSet.getBigDecimal(31);
      
      _parent._icmsBasis = resultSet.getBigDecimal(32);
      
      _parent._icmsAmount = resultSet.getBigDecimal(33);
      
      _parent._icmsStBasis = resultSet.getBigDecimal(34);
      
      _parent._icmsStAmount = resultSet.getBigDecimal(35);
      
      _parent._issBasis = resultSet.getBigDecimal(36);
      
      _parent._issAmount = resultSet.getBigDecimal(37);
      
      _parent._iiAmount = resultSet.getBigDecimal(38);
      
      _parent._pisAmount = resultSet.getBigDecimal(39);
      
      _parent._cofinsAmount = resultSet.getBigDecimal(40);
     
      _parent._issPisAmount = resultSet.getBigDecimal(41);
      
      _parent._issCofinsAmount = resultSet.getBigDecimal(42);
      
      _parent._discountAmount = resultSet.getBigDecimal(43);
      
      _parent._freightAmount = resultSet.getBigDecimal(44);
      
      _parent._insuranceAmount = resultSet.getBigDecimal(45);

      _parent._otherAmount = resultSet.getBigDecimal(46);
      
      _parent._totalAmount = resultSet.getBigDecimal(47);
      
      // Columns 48 to 58 are read as strings. This includes the xml and response text columns,
      // which are stored whole in the fields.
      _parent._infCpl = resultSet.getString(48);
      
      _parent._protocolo = resultSet.getString(49);
      
      _parent._cancelationProtocolo = resultSet.getString(50);
      
      _parent._chaveNfe = resultSet.getString(51);
      
      _parent._oldchaveNfe = resultSet.getString(52);
      
      _parent._recibo = resultSet.getString(53);
      
      _parent._statusCode = resultSet.getString(54);
      
      _parent._xml = resultSet.getString(55);
      
      _parent._responseCode = resultSet.getString(56);
      
      _parent._responseText = resultSet.getString(57);
      
      _parent._digVal = resultSet.getString(58);
      
      // iss_service_date is read as a string, not a timestamp. This matches the VARCHAR type used
      // for it on insert and update.
      _parent._issServiceDate = resultSet.getString(59);
      // The four amounts at positions 60 to 63 come last in the SELECT list. They map to the last
      // four DECIMAL entries of both type arrays.
      _parent._fcpAmount = resultSet.getBigDecimal(60);
      _parent._fcpSTAmount = resultSet.getBigDecimal(61);
      _parent._fcpSTRetAmount = resultSet.getBigDecimal(62);
      _parent._vTroco = resultSet.getBigDecimal(63);
    }
  }

  /**
   * Load the DAO with values from this table adapter.
   */
  public IDataAccessObject loadDAO(IDataAccessObject dao)
  {
    // State-change suppression is switched on before any setter runs and switched off only after
    // the last one. Every setter call below therefore happens while suppression is active.
    dao.suppressStateChanges(true);
    // Only PafNfeQueueDAO instances are accepted. Any other IDataAccessObject raises
    // ClassCastException before any value is copied.
    PafNfeQueueDAO specificDAO = (PafNfeQueueDAO) dao;

    // All 63 fields are copied in column order, null values included. Key, audit, header, amount,
    // then text fields follow the same sequence as the SELECT list.
    specificDAO.setOrganizationId(_organizationId);

    specificDAO.setRetailLocationId(_retailLocationId);

    specificDAO.setWorkstationId(_workstationId);

    specificDAO.setQueueSequence(_queueSequence);

    specificDAO.setCreateDate(_createDate);

    specificDAO.setCreateUserId(_createUserId);

    specificDAO.setUpdateDate(_updateDate);

    specificDAO.setUpdateUserId(_updateUserId);

    specificDAO.setEnvironmentId(_environmentId);

    specificDAO.setTpNf(_tpNf);
    
    specificDAO.setSeriesId(_seriesId);
    
    specificDAO.setNnf(_nnf);
    
    specificDAO.setCuf(_cuf);
    
    specificDAO.setCnf(_cnf);
    
    specificDAO.setUsageTypeCode(_usageTypeCode);
    
    specificDAO.setTransTypeCode(_transTypeCode);
    
    specificDAO.setNatop(_natop);
    
    specificDAO.setIndPag(_indPag);
  
    specificDAO.setModel(_model);
  
    // Both the issue date and the sai_ent datetime are passed through as the Date objects the
    // filler built.
    specificDAO.setIssueDate(_issueDate);
    specificDAO.setSaiEntDatetime(_saiEntDatetime);
    
    specificDAO.setCmunFG(_cmunFG);
  
    specificDAO.setTpImp(_tpImp);
    
    specificDAO.setTpEmis(_tpEmis);
    
    specificDAO.setFinNfe(_finNfe);
    
    specificDAO.setProcEmi(_procEmi);
    
    specificDAO.setVerProc(_verProc);
    
    specificDAO.setContDatetime(_contDatetime);
    
    specificDAO.setContJustification(_contJustification);
    
    specificDAO.setProductAmount(_productAmount);
    
    specificDAO.setServiceAmount(_serviceAmount);
    
    specificDAO.setIcmsBasis(_icmsBasis);
    
    specificDAO.setIcmsAmount(_icmsAmount);
    
    specificDAO.setIcmsStBasis(_icmsStBasis);
    
    specificDAO.setIcmsStAmount(_icmsStAmount);
    
    specificDAO.setIssBasis(_issBasis);
    
    specificDAO.setIssAmount(_issAmount);
    
    specificDAO.setIiAmount(_iiAmount);
    
    specificDAO.setPisAmount(_pisAmount);
    
    specificDAO.setCofinsAmount(_cofinsAmount);
    
    specificDAO.setIssPisAmount(_issPisAmount); 
    
    specificDAO.setIssCofinsAmount(_issCofinsAmount);
    
    specificDAO.setDiscountAmount(_discountAmount);
    
    specificDAO.setFreightAmount(_freightAmount);
    
    specificDAO.setInsuranceAmount(_insuranceAmount);
    
    specificDAO.setOtherAmount(_otherAmount);
   
    specificDAO.setTotalAmount(_totalAmount);
    
    specificDAO.setInfCpl(_infCpl);
    
    specificDAO.setProtocolo(_protocolo);
    
    specificDAO.setCancelationProtocolo(_cancelationProtocolo);
    
    specificDAO.setChaveNfe(_chaveNfe);
    
    specificDAO.setOldchaveNfe(_oldchaveNfe);
    
    specificDAO.setRecibo(_recibo);
    
    specificDAO.setStatusCode(_statusCode);
    
    specificDAO.setXml(_xml);
    
    specificDAO.setResponseCode(_responseCode);
    
    specificDAO.setResponseText(_responseText);
    
    specificDAO.setDigVal(_digVal);
 
    specificDAO.setIssServiceDate(_issServiceDate);
 
    specificDAO.setFcpAmount(_fcpAmount);
 
    specificDAO.setFcpSTAmount(_fcpSTAmount);
 
    specificDAO.setFcpSTRetAmount(_fcpSTRetAmount);
 
    specificDAO.setVTroco(_vTroco);
   
    // Suppression is lifted only after every field is set, so a caller sees the DAO only in its
    // fully loaded state.
    dao.suppressStateChanges(false);
    // Returns the same object that was passed in, now cast and populated, not a copy.
    return (specificDAO);
  }

  /**
   * Load the default DAO with values from this table adapter.
   */
  @Override
  public IDataAccessObject loadDefaultDAO()
  {
    // Builds an empty DAO and fills it from this adapter's current fields, so it is meaningful
    // only after the filler or fill(dao) has run.
    PafNfeQueueDAO dao = new PafNfeQueueDAO();
    IDataAccessObject specificDao = loadDAO(dao);
    return (specificDao);
  }

  /**
  * Fill the table adapter with values from this DAO.
  */ 
  @Override
  public void fill(IDataAccessObject dao)
  {
    // The reverse of loadDAO. It overwrites every one of the 63 fields from the DAO's getters,
    // including with null, so values left over from an earlier filler run do not survive.
    PafNfeQueueDAO specificDAO = (PafNfeQueueDAO) dao;

    _organizationId = specificDAO.getOrganizationId();

    _retailLocationId = specificDAO.getRetailLocationId();

    _workstationId = specificDAO.getWorkstationId();

    _queueSequence = specificDAO.getQueueSequence();

    // The create and update audit values are copied too. Only getInsertParameters sends the create
    // pair to the database; update uses just the update pair.
    _createDate = specificDAO.getCreateDate();

    _createUserId = specificDAO.getCreateUserId();

    _updateDate = specificDAO.getUpdateDate();

    _updateUserId = specificDAO.getUpdateUserId();

    _environmentId = specificDAO.getEnvironmentId();
    
    _tpNf = specificDAO.getTpNf();
    
    _seriesId = specificDAO.getSeriesId();
    
    _nnf = specificDAO.getNnf();
    
    _cuf = specificDAO.getCuf();
    
    _cnf = specificDAO.getCnf();
    
    _usageTypeCode = specificDAO.getUsageTypeCode();
    
    _transTypeCode = specificDAO.getTransTypeCode();
    
    _natop = specificDAO.getNatop();
    
    _indPag = specificDAO.getIndPag();
    
    _model = specificDAO.getModel();
    
    _issueDate = specificDAO.getIssueDate();
     
    _saiEntDatetime = specificDAO.getSaiEntDatetime();
   
    _cmunFG = specificDAO.getCmunFG();
    
    _tpImp = specificDAO.getTpImp();
    
    _tpEmis = specificDAO.getTpEmis();
    
    _finNfe = specificDAO.getFinNfe();
    
    _procEmi = specificDAO.getProcEmi();
    
    _verProc = specificDAO.getVerProc();
    
    _contDatetime = specificDAO.getContDatetime();
   
    _contJustification = specificDAO.getContJustification();
    
    _productAmount = specificDAO.getProductAmount();
    
    _serviceAmount = specificDAO.getServiceAmount();
    
    _icmsBasis = specificDAO.getIcmsBasis();
    
    _icmsAmount = specificDAO.getIcmsAmount();
    
    _icmsStBasis = specificDAO.getIcmsStBasis();
    
    _icmsStAmount = specificDAO.getIcmsStAmount();
    
    _issBasis = specificDAO.getIssBasis();
    
    _issAmount = specificDAO.getIssAmount();
    
    _iiAmount = specificDAO.getIiAmount();
   
    _pisAmount = specificDAO.getPisAmount();
  
    _cofinsAmount = specificDAO.getCofinsAmount();
   
    _issPisAmount = specificDAO.getIssPisAmount();
    
    _issCofinsAmount = specificDAO.getIssCofinsAmount();
    
    _discountAmount = specificDAO.getDiscountAmount();
    
    _freightAmount = specificDAO.getFreightAmount();
    
    _insuranceAmount = specificDAO.getInsuranceAmount();
    
    _otherAmount = specificDAO.getOtherAmount();
    
    _totalAmount = specificDAO.getTotalAmount();
    
    _infCpl = specificDAO.getInfCpl();
    
    _protocolo = specificDAO.getProtocolo();
    
    _cancelationProtocolo = specificDAO.getCancelationProtocolo();
    
    _chaveNfe = specificDAO.getChaveNfe();
    
    _oldchaveNfe = specificDAO.getOldchaveNfe();
    
    _recibo = specificDAO.getRecibo();
    
    _statusCode = specificDAO.getStatusCode();
    
    _xml = specificDAO.getXml();
    
    _responseCode = specificDAO.getResponseCode();
    
    _responseText = specificDAO.getResponseText();
    
    _digVal = specificDAO.getDigVal();
    
    _issServiceDate = specificDAO.getIssServiceDate();
    
    // The four trailing amounts are copied last, mirroring their position at the end of every SQL
    // column list.
    _fcpAmount = specificDAO.getFcpAmount();
    
    _fcpSTAmount = specificDAO.getFcpSTAmount();
    
    _fcpSTRetAmount = specificDAO.getFcpSTRetAmount();
    
    _vTroco = specificDAO.getVTroco();

  }
   
  /*
   * This fills the prepared statement with the object id parameters
   */
  public PreparedStatement writeObjectId(IObjectId id, PreparedStatement ps)
      throws SQLException
  {
    // Binds the key in the same order as the four placeholders of getSelectWhere and getWhere. It
    // expects a PafNfeQueueId and throws ClassCastException for any other IObjectId.
    PafNfeQueueId objectId = (PafNfeQueueId)id;
    ps.setLong(1, objectId.getOrganizationId());

    ps.setLong(2, objectId.getRetailLocationId());

    ps.setLong(3, objectId.getWorkstationId());

    ps.setLong(4, objectId.getQueueSequence());

    // Returns the same statement it was given, with positions 1 to 4 set and any later positions
    // untouched.
    return (ps);
  }
  
  /*
   * This creates an object id based on the table adapter
   */
  public IObjectId getObjectId()
  {
    // Builds a new id from the four current key fields. It therefore identifies whatever row this
    // adapter last loaded.
    PafNfeQueueId objectId = new PafNfeQueueId();
    
    objectId.setOrganizationId(_organizationId);

    objectId.setRetailLocationId(_retailLocationId);

    objectId.setWorkstationId(_workstationId);

    objectId.setQueueSequence(_queueSequence);

    return (objectId);
  }
  
  public void fill(IJDBCTableAdapter adapter)
  {
  }

  public boolean isExtensible()
  {
    // Always reports the adapter as not extensible.
    return (false);
  }

  public String getImplementingClass()
  {
    // Always returns null.
    return (null);
  }

  /**
   * The key fields are boxed Longs so they can hold null before any load. The filler leaves them
   * unchanged when a key column reads NULL.
   */
  private Long _organizationId;

  private Long _retailLocationId;

  private Long _workstationId;

  private Long _queueSequence;

  /**
   * Declared as java.util.Date, but the filler stores DtvDate instances here, converted from
   * Timestamp milliseconds.
   */
  private Date _createDate;

  private String _createUserId;

  private Date _updateDate;

  private String _updateUserId;

  private Integer _environmentId;

  /**
   * These boxed Integers follow the same rule as the keys: null until loaded, and kept as-is when
   * the filler reads a NULL integer column.
   */
  private Integer _tpNf;
  private Integer _seriesId;
  private Integer _nnf; 
  private Integer _cuf; 
  private Integer _cnf;
  private String _usageTypeCode;
  private String _transTypeCode;
  private String _natop; 
  private Integer _indPag; 
  private String _model;
  
  private Date _issueDate;
  private Date _saiEntDatetime;
  
  private String _cmunFG;
  private Integer _tpImp;
  private Integer _tpEmis;
  private Integer _finNfe;
  private Integer _procEmi;
  private String _verProc;
  
  private Date _contDatetime;
  private String _contJustification;
  
  
  /**
   * These amounts are read by getBigDecimal and bound as DECIMAL. null stands for a missing value,
   * never zero.
   */
  private BigDecimal _productAmount;
  private BigDecimal _serviceAmount;  
  private BigDecimal _icmsBasis;
  private BigDecimal _icmsAmount;
  private BigDecimal _icmsStBasis;
  private BigDecimal _icmsStAmount;
  private BigDecimal _issBasis;
  private BigDecimal _issAmount;
  private BigDecimal _iiAmount;
  private BigDecimal _pisAmount;
  private BigDecimal _cofinsAmount;
  private BigDecimal _issPisAmount;
  private BigDecimal _issCofinsAmount;
  private BigDecimal _discountAmount;
  private BigDecimal _freightAmount;
  private BigDecimal _insuranceAmount;
  private BigDecimal _otherAmount;
  private BigDecimal _totalAmount;
  /**
   * These text fields map one-for-one to columns 48 to 59, which are bound as VARCHAR on both
   * insert and update.
   */
  private String _infCpl;
  private String _protocolo;
  private String _cancelationProtocolo;
  private String _chaveNfe;
  private String _oldchaveNfe;
  private String _recibo;
  private String _statusCode;
  private String _xml;
  private String _responseCode;
  private String _responseText;
  private String _digVal;
  private String _issServiceDate;
  /**
   * These last four amounts correspond to SELECT positions 60 to 63 and to the final four DECIMAL
   * entries of every type array.
   */
  private java.math.BigDecimal _fcpAmount;
  private java.math.BigDecimal _fcpSTAmount;
  private java.math.BigDecimal _fcpSTRetAmount;
  private java.math.BigDecimal _vTroco;
}
