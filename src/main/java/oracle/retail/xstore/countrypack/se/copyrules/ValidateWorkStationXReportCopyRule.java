package oracle.retail.xstore.countrypack.se.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

import oracle.retail.xstore.countrypack.se.XReportBean;

/**
 * Rule used to indicate when to use the X report specific receipt writer.
 * 
 */
public class ValidateWorkStationXReportCopyRule extends AbstractRcptCopyRule
{
    /**
     * Returns true to the bean is an X Report.
     * 
     * @param argSource Object to check for matching to this rule. 
     * @return true if source matches this rule object; false if not
     */
    @Override
    protected boolean doesRuleApply(Object argSource)
    {
        boolean result = false;
        
        // instanceof also accepts subclasses. ZReportBean is a separate subclass of
        // AbstractSeReportBean and does not match here; null gives false.
        if (argSource instanceof XReportBean)            
        {
            result = true;
        }

        return result;
    }
}
