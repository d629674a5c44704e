/*
 * Fails when TSE is enabled for the current business date and the scoped list of suspended
 * transactions to cancel is non-empty; with TSE disabled, or with a null or empty list, it passes.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.query.results.SuspendedTransSearchResult;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

/**
 * Validation rule to fail when transactions are found to cancel and the TSE device is enabled
 */
public class DeTseAnySuspendedTransToCancelValidationRule extends AbstractValidationRule
{
    @Inject
    protected DeTseConfigHelper _tseConfigHelper;

    @Override
    public IValidationResult validate()
    {
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate()))
        {
            List<SuspendedTransSearchResult> results = getScopedValue(ValueKeys.SUSPENDED_TRANSACTIONS_TO_CANCEL);

            // Null and empty both mean there is nothing to cancel, so for example a store close
            // with no suspended transactions passes.
            if (results != null && !results.isEmpty())
            {
                return SimpleValidationResult.getFailed("_countrypack.de.tse.validation.storeCloseHasSuspendedTransaction");
            }
        }
        return IValidationResult.SUCCESS;
    }
}
