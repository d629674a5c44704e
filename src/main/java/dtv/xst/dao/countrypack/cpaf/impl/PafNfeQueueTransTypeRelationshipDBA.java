/*
 * Sets up a one-to-one lookup from a queue DAO to its transaction type row. setParent copies the
 * parent's organization id and type code into a two-value bind list, in the order of the two
 * placeholders in getSelect. It also copies them into a child id. setParent must run before
 * getParameterList or getChildObjectId. It only appends, so each instance serves one parent.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.PersistenceConstants;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId;

import java.util.ArrayList;
import java.util.List;

public class PafNfeQueueTransTypeRelationshipDBA implements IJDBCRelationshipAdapter {

  private List<Object> _parameterList    = new ArrayList<Object>(2);
  PafNfeTransTypeId _childObjectId = null;

  
  public String getSelect() {
    return "SELECT organization_id, trans_typcode, create_date, create_user_id, update_date, update_user_id, description, notes, cfop_same_uf, cfop_other_uf, cfop_foreign, fin_nfe, display_order, comment_req_flag, rule_type, disallow_cancel_flag, pricing_type, initial_comment FROM cpaf_nfe_trans_type WHERE organization_id = ? AND trans_typcode = ?";
  }

  
  public void setParent(IDataAccessObject argDAO) {
    PafNfeQueueDAO dao = (PafNfeQueueDAO) argDAO;
    
    _childObjectId =  new PafNfeTransTypeId();
    
    _parameterList.add(dao.getOrganizationId());
    _childObjectId.setOrganizationId(dao.getOrganizationId());
    
    // When MANAGE_CASE is set and the code is non-null, the bind value is uppercased. For example,
    // "abc" binds as "ABC".
    _parameterList.add(((dao.getTransTypeCode() != null) && PersistenceConstants.MANAGE_CASE) ?
        dao.getTransTypeCode().toUpperCase() : dao.getTransTypeCode());
    // The child id keeps the code exactly as the parent DAO holds it, even when the bind value was
    // uppercased.
    _childObjectId.setTransTypeCode(dao.getTransTypeCode());
    
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }
  
  public List getParameterList() {
    return _parameterList;
  }
  
  public IObjectId getChildObjectId() {
    return _childObjectId;
  }
}
