/*
 * Supplies the SQL and bind values for loading the property rows of one PafNfeTaxCst record.
 * setParent copies the parent DAO's five key fields into the parameter list, in the same order as
 * the five placeholders in getSelect.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.List;

public class PafNfeTaxCstPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
  private List<Object> _parameterList = new java.util.ArrayList(5);

  public String getSelect() {
    return "SELECT organization_id, trans_typcode, tax_loc_id, tax_group_id, tax_authority_id, "
      + "property_code, type, string_value, date_value, decimal_value, create_date, "
      + "create_user_id, update_date, update_user_id "
      + "FROM cpaf_nfe_tax_cst_p WHERE organization_id = ? AND trans_typcode = ? AND tax_loc_id = ? "
      + "AND tax_group_id = ? AND tax_authority_id = ?";
  }

  public void setParent(dtv.data2.access.IDataAccessObject argDAO) {
    // Values must be added in organization, transaction type, tax location, tax group, tax
    // authority order to match the WHERE clause; a DAO of another type throws ClassCastException.
    dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO impl = (PafNfeTaxCstDAO)argDAO;
    _parameterList.add(impl.getOrganizationId());
    _parameterList.add(impl.getTransTypeCode());
    _parameterList.add(impl.getTaxLocationId());
    _parameterList.add(impl.getTaxGroupId());
    _parameterList.add(impl.getTaxAuthorityId());
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public List getParameterList() {
    return _parameterList;
  }

  public IObjectId getChildObjectId() {
    // This adapter serves a one-to-many property list, so there is no single child id to return
    // and every call throws.
    throw new dtv.data2.access.exception.DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this
      .getClass().getName());
  }
}
