/*
 * Loads the single issuer row that belongs to a PafNfeQueueDAO. setParent copies the parent's four
 * key values into the bind list for getSelect and into a PafNfeQueueIssuerId that getChildObjectId
 * returns. setParent must therefore run before either getter is useful.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId;

/**
 * This is the DBA for the relationship from PafNfeQueueDAO to its PafNfeQueueIssuerDAO.
 */
public class PafNfeQueueIssuerRelationshipDBA
    implements dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter {

  /**
   * Bind values in placeholder order for getSelect; the list is sized for the four key columns.
   */
  private java.util.List _parameterList;

  PafNfeQueueIssuerId _childObjectId;

  public PafNfeQueueIssuerRelationshipDBA()
  {
    _parameterList = new java.util.ArrayList(4);
    // Stays null until setParent runs.
    _childObjectId = null;
  }

  @Override
  public String getSelect()
  {
    return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, create_date, create_user_id, update_date, update_user_id, name, fantasy_name, federal_tax_id, state_tax_id, city_tax_id, crt, street_name, street_num, complemento, neighborhood, city_code, city, state, postal_code, country_code, country_name, telephone FROM cpaf_nfe_queue_issuer WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
  }

  @Override
  public boolean isOrgHierarchyJoinRequired()
  {
    return false;
  }

  @Override
  public void setParent(dtv.data2.access.IDataAccessObject parentDAO)
  {
    dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO alias = (dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO)parentDAO;
    _childObjectId = new dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId();
    // Each call appends rather than replaces, so an instance serves one parent; a second call
    // would grow the list to eight entries against four placeholders.
    _parameterList.add(alias.getOrganizationId());
    _childObjectId.setOrganizationId(alias.getOrganizationId());
    _parameterList.add(alias.getRetailLocationId());
    _childObjectId.setRetailLocationId(alias.getRetailLocationId());
    _parameterList.add(alias.getWorkstationId());
    _childObjectId.setWorkstationId(alias.getWorkstationId());
    _parameterList.add(alias.getQueueSequence());
    _childObjectId.setQueueSequence(alias.getQueueSequence());
  }

  @Override
  public java.util.List getParameterList()
  {
    return _parameterList;
  }

  @Override
  public dtv.data2.access.IObjectId getChildObjectId()
  {
    return _childObjectId;
  }

}
