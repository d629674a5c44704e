/*
 * Supplies the JDBC query and bind values that load the parent municipality row for a given
 * municipality record. setParent must be called first: it reads the organization id and parent
 * municipality id from the record's DAO. It adds them to the parameter list in the order of the
 * two placeholders in getSelect, and records them as the key of the row to be loaded.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityId;

import java.util.ArrayList;
import java.util.List;

public class PafAddressMunicipalityParentMunicipalityRelationshipDBA
    implements IJDBCRelationshipAdapter {
  /**
   * Bind values in placeholder order, organization id and then parent municipality id; each
   * setParent call appends both.
   */
  private List<Object> _parameterList;

  PafAddressMunicipalityId _childObjectId;

  public PafAddressMunicipalityParentMunicipalityRelationshipDBA() {
    _parameterList = new ArrayList<Object>(2);
    _childObjectId = null;
  }

  public String getSelect() {
    return "SELECT organization_id, municipality_id, create_date, create_user_id, update_date, update_user_id, uf, name, ibge_code, postal_code_start, postal_code_end, parent_municipality_id, loc_in_sit, loc_in_tipo_loc FROM cpaf_address_muni WHERE organization_id = ? AND municipality_id = ?";
  }

  public void setParent(IDataAccessObject argDAO) {
    PafAddressMunicipalityDAO dao = (dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO) argDAO;

    _childObjectId = new PafAddressMunicipalityId();

    _parameterList.add(dao.getOrganizationId());
    _childObjectId.setOrganizationId(dao.getOrganizationId());

    // The record's parent key fills the municipality_id placeholder, so the query returns the
    // parent's row; a null parent id is bound as null and matches no row under SQL equality.
    _parameterList.add(dao.getParentMunicipalityId());
    _childObjectId.setMunicipalityId(dao.getParentMunicipalityId());
  }

  public boolean isOrgHierarchyJoinRequired() {
    // No organization hierarchy join is needed, because the WHERE clause matches organization_id
    // directly.
    return false;
  }

  public List getParameterList() {
    return _parameterList;
  }

  public IObjectId getChildObjectId() {
    return _childObjectId;
  }
}
