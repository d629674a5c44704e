/*
 * Runs the shared invoice-issue setup, then loads the configured global invoice party for the
 * current organization and puts it in transaction scope as the current invoice party. The response
 * of the superclass step is not returned, so this op completes whenever it finishes without an
 * exception.
 */
package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.PartyId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.op.InvoiceIssueSetValueOp;

public class MXInvoiceIssueSetValueOp
        extends InvoiceIssueSetValueOp {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        super.handleOpExec(argEvent);
        setCustomerToInvoice();
        return HELPER.completeResponse();
    }

    private void setCustomerToInvoice() {

        PartyId partyId = new PartyId();
        partyId.setOrganizationId(ConfigurationMgr.getOrganizationId());

        try {

            // If reading the configured id throws, party id 0 is used instead, so the lookup still
            // runs with a defined key.
            partyId.setPartyId(_invoiceConfiguration.getGlobalInvoicePartyId());
        } catch (Exception ex) {
            partyId.setPartyId(0l);
        }

        IParty party = (IParty) DataFactory.getObjectById(partyId);
        _transactionScope.setValue(CountryValueKeys.CURRENT_INVOICE_PARTY, party);
    }
}
