/*
 * Supplies the SQL and bind values for loading all tender rows that belong to one NF-e record from
 * cpaf_nfce_tender. setParent reads the seven key fields of the parent record into a list, in the
 * same order as the seven placeholders in the WHERE clause returned by getSelect, and
 * getParameterList hands that list back for binding. The relationship is not one-to-one, so asking
 * for a single child id fails.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeTendersRelationshipDBA implements IJDBCRelationshipAdapter
{

    /**
     * Holds the bind values for the select; setParent only appends and never clears, so each call
     * adds seven more values and the list matches the query only after exactly one call.
     */
    private List<Object> _parameterList = new ArrayList<Object>(7);

    public String getSelect()
    {
        // Twenty-two columns come back per tender row; the seven placeholders are bound in order
        // organization, location, environment, tp_nf, series, nnf, model.
        return "SELECT " +
               "organization_id, " +
               "rtl_loc_id, " +
               "environment_id, " +
               "tp_nf, " +
               "series_id, " +
               "nnf, " +
               "model, " +
               "sequence, " +
               "tndr_id, " +
               "create_date, " +
               "create_user_id, " +
               "update_date, " +
               "update_user_id, " +
               "amount, " +
               "fiscal_tender_id, " +
               "card_network_id, " +
               "card_tax_id, " +
               "card_auth_number, " +
               "card_type, " +
               "card_trace_number, " +
               "card_integration_mode, " +
               "card_installments " +
               "FROM cpaf_nfce_tender WHERE organization_id = ? AND rtl_loc_id = ? AND " +
               "environment_id = ? AND " +
               "tp_nf = ? AND " +
               "series_id = ? AND " +
               "nnf = ? AND " +
               "model = ?";
    }

    public void setParent(IDataAccessObject iDataAccessObject)
    {
        // The parent of the tenders is the NF-e record
        PafNfeDAO parent =
            (PafNfeDAO)iDataAccessObject;

        // The order of these adds must stay in step with the placeholders in getSelect.
        _parameterList.add(parent.getOrganizationId());
        _parameterList.add(parent.getRetailLocationId());
        _parameterList.add(parent.getEnvironmentId());
        _parameterList.add(parent.getTpNf());
        _parameterList.add(parent.getSeriesId());
        _parameterList.add(parent.getNnf());
        _parameterList.add(parent.getModel());
    }

    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    public List getParameterList()
    {
        return _parameterList;
    }

    public IObjectId getChildObjectId()
    {
        // Only one-to-one relationships have a single child id, so this adapter always throws.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE " +
                               "relationships. This is an invalid call for relationship adapter: " +
                               this.getClass().getName());
    }
}
