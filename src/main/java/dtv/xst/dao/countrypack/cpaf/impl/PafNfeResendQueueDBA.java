package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IFiller;
import dtv.data2.access.impl.jdbc.IJDBCTableAdapter;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueueId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * JDBC table adapter for cpaf_nfe_resend_queue holding one row's values; the row key is
 * organization_id, rtl_loc_id, wkstn_id and chave_nfe.
 */
public class PafNfeResendQueueDBA
   implements IJDBCTableAdapter {

  /**
   * Generated serial version UID
   */
  private static final long serialVersionUID = 1890762110L;
  
  private  Long _organizationId;
  private  Long _retailLocationId;
  private  Long _workstationId;
  private  String _chaveNfe;
  private  Date _createDate;
  private  String _createUserId;
  private  Date _updateDate;
  private  String _updateUserId;
  private  Integer _copies;
  private  String _requestingUser;
  private  String _emailAddress;
  
  /**
   * The column order here fixes the 1-based indexes the filler reads, so adding or moving a column
   * means renumbering every getter call in fill(ResultSet).
   */
  private static final String SELECT_OBJECT = 
    "SELECT t.organization_id, t.rtl_loc_id, t.wkstn_id, t.chave_nfe, "
    + "t.create_date, t.create_user_id, t.update_date, t.update_user_id, "
    + "t.copies, t.requesting_user, t.email_address FROM cpaf_nfe_resend_queue t";

  /**
   * Same four key predicates as WHERE_OBJECT; the placeholder order must match getWhereParameters
   * and WHERE_PARAMETER_OBJECT.
   */
  private static final String SELECT_WHERE_OBJECT = 
    " WHERE organization_id = ? "
    + " AND rtl_loc_id = ? "
    + " AND wkstn_id = ? "
    + " AND chave_nfe = ?  ";
  
  /**
   * Return the String that when executed against a JDBC connection will
   * return a ResultSet containing the data required to fill this DAO.
   */
  public String getSelect() {
    return getSelectImpl();
  }
  
  
  /** Method getSelectImpl.
   * @return A String containing the SQL used to extract data for this BO.
   **/
  private String getSelectImpl() {
      return SELECT_OBJECT;
  }
  
  
  /** 
    * Return the where clause associated with the String returned by getSelect().
    * This corresponds to the "where clause" portion of a SQL statement.
    *
    */
  public String getSelectWhere() {
      return SELECT_WHERE_OBJECT;
  }

  private static final String [] INSERT_OBJECT =
  {"INSERT INTO cpaf_nfe_resend_queue(organization_id, rtl_loc_id, wkstn_id, "
     + "chave_nfe, create_date, create_user_id, update_date, "
     + "update_user_id, copies, requesting_user, email_address) VALUES "
     + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" };
  
  /** Return the insert statement associated with this BO.
    *
    * This corresponds to the statement portion of a SQL insert.
    *
    */
  public String [] getInsert() {
      return INSERT_OBJECT;
  }

  
  /**
    * This method provides the parameter values for the associated insert statement.
    *
    */
  public Object [][] getInsertParameters()
  {
      // Values follow the INSERT column list exactly (11 entries), and each index pairs with the
      // type at the same index in INSERT_PARAMETER_TYPES_OBJECT.
      Object [][] insertParameterObject =  { { 
_organizationId, _retailLocationId, _workstationId, _chaveNfe, _createDate, _createUserId, _updateDate, _updateUserId, _copies, _requestingUser, _emailAddress }};

      return insertParameterObject;
  }

  private static final int [][]INSERT_PARAMETER_TYPES_OBJECT = {{Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.DATE, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR }};
    
  /**
    * This method gets the parameter types for the insert statement associated with this BO.
    */
     public int [][] getInsertParameterTypes()
     {
        return INSERT_PARAMETER_TYPES_OBJECT;
     }

   
  /**
   * Only these five columns are ever changed by an update; key columns and
   * create_date/create_user_id keep their inserted values.
   */
  private static final String [] UPDATE_OBJECT = {
"UPDATE cpaf_nfe_resend_queue SET update_date = ?, update_user_id = ?, copies = ?, requesting_user = ?, email_address = ?" };

  /** Return the update statement associated with this BO.
    *
    * This corresponds to the statement portion of a SQL update.
    *
    */
  public String [] getUpdate() {
      return UPDATE_OBJECT;
  }

  /**
    * This method gets the parameter values for update statement
    *
    */
  public Object [][] getUpdateParameters()
  {
    // Order must match the SET list and UPDATE_PARAMETER_TYPE_OBJECT: update_date, update_user_id,
    // copies, requesting_user, email_address.
    Object [][] updateParameterObject = {{_updateDate, _updateUserId, _copies, _requestingUser, _emailAddress }  };

    return updateParameterObject;
  }

  private static final int [][]UPDATE_PARAMETER_TYPE_OBJECT = {{Types.DATE, Types.VARCHAR, Types.INTEGER, Types.VARCHAR, Types.VARCHAR }};

  /**
    * This method gets the parameter types for the update statement the BO.
    */
  public int [][] getUpdateParameterTypes()
  {
      return UPDATE_PARAMETER_TYPE_OBJECT;
  }

  private static final String [] DELETE_OBJECT =
  { "DELETE FROM cpaf_nfe_resend_queue"  };
  
  private static final String WHERE_OBJECT =  " WHERE organization_id = ? "
                                            + " AND rtl_loc_id = ? "
                                            + " AND wkstn_id = ? "
                                            + " AND chave_nfe = ?  ";

  /** Returns the delete statement associated with this BO.
    *
    * This corresponds to the statement portion of a SQL delete.
    *
    */
  public String [] getDelete()
  {
        return DELETE_OBJECT;
  }

  /** 
    * Return the where clause associated with the String returned by getSelect().
    * This corresponds to the "where clause" portion of a SQL statement.
    *
    */
  public String getWhere()
  {
     return WHERE_OBJECT;
  }

  /** 
   * Return the where parameters associated with the String returned by getSelect().
   *
   */
   public Object [] getWhereParameters()
   {
      // Order matches the WHERE placeholders; a null component is passed on as a null parameter
      // here.
      return new Object[] { _organizationId, _retailLocationId, _workstationId, _chaveNfe };
   }

  private static final int [] WHERE_PARAMETER_OBJECT = {Types.BIGINT, Types.BIGINT, Types.BIGINT, Types.VARCHAR };

  /**
    * This method gets the types of the parameters for the where clause associated with the String returned by getSelect().
    *
    */
  public int [] getWhereParameterTypes()
  {
      return WHERE_PARAMETER_OBJECT;
  }

  /**
    * This method gets the name of the table associated with this Business Object.
    *
    */
  public String getTableName()
  {
    return "cpaf_nfe_resend_queue";
  }

  /**
   * Getter for Filler
   *
   */
  public dtv.data2.access.impl.jdbc.IFiller getFiller(){
      return getFillerImpl();
  }

  /** Method getFiller.
    * @return IFiller to use to fill the BO
    */
  private IFiller getFillerImpl(){
      // Each call returns a new filler bound to this adapter; filling writes straight into this
      // adapter's fields.
      return new PafNfeResendQueueFiller(this);
  }

  /**
    * Inner class containing the logic required to fill the Business Object
    */
  private static class PafNfeResendQueueFiller implements IFiller {

    // This is the parent DBA which contains the beans the filler will fill.
    private PafNfeResendQueueDBA _parent;

    /**
      * The ctor
      *
      */
    public PafNfeResendQueueFiller(PafNfeResendQueueDBA argParent){
      _parent = argParent;
    }

    /**
      * This is where the filling is actually done.
      *
      */
    public void fill(ResultSet argResultSet)
       throws SQLException {
      
      long orgId = argResultSet.getLong(1);
      // getLong returns 0 for SQL NULL, so getObject tells a stored 0 from NULL; on NULL the field
      // keeps whatever value it already held rather than being set to null.
      if(! (orgId == 0L && argResultSet.getObject(1) == null)){
          _parent._organizationId = orgId;
      }

      long retLocId = argResultSet.getLong(2);
      if(! (retLocId == 0L && argResultSet.getObject(2) == null)){
          _parent._retailLocationId = retLocId;
      }

      long workstnId = argResultSet.getLong(3);
      if(! (workstnId == 0L && argResultSet.getObject(3) == null)){
          _parent._workstationId = workstnId;
      }

      // String columns are copied as read, so SQL NULL becomes a Java null.
      _parent._chaveNfe = argResultSet.getString(4);
      
      Timestamp _createDateTimestamp = argResultSet.getTimestamp(5);
      if (_createDateTimestamp != null)
      {
          // Only the millisecond instant of the timestamp is kept, wrapped as a DtvDate; a NULL
          // column sets the field to null.
          _parent._createDate = new DtvDate(_createDateTimestamp.getTime());
      }
      else
      {
          _parent._createDate = null;
      }
      
      _parent._createUserId = argResultSet.getString(6);
      
      Timestamp _updateDateTimestamp = argResultSet.getTimestamp(7);
      if (_updateDateTimestamp != null)
      {
          _parent._updateDate = new DtvDate(_updateDateTimestamp.getTime());
      }
      else
      {
          _parent._updateDate = null;
      }
      
      _parent._updateUserId = argResultSet.getString(8);
      
      int copies = argResultSet.getInt(9);
      // Same NULL check as the id columns: a stored 0 becomes copies = 0, while NULL leaves the
      // field unchanged.
      if (! (copies == 0 && argResultSet.getObject(9) == null))
      {
          _parent._copies = copies;
      }
      
      _parent._requestingUser = argResultSet.getString(10);
      _parent._emailAddress = argResultSet.getString(11);

    }
  }

  /**
    * This method loads the DAO with the data in this BO.
    */
  public IDataAccessObject loadDAO(IDataAccessObject argDAO)
  {
      // Setters below go through the DAO's changed(...) tracking; suppression is switched on only
      // for this load and switched off again before returning.
      argDAO.suppressStateChanges(true);
      PafNfeResendQueueDAO dao = (PafNfeResendQueueDAO)argDAO;
      dao.setOrganizationId(_organizationId);
      dao.setRetailLocationId(_retailLocationId);
      dao.setWorkstationId(_workstationId);
      // With MANAGE_CASE the DAO setter upper-cases the value, so the DAO's key can differ in case
      // from the value read from the row.
      dao.setChaveNfe(_chaveNfe);
      dao.setCreateDate(_createDate);
      dao.setCreateUserId(_createUserId);
      dao.setUpdateDate(_updateDate);
      dao.setUpdateUserId(_updateUserId);
      dao.setCopies(_copies);
      dao.setRequestingUser(_requestingUser);
      dao.setEmailAddress(_emailAddress);

      argDAO.suppressStateChanges(false);
      return dao;
   }
   
   /**
     * This method loads the DAO with the data in this BO.
     */
   public IDataAccessObject loadDefaultDAO()
   {
      return loadDAO(new PafNfeResendQueueDAO());
   }
  
   /**
     * This method fills the BO with the data in the DAO.
     */
   public void fill(IDataAccessObject argDAO)
   {
      PafNfeResendQueueDAO dao = (PafNfeResendQueueDAO)argDAO;
      _organizationId = dao.getOrganizationId();
      _retailLocationId = dao.getRetailLocationId();
      _workstationId = dao.getWorkstationId();
      _chaveNfe = dao.getChaveNfe();
      _createDate = dao.getCreateDate();
      _createUserId = dao.getCreateUserId();
      _updateDate = dao.getUpdateDate();
      _updateUserId = dao.getUpdateUserId();
      _copies = dao.getCopies();
      _requestingUser = dao.getRequestingUser();
      _emailAddress = dao.getEmailAddress();

   }
  
  /**
    * This method writes the provided IdObject into the PreparedStatement to be executed
    *
    */
  public PreparedStatement writeObjectId(IObjectId argId, PreparedStatement argStatement) throws SQLException {
      PafNfeResendQueueId pafNfeResendQueueId = (PafNfeResendQueueId)argId;
      // setLong takes a primitive, so all three numeric id parts must be non-null or unboxing
      // throws NullPointerException; indexes 1 to 4 follow the WHERE clause order.
      argStatement.setLong(1, pafNfeResendQueueId.getOrganizationId());
      argStatement.setLong(2, pafNfeResendQueueId.getRetailLocationId());
      argStatement.setLong(3, pafNfeResendQueueId.getWorkstationId());
      argStatement.setString(4, pafNfeResendQueueId.getChaveNfe());
      return argStatement;
  }

  /** Getter for the object's Id
    *
    * @return Object's Id
    */
  public IObjectId getObjectId(){

      PafNfeResendQueueId _bboId = new PafNfeResendQueueId();
      _bboId.setOrganizationId(_organizationId);
      _bboId.setRetailLocationId(_retailLocationId);
      _bboId.setWorkstationId(_workstationId);
      _bboId.setChaveNfe(_chaveNfe);
      return _bboId;
  }
  
  /**
    * This BO has no dependent adapters, so there is nothing to fill.
    *
    */
  public void fill(IJDBCTableAdapter argAdapter)
  {
    // This adapter has no dependent adapters, so there is nothing to copy from another adapter.
    return;
  }
  
  public String getImplementingClass() {
    return null;
  }

  /**
    * Returns whether this BO is extensible.
    *
    */
  public boolean isExtensible()
  {
    return false;
  }
}
