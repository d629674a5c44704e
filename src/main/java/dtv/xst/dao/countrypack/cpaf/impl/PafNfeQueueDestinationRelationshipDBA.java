/*
 * Links a PafNfeQueueDAO parent to its single related row in cpaf_nfe_queue_dest. setParent must
 * run first. It copies the parent's four key values into two places: the parameter list, whose
 * values fill the four placeholders of getSelect in order, and a PafNfeQueueDestinationId, which
 * getChildObjectId returns. Before setParent runs, the list is empty and getChildObjectId returns
 * null.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId;

import java.util.ArrayList;
import java.util.List;

/**
 * PafNfeQueueDestinationRelationshipDBA
 *
 */
public class PafNfeQueueDestinationRelationshipDBA implements IJDBCRelationshipAdapter {
    
    /**
     * Default constructor for relationship class
     */
    public PafNfeQueueDestinationRelationshipDBA() {
    }
    
    /**
     * The capacity of 4 matches the four key placeholders. Each setParent call appends four more
     * values, so one instance serves one parent.
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);
    PafNfeQueueDestinationId _childObjectId = null;
    
    /**
     * @return SQL Statement select
     */
    public String getSelect() {
        // The placeholders are filled by position from getParameterList in this order:
        // organization, retail location, workstation, queue sequence.
        return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, create_date, create_user_id, update_date, update_user_id, name, federal_tax_id, state_tax_id, street_name, street_num, complemento, neighborhood, city_code, city, state, postal_code, country_code, country_name, telephone, email FROM cpaf_nfe_queue_dest WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
    }
    
    /**
     * @param argDAO
     */
    public void setParent(IDataAccessObject argDAO) {
        // The cast throws ClassCastException if the parent is any other DAO type.
        PafNfeQueueDAO dao = (PafNfeQueueDAO)argDAO;
        _childObjectId = new PafNfeQueueDestinationId();
        _parameterList.add(dao.getOrganizationId());
        _childObjectId.setOrganizationId(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _childObjectId.setRetailLocationId(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _childObjectId.setWorkstationId(dao.getWorkstationId());
        _parameterList.add(dao.getQueueSequence());
        _childObjectId.setQueueSequence(dao.getQueueSequence());
    }
    
    /**
     * @return boolean 
     */
    public boolean isOrgHierarchyJoinRequired() {
        // The four-key WHERE clause needs no join on the organization hierarchy.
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
        return _childObjectId;
    }
}
