/*
 * Loads the one issuer row that belongs to a PafNfe document, keyed by the document's seven-part
 * key. setParent must be called first. It copies organization, retail location, environment,
 * tp_nf, series, nnf and model from the PafNfeDAO into both the bind list and a PafNfeIssuerId
 * naming the child. getSelect, getParameterList and getChildObjectId then return the query, those
 * bound values and that id.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId;

import java.util.ArrayList;
import java.util.List;

/**
 * Relationship DBA loading the issuer of a PafNfe.
 */
public class PafNfeIssuerRelationshipDBA implements IJDBCRelationshipAdapter {
   /**
    * Capacity 7 matches the seven placeholders; values are appended, so one instance serves one
    * parent only.
    */
   private List<Object> _parameterList = new ArrayList<Object>(7);

   /**
    * Null until setParent runs; getChildObjectId returns it as is.
    */
   PafNfeIssuerId _childObjectId = null;


   /**
    * {@inheritDoc}
    * 
    * @see dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter#getSelect()
    */
   @Override
   public String getSelect() {
      // The placeholders bind, in order, to the values setParent adds, so the WHERE order and the
      // add order must stay in step.
      return "SELECT organization_id, rtl_loc_id, environment_id, tp_nf, series_id, nnf, model, create_date, create_user_id, update_date, update_user_id, name, fantasy_name, federal_tax_id, state_tax_id, city_tax_id, crt, street_name, street_num, complemento, neighborhood, city_code, city, state, postal_code, country_code, country_name, telephone FROM cpaf_nfe_issuer WHERE organization_id = ? AND rtl_loc_id = ? AND environment_id = ? AND tp_nf = ? AND series_id = ? AND nnf = ? AND model = ?";
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public void setParent(IDataAccessObject argDAO) {
      // A parent of any other DAO type fails here with ClassCastException.
      PafNfeDAO dao = (PafNfeDAO) argDAO;
      // The child id is built from the same seven values as the bind list, so it names exactly the
      // row the query selects.
      _childObjectId = new PafNfeIssuerId();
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
      return _childObjectId;
   }

}
