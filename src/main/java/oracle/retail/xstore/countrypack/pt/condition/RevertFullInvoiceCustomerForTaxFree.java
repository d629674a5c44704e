package oracle.retail.xstore.countrypack.pt.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Used to indicate if the transaction is for Full Invoice Customer OR Partial Invoice Customer for
 * Tax Free at the Rollback or ask change stages.
 * The Full Invoice Customer condition for Tax Free evaluates to true when all the following
 * conditions are satisfied:
 * <OL>
 * <LI>Training mode is off, Tax Free invoicing is enabled and the Tax Free provider requires a
 * full invoice</LI>
 * <LI>The transaction document type is INVOICE and</LI>
 * <LI>The rollback flag for the configured step is set in the transaction scope</LI>
 * </OL>
 */
public class RevertFullInvoiceCustomerForTaxFree extends AbstractRunCondition {

    @Inject
    private ITaxFreeProvider _taxFreeProvider;

    // Transaction Scope
    @Inject
    private TransactionScope _transactionScope;

    /** Provides PT information */
    @Inject
    private CountryHelperPT _countryHelper;
    
    @Inject
    private ITrainingModeHelper _trainingModeHelper;
        
    /**
     * Both flags default to false, and with neither configured the condition always evaluates to
     * false.
     */
    private boolean _checkStep1 = false;
    private boolean _checkStep2 = false;
    
    @Inject
    private SysConfigAccessor _sysConfig;
    
    /**
     * This method is used to override the default behavior of the <code>AbstractRunCondition</code>
     * class. We look for the specific parameters we want to be able to configure at runtime. Any
     * other parameters are passed to the overridden method for processing.
     *
     * @param argKey the parameter name
     * @param argVal the parameter value
     */
    @Override
    public void setParameter(String argKey, String argVal) {
        // CheckStep1 and CheckStep2 are the only parameters handled here
        if ("CheckStep1".equalsIgnoreCase(argKey)) {
            // Parameter names are matched case-insensitively. Any other key falls through to the
            // parent class.
            _checkStep1 = ConfigUtils.toBoolean(argVal);
        } else if ("CheckStep2".equalsIgnoreCase(argKey)) {
            _checkStep2 = ConfigUtils.toBoolean(argVal);
        } else {
            // Default to the parents behavior if not specified
            super.setParameter(argKey, argVal);
        }

    }
    
    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected boolean shouldRunImpl() {
     // If we are in training mode, no reporting should be done
        if (_trainingModeHelper.isTrainingMode() || !(_sysConfig.isTaxFreeInvoicingEnabled())) {
            // Training mode or disabled tax-free invoicing ends the check before any scope value
            // is read.
            return false;
        }
        
        // Reverting applies only when the provider requires a full invoice.
        if(!_taxFreeProvider.getCountryRequirements().getTaxFreeRequiresFullInvoice()) {
            return false;
        }
        
        // When both steps are configured, CheckStep1 wins and the step 2 flag is never read.
        if(_checkStep1) {
            // Boolean.TRUE.equals treats a missing or non-Boolean scope value as false.
            return Boolean.TRUE.equals(_transactionScope.getValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1)) 
                && _countryHelper.isSameDocumentType(_transactionScope.getTransaction(), "INVOICE");
        } else if(_checkStep2) {
            return Boolean.TRUE.equals(_transactionScope.getValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2)) 
                && _countryHelper.isSameDocumentType(_transactionScope.getTransaction(), "INVOICE");
        }
        
        // This is reached only when neither step flag is set.
        return false;                
    }
}
