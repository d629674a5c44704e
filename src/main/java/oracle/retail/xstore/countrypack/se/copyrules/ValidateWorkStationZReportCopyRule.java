package oracle.retail.xstore.countrypack.se.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

import oracle.retail.xstore.countrypack.se.ZReportBean;

/**
 * Rule used to indicate when to use the Z report specific receipt writer.
 * 
 */
public class ValidateWorkStationZReportCopyRule extends AbstractRcptCopyRule
{

    /**
     * Returns true to the bean is an Z Report.
     * 
     * @param argSource Object to check for matching to this rule. 
     * @return true if source matches this rule object; false if not
     */
    @Override
    protected boolean doesRuleApply(Object argSource)
    {
        boolean result = false;
        
        // instanceof also accepts subclasses. XReportBean is a separate subclass of
        // AbstractSeReportBean and does not match here; null gives false.
        if (argSource instanceof ZReportBean)            
        {
            result = true;
        }

        return result;
    }
}
