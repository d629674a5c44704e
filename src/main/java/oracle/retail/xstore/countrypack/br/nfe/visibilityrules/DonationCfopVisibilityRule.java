package oracle.retail.xstore.countrypack.br.nfe.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.CfopHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

/**
 *
 * The DonationCfopVisibilityRule assumes that the absence of a current transaction can imply access. If current transaction is not
 * present then returns granted; If the cfop is not donation then returns granted; If the cfop is donation then returns denied.
 */
public class DonationCfopVisibilityRule
    extends AbstractVisibilityRule {

    @Inject
    protected CfopHelper _cfopHelper;

    /**
     * Returns the access level to the action.
     */
    @Override
    protected IAccessLevel checkVisibilityImpl()
        throws Exception {
        // Without a current retail transaction there is nothing to restrict, so access is granted.
        IPosTransaction trans = getCurrentRetailTransaction();
        if (trans == null) {
            return AccessLevel.GRANTED;
        }
        else if (_cfopHelper.isDonationCfop(NfeConstants.TRANS_CFOP.getValue(trans))) {
            // Only a donation CFOP on the current transaction denies access; any other value falls
            // through to granted.
            return AccessLevel.DENIED;
        }
        else {
            return AccessLevel.GRANTED;
        }
    }

}
