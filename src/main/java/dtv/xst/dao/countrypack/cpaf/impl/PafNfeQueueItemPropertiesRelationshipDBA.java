/*
 * Supplies the query and bind values that load all property rows of a PafNfeQueueItemDAO from
 * cpaf_nfe_queue_item_p. The rows are matched on the item's five key values, which setParent adds
 * to the bind list.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

/**
 * This is the DBA for the relationship from PafNfeQueueItemDAO to its
 * item properties.
 */
public class PafNfeQueueItemPropertiesRelationshipDBA
    implements dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter {

  private java.util.List _parameterList;

  public PafNfeQueueItemPropertiesRelationshipDBA()
  {
    // Sized for the five key values that setParent adds.
    _parameterList = new java.util.ArrayList(5);
  }

  @Override
  public String getSelect()
  {
    return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_queue_item_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ? AND sequence = ?";
  }

  @Override
  public boolean isOrgHierarchyJoinRequired()
  {
    return false;
  }

  @Override
  public void setParent(dtv.data2.access.IDataAccessObject parentDAO)
  {
    dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO alias = (dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO)parentDAO;
    // The order matches the five placeholders of getSelect. Each call appends, so an instance is
    // meant for a single parent.
    _parameterList.add(alias.getOrganizationId());
    _parameterList.add(alias.getRetailLocationId());
    _parameterList.add(alias.getWorkstationId());
    _parameterList.add(alias.getQueueSequence());
    _parameterList.add(alias.getSequence());
  }

  @Override
  public java.util.List getParameterList()
  {
    return _parameterList;
  }

  @Override
  public dtv.data2.access.IObjectId getChildObjectId()
  {
    // The select can match many property rows, so there is no single child id to return, and this
    // method always throws.
    throw new dtv.data2.access.exception.DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
        + getClass().getName());
  }

}
