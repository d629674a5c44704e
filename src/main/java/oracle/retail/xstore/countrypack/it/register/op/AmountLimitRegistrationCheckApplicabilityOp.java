/*
 * Decides whether the current transaction must go through the amount limit registration chain. It
 * reads the configured trigger amount and compares it with the transaction total, then either
 * stacks the configured op chain or just completes. The chain key has a default name and can be
 * replaced through the OpChainKey parameter, which takes effect only if set before execution.
 */
package oracle.retail.xstore.countrypack.it.register.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;

import org.apache.log4j.Logger;

/**
 * This class checks if Italian Amount Limit Registration should be triggered.
 */
public class AmountLimitRegistrationCheckApplicabilityOp extends Operation {
    private static final Logger logger_ = Logger.getLogger(AmountLimitRegistrationCheckApplicabilityOp.class);

    private String _chainName = "COUNTRYPACK.IT.AMOUNT_LIMIT_REGISTRATION";

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvt) {
        IPosTransaction trn = _transactionScope.getTransaction();

        if (trn != null) {
            BigDecimal threshold = CountryConfigurationMgr.getItRegistrationTriggerAmount();
            logger_.info("Italian amount limit registration threshold: " + threshold);

            // A null or zero threshold turns the check off. Otherwise a total equal to the
            // threshold already triggers: with threshold 1000 and total 1000.00, compareTo returns
            // 0 and the chain is stacked.
            if (!NumberUtils.isZeroOrNull(threshold) && trn.getTotal().compareTo(threshold) >= 0) {
                logger_.info("Italian amount limit registration active");
                return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf(_chainName));
            }
        }
        // Reached when there is no transaction, when the check is off, or when the total is below
        // the threshold.
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched case-insensitively, and every other parameter goes to the
        // base operation.
        if ("OpChainKey".equalsIgnoreCase(argName)) {
            _chainName = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
