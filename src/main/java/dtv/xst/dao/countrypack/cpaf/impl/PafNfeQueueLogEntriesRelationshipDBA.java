/*
 * Loads the cpaf_nfe_queue_log rows that belong to one PafNfeQueueDAO. setParent collects four
 * values from the parent in the order of the four placeholders in getSelect, and getParameterList
 * hands that list out. Because sequence is left out of the condition, one parent can match many
 * log rows, which makes this a one-to-many relationship, so getChildObjectId rejects every call.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeQueueLogEntriesRelationshipDBA implements IJDBCRelationshipAdapter
{

    /**
     * setParent appends to this list rather than replacing it. Calling setParent twice on the same
     * instance leaves eight values for four placeholders.
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);

    public PafNfeQueueLogEntriesRelationshipDBA()
    {
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect()
     */
    public String getSelect()
    {
        // The column order matches SELECT_OBJECT in PafNfeQueueLogDBA, whose filler reads the
        // columns by index 1 to 13.
        StringBuilder selectStmt
                = new StringBuilder(
            "SELECT organization_id, rtl_loc_id, wkstn_id, sequence, queue_seq, "
            + "create_date, create_user_id, update_date, update_user_id, stat_code, "
            + "response_code, response_text, source "
            + "FROM cpaf_nfe_queue_log WHERE "
            + "organization_id = ? AND "
            + "rtl_loc_id = ? AND "
            + "wkstn_id = ? AND "
            + "queue_seq = ?");

        return selectStmt.toString();
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#setParent(dtv.data2.access.IDataAccessObject)
     */
    public void setParent(IDataAccessObject argDAO)
    {
        // A parent of any other type throws ClassCastException. Values are added in placeholder
        // order: organization, retail location, workstation, then queue sequence.
        PafNfeQueueDAO dao = (PafNfeQueueDAO)argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getWorkstationId());
        _parameterList.add(dao.getQueueSequence());
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#isOrgHierarchyJoinRequired()
     */
    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getParameterList()
     */
    public List getParameterList()
    {
        return _parameterList;
    }

    /* (non-Javadoc)
     * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId()
     */
    public IObjectId getChildObjectId()
    {
        // Always throws, because a one-to-many relationship has no single child id to return.
        throw new DtxException("getChildObjectId() can only be called on "
                               + "ONE-ONE relationships. This is an invalid call for "
                               + "relationship adapter: " + this.getClass().getName());
    }
}
