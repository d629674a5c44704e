/*
 * Asks the operator for a confirmation code for a CFDI whose response needs confirmation. The
 * prompt text receives the folio, series and date of the response's Comprobante. Entered text is
 * stored in the CFDI_CONFIRMATION scope value by handleDataAction. handlePromptResponse copies
 * that scoped value onto the CFDI response held in scope, so both steps depend on the same
 * response object staying in scope.
 */
package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class ConfirmationNumberPromptOp
        extends AbstractPromptOp {

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.MX.CFDI_PROMPT_CONFIRMATION";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {

        ICFDIResponse cfdiResponse = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        cfdiResponse.setConfirmationCode(getScopedValue(CountryValueKeys.CFDI_CONFIRMATION));
        return HELPER.completeResponse();
    }

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractPromptOp#getPromptArgs(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {

        // Three arguments, in the order folio, series, then date. The prompt text must use
        // placeholders in that same order.
        IFormattable[] args = new IFormattable[3];

        ICFDIResponse cfdiResponse = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        Comprobante comp = cfdiResponse.getComprobante();

        args[0] = _formattables.getSimpleFormattable(comp.getFolio(), FormatterType.DEFAULT);
        args[1] = _formattables.getSimpleFormattable(comp.getSerie(), FormatterType.DEFAULT);
        // The date is formatted from its toString form, not through a typed formatter like the
        // other two arguments.
        args[2] = _formattables.getSimpleFormattable(comp.getFecha().toString());

        return args;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        // The typed text is saved before the superclass handles the action, so
        // handlePromptResponse can read it from scope.
        setScopedValue(CountryValueKeys.CFDI_CONFIRMATION, argEvent.getStringData());
        return super.handleDataAction(argEvent);
    }
}
