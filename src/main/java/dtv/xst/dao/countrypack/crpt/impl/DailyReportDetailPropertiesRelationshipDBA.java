/*
 * Loads the property rows stored in crpt_daily_detail_p for one daily report detail row. setParent
 * appends the parent DAO's eight key values, in the order of the WHERE placeholders, to a list
 * that getParameterList returns for binding with the select. Only a one-to-many lookup is
 * supported, so asking for a single child id raises an exception.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * JDBC relationship adapter from DailyReportDetail to
 * DailyReportDetailProperties.
 */
public class DailyReportDetailPropertiesRelationshipDBA
  implements IJDBCRelationshipAdapter
{
  private List<Object> _parameterList;
  private static final String _selectStatement =
    "SELECT organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, ref_wkstn_id, record_type, "
            + "sequence, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, "
            + "update_date, update_user_id FROM crpt_daily_detail_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND "
            + "business_date = ? AND trans_seq = ? AND ref_wkstn_id = ? AND record_type = ? AND sequence = ?";

  public DailyReportDetailPropertiesRelationshipDBA()
  {
    // Sized for the eight key values that setParent adds.
    _parameterList = new ArrayList<Object>(8);
  }

  /** {@inheritDoc} */
  public String getSelect()
  {
    return _selectStatement;
  }

  public void setParent(IDataAccessObject argDAO)
  {
    // Each call appends, so the list matches the eight placeholders only after one call on a new
    // adapter; a second call leaves 16 entries.
    DailyReportDetailDAO parent = (DailyReportDetailDAO)argDAO;


    _parameterList.add(parent.getOrganizationId());
    _parameterList.add(parent.getRetailLocationId());
    _parameterList.add(parent.getWorkstationId());
    _parameterList.add(parent.getBusinessDate());
    _parameterList.add(parent.getTransactionSequence());
    _parameterList.add(parent.getRefWorkstationId());
    _parameterList.add(parent.getRecordType());
    _parameterList.add(parent.getSequence());


  }

  /** {@inheritDoc} */
  public boolean isOrgHierarchyJoinRequired()
  {
    return false;
  }

  /** {@inheritDoc} */
  public List getParameterList()
  {
    return _parameterList;
  }

  @Override
  public IObjectId getChildObjectId()
  {
    // Always throws, because this relationship returns many child rows and has no single child id.
    throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + (getClass().getName()));
  }
}
