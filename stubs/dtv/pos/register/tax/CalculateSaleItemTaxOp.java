// Stand-in for the absent host: the op that taxes the current sale line. The line takes its tax group
// (getCurrentSaleItemTaxGroup: the line's, else the item's), then one tax modifier for each rule of the group
// at the store's tax location: taxable amount the line's extended amount, tax amount by the rule's percent. The tax
// calculators of config TaxCalculators (class names, in turn, as the host's tax steps are configured) then compute the
// transaction's lines again.
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class CalculateSaleItemTaxOp extends Operation {
    @Inject
    protected ITaxHelper _taxHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        IParty party = (_transactionScope.getTransaction() instanceof IRetailTransaction)
            ? ((IRetailTransaction) _transactionScope.getTransaction()).getCustomerParty() : null;
        String taxGroupId = getCurrentSaleItemTaxGroup(line.getItem(), party);
        line.setTaxGroupId(taxGroupId);
        line.getTaxModifiers().clear();
        TaxLocation location = _taxHelper.getTaxLocationByRetailLocation(_stationState.getRetailLocationId());
        for (TaxGroupRule rule : _taxHelper.getGroupRules(taxGroupId, location)) {
            BigDecimal percent = BigDecimal.ZERO;
            for (TaxRateRule rate : rule.getTaxRateRules()) {
                percent = percent.add(NumberUtils.nonNull(rate.getPercent()));
            }
            BigDecimal taxable = NumberUtils.nonNull(line.getExtendedAmount());
            ISaleTaxModifier mod = DataFactory.createObject(ISaleTaxModifier.class);
            mod.setTaxGroupId(taxGroupId);
            mod.setTaxLocationId(location.getTaxLocationId());
            mod.setTaxRuleSequence(rule.getTaxRuleSequence());
            mod.setValue("authorityId", rule.getTaxAuthorityId());
            mod.setValue("parentLine", line);
            mod.setValue("taxPercentage", percent);
            mod.setRawTaxPercentage(percent);
            mod.setTaxableAmount(taxable);
            mod.setTaxAmount(taxable.multiply(percent).setScale(2, RoundingMode.HALF_UP));
            line.addSaleTaxModifier(mod);
        }
        IRetailTransactionLineItem[] lines = _transactionScope.getTransaction().getRetailTransactionLineItems()
            .toArray(new IRetailTransactionLineItem[0]);
        for (String calculator : standin.HostConfig.get("TaxCalculators", "").split(",")) {
            if (!calculator.isBlank()) {
                try {
                    lines = ((ITaxCalculator) standin.HostBeans.create(calculator.trim())).handleLineItemEvent(lines);
                }
                catch (ClassNotFoundException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return HELPER.completeResponse();
    }

    /** The tax group of the line: its own, else its item's. */
    protected String getCurrentSaleItemTaxGroup(IItem argItem, IParty argParty) {
        ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        return (line.getTaxGroupId() != null) ? line.getTaxGroupId() : argItem.getOptions().getTaxGroupId();
    }
}
