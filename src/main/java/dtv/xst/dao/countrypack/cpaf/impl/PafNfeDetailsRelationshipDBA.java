/*
 * Builds the query that loads every item row of an NFe from cpaf_nfe_item, keyed by the same seven
 * fields as the parent NFe. setParent copies those fields from the parent DAO into the bind
 * parameter list, and the query and parameters are read back through getSelect and
 * getParameterList. One NFe can have many item rows, each with its own sequence, so no single
 * child id exists and getChildObjectId refuses the call.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Relationship adapter that loads the item details of an NFe.
 */
public class PafNfeDetailsRelationshipDBA
        implements IJDBCRelationshipAdapter {
    /**
     * Holds the bind values in placeholder order, and the capacity of 7 matches the WHERE clause.
     * Values accumulate across setParent calls because nothing clears them.
     */
    private List<Object> _parameterList = new ArrayList<Object>(7);

    /**
     * Method getSelect.
     * 
     * @return String
     */
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, "
             + "sequence, create_date, create_user_id, update_date, update_user_id, item_id, "
             + "item_description, ean, ncm, cest, ex_tipi, quantity, unit_of_measure_code, "
             + "taxable_ean, taxable_unit_of_measure_code, iat, ippt, unit_price, extended_amount, "
             + "taxable_quantity, unit_taxable_amount, freight_amount, insurance_amount, "
             + "discount_amount, other_amount, cfop, inf_ad_prod, icms_cst, icms_basis, "
             + "icms_amount, icms_rate, icms_st_basis, icms_st_amount, icms_st_rate, iss_basis, "
             + "iss_amount, iss_rate, ipi_amount, ipi_rate, ii_amount, pis_basis, pis_amount, "
             + "pis_rate, cofins_basis, cofins_amount, cofins_rate, tax_situation_code, "
             + "tax_group_id, log_sequence, ref_nfe, iis_city_code, iis_service_code, "
             + "iis_eligible_indicator, iis_incentive_indicator, "
             + "fcp_basis, fcp_rate, fcp_amount, fcp_st_basis, fcp_st_rate, fcp_st_amount, fcp_st_ret_basis, fcp_st_ret_rate, fcp_st_ret_amount, st_rate, red_bc_efet_rate, bc_efet_amount, icms_efet_rate, icms_efet_amount "
             + "FROM cpaf_nfe_item "
             + "WHERE organization_id = ? AND rtl_loc_id = ? AND environment_id = ? AND tp_nf = ? "
             + "AND series_id = ? AND nnf = ? AND model = ?";
    }

    /**
     * {@inheritDoc}
     */
    public void setParent(IDataAccessObject argDAO) {
        // Only a PafNfeDAO parent is accepted; any other DAO type throws ClassCastException here.
        PafNfeDAO dao = (PafNfeDAO) argDAO;

            // The order must match the WHERE clause exactly, from organization_id through model.
            // Swapping two adds would bind values to the wrong columns.
            _parameterList.add(dao.getOrganizationId());
            _parameterList.add(dao.getRetailLocationId());
            _parameterList.add(dao.getEnvironmentId());
            _parameterList.add(dao.getTpNf());
            _parameterList.add(dao.getSeriesId());
            _parameterList.add(dao.getNnf());
            _parameterList.add(dao.getModel());

    }

    /**
     * {@inheritDoc}
     */
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public List getParameterList() {
        return _parameterList;
    }

    /**
     * {@inheritDoc}
     */
    public IObjectId getChildObjectId() {
        // Item details are one-to-many, so asking for a single child id always throws DtxException
        // instead of returning a value.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships."
                                       + " This is an invalid call for relationship adapter: "
                                       + this.getClass().getName());
    }

   
}
