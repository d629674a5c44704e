/*
 * Receipt copy rule that applies only when the source being printed is a TaxFreeRawDocument; any
 * other source, null included, is rejected.
 */
package oracle.retail.xstore.countrypack.common.taxfree.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

public class TaxFreeReceiptRule
    extends AbstractRcptCopyRule
{
    /* (non-Javadoc)
     * @see dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule#doesRuleApply(java.lang.Object)
     */
    @Override
    protected boolean doesRuleApply(Object argSource)
    {
        return argSource instanceof TaxFreeRawDocument;
    }

}
