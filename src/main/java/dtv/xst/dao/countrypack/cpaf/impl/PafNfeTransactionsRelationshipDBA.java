/*
 * Supplies the query that loads the cpaf_nfe_trans rows belonging to one parent PafNfeDAO.
 * setParent copies seven key values from that DAO into a parameter list. getSelect's seven
 * placeholders take those values in the same order, from organization through model.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeTransactionsRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Members
     */
    private List<Object> _parameterList = new ArrayList<Object>(7);

    /**
     * {@inheritDoc}
     */
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, business_date, trans_wkstn_id, trans_seq, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_trans WHERE organization_id = ? AND rtl_loc_id = ? AND environment_id = ? AND tp_nf = ? AND series_id = ? AND nnf = ? AND model = ?";
    }

    /**
     * {@inheritDoc}
     */
    public void setParent(IDataAccessObject parent) {
        // The cast throws ClassCastException for any other parent type. Each call appends seven
        // values, so the list matches the placeholders only after a single call. The order
        // organization, location, environment, tp_nf, series, nnf, model must stay in step with
        // the WHERE clause.
        PafNfeDAO dao = (PafNfeDAO)parent;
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
        // This adapter is not one-to-one, so there is no single child id; every call throws
        // DtxException naming the adapter class.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " +
                this.getClass().getName());
    }

}
