package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the IJDBCRelationshipAdapter to get the relationship between <code>cpaf_nfe_queue_dest</code> and <code>cpaf_nfe_queue_dest_p</code>.
 * 
 */

public class PafNfeQueueDestinationPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * _parameterList holds the parameters for the select
     */
    private List<Object> _parameterList;

    /**
     * Constructor
     */
    public PafNfeQueueDestinationPropertiesRelationshipDBA() {
        // A capacity of 4 matches the four key placeholders in getSelect().
        _parameterList = new ArrayList<Object>(4);
    }

    /**
     * Return the select statement for the related property rows.
     * 
     * @return java.lang.String
     */
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, property_code, type, "
                + "string_value, date_value, decimal_value, create_date, create_user_id, update_date, "
                + "update_user_id FROM cpaf_nfe_queue_dest_p WHERE organization_id = ? AND "
                + "rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
    }

    /**
     * Initialize the relationship list with the parameters of associated DAO
     * 
     * @param dao the parent DAO
     */
    public void setParent(IDataAccessObject dao) {
        // Values are appended, not replaced, so a second call leaves eight values for a
        // four-placeholder query. The add order must match the WHERE clause: organization, retail
        // location, workstation, queue sequence.
        PafNfeQueueDestinationDAO parentDao = (PafNfeQueueDestinationDAO) dao;

        _parameterList.add(parentDao.getOrganizationId());
        _parameterList.add(parentDao.getRetailLocationId());
        _parameterList.add(parentDao.getWorkstationId());
        _parameterList.add(parentDao.getQueueSequence());
    }

    /**
     * Indicates whether the relationship requires an
     * organizational hierarchy join
     * 
     * @return boolean
     */
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    /**
     * Returns the parameter list for the select. The parameters are the
     * primary keys of the parent DAO.
     * 
     * @return java.util.List
     */
    public List getParameterList() {
        return _parameterList;
    }

    /**
     * Only valid for ONE-ONE relationships; always throws here.
     * 
     * @return IObjectId
     */
    public IObjectId getChildObjectId() {
        // Only ONE-ONE relationships have a single child id, so for this adapter the call always
        // throws DtxException.
        throw new DtxException(
                "getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
                        + getClass().getName());
    }
}
