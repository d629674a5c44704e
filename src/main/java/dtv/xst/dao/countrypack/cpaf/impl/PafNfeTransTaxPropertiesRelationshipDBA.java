/*
 * Loads the property rows belonging to one PafNfeTransTax parent for JDBC access. getSelect gives
 * a fixed query with five placeholders. setParent fills the matching parameters from the parent
 * DAO's key in the same order. The adapter serves only one-to-many loading, so getChildObjectId
 * refuses.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeTransTaxPropertiesRelationshipDBA implements IJDBCRelationshipAdapter
{
    /**
     * Filled only by setParent, which appends without clearing. Each instance therefore serves one
     * parent, and a second call would leave ten parameters for five placeholders.
     */
    private List<Object> _parameterList = new ArrayList<Object>(5);

    public String getSelect()
    {
        return "SELECT organization_id, trans_typcode, uf, dest_uf, tax_group_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_trans_tax_p WHERE organization_id = ? AND trans_typcode = ? AND uf = ? AND dest_uf = ? AND tax_group_id = ?";
    }

    public void setParent(IDataAccessObject argDAO)
    {
        PafNfeTransTaxDAO dao = (PafNfeTransTaxDAO)argDAO;
        // The order must match the WHERE clause: organization, trans type, UF, destination UF, tax
        // group.
        _parameterList.add(dao.getOrganizationId());
        _parameterList.add(dao.getTransTypeCode());
        _parameterList.add(dao.getUf());
        _parameterList.add(dao.getDestUf());
        _parameterList.add(dao.getTaxGroupId());
    }

    public boolean isOrgHierarchyJoinRequired()
    {
        return false;
    }

    public List getParameterList()
    {
        return _parameterList;
    }

    public IObjectId getChildObjectId()
    {
        // This relationship returns many children, so there is no single child id, and any call
        // throws.
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
