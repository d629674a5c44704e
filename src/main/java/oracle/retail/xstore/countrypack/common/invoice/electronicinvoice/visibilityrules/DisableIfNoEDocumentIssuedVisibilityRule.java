package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;

/**
 * Deny accessibility to a menu item if a mandatory e-Document of a transaction wasn't issued.
 */
public class DisableIfNoEDocumentIssuedVisibilityRule extends AbstractVisibilityRule {

    @Inject private DefaultScope _defaultScope;
    @Inject private EDocumentHelper _eDocumentHelper;

    /**
     * Checks that the applicable e-Document can be displayed. Denies visibility if is necessary to
     * issue a mandatory e-Document and there is nothing stored in the scope.
     *
     * @return {@code AccessLevel} denying visibility if is necessary to issue a mandatory e-Document
     * and there is nothing stored in the scope; {@code AccessLevel} granting visibility otherwise.
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        // When issuing is not forced, access is granted whatever the scope holds.
        if (_eDocumentHelper.getForceIssueEDocument()) {
            // The value is cast to String, so this key must hold a String or null.
            String eReceiptResponse = (String) _defaultScope.getValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD);

            // Only a missing payload denies; any stored value grants access regardless of its
            // content.
            if (eReceiptResponse == null) {
                return AccessLevel.DENIED;
            }
        }

        return AccessLevel.GRANTED;
    }

}
