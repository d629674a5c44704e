/*
 * Stores the configured activation flag as a workstation property and updates the workstation
 * data, then attaches two transient properties to the current transaction: the stored Base64 AES
 * key and the unique workstation id computed by the country helper. The flag comes only from the
 * Activate parameter, so setParameter must run before execution or the flag stays false. Each
 * property copies the transaction's key fields so it belongs to that transaction.
 */
package oracle.retail.xstore.countrypack.at.op;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;

/**
 * Operation to set register into the active/passive mode Activate parameter in the BSH defines
 * (de-)activation.
 */
public class SetRegisterActivationPropertyOp extends Operation {

    @Inject
    private WorkstationParameterMgr _wkstnParameterMgr;
    @Inject
    private CountryHelperAT _countryHelper;
    private boolean _activate;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The flag is set before the update call so that the update includes the new value.
        _wkstnParameterMgr.setWorkstationBooleanProperty("AT_IS_ACTIVATED", _activate);
        _wkstnParameterMgr.updateWorkstationData();

        // Add the AES KEY and the unique workstation id to the transaction
        IPosTransaction trans = _transactionScope.getTransaction();
        IPosTransactionProperty aesKeyProp = DataFactory.createTransientObject(IPosTransactionProperty.class);
        // The key fields must be copied before the property is added, otherwise it would not point
        // at this transaction.
        setPropertyPkValues(trans, aesKeyProp);
        aesKeyProp.setPropertyCode("AT_AES_KEY_BASE64");
        aesKeyProp.setStringValue(_wkstnParameterMgr.getWorkstationStringProperty("AT_AES_KEY_BASE64"));
        _transactionScope.getTransaction().addPosTransactionProperty(aesKeyProp);

        IPosTransactionProperty workstationProp = DataFactory.createTransientObject(IPosTransactionProperty.class);
        setPropertyPkValues(trans, workstationProp);
        workstationProp.setPropertyCode("AT_UNIQUE_WORKSTATION");
        workstationProp.setStringValue(_countryHelper.uniqueWorkstationId(_wkstnParameterMgr));
        _transactionScope.getTransaction().addPosTransactionProperty(workstationProp);

        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched ignoring case, so "activate" works too; every other
        // parameter is passed to the base class.
        if ("Activate".equalsIgnoreCase(argName)) {
            _activate = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }
    
    /**
     * Copies organization, business date, retail location, transaction sequence and workstation,
     * the fields that tie a transaction property to its transaction.
     */
    private void setPropertyPkValues(IPosTransaction argTrans, IPosTransactionProperty argProp) {

        argProp.setOrganizationId(argTrans.getOrganizationId());
        argProp.setBusinessDate(argTrans.getBusinessDate());
        argProp.setRetailLocationId(argTrans.getRetailLocationId());
        argProp.setTransactionSequence(argTrans.getTransactionSequence());
        argProp.setWorkstationId(argTrans.getWorkstationId());
    }
}
