/*
 * Supplies the JDBC layer with the query and bind values for every cfra_rcpt_dup_p row under one
 * FrRcptDuplicateDAO parent. setParent copies the parent's four key values in order, and
 * getParameterList returns them for the four placeholders of getSelect.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the Properties children of one signed reprint (duplicate) of a receipt, matched on the parent key columns. setParent appends to the
 * parameter list, so each instance serves one parent.
 */
public class FrRcptDuplicatePropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * One entry per WHERE placeholder, in the order organization, retail location, workstation,
     * reprint id; the initial capacity of 4 matches that count.
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);

    @Override
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, reprint_id, property_code, create_date, create_user_id, update_date, update_user_id, type, string_value, date_value, decimal_value FROM cfra_rcpt_dup_p "
            + "WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND reprint_id = ?";
    }

    @Override
    public void setParent(IDataAccessObject argDAO) {
        // A parent of any other class fails this cast with ClassCastException. The four adds must
        // stay in the same order as the placeholders in getSelect.
        FrRcptDuplicateDAO dao = (FrRcptDuplicateDAO) argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getReprintId());
    }

    @Override
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    @Override
    public List getParameterList() {
        return _parameterList;
    }

    @Override
    public IObjectId getChildObjectId() {
        // This adapter yields a list of children, so there is no single child id to return and the
        // call always throws.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
