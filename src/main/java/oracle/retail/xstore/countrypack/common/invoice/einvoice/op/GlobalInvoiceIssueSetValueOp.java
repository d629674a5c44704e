/*
 * Runs the parent invoice-issue setup, then replaces the scoped invoice party with the party
 * configured for global invoices. That party is looked up by the current organization and the
 * configured party id. The parent's response is discarded, and this op always completes.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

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

/**
 * This Op extends {@link InvoiceIssueSetValueOp} with GlobalInvoice set value.
 *
 */
public class GlobalInvoiceIssueSetValueOp extends InvoiceIssueSetValueOp
{

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // handle InvoiceIssueSetValueOp to get InvoiceBean and to identify the
        // IParty for
        // normal invoice case
        super.handleOpExec(argEvent);

        // setting IParty
        PartyId partyId = new PartyId();
        partyId.setOrganizationId(ConfigurationMgr.getOrganizationId());
        partyId.setPartyId(_invoiceConfiguration.getGlobalInvoicePartyId());
        // Whatever the lookup returns overwrites the party the parent op chose for the normal
        // invoice case.
        IParty party = DataFactory.getObjectById(partyId);
        _transactionScope.setValue(CountryValueKeys.CURRENT_INVOICE_PARTY, party);

        return HELPER.completeResponse();
    }

}
