package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Iterates over list of {@link ISaleInvoice} objects.<br>
 * <ul>
 * <li>SELECTED_INVOICES : the collection of sale invoices to be reprinted.
 * (Type: {@link ISaleInvoice})</li>
 * <li>CURRENT_INVOICE : the current sale invoice object selected for reprint.
 * (Type: {@link ISaleInvoice})</li>
 * </ul>
 *
 */
public class ReprintInvoiceIteratingOp extends AbstractIteratingOp<ISaleInvoice> {

    /**
     * The chainKey to be employed when Extended Reprint Mode is active.
     */
    protected OpChainKey chainKeyExt_;
    
    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    /**
     * {@inheritDoc}<br>
     * Parameter ChainKeyExtended is used to set invoice reprint chainkey when
     * Extended Reprint mode is active.
     */
    @Override
    public void setParameter(String argName, String argValue) {

        // The raw value goes straight to OpChainKey.valueOf, so it must match an existing key.
        if ("ChainKeyExtended".equalsIgnoreCase(argName)) {
            this.chainKeyExt_ = OpChainKey.valueOf(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Returns the chainkey to reprint the invoice object.<br>
     * The returned chainkey depends on whether Extended Reprint is Active.<br>
     */
    @Override
    protected OpChainKey getChainKey(IXstEvent argEvent, ISaleInvoice argObj) {

        // While extended reprint is enabled, the ChainKeyExtended value is used for every invoice.
        // Otherwise the superclass choice applies.
        if (_invoiceConfig.getEnableExtendedReprint()) {
            return this.chainKeyExt_;
        }
        return super.getChainKey(argEvent, argObj);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List<ISaleInvoice> getObjects(IXstEvent argEvent) {

        // The invoices to iterate over are the ones placed in SELECTED_INVOICES, for example by
        // LoadInvoicesOp.
        return (List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES);
    }
    
    @Override
    protected IOpResponse handleObject(IXstEvent argEvent, ISaleInvoice argObj) {
        //Set the current invoice object
        setScopedValue(CountryValueKeys.CURRENT_INVOICE, argObj);
        // CURRENT_INVOICE is set before the superclass handles the object, so the chain run for it
        // reads this invoice.
        return super.handleObject(argEvent, argObj);
    }

}
