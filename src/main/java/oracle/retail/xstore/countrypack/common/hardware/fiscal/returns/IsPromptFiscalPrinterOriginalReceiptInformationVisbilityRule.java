/*
 * Grants visibility only when prompting for original fiscal receipt details on return is
 * configured and the current retail transaction already holds that information, either a recorded
 * original device or the flag saying no information exists. Every other case, including no current
 * retail transaction, is denied.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

/**
 * <p>Determines the visibility of the view or set element that calls this Action.</p>
 *
 * @see dtv.pos.iframework.visibilityrules.IAccessManagementService
 */
public class IsPromptFiscalPrinterOriginalReceiptInformationVisbilityRule extends AbstractVisibilityRule {
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;
    
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        if (_fiscalPrinterConfig.getPromptForOriginalFiscalReceiptInformationOnReturn()) {
            IRetailTransaction trans = this.getCurrentRetailTransaction();
            if (trans != null) {
                // A non-null device property grants access even when it is an empty string; the
                // flag defaults to false when the property is absent.
                if (trans.getStringProperty("FP_ORIG_DEVICE") != null
                        || trans.getBooleanProperty("FP_ORIG_NO_INFO", false)) {
                    return AccessLevel.GRANTED;
                }
            }
        }
        return AccessLevel.DENIED;
    }
}
