/*
 * Decides whether to show the store-destination prompt and handles its answer.
 * `isOperationApplicable` decides whether the prompt keyed by `getDefaultPromptKey` is shown. On
 * any response, the handler clears the special order account and starts the pre-special-order
 * chain. The account manager is obtained from its provider at response time rather than at
 * injection.
 */
package oracle.retail.xstore.countrypack.in.register.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.customer.account.AccountManager;
import dtv.pos.customer.account.type.CustomerAccountStateType;
import dtv.pos.customer.account.type.CustomerAccountType;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.specorder.SpecOrderHelper;
import dtv.util.NumberUtils;
import dtv.xst.dao.cat.ICustomerItemAccount;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This class is used to display a message when the customer selected destination is store
 * and a special order service fee is configured.<br>
 * So, if the customer selects destination from store, an alert is displayed.
 */
public class ValidateNewSpecialOrderDestPromptOp extends AbstractPromptOp
{

    @Inject
    private SpecOrderHelper _specOrderHelper;
    @Inject
    private Provider<AccountManager> _amProvider;
    @Inject
    private SysConfigAccessor _sysConfig;

    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.IN.NEW_SP_ORDER_TO_STORE_NOT_ALLOWED";
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        AccountManager am = _amProvider.get();
        // The special order account is discarded before the chain restarts, so the restarted chain
        // does not continue with the rejected order.
        am.clear(CustomerAccountType.SPECIAL_ORDER);
        return HELPER.getStartChainResponse(OpChainKey.valueOf("PRE_SPECIAL_ORDER_CHAIN"));
    }

    @Override
    public boolean isOperationApplicable()
    {

        ICustomerItemAccount acct = _specOrderHelper.getCurrentAccount();
        // Only an account in state NEW whose delivery is not to the customer qualifies. A missing
        // account, an existing account or delivery to the customer never prompts.
        if (acct != null && CustomerAccountStateType.NEW.matches(acct.getCustAccountStateCode())
                && !_specOrderHelper.isDeliveryToCustomer())
        {

            BigDecimal serviceFeeAmount = _sysConfig.getSpecOrderServiceFeeAmount();
            BigDecimal serviceFeePercentage = _sysConfig.getSpecOrderServiceFeePercentage();
            // Either fee being positive is enough. For example, an amount of 0 with a percentage
            // of 5 still prompts, while zero or negative values for both do not.
            if (NumberUtils.isPositive(serviceFeeAmount)
                    || NumberUtils.isPositive(serviceFeePercentage))
            {
                return true;
            }
        }
        return false;
    }
}
