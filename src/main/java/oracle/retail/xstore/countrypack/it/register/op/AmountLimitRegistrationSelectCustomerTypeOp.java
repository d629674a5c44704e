/*
 * Prompts the user to pick one of the AmountLimitCustomerType instances and stores the pick in
 * scope under SELECTED_CUSTOMER_TYPE, where the customer data form op reads it. When the prompt is
 * shown again, the stored type is preselected.
 */
package oracle.retail.xstore.countrypack.it.register.op;

import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.it.AmountLimitCustomerType;

/**
 * This class lets user to select customer type.
 */
public class AmountLimitRegistrationSelectCustomerTypeOp extends AbstractListPromptOp {
    /** {@inheritDoc} */
    @Override
    public PromptKey getDefaultPromptKey() {
        return PromptKey.valueOf("COUNTRYPACK.IT.AMOUNT_LIMIT_REGISTRATION.SEL_CUSTOMER_TYPE");
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptEvent(IXstEvent argEvent) {
        // The event data is cast to AmountLimitCustomerType, which holds because the prompt list
        // is built only from those instances. The value is stored before the base handling runs.
        setScopedValue(CountryValueKeys.SELECTED_CUSTOMER_TYPE,
                (AmountLimitCustomerType) argEvent.getData());
        return super.handlePromptEvent(argEvent);
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Any prompt response simply completes the op.
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    protected PromptKey getEmptyListPromptKey() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        return AmountLimitCustomerType.getInstances();
    }

    /** {@inheritDoc} */
    @Override
    protected Integer[] getSelectedIndices(Object[] argList) {
        // Finds the stored type's position by equals. A stored type equal to the third instance
        // gives {2}, and no stored type or no match gives an empty array. getPromptList ignores
        // its event, so passing null is fine.
        AmountLimitCustomerType oldSelection = getScopedValue(
                CountryValueKeys.SELECTED_CUSTOMER_TYPE);

        if (oldSelection != null) {
            int idx = 0;
            for (Object obj : getPromptList(null)) {
                if (oldSelection.equals(obj)) {
                    return new Integer[]{idx};
                }
                idx++;
            }
        }
        return new Integer[0];
    }
}
