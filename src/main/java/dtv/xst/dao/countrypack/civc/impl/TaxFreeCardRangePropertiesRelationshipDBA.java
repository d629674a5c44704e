/*
 * Gives the JDBC layer the query and bind values that load the property rows belonging to one card
 * range. setParent appends the parent DAO's four key values to the parameter list in the order of
 * the four placeholders in getSelect. The list is never cleared, so a second setParent call would
 * leave eight values for four placeholders.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

//RELATIONSHIP: CHILD List
public class TaxFreeCardRangePropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
  
  /**
   * Capacity of four matches the four key values that setParent adds.
   */
  private List<Object> _parameterList = new ArrayList<Object>(4);

  /** {@inheritDoc} */
  public String getSelect() {
    // Placeholder order is organization, retail location, workstation, range start; setParent must
    // add values in that same order.
    return "SELECT organization_id, rtl_loc_id, wkstn_id, range_start, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM civc_taxfree_card_range_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND range_start = ?";
  }
  
  /** {@inheritDoc} */
  public void setParent(IDataAccessObject argDAO) {
    // The parent must be a TaxFreeCardRangeDAO, or this cast throws ClassCastException.
    TaxFreeCardRangeDAO dao = (TaxFreeCardRangeDAO) argDAO;
    
    _parameterList.add(dao.getOrganizationId());
    _parameterList.add(dao.getRetailLocationId());
    _parameterList.add(dao.getWorkstationId());
    _parameterList.add(dao.getRangeStart());
  }
  
  /** {@inheritDoc} */
  public boolean isOrgHierarchyJoinRequired() {
    // The query filters on the key columns directly, so no organization-hierarchy join is needed.
    return false;
  }
  
  /** {@inheritDoc} */
  public List getParameterList() {
    return _parameterList;
  }
  
  /** {@inheritDoc} */
  public IObjectId getChildObjectId() {
    // This is a list relationship, so looking up a single child id is not supported and always
    // throws.
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + getClass().getName());
  }  
}
