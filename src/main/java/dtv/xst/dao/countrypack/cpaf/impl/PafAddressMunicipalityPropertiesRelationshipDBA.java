/*
 * Builds the lookup for all property rows that belong to one address municipality. setParent must
 * run first: it takes the parent municipality DAO and queues its organization id and then its
 * municipality id, which fill the two placeholders of the fixed SELECT in that order. The relation
 * is one-to-many with no organization-hierarchy join, so asking for a single child id fails.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafAddressMunicipalityPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
   /** This member holds the parameter list. */
   private List<Object> _parameterList;
   
   /** Constructor */
   public PafAddressMunicipalityPropertiesRelationshipDBA() {
      super();
      // Capacity 2 matches the two placeholders in the SELECT.
      _parameterList = new ArrayList<Object>(2);
   }

   /** @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect() */
   public String getSelect() {
      return "SELECT organization_id, municipality_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_address_muni_p WHERE organization_id = ? AND municipality_id = ?";
   }
    
   /** @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#setParent(dtv.data2.access.IDataAccessObject) */
   public void setParent(IDataAccessObject argDAO) {
       PafAddressMunicipalityDAO dao = (PafAddressMunicipalityDAO)argDAO;
      // Values are appended, not replaced, so the list lines up with the SELECT only after exactly
      // one call. The cast fails for any DAO that is not a municipality DAO.
      _parameterList.add(dao.getOrganizationId());
      _parameterList.add(dao.getMunicipalityId());
   }
   
   /** @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#isOrgHierarchyJoinRequired() */
   public boolean isOrgHierarchyJoinRequired() {
      return false;
   }

   /** @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getParameterList() */
   public List getParameterList() {
      return _parameterList;
   }

   /** @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId() */
   public IObjectId getChildObjectId() {
      // Always throws, because this adapter yields a list of child rows rather than one child key.
      throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
            + this.getClass().getName());
   }

}
