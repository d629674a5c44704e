/*
 * Shows a prompt during a return when the entered original device id matches a fiscal printer
 * registered at this store. The op applies only when that lookup succeeds. Its response always
 * completes without changing any scoped value.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * The Class PromptOriginalFiscalPrinterDeviceIdExistOp.
 */
public class PromptOriginalFiscalPrinterDeviceIdExistOp
    extends AbstractPromptOp {

    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {
        // Prompt key whose text receives the device id argument built in getPromptArgs.
        return "FISCAL_PRINTER_RETURN_DEVICE_ID_EXIST_PRIV_OVERRIDE";
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Whatever response is chosen, the op just completes, so the prompt itself is the whole
        // effect.
        return HELPER.completeResponse();
    }

    /**
     * Applicable only when the entered device id belongs to a known fiscal printer of this store.
     */
    @Override
    public boolean isOperationApplicable() {

        // Upper-cased so the lookup uses the same case the save worker stores, whatever case was
        // typed.
        String deviceId = StringUtils.nonNull(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID))
            .toUpperCase();
        if (!StringUtils.isEmpty(deviceId)) {
            // The lookup is scoped to this station's retail location, so a device id known only at
            // another store does not trigger the prompt.
            if (_fiscalPrinterHelper.getFiscalPrinterByDeviceId(_stationState.getRetailLocationId(), deviceId) != null) {
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.AbstractPromptOp#getPromptArgs(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent) {
        // The entered id is shown as a literal, upper-cased the same way as in the applicability
        // check.
        IFormattable deviceId =
            _formattables.getLiteral(getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID)
                .toUpperCase());
        return new IFormattable[] {deviceId};
    }
}
