/*
 * Decides whether a tax change step runs. When the config flag for choosing the tax percent from a
 * list is on, it runs if the scoped selected tax group is a VAT group at this retail location.
 * Otherwise it needs a VAT item and an entered tax percent.
 */
package oracle.retail.xstore.countrypack.mx.register.tax.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.security.StationState;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

public class ChangeTaxRunCondition extends AbstractRunCondition {

    @Inject
    private ITaxHelper _taxHelper;

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    protected StationState _stationState;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl() {
        boolean isApplicable = false;
        if (_sysConfig.getTaxSelectTaxPercentFromList()) {
            // The tax group comes from transaction scope, while the entered percent in the other
            // branch comes from the condition's own scoped values.
            isApplicable = _taxHelper.taxGroupIsVat(_transactionScope.getValue(ValueKeys.SELECTED_TAX_GROUP),
                    _stationState.getRetailLocationId());
        } else {
            isApplicable = isVatItemProcessed() && getScopedValue(ValueKeys.ENTERED_TAX_PERCENT) != null;
        }
        return isApplicable;
    }

    /**
     * This checks the current sale line when one is in scope. Without one, it asks the tax helper
     * about all ITEM-type line items of the current transaction, and with neither it returns
     * false.
     */
    private boolean isVatItemProcessed() {
        ISaleReturnLineItem sellItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        if (sellItem != null) {
            return _taxHelper.isVATItem(sellItem);
        } else if (_transactionScope.getTransaction() != null) {
            return _taxHelper.isVatItemProcessed(_transactionScope.getTransaction()
                                                                  .getLineItemsByTypeCode(LineItemType.ITEM.getName(),
                                                                                          ISaleReturnLineItem.class));
        }
        return false;
    }
}
