/*
 * Supplies the JDBC select and bind values for reading the cfra_sales_trans_tax_total rows of one
 * FrSalesTransTotalDAO. The query's five placeholders take the parent's organization, retail
 * location, business date, workstation and transaction sequence, in the same order setParent adds
 * them.
 */
package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the SalesTransTaxTotal children of the signed totals of one fiscal transaction with the running totals after it, matched on the parent key columns. setParent appends to the
 * parameter list, so each instance serves one parent.
 */
public class FrSalesTransTotalSalesTransTaxTotalRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Sized for the five key values; getParameterList hands out this same list.
     */
    private List<Object> _parameterList = new ArrayList<Object>(5);

    @Override
    public String getSelect() {
        return "SELECT organization_id, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, tax_rate, create_date, create_user_id, update_date, update_user_id, sales_only_total, returns_only_total FROM cfra_sales_trans_tax_total "
            + "WHERE organization_id = ? AND trans_rtl_loc_id = ? AND trans_business_date = ? AND trans_wkstn_id = ? AND trans_trans_seq = ?";
    }

    @Override
    public void setParent(IDataAccessObject argDAO) {
        // A parent of any other class throws ClassCastException here.
        FrSalesTransTotalDAO dao = (FrSalesTransTotalDAO) argDAO;
        // Order must match the WHERE placeholders; swapping two adds would bind, say, the
        // workstation id to trans_rtl_loc_id.
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getTransRetailLocationId());
        _parameterList.add(dao.getTransBusinessDate());
        _parameterList.add(dao.getTransWorkstationId());
        _parameterList.add(dao.getTransTransactionSequence());
    }

    @Override
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    @Override
    public List getParameterList() {
        // Returns the list itself, not a copy, so a caller sees any later setParent additions.
        return _parameterList;
    }

    @Override
    public IObjectId getChildObjectId() {
        // Always throws, because this adapter yields a list of children and has no single child id
        // to give.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
