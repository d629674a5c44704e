/*
 * Builds the JDBC query that loads a tax-free country record's property rows. getSelect returns
 * SQL with four placeholders, setParent fills them in the same order from the parent DAO's
 * organization, location, workstation and ISO numeric code, and getParameterList hands those
 * values back for binding.
 */
package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaxFreeCountryPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * Holds the bind values in placeholder order; setParent appends to it rather than replacing
     * it.
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);

    /** {@inheritDoc} */
    @Override
    public String getSelect() {
        return
            "SELECT organization_id, rtl_loc_id, wkstn_id, iso3num_code, property_code, type, "
            + "string_value, date_value, decimal_value, "
            + "create_date, create_user_id, update_date, update_user_id "
            + "FROM civc_taxfree_country_p "
            + "WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND iso3num_code = ?";
    }



    /** {@inheritDoc} */
    @Override
    public void setParent(IDataAccessObject argDAO) {
        // Any parent other than a TaxFreeCountryDAO fails here with a ClassCastException.
        TaxFreeCountryDAO dao = (TaxFreeCountryDAO)argDAO;

        // POSITIONAL DEPENDANCY: Must match sql in getSelect()
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getIso3NumCode());
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }



    /** {@inheritDoc} */
    @Override
    public List getParameterList() {
        return _parameterList;
    }

    /** {@inheritDoc} */
    @Override
    public IObjectId getChildObjectId() {
        // Always throws, because each parent row can match many property rows.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
