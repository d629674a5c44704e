package oracle.retail.xstore.countrypack.se.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import oracle.retail.xstore.countrypack.se.XReportDetail;

/**
 * Checks to see if a decimal count has meet the required value.
 * 
 */
public class SwedenDetailsCondition extends AbstractInvertableCondition
{
    private static final String PARAM_DECIMALS = "DECIMALS";

    /**
     * The currently stashed decimal value to check against.  The condition retains a string format of the value
     * - see setParameter method.
     */
    private String _decimals;

    /**
     * Sets the parameter for the condition.
     * @param argName what kind of condition is being set.
     * @param argValue the value of the parameter
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        if (PARAM_DECIMALS.equalsIgnoreCase(argName))
        {
            // The value is kept in string form so it can be compared with
            // getDecimals().toString(). An Integer 2 and the text "2" therefore both match a row
            // with 2 decimals.
            _decimals = argValue.toString();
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
            // A row matches only when its decimals equal the parameter and its header is null,
            // empty, or exactly one of the listed markers. Header matching is case-sensitive, and
            // any other header fails whatever its decimals.
            if (element.getDecimals() != null && 
                element.getDecimals().toString().equalsIgnoreCase(_decimals) &&
                (element.getHeader() == null || element.getHeader().length() == 0 || 
                 element.getHeader().contentEquals("_VatRecap") || 
                 element.getHeader().contentEquals("_PettyCash") || 
                 element.getHeader().contentEquals("_Payments") || 
                 element.getHeader().contentEquals("TRAINING")))
            {
                return true;
            }
        }
        // Sources that are not XReportDetail, including null, never meet this condition.
        return false;
    }

}
