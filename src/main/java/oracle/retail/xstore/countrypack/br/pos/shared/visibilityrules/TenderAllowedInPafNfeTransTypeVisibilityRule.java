/*
 * Decides whether a tender action is visible, based on the NFe transaction type of the queue
 * linked to the current transaction. The tender name and strict flag arrive through setParameter.
 * checkVisibilityImpl then asks NfeQueueHelper for the queue, using the transaction from the scope
 * provider and the system config. It grants access when the tender is missing. It also grants
 * access in non-strict mode when there is no transaction type or it has no properties. Otherwise
 * it grants access only when the helper reports an NFe and the transaction type carries a true
 * "ALLOW_" plus tender flag, and denies in every other case.
 */
package oracle.retail.xstore.countrypack.br.pos.shared.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.util.spring.IgnoreSingletonValidation;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Warning: <code>strict</code> mode will not allow any tenders if no transaction type is obtained from the NFe queue
 */
public class TenderAllowedInPafNfeTransTypeVisibilityRule extends AbstractVisibilityRule {
    private static final Logger logger_ = LogManager.getLogger(TenderAllowedInPafNfeTransTypeVisibilityRule.class);

    /**
     * Null until configured; a null or empty value makes the rule grant access and log a warning.
     */
    private String tender_;
    /**
     * Defaults to false; when true, a missing transaction type or an empty property set no longer
     * grants and falls through to denial.
     */
    private boolean strict_ = false;

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    protected SysConfigAccessor _sysConfig;

    // can be a mobile pos
    @Inject
    @IgnoreSingletonValidation(justification = "This will be accessed from session-bound thread on mobile. The provider will return the appropriate mode controller.")
    private Provider<TransactionScope> _transactionScope;

    @Override
    public void setParameter(String argName, String argValue) {
        // Parameter names are matched without regard to case, and any other name is passed to the
        // parent rule.
        if ("tender".equalsIgnoreCase(argName)) {
            tender_ = argValue;
        } else if ("strict".equalsIgnoreCase(argName)) {
            strict_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        // A null queue leaves the transaction type null, which then counts as "no NFe" in the
        // checks below.
        IPafNfeQueue nfeQueue = _nfeQueueHelper.getQueue(_transactionScope.get(), _sysConfig);
        IPafNfeTransType currentNfeTransType = nfeQueue == null ? null : nfeQueue.getTransType();

        if (StringUtils.isEmpty(tender_)) {
            logger_.warn("improper configuration (missing tender) @" + getSourceDescription());
            return AccessLevel.GRANTED;
        }

        // no NF queue connected to this transaction
        // let it flow as if the trans type allows any tender
        if (!strict_ && (currentNfeTransType == null || currentNfeTransType.getProperties().isEmpty())) {
            return AccessLevel.GRANTED;
        }


        // the transaction has NF and properties, ensure that
        // the correct flag is present
        if (currentNfeTransType != null && _nfeQueueHelper.hasNfe(_transactionScope.get(), _sysConfig)&& currentNfeTransType.getBooleanProperty("ALLOW_" + tender_, false)) {
            // Reached in strict mode or when the transaction type has properties, and all three
            // conditions must hold. For example, tender "X" needs the boolean property "ALLOW_X"
            // set to true; an absent property defaults to false, so the result is denial.
            return AccessLevel.GRANTED;
        }

        // Covers strict mode with no transaction type, no NFe on the transaction, or a missing or
        // false ALLOW flag.
        return AccessLevel.DENIED;

    }

}
