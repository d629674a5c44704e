package oracle.retail.xstore.countrypack.it.rt20.validations;

import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.tender.validation.ValidateTransRoundedAmountDisallowTenderSplitRule;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * {@code ItValidateTransRoundedAmountDisallowTenderSplitRule} implements an
 * Italy-specific variant of similar base class
 * {@link ValidateTransRoundedAmountDisallowTenderSplitRule} that skips the base
 * rule's check when RT20 is enabled for the current business date.
 */
public class ItValidateTransRoundedAmountDisallowTenderSplitRule extends ValidateTransRoundedAmountDisallowTenderSplitRule {
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Override
    public IValidationResult validate() {
        // When RT20 is enabled for the current business date, the base check never runs, so its
        // rounding and tender-split result cannot fail the transaction.
        if (_fiscalPrinterConfig.isRT20Enabled(_stationState.getCurrentBusinessDate())) {
            return IValidationResult.SUCCESS;
        }

        return super.validate();
    }
}
