/*
 * Supplies the query and parameters that load the property rows of cpaf_nfce_queue_tender_p
 * belonging to one queue tender. setParent reads the five key values from the parent DAO, and
 * getParameterList returns them to bind the select's placeholders.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfceQueueTenderPropertiesRelationshipDBA implements IJDBCRelationshipAdapter {
   /**
    * Holds five values, one per key column, appended by setParent.
    */
   private List<Object> _parameterList = new ArrayList<Object>(5);

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSelect() {
      return "SELECT organization_id, wkstn_id, queue_seq, sequence, tndr_id, property_code, type, string_value, date_value, decimal_value, create_date, create_user_id, update_date, update_user_id FROM cpaf_nfce_queue_tender_p WHERE organization_id = ? AND wkstn_id = ? AND queue_seq = ? AND sequence = ? AND tndr_id = ?";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setParent(IDataAccessObject argDAO) {
      // Appends the values in placeholder order: organization, workstation, queue sequence,
      // sequence, tender id.
      PafNfceQueueTenderDAO dao = (PafNfceQueueTenderDAO)argDAO;
      _parameterList.add(dao.getOrganizationId());
      _parameterList.add(dao.getWorkstationId());
      _parameterList.add(dao.getQueueSequence());
      _parameterList.add(dao.getSequence());
      _parameterList.add(dao.getTenderId());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isOrgHierarchyJoinRequired() {
      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List getParameterList() {
      return _parameterList;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IObjectId getChildObjectId() {
      // Always throws a DtxException; according to its message, a child id exists only for
      // one-to-one relationships.
      throw new DtxException("getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: " +
            this.getClass().getName());
   }
}
