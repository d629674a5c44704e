/*
 * Builds the JDBC query and bind values that load the property rows of one parent queue record.
 * setParent appends the parent's four key values in the order of the WHERE placeholders, and
 * getParameterList hands that list back for binding with the statement from getSelect. setParent
 * must therefore run before the list is read.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class is used by the framework to supply the sql and parameters
 * for loading the properties belonging to a PafNfeQueueDAO.</p>
 * 
 */
@SuppressWarnings("all")
public class PafNfeQueuePropertiesRelationshipDBA
  implements IJDBCRelationshipAdapter
{
  /** This holds the list of column values to load */
  private List<Object> _parameterList = new ArrayList<Object>(4);

  /**
   * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect()
   */
  public String getSelect()
  {
    // The four placeholders bind by position to organization id, retail location id, workstation
    // id and queue sequence, so this order must match the add order in setParent.
    return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code, type, string_value, date_value, decimal_value, create_date, "
         + "create_user_id, update_date, update_user_id "
         + "FROM cpaf_nfe_queue_p "
         + "WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
  }

  /**
   * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#setParent(dtv.data2.access.IDataAccessObject)
   */
  public void setParent(IDataAccessObject argDAO)
  {
    // Any DAO other than PafNfeQueueDAO makes this cast throw ClassCastException.
    PafNfeQueueDAO dao = (PafNfeQueueDAO)argDAO;
    
    _parameterList.add(dao.getOrganizationId());
    _parameterList.add(dao.getRetailLocationId());
    _parameterList.add(dao.getWorkstationId());
    _parameterList.add(dao.getQueueSequence());
  }
  
  /**
   * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#isOrgHierarchyJoinRequired()
   */
  public boolean isOrgHierarchyJoinRequired()
  {
    return false;
  }

  /**
   * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getParameterList()
   */
  public List getParameterList()
  {
    return _parameterList;
  }

  /**
   * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId()
   */
  public IObjectId getChildObjectId()
  {
    // No single child id exists here, because these rows load as a list.
    throw new DtxException("getChildObjectId() can only be called on "
                         + "ONE-ONE relationships. This is an invalid call "
                         + "for relationship adapter: "
                         + getClass().getName());
  }
}
