/*
 * Supplies the SQL and bind values used to load the property rows of one invoice report from
 * civc_invoice_report_p. setParent reads the seven key values from the parent's
 * SaleInvoiceReportDAO in the same order as the seven placeholders in the WHERE clause.
 * getParameterList then hands them to the caller together with getSelect().
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleInvoiceReportPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * Each setParent call appends seven values to this list, so one instance must be paired with a
     * single parent for its parameters to match the seven placeholders.
     */
    private List<Object> _parameterList = new ArrayList(7);

    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, business_year, sequence_id, sequence_nbr, invoice_copy_nbr, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM civc_invoice_report_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND business_year = ? AND sequence_id = ? AND sequence_nbr = ? AND invoice_copy_nbr = ?";
    }

    public void setParent(IDataAccessObject argDAO) {
        SaleInvoiceReportDAO dao = (SaleInvoiceReportDAO)argDAO;

        // The order here must match the WHERE clause exactly: organization, location, workstation,
        // business year, sequence id, sequence number, copy number.
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getBusinessYear());
        _parameterList.add(dao.getSequenceId());
        _parameterList.add(dao.getSequenceNumber());
        _parameterList.add(dao.getInvoiceCopyNumber());
    }

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    public List getParameterList() {
        return _parameterList;
    }

    public IObjectId getChildObjectId() {
        // This adapter serves a one-to-many list, so asking it for a single child id always
        // throws.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
