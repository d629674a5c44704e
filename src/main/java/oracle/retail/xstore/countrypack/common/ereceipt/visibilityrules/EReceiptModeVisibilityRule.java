package oracle.retail.xstore.countrypack.common.ereceipt.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.ereceipt.EReceiptProcessingMode;
import dtv.pos.iframework.ereceipt.IEReceiptConfiguration;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * Visibility rule that grants access when the configured e-receipt processing mode matches the
 * processing mode given as parameter.
 */
public class EReceiptModeVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private IEReceiptConfiguration _eReceiptConfiguration;
    
    private EReceiptProcessingMode _eReceiptProcessingMode;

    @Override
    public void setParameter(String argName, String argValue) {
        
        // The parameter name is matched case-insensitively; any other name is passed on to the
        // base class.
        if ("processingMode".equalsIgnoreCase(argName)) {
            _eReceiptProcessingMode = EReceiptProcessingMode.forName(argValue.toString());
            
        } else { 
            // let base class try to handle it
            super.setParameter(argName, argValue);
        }
    }
    
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // if they are equal, then grant access
        return _eReceiptProcessingMode.equals(_eReceiptConfiguration.getHowGenerateEReceipt()) ? AccessLevel.GRANTED : AccessLevel.DENIED; 
    }

}
