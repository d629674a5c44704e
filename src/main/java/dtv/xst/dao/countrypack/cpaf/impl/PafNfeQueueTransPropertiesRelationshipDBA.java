/*
 * Supplies the JDBC select and bound parameters that load the property rows of one queue
 * transaction, filtering on the parent DAO's seven key columns. setParent must run before
 * getParameterList reads the values.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeQueueTransPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
  /**
   * Filled by setParent. The capacity of 7 matches the seven placeholders in the WHERE clause.
   */
  private List<Object> _parameterList = new ArrayList<Object>(7) ;

  public PafNfeQueueTransPropertiesRelationshipDBA() {
    super();
  }
  
  public String getSelect() {
    return "SELECT "
      + "organization_id, rtl_loc_id, wkstn_id, queue_seq, business_date, trans_wkstn_id, trans_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id "
      + "FROM cpaf_nfe_queue_trans_p "
      + "WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ? AND business_date = ? AND trans_wkstn_id = ? AND trans_seq = ?";
  }

  public void setParent(IDataAccessObject parent) {
    dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO thisDAO = (dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO)parent;

    // Values are added in the same order as the WHERE placeholders; reordering them would bind
    // values to the wrong columns.
    _parameterList.add(thisDAO.getOrganizationId());
     _parameterList.add(thisDAO.getRetailLocationId());
     _parameterList.add(thisDAO.getWorkstationId());
     _parameterList.add(thisDAO.getQueueSequence());
     _parameterList.add(thisDAO.getBusinessDate());
     _parameterList.add(thisDAO.getTransactionWorkstationId());
     _parameterList.add(thisDAO.getTransactionSequence());
   }
  
  public boolean isOrgHierarchyJoinRequired () {
    return false;
  }
 
  public List getParameterList() {
    return _parameterList;
  }
  
  /**
   * One parent has many property rows, so there is no single child id and this call always throws.
   */
  public IObjectId getChildObjectId() {
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. " +
        "This is an invalid call for relationship adapter: " +  getClass().getName());
  }
}
