/*
 * Loads the cpaf_nfe_queue_issuer_p rows that belong to one PafNfeQueueIssuerDAO parent. setParent
 * copies the issuer's four key values into the parameter list, in the order of the four
 * placeholders in getSelect. property_code is selected but not filtered, so several property rows
 * can match. For that reason getChildObjectId always throws instead of returning a single id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PafNfeQueueIssuerPropertiesRelationshipDBA
 *
 */
public class PafNfeQueueIssuerPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    
    /**
     * Default constructor for relationship class
     */
    public PafNfeQueueIssuerPropertiesRelationshipDBA() {
    }
    
    /**
     * Each setParent call appends four values, so one instance serves one parent.
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);
    
    /**
     * @return SQL Statement select
     */
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_queue_issuer_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
    }
    
    /**
     * @param argDAO
     */
    public void setParent(IDataAccessObject argDAO) {
        // The parent here is the issuer DAO, not the queue DAO; any other type throws
        // ClassCastException.
        PafNfeQueueIssuerDAO dao = (PafNfeQueueIssuerDAO)argDAO;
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
        // A collection has no single child key, so this always throws DtxException.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. "
                + "This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
