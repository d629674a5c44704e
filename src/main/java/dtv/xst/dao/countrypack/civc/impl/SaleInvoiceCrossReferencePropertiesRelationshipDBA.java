/*
 * Loads the property rows in civc_invoice_xref_p that belong to one invoice cross-reference
 * record. setParent reads the parent DAO's ten key values into a parameter list, in the order of
 * the select's ten placeholders. getParameterList then returns that list so the values can be
 * bound to the query. The relationship is not one-to-one, so asking for a single child key always
 * fails.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleInvoiceCrossReferencePropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * The capacity of ten matches the ten key values that each setParent call adds.
     */
    private List<Object> _parameterList = new ArrayList<Object>(10);

    @Override
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, " +
                "sequence_nbr, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, " + 
                "property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM civc_invoice_xref_p " +
                "WHERE organization_id = ?" +
                " AND rtl_loc_id = ? AND wkstn_id = ? AND business_year = ?" +
                " AND sequence_id = ? AND sequence_nbr = ?" +
                " AND trans_rtl_loc_id = ? AND trans_business_date = ?" +
                " AND trans_wkstn_id = ? AND trans_trans_seq = ?";
    }

    @Override
    public void setParent(IDataAccessObject parent) {
        // The values are added in the same order as the WHERE placeholders in getSelect, and a
        // parent that is not a SaleInvoiceCrossReferenceDAO throws ClassCastException.
        SaleInvoiceCrossReferenceDAO dao = (SaleInvoiceCrossReferenceDAO) parent;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getBusinessYear());
        _parameterList.add(dao.getSequenceId());
        _parameterList.add(dao.getSequenceNumber());
        _parameterList.add(dao.getTransRetailLocationId());
        _parameterList.add(dao.getTransBusinessDate());
        _parameterList.add(dao.getTransWorkstationId());
        _parameterList.add(dao.getTransactionSequence());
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
        // This method always throws, because a child key exists only for one-to-one relationships.
        throw new DtxException(
                "getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " +
                getClass().getName());
    }
}
