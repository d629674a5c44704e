package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentProperty;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.shipping.ManualATCodeFormEditModel;

/**
 * Lets the employee key in the AT code when none was obtained and manual entry is enabled.
 */
public class PtManualATCodeFormOp extends AbstractFormOp<ManualATCodeFormEditModel> implements IReversibleOp {

    @Inject
    protected CountryHelperPT _fiscal;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // Properties are removed only when the code was entered manually, so a code obtained any
        // other way survives reversal. The flag property is removed before the code property.
        IInventoryDocument invDoc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
        if(invDoc != null) {
        	if(Boolean.TRUE.equals(_fiscal.getAtCodeManuallyInsertedPropertyValue(invDoc))) {
        		IInventoryDocumentProperty prop = (IInventoryDocumentProperty) invDoc.getProperty(_fiscal.getAtCodeManuallyInsertedProperty());

                // remove property
                if (prop != null) {
                    invDoc.removeInventoryDocumentProperty(prop);
                }
                
                prop = (IInventoryDocumentProperty) invDoc.getProperty(_fiscal.getAtCodeProperty());
                
                if (prop != null) {
                    invDoc.removeInventoryDocumentProperty(prop);
                }
        	}
        }
        
        return HELPER.completeResponse();
    }
    
    /**
     * Applicable when the document has no AT code and manual AT code entry is enabled
     */
    @Override
    public boolean isOperationApplicable() {
    	IInventoryDocument invDoc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
    	// This is the opposite of the check in PtCheckATCodeOp. With an empty code, exactly one of
    	// the two ops applies.
    	return StringUtils.isEmpty(_fiscal.getATCodePropertyValue(invDoc)) && _sysConfig.getPtShippingATManualEnabled();
    }

    /**
     * Create the edit model for this operation.
     */
	@Override
	protected ManualATCodeFormEditModel createModel() {
		return new ManualATCodeFormEditModel();
	}

	/**
	 * Get the key for the form used by this Operation
	 */
	@Override
	protected String getFormKey() {
		return "PT_MANUAL_AT_CODE";
	}

    /**
     * Handle the manual insertion of the AT code.
     *
     * @param argEvent the event to get the form response from.
     * @return IOpResponse the response for this response
     * 
     */
	@Override
	protected IOpResponse handleFormResponse(IXstEvent argEvent) {
		// Base handling runs first. The entered code is then read from the model.
		super.handleFormResponse(argEvent);
		
		IInventoryDocument invDoc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
		ManualATCodeFormEditModel model = getModel();
		
		// The manual flag is what handleOpReverse checks before removing the code. The code is
		// stored as entered, with no checks here.
		_fiscal.setATCodeManuallyInsertedPropertyValue(invDoc, Boolean.TRUE);
		_fiscal.setATCodePropertyValue(invDoc, model.getAtCode());
		
		return HELPER.completeResponse();
	}
}
