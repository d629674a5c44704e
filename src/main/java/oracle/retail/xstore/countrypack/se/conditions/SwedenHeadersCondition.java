package oracle.retail.xstore.countrypack.se.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import oracle.retail.xstore.countrypack.se.XReportDetail;

/**
 * Checks to see if the header or the type of measure contains the required text.
 * 
 */
public class SwedenHeadersCondition extends AbstractInvertableCondition
{
    /**
     * The string value for the header text.
     */
    private String header_ = null;

    /**
     * Sets the parameter for the condition.
     * @param argName what kind of condition is being set.
     * @param argValue the value of the parameter
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        if ("VALUE".equalsIgnoreCase(argName))
        {
            // The search text for the header and type of measure comes from the VALUE parameter.
            header_ = argValue.toString();
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        if (argSource instanceof XReportDetail)
        {
            XReportDetail element = (XReportDetail)argSource;
            // This is a case-sensitive substring match and expects VALUE to have been set. The
            // type of measure is checked in its qualified form, so text matching the class name
            // prefix also counts.
            if ((element.getHeader() != null && element.getHeader().contains(header_)) ||
                (element.getTypeOfMeasure() != null && element.getTypeOfMeasure().contains(header_)))
            {
                return true;
            }
        }
        return false;
    }

}
