/*
 * Loads the property rows of one PafNfe item, keyed by eight parts: the document's seven key
 * fields plus the item sequence. setParent copies those fields from a PafNfeItemDAO into the bind
 * list in placeholder order, and getSelect and getParameterList return the query and the list.
 * Unlike a single-child adapter, it names no child id, so getChildObjectId always throws.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Relationship DBA loading the properties of a PafNfe item.
 */
public class PafNfeItemPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
   /**
    * Capacity 8 matches the eight placeholders; setParent appends, so one instance serves one item
    * only.
    */
   private List<Object> _parameterList = new ArrayList<Object>(8);


   /**
    * {@inheritDoc}
    * 
    * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect()
    */
   @Override
   public String getSelect() {
      // Each of the eight placeholders takes the value at the same position in _parameterList,
      // with sequence last.
      return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, sequence, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_item_p WHERE organization_id = ? AND rtl_loc_id = ? AND environment_id = ? AND tp_nf = ? AND series_id = ? AND nnf = ? AND model = ? AND sequence = ?";
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public void setParent(IDataAccessObject argDAO) {
      // Throws ClassCastException for any parent other than a PafNfeItemDAO.
      PafNfeItemDAO dao = (PafNfeItemDAO) argDAO;
      _parameterList.add(dao.getOrganizationId());
      _parameterList.add(dao.getRetailLocationId());
      _parameterList.add(dao.getEnvironmentId());
      _parameterList.add(dao.getTpNf());
      _parameterList.add(dao.getSeriesId());
      _parameterList.add(dao.getNnf());
      _parameterList.add(dao.getModel());
      _parameterList.add(dao.getSequence());

   }

   /**
    * {@inheritDoc}
    * 
    * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#isOrgHierarchyJoinRequired()
    */
   @Override
   public boolean isOrgHierarchyJoinRequired() {
      return false;
   }


   /**
    * {@inheritDoc}
    * 
    * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getParameterList()
    */
   @Override
   public List getParameterList() {
      return _parameterList;
   }


   /**
    * {@inheritDoc}
    * 
    * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getChildObjectId()
    */
   @Override
   public IObjectId getChildObjectId() {
      // The query can return several property rows per item, since property_code is not in the
      // WHERE clause, so there is no single child id to return and callers must not ask for one.
      throw new DtxException(
            "getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
                  + getClass().getName());
   }

}
