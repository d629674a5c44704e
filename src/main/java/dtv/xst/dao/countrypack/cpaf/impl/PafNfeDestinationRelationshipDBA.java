/*
 * Builds the query that loads the single destination row of an NFe from cpaf_nfe_dest. The caller
 * passes the parent NFe DAO to setParent, which fills both the bind parameters and the child
 * object id from the same seven key fields. getSelect, getParameterList and getChildObjectId then
 * supply the query, the values and the id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId;

import java.util.ArrayList;
import java.util.List;

/**
 * Relationship adapter that loads the destination of an NFe.
 */
public class PafNfeDestinationRelationshipDBA
        implements IJDBCRelationshipAdapter {
    /**
     * Key values in the order of the seven placeholders in getSelect, and the capacity of 7
     * matches that count. Nothing clears the list, so a second setParent call would leave fourteen
     * values.
     */
    private List<Object> _parameterList = new ArrayList<Object>(7);
    /**
     * Stays null until setParent runs, so getChildObjectId returns null before then.
     */
    PafNfeDestinationId _childObjectId = null;

    /**
     * Method getSelect.
     * 
     * @return String
     */
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, "
             + "create_date, create_user_id, update_date, update_user_id, name, federal_tax_id, "
             + "state_tax_id, street_name, street_num, complemento, neighborhood, city_code, city, "
             + "state, postal_code, country_code, country_name, telephone, email "
             + "FROM cpaf_nfe_dest "
             + "WHERE organization_id = ? AND rtl_loc_id = ? AND environment_id = ? AND tp_nf = ? "
             + "AND series_id = ? AND nnf = ? AND model = ?";
    }

    /**
     * {@inheritDoc}
     */
    public void setParent(IDataAccessObject argDAO) {
        // The parent must be a PafNfeDAO; any other DAO fails this cast with ClassCastException.
        PafNfeDAO dao = (PafNfeDAO) argDAO;
        _childObjectId = new PafNfeDestinationId();

            // Each add must keep the placeholder order: organization, location, environment,
            // tp_nf, series, nnf, model.
            _parameterList.add(dao.getOrganizationId());
            _childObjectId.setOrganizationId(dao.getOrganizationId());
            _parameterList.add(dao.getRetailLocationId());
            _childObjectId.setRetailLocationId(dao.getRetailLocationId());
            _parameterList.add(dao.getEnvironmentId());
            _childObjectId.setEnvironmentId(dao.getEnvironmentId());
            _parameterList.add(dao.getTpNf());
            _childObjectId.setTpNf(dao.getTpNf());
            _parameterList.add(dao.getSeriesId());
            _childObjectId.setSeriesId(dao.getSeriesId());
            _parameterList.add(dao.getNnf());
            _childObjectId.setNnf(dao.getNnf());
            _parameterList.add(dao.getModel());
            _childObjectId.setModel(dao.getModel());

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
        return _childObjectId;
    }

   
}
