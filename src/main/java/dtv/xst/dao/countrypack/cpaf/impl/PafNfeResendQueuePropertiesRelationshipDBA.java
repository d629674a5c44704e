/*
 * Supplies the JDBC query and bind values that load the child property rows of one resend-queue
 * record. setParent copies the parent DAO's four key values into the parameter list, in the same
 * order as the four placeholders in getSelect.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeResendQueuePropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * Filled by setParent. Its values bind to the query placeholders in list order.
     */
    private List<Object> _parameterList = new ArrayList(4);
    
    public PafNfeResendQueuePropertiesRelationshipDBA() {
        super();
    }
    
    public String getSelect() {
        // Reads every child column for rows that match the parent's four-part key.
        return "SELECT organization_id, rtl_loc_id, wkstn_id, chave_nfe, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_resend_queue_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND chave_nfe = ?";
    }
    
    public void setParent(IDataAccessObject argDAO) {
        PafNfeResendQueueDAO dao = (PafNfeResendQueueDAO)argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getChaveNfe());
    }
    /**
     * No organization hierarchy join is added to this query.
     */
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }
    public List getParameterList() {
        return _parameterList;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId()
     */
    public IObjectId getChildObjectId() {
        // This adapter serves a one-to-many relationship, so there is no single child id. Every
        // call throws DtxException.
        throw new DtxException(
            "getChildObjectId() can only be called on ONE-ONE relationships. "+
            "This is an invalid call for relationship adapter: "+getClass().getName());
    }
}
