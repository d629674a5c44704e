package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PafCardNetworkPropertiesRelationshipDBA is the IJDBCRelationshipAdapter 
 * implementation that retrieves relationship data from the database table(s) 
 * and relates the child objects to the parent already instantiated.
 * This is a one-to-many relationship load; the full ResultSet is looped until all child objects
 * related to the parent are found.
 *

 */
@SuppressWarnings({"unused","serial"})
public class PafCardNetworkPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
  // Filled by setParent in placeholder order: organization_id, then network_name.
  private List<Object> _parameterList = new ArrayList<>(2);

  /*
   * This is where SELECT statement is built
   */
  public String getSelect() {
    // Loads every property row for one parent key; the two placeholders are bound from
    // getParameterList().
    return "SELECT organization_id, network_name, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_card_network_p WHERE organization_id = ? AND network_name = ?";
  }

  /*
   * Passing the parent's DAO into the relationship adapter
   * giving it access to the parent values to load the children.
   */
  public void setParent(IDataAccessObject argDAO) {
    PafCardNetworkDAO relationshipDAO =
              (PafCardNetworkDAO) argDAO;

    // Each call appends two more values; the list is never cleared here.
    _parameterList.add(relationshipDAO.getOrganizationId());
    _parameterList.add(relationshipDAO.getNetworkName());
  }

  /**
   * The hierarchical join applies to Merchandise Hierarchy objects only. This must always be false.
   *
   */
  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public List getParameterList() {
    return _parameterList;
  }

  /**
   * Only valid for ONE-ONE relationships; this one-to-many adapter always throws.
   */
  public IObjectId getChildObjectId() {
    // A one-to-many load has no single child id, so this always throws.
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE "
        + "relationships. This is an invalid call for relationship adapter: "
        + this.getClass().getName());
  }
}
