/*
 * Rejects a zero entered item price. It reads the price from the ENTERED_ITEM_PRICE scoped value
 * and fails with the _validatemessage6 key; the injected scopes are not read in validate.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Validates that the price entered for an item is not zero
 */
public class ValidateItemPriceDisallowGiveAwaysRule extends AbstractValidationRule {
    @Inject
    protected DefaultScope _defaultScope;
    @Inject
    protected TransactionScope _transactionScope;

    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        // if the price entered is 0.00, show validation error
        BigDecimal newPrice = getScopedValue(ValueKeys.ENTERED_ITEM_PRICE);
        // Only a price that NumberUtils judges to be zero fails; in every other case the result
        // keeps its initial success.
        if (NumberUtils.isZero(newPrice)) {
            result = SimpleValidationResult.getFailed("_validatemessage6");
        }
        return result;
    }

}
