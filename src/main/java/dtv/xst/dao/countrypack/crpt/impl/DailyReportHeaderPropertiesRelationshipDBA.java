/*
 * Gives the JDBC layer the query that loads one header's property rows, together with its bind
 * values. setParent reads the five key columns from the parent DailyReportHeaderDAO in the same
 * order as the WHERE placeholders.
 */
package dtv.xst.dao.countrypack.crpt.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class DailyReportHeaderPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Filled only by setParent, with one value per placeholder in select order; getParameterList
     * returns this same list.
     */
    private List<Object> _parameterList = new ArrayList<Object>(5);

    public String getSelect() {

        return ("SELECT organization_id, rtl_loc_id, wkstn_id, business_date, trans_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM crpt_daily_header_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND business_date = ? AND trans_seq = ?");
    }

    public void setParent(IDataAccessObject argDAO) {

        DailyReportHeaderDAO dao = (DailyReportHeaderDAO) argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getBusinessDate());
        _parameterList.add(dao.getTransactionSequence());
    }

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    public List getParameterList() {
        return _parameterList;
    }

    public IObjectId getChildObjectId() {
        // This adapter serves a one-to-many relationship, so this call always throws.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
