/*
 * Prompts for a customer e-mail address on an NF-e form. It then sets the transaction's receipt
 * delivery methods to e-mail only, or to e-mail plus paper when e-mail-and-print was chosen. That
 * choice can be followed by a continue action, so the key is kept in a field between the data
 * action and the form response. Cancel ends the current chain.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.hardware.posprinting.ReceiptInfo;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.customer.email.EmailAddressPromptOp;
import dtv.pos.customer.email.EmailRcptDeliveryType;
import dtv.pos.customer.email.EmailRcptHelper;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

public class BrNfeEmailAddressPromptOp
    extends EmailAddressPromptOp
{

    @Inject
    protected SysConfigAccessor _sysConfig;
    
    /**
     * Holds EMAIL_AND_PRINT across calls so that a later CONTINUE_ACTION still prints. It is
     * cleared once the choice is used.
     */
    private IXstActionKey _originalKey = null;

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.customer.email.EmailAddressPromptOp#getFormKey()
     */
    @Override
    protected String getFormKey()
    {
        return "BR_NFE_CUSTOMER_EMAIL";
    }
    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.FormOp#handleDataAction(dtv.pos.iframework.action.IXstDataAction)
     */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction)
    {
        IXstActionKey key = argAction.getActionKey();
        // Cancel completes the whole current chain instead of passing through the parent's form
        // handling.
        if (key == EMAIL_CANCEL){
           return HELPER.completeCurrentChainResponse(); 
        }
        if (key == EMAIL_AND_PRINT)
        {
            _originalKey = key;
        }
        return super.handleDataAction(argAction);
    }
    
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        // The parent's response is kept and returned after the delivery settings are adjusted.
        IOpResponse response = super.handleFormResponse(argEvent);
        boolean printReceipts;
        IXstActionKey key = ((IXstDataAction)argEvent).getActionKey();
        IPosTransaction posTrans = _transactionScope.getTransaction();
        
        // For example, EMAIL_AND_PRINT followed by CONTINUE_ACTION gives e-mail plus paper. Any
        // other key gives e-mail only and no printed receipt.
        if (key == EMAIL_AND_PRINT || (key == CONTINUE_ACTION && _originalKey == EMAIL_AND_PRINT))
        {
            printReceipts = true;
            EmailRcptHelper.setReceiptDeliveryMethods(posTrans,
                                                      new EmailRcptDeliveryType[] { EmailRcptDeliveryType.EMAIL,
                                                                                    EmailRcptDeliveryType.PAPER });
            _originalKey= null;
        }
        else
        {
            printReceipts = false;
            EmailRcptHelper.setReceiptDeliveryMethods(posTrans,
                                                      new EmailRcptDeliveryType[] { EmailRcptDeliveryType.EMAIL });
        }
        
        // RECEIPT_INFO must already be in scope. Its print flag follows the delivery choice made
        // above.
        ReceiptInfo receiptInfo = (ReceiptInfo)getScopedValue(ValueKeys.RECEIPT_INFO);
        receiptInfo.setPrintReceipt(printReceipts);
        

        return response;
    }
}
