/*
 * Validation rule that requires an NFe when a transaction's total exceeds the configured Brazilian
 * NFe threshold. It fails only when the threshold is positive, the total is above it, no NFe
 * exists for the transaction and all items are fiscal. The failure message carries the threshold
 * formatted as money in the configured currency.
 */
package oracle.retail.xstore.countrypack.br.nfe.validation;

import dtv.i18n.FormatterFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.Money;
import dtv.util.NumberUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * This class sets the minimum amount of a transaction which must have a NFE document issued.
 */
@SuppressWarnings("serial")
public class NfeThresholdValidationRule
    extends AbstractValidationRule {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    @Inject
    protected FiscalHelper _fiscalhelper;
    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected FormatterFactory _formatterFactory;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IValidationResult validate() {
        IPosTransaction trans = _transactionScope.getTransaction();
        // The rounding amount is included in the compared total. For example, a total of 99.98
        // with rounding 0.02 compares as 100.00, which does not exceed a threshold of 100 because
        // the test is strictly greater.
        BigDecimal totalAmt = trans.getTotal().add(trans.getRoundedAmount());
        BigDecimal nfeThreshold = _sysConfig.getBrTransThresholdForNfe();

        // A zero or negative threshold turns the check off.
        if (NumberUtils.isPositive(nfeThreshold) && NumberUtils.isGreaterThan(totalAmt, nfeThreshold)) {
            if (!_nfeQueueHelper.hasNfe(_transactionScope, _sysConfig) && _fiscalhelper.itemsAreAllFiscal(trans)) {
                return SimpleValidationResult.getFailed("_countrypack.br.validate.nfe.nfeThreashold", new Object[] { _formatterFactory
                    .getMoneyFormatter().format(NumberUtils
                        .nonNull(new Money(nfeThreshold, ConfigurationMgr.getCurrency())), OutputContextType.VIEW) });
            }
        }

        return IValidationResult.SUCCESS;
    }
}
