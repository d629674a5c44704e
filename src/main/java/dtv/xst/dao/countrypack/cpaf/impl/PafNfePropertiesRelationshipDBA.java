/*
 * Loads the property rows that belong to one parent PafNfeDAO by matching all seven of its key
 * columns. getSelect gives a query with seven placeholders, and setParent fills the parameter list
 * in the same order. Only one-to-many use is supported, since getChildObjectId always throws.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfePropertiesRelationshipDBA
   implements IJDBCRelationshipAdapter {

    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf"
         + ", series_id, nnf, model"
         + ", property_code, type"
         + ", string_value, date_value, decimal_value"
         + ", create_date, create_user_id"
         + ", update_date, update_user_id"
         + " FROM cpaf_nfe_p"
         + " WHERE organization_id = ?"
         + " AND rtl_loc_id = ?"
         + " AND environment_id = ?"
         + " AND tp_nf = ?"
         + " AND series_id = ?"
         + " AND nnf = ?"
         + " AND model = ?";
    }

    /**
     * The argument must be a PafNfeDAO or the cast throws ClassCastException. The values are
     * appended in placeholder order, and the list starts empty, so after one call it holds exactly
     * the seven bind values.
     */
    public void setParent(IDataAccessObject argDAO) {
        PafNfeDAO dao = (PafNfeDAO)argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getRetailLocationId());
        _parameterList.add(dao.getEnvironmentId());
        _parameterList.add(dao.getTpNf());
        _parameterList.add(dao.getSeriesId());
        _parameterList.add(dao.getNnf());
        _parameterList.add(dao.getModel());
    }

    private List<Object> _parameterList = new ArrayList<Object>(7);

    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    public List getParameterList() {
        return _parameterList;
    }

    /**
     * Always throws DtxException naming this adapter class, because this relationship yields many
     * child rows rather than one.
     */
    public IObjectId getChildObjectId() {
        throw new DtxException(
         "getChildObjectId() can only be called on ONE-ONE relationships. " +
         "This is an invalid call for relationship adapter: " +
          getClass().getName());

    }

}
