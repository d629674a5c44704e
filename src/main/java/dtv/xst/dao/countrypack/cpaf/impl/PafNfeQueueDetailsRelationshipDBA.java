/*
 * Loads the cpaf_nfe_queue_item rows that belong to one PafNfeQueueDAO parent. setParent copies
 * the parent's organization, retail location, workstation and queue sequence into the parameter
 * list, in the same order as the four placeholders in getSelect. The item-level sequence column is
 * not filtered, so every item row under that key is returned. The result is a collection with no
 * single child key, so getChildObjectId always throws.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PafNfeQueueDetailsRelationshipDBA
 *
 */
public class PafNfeQueueDetailsRelationshipDBA implements IJDBCRelationshipAdapter {
    
    /**
     * Default constructor for relationship class
     */
    public PafNfeQueueDetailsRelationshipDBA() {
    }
    
    /**
     * Only setParent fills this list. Each call appends four more values, so one instance serves
     * one parent.
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);
    
    /**
     * @return SQL Statement select
     */
    public String getSelect() {
        // Only the parent key is bound here; sequence is selected but not filtered, so all of the
        // parent's item rows match.
        return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, sequence, create_date, create_user_id, update_date, update_user_id, item_id, item_description, ean, ncm, cest, ex_tipi, quantity, unit_of_measure_code, taxable_ean, taxable_unit_of_measure_code, iat, ippt, unit_price, extended_amount, taxable_quantity, unit_taxable_amount, freight_amount, insurance_amount, discount_amount, other_amount, cfop, inf_ad_prod, icms_cst, icms_basis, icms_amount, icms_rate, icms_st_basis, icms_st_amount, icms_st_rate, iss_basis, iss_amount, iss_rate, ipi_amount, ipi_rate, ii_amount, pis_basis, pis_amount, pis_rate, cofins_basis, cofins_amount, cofins_rate, tax_situation_code, tax_group_id, log_sequence, ref_nfe, iis_city_code, iis_service_code, iis_eligible_indicator, iis_incentive_indicator, fcp_basis, fcp_rate, fcp_amount, fcp_st_basis, fcp_st_rate, fcp_st_amount, fcp_st_ret_basis, fcp_st_ret_rate, fcp_st_ret_amount, st_rate, red_bc_efet_rate, bc_efet_amount, icms_efet_rate, icms_efet_amount FROM cpaf_nfe_queue_item WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
    }
    
    /**
     * @param argDAO
     */
    public void setParent(IDataAccessObject argDAO) {
        // The cast throws ClassCastException for any DAO that is not a PafNfeQueueDAO.
        PafNfeQueueDAO dao = (PafNfeQueueDAO)argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getQueueSequence());
    }
    
    /**
     * @return boolean 
     */
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }
    
    /**
     * @return List
     */
    public List getParameterList() {
        return _parameterList;
    }
    
    /**
     * @return IObjectId
     */
    public IObjectId getChildObjectId() {
        // This always throws, because a one-to-many relationship has no single child key to
        // return.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. "
                + "This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
