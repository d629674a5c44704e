/*
 * Describes how to load the property rows of one tender: the select reads cpaf_nfce_tender_p rows
 * that share all nine key columns with a parent PafNfceTenderDAO. setParent copies the parent's
 * key values into the parameter list in placeholder order, and getParameterList hands that list
 * out for binding. setParent must therefore run before the list is used.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Database access
 */
public class PafNfceTenderPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Sized for the nine key values. setParent only appends, so a second call on the same instance
     * would leave 18 values against 9 placeholders.
     */
    private List<Object> _parameterList =
                                        new ArrayList<Object>(
                                                9);

    public String getSelect() {
        return "SELECT "
            + "organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, tndr_id, "
            + "property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, "
            + "update_date, update_user_id "
            + "FROM cpaf_nfce_tender_p "
            + "WHERE "
            + "organization_id = ? AND "
            + "rtl_loc_id = ? AND "
            + "environment_id = ? AND "
            + "tp_nf = ? AND "
            + "series_id = ? AND "
            + "nnf = ? AND "
            + "model = ? AND "
            + "sequence = ? AND "
            + "tndr_id = ?";
    }

    /**
     * Key values are added in the order organization, location, environment, tp_nf, series, nnf,
     * model, sequence, tender, matching the placeholders in getSelect.
     */
    public void setParent(IDataAccessObject dataAccessObject) {
        PafNfceTenderDAO pafNfceTenderDAO = (PafNfceTenderDAO)dataAccessObject;
            _parameterList.add(pafNfceTenderDAO.getOrganizationId());
            _parameterList.add(pafNfceTenderDAO.getRetailLocationId());
            _parameterList.add(pafNfceTenderDAO.getEnvironmentId());
            _parameterList.add(pafNfceTenderDAO.getTpNf());
            _parameterList.add(pafNfceTenderDAO.getSeriesId());
            _parameterList.add(pafNfceTenderDAO.getNnf());
            _parameterList.add(pafNfceTenderDAO.getModel());
            _parameterList.add(pafNfceTenderDAO.getSequence());
            _parameterList.add(pafNfceTenderDAO.getTenderId());
    }

    /**
     * Always throws DtxException, since this adapter has no single child id to offer; its message
     * limits the call to one-to-one relationships.
     */
    public IObjectId getChildObjectId() {
        throw new DtxException(
                "getChildObjectId() can only be called on ONE-ONE relationships."
                + " This is an invalid call for relationship adapter: "
                + getClass().getName());
    }

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    /**
     * Returns the internal list itself rather than a copy, so changes made through it affect later
     * reads.
     */
    public List getParameterList() {
        return _parameterList;
    }

}
