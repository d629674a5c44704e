/*
 * Sets up a one-to-many lookup of queue transaction rows for a queue DAO. setParent appends the
 * parent's organization, location, workstation and queue sequence ids in that order, matching the
 * four placeholders in getSelect. Several rows can match, so no single child id exists and
 * getChildObjectId throws.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeQueueTransactionRefsRelationshipDBA implements IJDBCRelationshipAdapter {

  /**
   * The capacity of four matches the four placeholders. The list is never cleared, so each
   * instance serves one parent.
   */
  private List<Object> _parameterList    = new ArrayList<Object>(4);

  
  public String getSelect() {
    return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, business_date, trans_wkstn_id, trans_seq, inactive_flag, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_queue_trans WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
  }

  
  public void setParent(IDataAccessObject argDAO) {
    PafNfeQueueDAO dao = (PafNfeQueueDAO) argDAO;
    
    _parameterList.add(dao.getOrganizationId());
    
    _parameterList.add(dao.getRetailLocationId());
    
    _parameterList.add(dao.getWorkstationId());
    
    _parameterList.add(dao.getQueueSequence());
    
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }
  
  public List getParameterList() {
    return _parameterList;
  }
  
  /**
   * Every call throws a DtxException.
   */
  public IObjectId getChildObjectId() {
    throw new DtxException(
        "getChildObjectId() can only be called on ONE-ONE relationships. "
        + "This is an invalid call for relationship adapter: " 
        + this.getClass().getName());
  }
}
