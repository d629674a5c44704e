/*
 * Supplies the query and bind values for loading the property rows in cpaf_nfe_dest_p that belong
 * to one destination. setParent copies the parent DAO's seven key values into a list whose order
 * matches the seven placeholders in getSelect. The framework then reads that list through
 * getParameterList. The relationship is not one-to-one, so asking for a single child id always
 * throws.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public  class PafNfeDestinationPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {

   /**
    * Sized for the seven key values.
    */
   private List<Object> _parameterList = new ArrayList<Object>(7);

   @Override
   public String getSelect() {
       return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfe_dest_p WHERE organization_id = ? AND rtl_loc_id = ? AND environment_id = ? AND tp_nf = ? AND series_id = ? AND nnf = ? AND model = ?";
   }

   /**
    * Each call appends seven more entries without clearing, so the list lines up with the query's
    * placeholders only after exactly one call per instance.
    */
   @Override
   public void setParent(IDataAccessObject dao) {
       PafNfeDestinationDAO pafNfeDestinationDAO = (PafNfeDestinationDAO)dao;
       _parameterList.add(pafNfeDestinationDAO.getOrganizationId());
       _parameterList.add(pafNfeDestinationDAO.getRetailLocationId());
       _parameterList.add(pafNfeDestinationDAO.getEnvironmentId());
       _parameterList.add(pafNfeDestinationDAO.getTpNf());
       _parameterList.add(pafNfeDestinationDAO.getSeriesId());
       _parameterList.add(pafNfeDestinationDAO.getNnf());
       _parameterList.add(pafNfeDestinationDAO.getModel());
   }

   @Override
   public boolean isOrgHierarchyJoinRequired() {
       return false;
   }

   @Override
   public List getParameterList() {
       return _parameterList;
   }

    /**
     * Always throws a DtxException naming this class, because a single child id exists only for
     * one-to-one relationships.
     */
    @Override
    public IObjectId getChildObjectId() {
        throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " + this.getClass().getName());
    }
}
