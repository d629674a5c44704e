/*
 * Loads the property rows in cpaf_nfe_issuer_p that belong to one issuer, selected by the issuer's
 * seven-column key. setParent reads the key from the parent DAO and appends it to a parameter
 * list, and getParameterList returns that list to bind getSelect's seven placeholders in order.
 * setParent has to be called before the list is used. Each call appends seven more values, so one
 * instance serves one parent.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeIssuerPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

  /**
   * The capacity of 7 matches the seven key values that one setParent call adds.
   */
  private List<Object> _parameterList = new ArrayList<Object>(7);

  public String getSelect() {
    StringBuilder builder = new StringBuilder();
    builder.append("SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_issuer_p");
    builder.append(" WHERE organization_id = ?");
    builder.append(" AND rtl_loc_id = ?");
    builder.append(" AND environment_id = ?");
    builder.append(" AND tp_nf = ?");
    builder.append(" AND series_id = ?");
    builder.append(" AND nnf = ?");
    builder.append(" AND model = ?");
    return builder.toString();
  }

  /**
   * The values are added in the same order as the WHERE conditions in getSelect, from
   * organization_id to model.
   */
  public void setParent(IDataAccessObject argDAO) {
    PafNfeIssuerDAO dao = (PafNfeIssuerDAO)argDAO;
    _parameterList.add(dao.getOrganizationId());
    _parameterList.add(dao.getRetailLocationId());
    _parameterList.add(dao.getEnvironmentId());
    _parameterList.add(dao.getTpNf());
    _parameterList.add(dao.getSeriesId());
    _parameterList.add(dao.getNnf());
    _parameterList.add(dao.getModel());
  }

  public boolean isOrgHierarchyJoinRequired() {
    return false;
  }

  public List getParameterList() {
    return _parameterList;
  }

  /**
   * This method always throws, because this relationship returns many property rows rather than
   * one child.
   */
  public IObjectId getChildObjectId() {
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + getClass().getName());
  }
}
