/*
 * Supplies the query that loads the cpaf_sat_response rows of one PafNfeQueueDAO, matched on
 * organization, retail location, workstation and queue sequence. setParent collects those four key
 * values into the list returned by getParameterList, in placeholder order, so it must be called
 * before the query runs.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.jdbc.IJDBCRelationshipAdapter;

import java.util.ArrayList;
import java.util.List;

public class PafNfeQueueSatResponseRelationshipDBA implements IJDBCRelationshipAdapter {
    private List<Object> _parameterList = new ArrayList<Object>(4);

    @Override
    public String getSelect() {
        return "SELECT organization_id, rtl_loc_id, wkstn_id, queue_seq, session_id, create_date, create_user_id, update_date, update_user_id, code_sate, message_sate, code_alert, message_alert, xml_string, time_stamp, chave, total_amount, cpf_cnpj_value, signature_QR_code, success, timeout FROM cpaf_sat_response WHERE organization_id = ? AND rtl_loc_id = ? AND wkstn_id = ? AND queue_seq = ?";
    }

    @Override
    public void setParent(IDataAccessObject parent) {
        PafNfeQueueDAO tempDAO = (PafNfeQueueDAO) parent;
        // Each call appends four more values without clearing the list, so calling setParent twice
        // gives eight entries for four placeholders; one instance serves one parent. A parent that
        // is not a PafNfeQueueDAO fails the cast.
        _parameterList.add(tempDAO.getOrganizationId());
        _parameterList.add(tempDAO.getRetailLocationId());
        _parameterList.add(tempDAO.getWorkstationId());
        _parameterList.add(tempDAO.getQueueSequence());
    }

    @Override
    public IObjectId getChildObjectId() {
        // Always throws, because this adapter's query can match many rows for one parent.
        throw new DtxException(
            "getChildObjectId() can only be called on ONE-ONE relationships. This is an invalid call for relationship adapter: "
                + getClass().getName());
    }

    @Override
    public boolean isOrgHierarchyJoinRequired() {
        return false;
    }

    public List getParameterList() {
        return _parameterList;
    }
}
