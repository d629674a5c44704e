/*
 * Checks that the current retail sale holds at least one non-void line that is either a physical
 * item or belongs to a non-fiscal selling group. The first pass scans the sale's sale/return lines
 * for any non-void item that is not an INonPhysicalItem. Only when none is found does a second
 * pass ask the fiscal helper about selling groups, and the sale fails with a message key if both
 * passes find nothing.
 */
package oracle.retail.xstore.countrypack.br.validation;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Checks that the current sale has at least one non-void physical item or one non-void item of a non-fiscal
 * selling group.
 */
public class HasPhysicalItemValidationRule extends AbstractValidationRule {

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    protected FiscalHelper _fiscalhelper;

    @Override
    public IValidationResult validate() {
        IRetailTransaction transaction = _transactionScope
                .getTransaction(TransactionType.RETAIL_SALE);
        boolean hasPhysicalItem = false;

        List<ISaleReturnLineItem> lineItems = transaction.getLineItems(ISaleReturnLineItem.class);
        // A null or empty line list skips this pass and leaves hasPhysicalItem false.
        if (lineItems != null && !lineItems.isEmpty()) {
            for (ISaleReturnLineItem lineItem : lineItems) {
                // Voided lines never count; the scan stops at the first match.
                if (!lineItem.getVoid() && !(lineItem.getItem() instanceof INonPhysicalItem)) {
                    hasPhysicalItem = true;
                    break;
                }
            }
        }

        if (hasPhysicalItem) {
            return IValidationResult.SUCCESS;
        } else {
            boolean hasNonTaxableItem = false;
            //Check for Non-Fiscal Selling Group Items
            List<ISaleReturnLineItem> iLineItems = transaction.getLineItems(ISaleReturnLineItem.class);
            // Reached only when no physical item was found, e.g. a sale holding just a voided
            // physical item and a non-fiscal service line still passes through here.
            for (ISaleReturnLineItem item : iLineItems) {
                if (!item.getVoid() && _fiscalhelper.isSellingGroupNonFiscal(item)) {
                    hasNonTaxableItem = true;
                }
            }
            if (hasNonTaxableItem) {
                return IValidationResult.SUCCESS;
            }
            // Fails when every line is voided or none is physical or non-fiscal, including a sale
            // with no lines.
            return SimpleValidationResult.getFailed("_countrypack.br.validate.submit.nfe.physicalItemRequired");
        }
    }

}
