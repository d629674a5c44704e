package oracle.retail.xstore.countrypack.common.edocument.xml.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentTransaction;

/**
 *  A Condition class which will return true if the underlying object
 *  is a transaction and has fiscal information.
 */
public class HasFiscalInformationCondition extends AbstractInvertableCondition
{


    /**
     * Returns true if the conditions are met based on the Fiscal Information attached to the object
     * 
     * @param argSource a electronic transaction datasource - this should be a EDocumentTransaction.
     * @return true if the transaction has a fiscal receipt, printer or session number.  
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        // Any other source type, including null, never meets the condition.
        if (argSource instanceof EDocumentTransaction)
        {
            EDocumentTransaction trans = (EDocumentTransaction)argSource;
            
            // If any fiscal number is set we return true - otherwise false.
            return !StringUtils.isEmpty(trans.getFiscalReceiptNumber())
                        || !StringUtils.isEmpty(trans.getFiscalPrinterNumber())
                        || !StringUtils.isEmpty(trans.getFiscalSessionNumber());
        } 
        // Non-transaction sources fall through to false. With inversion the condition would be
        // true for them.
        return false;
    }

}
