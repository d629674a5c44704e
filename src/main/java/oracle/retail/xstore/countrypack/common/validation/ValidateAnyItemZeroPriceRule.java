/*
 * Fails the current retail sale if any non-voided sale or return line has an extended amount of
 * zero, returning the zero-price message for the first such line. With no retail sale transaction,
 * or no sale-return lines, it succeeds.
 */
package oracle.retail.xstore.countrypack.common.validation;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class ValidateAnyItemZeroPriceRule extends AbstractValidationRule {

    @Inject
    private TransactionScope _transactionScope;

    @Override
    public IValidationResult validate() {

        IValidationResult result = IValidationResult.SUCCESS;
        IRetailTransaction transaction =  _transactionScope
                .getTransaction(TransactionType.RETAIL_SALE);
        if(null != transaction){
            List<ISaleReturnLineItem> lineItems = transaction.getLineItems(ISaleReturnLineItem.class);
            if(null != lineItems) {
                for(ISaleReturnLineItem lineItem : lineItems) {
                    // Only SALE and RETURN line type codes are checked, so other sale-return line
                    // types with a zero amount pass.
                    if((SaleItemType.SALE.matches(lineItem.getSaleReturnLineItemTypeCode()) || SaleItemType.RETURN.matches(lineItem.getSaleReturnLineItemTypeCode())) && !lineItem.getVoid() ) {
                        // compareTo ignores scale, so 0.00 and 0 both count as zero, while -0.01
                        // does not.
                        if(BigDecimal.ZERO.compareTo(lineItem.getExtendedAmount()) == 0){
                          return SimpleValidationResult.getFailed("_countrypack.common.validations.zeropriceitem");
                        }
                    }
                }
            }
        }
        return result;
    }
}
