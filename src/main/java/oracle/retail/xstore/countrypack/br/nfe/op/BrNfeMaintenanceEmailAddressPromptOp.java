/*
 * Uses the NF-e e-mail prompt for maintenance. The address is prefilled from the destination of
 * the active NF-e queue or, when there is no queue, from the destination of the transaction
 * selected for maintenance. The entered address is stored in scope for later steps. The delivery
 * methods and print flag that the parent's response handler sets are not touched here.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.email.EmailAddressFormModel;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class BrNfeMaintenanceEmailAddressPromptOp
    extends BrNfeEmailAddressPromptOp
{
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    /*
     * (non-Javadoc)
     * 
     * @see dtv.pos.customer.email.EmailAddressPromptOp#createModel()
     */
    @Override
    protected EmailAddressFormModel createModel()
    {
        // Get email address of the party on the nfe
        String emailAddress = _nfeQueueHelper.getQueue(_transactionScope,
                                                       _sysConfig) != null ? StringUtils.nonNull(_nfeQueueHelper.getQueue(_transactionScope, _sysConfig)
                                                                                                                .getDestination()
                                                                                                                .getEmailAddress())
                                          : StringUtils.nonNull(getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS).getDestination()
                                                                                                                                          .getEmailAddress());
        // Whichever source is used, its e-mail address is passed through StringUtils.nonNull
        // before it prefills the form.
        return new EmailAddressFormModel(emailAddress);
    }

    /**
     * Handles the response from the email address form.
     * 
     * @param argEvent the event to handle
     */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        EmailAddressFormModel model = getModel();
        // Form edits are committed to the model before the address is read from it.
        model.commitChanges();

        // Store the email address in scope.
        String emailAddress = model.getEmailAddress();
        // The address is stored under RECEIPT_EMAIL_ADDRESS even when it is empty. The chain then
        // continues without calling the parent handler.
        setScopedValue(ValueKeys.RECEIPT_EMAIL_ADDRESS, emailAddress);

        // Continue down the chain.
        return HELPER.completeResponse();
    }
}
