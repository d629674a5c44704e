/*
 * Supplies the JDBC query and bind values that load one queue log's property rows: setParent
 * copies the parent DAO's five key values into the parameter list, and getSelect filters
 * cpaf_nfe_queue_log_p on those same five columns in the same order. Being a one-to-many adapter,
 * it refuses requests for a single child id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Retrieve Properties for Queue Log
 */
public class PafNfeQueueLogPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * Filled by setParent; its order must match the five placeholders in getSelect.
     */
    private List<Object> _parameterList = new ArrayList<>(5);

    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, sequence, queue_seq, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_queue_log_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND sequence = ? AND queue_seq = ?";
    }

    public void setParent(IDataAccessObject argDAO) {
    	// The cast requires the parent to be a PafNfeQueueLogDAO; each call appends its values to
    	// the list.
    	PafNfeQueueLogDAO dao = (PafNfeQueueLogDAO) argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getSequence());
        _parameterList.add(dao.getQueueSequence());
    }

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    public List getParameterList() {
        return this._parameterList;
    }

    public IObjectId getChildObjectId() {
        // Always throws DtxException, because this adapter serves only the one-to-many property
        // list.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
