/*
 * Copies French document properties from the transaction selected for post-voiding onto the
 * post-void transaction held in the transaction scope, storing each one under its name plus a
 * suffix. The worker applies only when the selected transaction is a retail transaction and the
 * scoped one is a post-void transaction.
 */
package oracle.retail.xstore.countrypack.fr.register.workers;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.CountryHelperFR;

/**
 * This worker copies the props from the original trans to the post void trans
 */
public class FrPostVoidCopyOriginalTransPropertiesWorker extends AbstractWorker {

    private final static String ORIGIN_SUFFIX = "_ORIG";
    /**
     * Only these property names are copied; a name added here is copied the same way.
     */
    private static final String[] MANAGED_PROPS = {"FR_DOCUMENT_NUMBER",
            "FR_INTERNAL_DOCUMENT_TYPE",
            "FR_DOCUMENT_TYPE"	};

    @Inject
    protected CountryHelperFR _countryHelper;
    @Inject
    protected TransactionScope _transactionScope;


    @Override
    public boolean isApplicable() {
        IPosTransaction curTrans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        IPosTransaction voidTrans = _transactionScope.getTransaction();
        // The type checks run first, so the superclass check is reached only when both
        // transactions have the expected types.
        return ((curTrans instanceof IRetailTransaction) && (voidTrans instanceof IPostVoidTransaction)) && super.isApplicable();
    }

    @Override
    protected void performWorkImpl() throws Exception {
        // This assumes that isApplicable has already confirmed both transactions, since neither is
        // null-checked here.
        IPosTransaction origTrans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        IPosTransaction voidTrans = _transactionScope.getTransaction();

        for (String propName : MANAGED_PROPS) {
            String propValue = origTrans.getStringProperty(propName);
            // A null or empty value is skipped, so the post-void transaction gets no suffixed
            // property for it.
            if (!StringUtils.isEmpty(propValue)) {
                // For example, FR_DOCUMENT_NUMBER is stored as FR_DOCUMENT_NUMBER_ORIG, which
                // keeps it apart from the unsuffixed property name.
                voidTrans.setStringProperty(propName + ORIGIN_SUFFIX, propValue);
            }
        }

    }
}
