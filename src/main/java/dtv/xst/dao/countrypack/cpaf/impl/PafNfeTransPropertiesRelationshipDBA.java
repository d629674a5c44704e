package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One-many relationship adapter for PafNfeTransProperty
 */
public class PafNfeTransPropertiesRelationshipDBA implements
      IJDBCRelationshipAdapter
{
    /**
     * Collects the ten parent key values in the order of the ten placeholders in getSelect. Each
     * setParent call appends without clearing, so an instance serves exactly one parent.
     */
    private List<Object> _parameterList = new ArrayList<Object>(10);

    /**
     * Returns the SELECT for the association.
     * 
     * @return String
     */
    public String getSelect()
    {
        // Filters on the parent transaction key only, without property_code, so every property row
        // of that transaction is returned. The column order is the same as SELECT_OBJECT in
        // PafNfeTransPropertyDBA.
        return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, "
               + "nnf, " + "model, " + "business_date, " + "trans_wkstn_id, " + "trans_seq, "
               + "property_code, " + "type, " + "string_value, " + "date_value, "
               + "decimal_value, " + "create_date, " + "create_user_id, " + "update_date, "
               + "update_user_id " + "FROM cpaf_nfe_trans_p "
               + "WHERE organization_id = ? AND " + "rtl_loc_id = ? AND " + "environment_id = ? AND "
               + "tp_nf = ? AND " + "series_id = ? AND " + "nnf = ? AND " + "model = ? AND "
               + "business_date = ? AND " + "trans_wkstn_id = ? AND " + "trans_seq = ?";

    }

    /**
     * Set the parent DAO whose key fields become the query parameters.
     * 
     * @param argDAO IDataAccessObject
     */
    public void setParent(IDataAccessObject argDAO)
    {
        // Any DAO other than PafNfeTransDAO fails here with a ClassCastException.
        PafNfeTransDAO parent = (PafNfeTransDAO)argDAO;
        _parameterList.add(parent.getOrganizationId());
        _parameterList.add(parent.getRetailLocationId());
        _parameterList.add(parent.getEnvironmentId());
        _parameterList.add(parent.getTpNf());
        _parameterList.add(parent.getSeriesId());
        _parameterList.add(parent.getNnf());
        _parameterList.add(parent.getModel());
        _parameterList.add(parent.getBusinessDate());
        _parameterList.add(parent.getTransactionWorkstationId());
        _parameterList.add(parent.getTransactionSequence());
    }

    /**
     * Whether the SELECT requires an org hierarchy join.
     * 
     * @return always false for this relationship
     */
    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    /**
     * Return the list of parameters to go with the query.
     * 
     * @return List of parameters
     */
    public List getParameterList()
    {
        return _parameterList;
    }


    /**
     * Get the ObjectID of the associated child. This only works for ONE-ONE relationship. Not
     * applicable for one-many relationship since there are many associated child objects.
     * 
     * @return IObjectId
     * @throws DtxException because this is a one-many relationship.
     */
    public IObjectId getChildObjectId()
    {
        // A parent owns many property rows, so no single child id exists.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. "
                               + "This is an invalid call for relationship adapter: "
                               + this.getClass().getName());
    }
}
