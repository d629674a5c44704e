/*
 * Supplies the query that loads the property rows from cpaf_sat_response_p belonging to one
 * PafSatResponseDAO parent. setParent appends the parent's five key values in the order of the
 * query's placeholders, and getParameterList hands that same list out for binding.
 */
package dtv.xst.dao.countrypack.csat.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation for relationship between PafSatResponseDAO and its properties
 * child.
 */
public class PafSatResponsePropertiesRelationshipDBA implements IJDBCRelationshipAdapter
{
    /**
     * setParent appends to this list without clearing it, so each call adds five more entries
     * after any already present.
     */
    private List<Object> _parameterList = new ArrayList<Object>(5);

    @Override
    public String getSelect()
    {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, session_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_sat_response_p WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ? AND session_id = ?";
    }

    @Override
    public void setParent(IDataAccessObject argDAO)
    {
        // The parent must be a PafSatResponseDAO. Session id is added last to match the final
        // placeholder.
        PafSatResponseDAO parent = (PafSatResponseDAO)argDAO;
        _parameterList.add(parent.getOrganizationId());
        _parameterList.add(parent.getRetailLocationId());
        _parameterList.add(parent.getWorkstationId());
        _parameterList.add(parent.getQueueSequence());
        _parameterList.add(parent.getSessionId());
    }

    @Override
    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    @Override
    public List getParameterList()
    {
        // Returns the live list itself, so changes made by a caller show up here.
        return _parameterList;
    }

    @Override
    public IObjectId getChildObjectId()
    {
        // Always throws DtxException, and the message includes this adapter's class name.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
