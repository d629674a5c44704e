/*
 * Loads the property rows that belong to one trans type over JDBC. The select filters on the
 * organization id and the trans type code, and setParent supplies both values from the parent DAO,
 * in the same order as the placeholders.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeTransTypePropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
    /**
     * setParent appends to this list, so each instance must receive exactly one parent, or extra
     * parameters will follow the two placeholders.
     */
    private List<Object> _parameterList = new ArrayList<>(2);

    @Override
    public String getSelect() {
        return "SELECT organization_id, trans_typcode, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id" +
                    " FROM cpaf_nfe_trans_type_p" +
                    " WHERE organization_id = ?" +
                    " AND trans_typcode = ?";
    }

    @Override
    public void setParent(IDataAccessObject argDAO) {
        PafNfeTransTypeDAO dao = (PafNfeTransTypeDAO) argDAO;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getTransTypeCode());
    }

    @Override
    public boolean isOrgHierarchyJoinRequired() {
    	return false;
    }

    @Override
    public List getParameterList() {
        return _parameterList;
    }

    @Override
    public IObjectId getChildObjectId() {
        // This adapter always throws here, because child object ids apply only to one-to-one
        // relationships.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }

}
