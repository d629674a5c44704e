package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceEditModel;
import oracle.retail.xstore.countrypack.br.nfe.op.AbstractPromptNfeInfCplOp;

/**
 * Provides a mechanism to capture a NF-e queue related INF_CPL field from a prompt and then update it.
 */
public class EditNfeMaintenanceInfCplOp extends AbstractPromptNfeInfCplOp {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Override
    protected String getDefaultValue() {
        // The prompt starts with the INF_CPL currently on the NFe.
        return getNfe().getInfCpl();
    }

    protected IPafNfeQueue getNfe() {
        NfeMaintenanceEditModel editModel = (NfeMaintenanceEditModel) _modeProvider.get()
                .getStationModel().getEditModel("NFE_MAINTENANCE_DETAIL");
        return editModel.getNfe(_transactionScope);
    }

    @SuppressWarnings("unchecked")
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        if (argEvent instanceof IXstDataAction) {

            IXstDataAction action = (IXstDataAction) argEvent;
            // Only ACCEPT, compared by reference, saves the value. Any other action backs up
            // without saving.
            if (action.getActionKey() == XstDataActionKey.ACCEPT) {
                saveResponse(getResponseValue(argEvent));
            }
        }
        return HELPER.getBackupResponse();
    }

    /**
     * Persists the complementary information (INF_CPL) value from the prompt.
     *
     * @param argResponseValue the INF_CPL value provided at the prompt.
     */
    protected void saveResponse(String argResponseValue) {
        IPafNfeQueue nfe = getNfe();
        // The value is set on the queue first and then persisted through the helper.
        nfe.setInfCpl(argResponseValue);
        _nfeQueueHelper.persistNfeQueue(nfe);
    }
}
