package oracle.retail.xstore.countrypack.common.edocument.xml.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import oracle.retail.xstore.countrypack.common.edocument.xml.datasource.EDocumentItemLine;

/**
 * A Condition class which will return true if the underlying object
 * is an electronic item Line and has return information against the orignal transaction.  
 */
public class HasReturnInformationCondition extends AbstractInvertableCondition
{
    /**
     * Returns true if the underlying object is a item line and has return information against
     * the original transaction.
     * 
     * @param argSource a item line - which will be checked.
     * @return true any of the item line has return information.
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        // Null and any source that is not an item line give false.
        if (argSource instanceof EDocumentItemLine)
        {
            EDocumentItemLine line = (EDocumentItemLine)argSource; 
            // Either reference is enough. EDocumentItemLine fills these only for fiscal verified
            // returns, so every other line gives false.
            return line.getOriginalInvoice() != null 
                     || line.getOriginalTransaction() != null;
        }
        
        return false;
    }
}
