/*
 * Supplies the query that loads the property rows of one transaction-type usage record. setParent
 * copies four key values from the parent DAO into a parameter list. getSelect's four placeholders
 * take those values in the same order: organization, transaction type, usage type, uf.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeTransTypeUsagePropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

    /**
     * Members
     */
    private List<Object> _parameterList = new ArrayList<Object>(4);

    /**
     * {@inheritDoc}
     */
    public String getSelect() {
        return "SELECT organization_id, trans_typcode, usage_typcode, uf, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_trans_type_use_p WHERE organization_id = ? AND trans_typcode = ? AND usage_typcode = ? AND uf = ?";
    }

    /**
     * {@inheritDoc}
     */
    public void setParent(IDataAccessObject parent) {
        // The cast throws ClassCastException for any other parent type. Each call appends four
        // values, so the list lines up with the four placeholders only after a single call on a
        // given adapter.
        PafNfeTransTypeUsageDAO dao = (PafNfeTransTypeUsageDAO)parent;
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getTransTypeCode());
        _parameterList.add(dao.getUsageTypeCode());
        _parameterList.add(dao.getUf());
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
        // This adapter is not one-to-one, so there is no single child id to return; every call
        // throws DtxException naming the adapter class.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " +
                this.getClass().getName());
    }

}
