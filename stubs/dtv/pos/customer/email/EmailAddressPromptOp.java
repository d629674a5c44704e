// Stand-in for the absent host: the form asking the e-mail address a receipt goes to (prefilled with the sale customer's);
// accepted, the address is kept for the receipt (scoped RECEIPT_EMAIL_ADDRESS and on the transaction), and on the
// customer when asked to save it.
package dtv.pos.customer.email;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

public class EmailAddressPromptOp extends AbstractFormOp<EmailAddressFormModel> {
    /** E-mail the receipt only. */
    protected static final IXstActionKey EMAIL_ONLY = XstDataActionKey.valueOf("EMAIL_ONLY");
    /** E-mail the receipt and print it. */
    protected static final IXstActionKey EMAIL_AND_PRINT = XstDataActionKey.valueOf("EMAIL_AND_PRINT");
    /** No e-mail. */
    protected static final IXstActionKey EMAIL_CANCEL = XstDataActionKey.valueOf("EMAIL_CANCEL");
    /** Go on with the form as it is (after a message). */
    protected static final IXstActionKey CONTINUE_ACTION = FormConstants.CONTINUE;

    @Override
    protected EmailAddressFormModel createModel() {
        IPosTransaction trans = _transactionScope.getTransaction();
        IParty customer = (trans instanceof IRetailTransaction) ? ((IRetailTransaction) trans).getCustomerParty() : null;
        return new EmailAddressFormModel((customer == null) ? null : customer.getEmailAddress());
    }

    @Override
    protected String getFormKey() {
        return "CUSTOMER_EMAIL";
    }

    /** The e-mail actions accept the form as ACCEPT does; the cancel action backs out. */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        IXstActionKey key = argAction.getActionKey();
        if (EMAIL_ONLY.equals(key) || EMAIL_AND_PRINT.equals(key)) {
            IOpResponse invalid = getFormValidityResponse(getModel());
            if (invalid != null) {
                return invalid;
            }
            getModel().commitChanges();
            return handleFormResponse(argAction);
        }
        return EMAIL_CANCEL.equals(key) ? HELPER.getBackupResponse() : super.handleDataAction(argAction);
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        String address = getModel().getEmailAddress();
        setScopedValue(ValueKeys.RECEIPT_EMAIL_ADDRESS, address);
        IPosTransaction trans = _transactionScope.getTransaction();
        if (trans != null) {
            EmailRcptHelper.setReceiptEmailAddress(trans, address);
            if (getModel().getSaveEmailAddress() && trans instanceof IRetailTransaction
                    && ((IRetailTransaction) trans).getCustomerParty() != null) {
                ((IRetailTransaction) trans).getCustomerParty().setEmailAddress(address);
            }
        }
        return HELPER.completeResponse();
    }
}
