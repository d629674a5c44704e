/*
 * Grants access to an electronic-journal entry only when its transaction exists, is not
 * post-voided, and has a type code in the configured allow list; every other case is denied. The
 * allow list is built from setParameter calls made before the check runs.
 */
package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.ejournal.EjournalEditModel;
import dtv.pos.ejournal.giftrcpt.EjournalTranAccessCheck;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

public class EjournalTranAccessCheckVisibilityRule extends EjournalTranAccessCheck {

    private final String tranType = "tranType";
    private final List<String> validTransactionType_ = new ArrayList<String>();
    
 
    @Override
    public void setParameter(String argName, String argValue) {
        // The name match ignores case, and each tranType parameter appends one more allowed code.
        // With none configured, contains never matches, so every transaction is denied.
        if (tranType.equalsIgnoreCase(argName)) {
            validTransactionType_.add(argValue.toString());
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    @SuppressWarnings("PMD.IfStmtsMustUseBraces") // Wants else if to use braces
    protected IAccessLevel checkVisibilityImpl() {
    	IPosTransaction tran;
    	String tranTypeCode;
    	
		EjournalEditModel ejm = getEjournalEditModel();
		if (ejm == null) {
			return AccessLevel.DENIED;
		}

		tran = ejm.getTransaction();
		if (tran == null || tran.getPostVoid()) {
			return AccessLevel.DENIED;
		} else {
			tranTypeCode = tran.getTransactionTypeCode();
			if (tranTypeCode == null) {
				return AccessLevel.DENIED;
			} else if (validTransactionType_.contains(tranTypeCode)) {
				return AccessLevel.GRANTED;
			} else {
				return AccessLevel.DENIED;
			}
		}
    }
}
