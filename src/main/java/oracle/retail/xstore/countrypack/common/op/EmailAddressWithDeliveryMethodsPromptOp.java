/*
 * Shows a form holding the customer's email address and, on submit, marks the receipt for email,
 * stores the address in scope and on the transaction, and sets the delivery methods to email alone
 * or to email plus paper. createModel fills the form from the retail sale's customer,
 * handleDataAction records an EMAIL_AND_PRINT choice in _originalKey, and handleFormResponse reads
 * that field, so a later CONTINUE still counts as email and print. EMAIL_CANCEL ends the chain
 * before handleFormResponse changes anything.
 */
package oracle.retail.xstore.countrypack.common.op;

import dtv.hardware.posprinting.ReceiptInfo;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.customer.email.EmailAddressFormModel;
import dtv.pos.customer.email.EmailRcptDeliveryType;
import dtv.pos.customer.email.EmailRcptHelper;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * This Op will display the customer email address.
 */
public class EmailAddressWithDeliveryMethodsPromptOp extends AbstractFormOp<EmailAddressFormModel> {

    private static final IXstDataActionKey EMAIL_AND_PRINT = XstDataActionKey.valueOf("EMAIL_AND_PRINT");
    private static final IXstDataActionKey EMAIL_CANCEL = XstDataActionKey.valueOf("EMAIL_CANCEL");
    private static final IXstDataActionKey CONTINUE_ACTION = XstDataActionKey.valueOf("CONTINUE");
    /**
     * Holds EMAIL_AND_PRINT between the action and a later CONTINUE; it is set back to null once
     * printing has been chosen.
     */
    private IXstActionKey _originalKey = null;

    @Override
    protected EmailAddressFormModel createModel() {
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        IParty party = trans.getCustomerParty();
        // Starts empty, so the form gets an empty address when there is no customer or the
        // customer has no email.
        String emailAddress = "";
        if (party != null && party.getEmailAddress() != null) {
            emailAddress = party.getEmailAddress();
        }
        return new EmailAddressFormModel(emailAddress);
    }

    @Override
    protected DataActionGroupKey getActionGroupKey() {
        return DataActionGroupKey.createForName("EMAIL_RECEIPTS");
    }

    @Override
    protected String getFormKey() {
        return "CUSTOMER_EMAIL_WITH_DELIVERY_METHODS";
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argAction) {
        return super.handleBeforeDataAction(argAction);
    }

    @Override
    protected IOpResponse handleDataAction(final IXstDataAction argAction) {
        IXstActionKey key = argAction.getActionKey();

        if (key == EMAIL_CANCEL) {
            return HELPER.completeCurrentChainResponse();
        } else if (key == EMAIL_AND_PRINT) {
            // No return here: the action still goes on to the superclass handling below.
            _originalKey = key;
        }

        return super.handleDataAction(argAction);
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        IPosTransaction posTrans = _transactionScope.getTransaction();
        EmailAddressFormModel model = getModel();
        IXstActionKey key = ((IXstDataAction) argEvent).getActionKey();

        // Changes are committed first so the address and save flag read below are the ones the
        // cashier entered.
        model.commitChanges();

        String emailAddress = model.getEmailAddress();
        // The address is written back only when a customer is attached; the receipt still uses it
        // either way.
        if (model.getSaveEmailAddress()) {
            IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
            if (trans.getCustomerParty() != null) {
                trans.getCustomerParty().setEmailAddress(emailAddress);
            }
        }

        ReceiptInfo receiptInfo = getScopedValue(ValueKeys.RECEIPT_INFO);

        // the flag to send the email is true
        receiptInfo.setEmailReceipt(true);
        // The same address goes both into scope and onto the transaction for the receipt helper.
        setScopedValue(ValueKeys.RECEIPT_EMAIL_ADDRESS, emailAddress);
        EmailRcptHelper.setReceiptEmailAddress(posTrans, emailAddress);

        boolean printReceipts;
        // EMAIL_AND_PRINT gives email plus paper; CONTINUE after an earlier EMAIL_AND_PRINT gives
        // the same; CONTINUE alone, or any other key, gives email only.
        if (key == EMAIL_AND_PRINT || (key == CONTINUE_ACTION && _originalKey == EMAIL_AND_PRINT)) {
            printReceipts = true;
            EmailRcptHelper.setReceiptDeliveryMethods(posTrans,
                new EmailRcptDeliveryType[] {
                EmailRcptDeliveryType.EMAIL, EmailRcptDeliveryType.PAPER
            });
            // Cleared so a later CONTINUE without a new EMAIL_AND_PRINT does not print.
            _originalKey = null;
        } else {
            printReceipts = false;
            EmailRcptHelper.setReceiptDeliveryMethods(posTrans,
                new EmailRcptDeliveryType[] {EmailRcptDeliveryType.EMAIL});
        }
        // The print flag follows the delivery choice, so paper is printed only with the two-method
        // setting.
        receiptInfo.setPrintReceipt(printReceipts);

        return HELPER.completeResponse();
    }
}
