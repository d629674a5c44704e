package dtv.xst.dao.countrypack.cfra.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the SalesTaxTotal children of the signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0), matched on the parent key columns. setParent appends to the
 * parameter list, so each instance serves one parent.
 */
public class FrSalesTotalSalesTaxTotalRelationshipDBA implements IJDBCRelationshipAdapter {

    private List<Object> _parameterList = new ArrayList<Object>(7);

    @Override
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, fiscal_year, reference_year, reference_month, reference_day, tax_rate, create_date, create_user_id, update_date, update_user_id, sales_total, grand_total, sales_only_total, returns_only_total FROM cfra_sales_tax_total "
            + "WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND fiscal_year = ? AND reference_year = ? AND reference_month = ? AND reference_day = ?";
    }

    @Override
    public void setParent(IDataAccessObject argDAO) {
        FrSalesTotalDAO dao = (FrSalesTotalDAO) argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getFiscalYear());
        _parameterList.add(dao.getReferenceYear());
        _parameterList.add(dao.getReferenceMonth());
        _parameterList.add(dao.getReferenceDay());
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
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
