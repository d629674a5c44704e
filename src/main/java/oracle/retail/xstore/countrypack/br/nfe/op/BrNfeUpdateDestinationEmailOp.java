/*
 * Marks the current NFe queue record for email and copies the scoped receipt email address onto
 * that record's destination, working on the queue object the injected helper returns.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.spring.ValueKeys;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

public class BrNfeUpdateDestinationEmailOp extends Operation {

    @Inject
    protected NfeQueueHelper nfeQueueHelper_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The email flag is set before the address is read, so the record is flagged even when
        // RECEIPT_EMAIL_ADDRESS holds null.
        NfeConstants.Q_EMAIL_NFE.setValue(nfeQueueHelper_.getQueue(), Boolean.TRUE);
        String emailAddress = getScopedValue(ValueKeys.RECEIPT_EMAIL_ADDRESS);
        nfeQueueHelper_.getQueue().getDestination().setEmailAddress(emailAddress);
        return HELPER.completeResponse();
    }
}
