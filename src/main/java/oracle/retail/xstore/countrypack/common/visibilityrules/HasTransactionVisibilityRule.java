package oracle.retail.xstore.countrypack.common.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

/**
 * Returns GRANTED access if the current transaction is not <code>null</code>.
 * Use this to enable an action if there is an active transaction.
 *
 * @see AbstractVisibilityRule#checkVisibilityImpl()
 */
public class HasTransactionVisibilityRule extends AbstractVisibilityRule {

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        // Any non-null transaction grants access, whatever its type or state.
        return (getCurrentPosTransaction() != null ? AccessLevel.GRANTED : AccessLevel.DENIED);
    }
}
