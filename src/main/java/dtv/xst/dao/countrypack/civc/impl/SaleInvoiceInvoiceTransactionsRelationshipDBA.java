/*
 * Loads the transaction cross-reference rows of one sale invoice from civc_invoice_xref. setParent
 * copies the invoice's six key values from a SaleInvoiceDAO into a list that getParameterList
 * returns for the six placeholders of getSelect, so setParent has to run before the list is used.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleInvoiceInvoiceTransactionsRelationshipDBA
implements IJDBCRelationshipAdapter
{
    /**
     * Filled only by setParent, which appends without clearing: one call gives six values, while a
     * second call would leave twelve against six placeholders.
     */
    private List<Object> _parameterList = new ArrayList<Object>(6);

    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect()
     */
    public String getSelect()
    {
        // Rows match the parent's full key; the trans_ columns hold the location, business date,
        // workstation and sequence of each linked transaction.
        return "SELECT organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, trans_rtl_loc_id, trans_business_date, trans_wkstn_id, trans_trans_seq, create_date, create_user_id, update_date, update_user_id FROM civc_invoice_xref WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND business_year = ? AND sequence_id = ? AND sequence_nbr = ?";
    }

    public void setParent(IDataAccessObject argDAO)
    {
        final SaleInvoiceDAO dao = (SaleInvoiceDAO)argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getBusinessYear());
        _parameterList.add(dao.getSequenceId());
        _parameterList.add(dao.getSequenceNumber());
    }

    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    /*
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getParameterList()
     */
    public List getParameterList()
    {
        return _parameterList;
    }

    /*
    * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId()
    */
    public IObjectId getChildObjectId()
    {
        // Always throws DtxException; per its message the call is valid only for one-to-one
        // relationships.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE "
                        + "relationships. This is an invalid call for relationship " + "adapter: " + getClass().getName());
    }
}
