/*
 * Visibility rule that combines a helper setting with scope state. The e-document helper decides
 * whether issuing is mandatory, and the default scope holds any receipt payload stored before the
 * check.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;

/**
 * Returns DENIED if issuing an e-document is forced and no electronic receipt payload was received.
 */
public class DisableIfNoEDocumentIssuedVisibilityRule extends AbstractVisibilityRule
{
    @Inject
    private DefaultScope _defaultScope;

    @Inject
    private EDocumentHelper _eDocumentHelper;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        // When issuing is not forced, the payload is never consulted and the action stays visible.
        if(_eDocumentHelper.getForceIssueEDocument())
        {
            String eReceiptResponse = _defaultScope.getValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD);
            // Only a missing value denies; any stored string grants access.
            if (eReceiptResponse == null)
            {
                return AccessLevel.DENIED;
            }
        }

        return AccessLevel.GRANTED;
    }
}
