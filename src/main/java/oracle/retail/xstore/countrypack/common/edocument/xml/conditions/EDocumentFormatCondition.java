package oracle.retail.xstore.countrypack.common.edocument.xml.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.util.ObjectUtils;

import oracle.retail.xstore.countrypack.common.edocument.xml.IEdocumentFormatApplicable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A Condition class which will return true if the datasource is an instance of a given class
 * and its XML format matches a given format.  A user would set the 'source' attribute of the
 * condition element in the template definition to a classname which can output a specific
 * report sub-segment.  Then the 'format' attribute can be used to select a block using this 
 * condition.
 * <p>
 * Note the classname set on the 'source' attribute must implement oracle.retail.xstore.countrypack.common.edocument.xml.IEdocumentFormatApplicable
 * so that we can compare the format
 * <p>
 * For example:<br>
 * <code>
 *   &lt;if test="edocument-format"&gt;&lt;source class="oracle.retail.xstore.ce.pos.edocument.invoice.datasource.ElectronicInvoice" format="invoice"/&gt;&lt;/if&gt;
 * </code>
 */
public class EDocumentFormatCondition extends AbstractInvertableCondition
{
    /**
     * Errors are logged when a 'source' class cannot be loaded or does not implement the required
     * interface.
     */
    private static final Logger logger_ = LogManager.getLogger(EDocumentFormatCondition.class);

    /**
     * Every 'source' class must implement this interface, because conditionMetImpl casts the
     * datasource to it after the isInstance check.
     */
    protected static final Class<?> CONDITION_INTERFACE = IEdocumentFormatApplicable.class;
    
    protected Class<?> requiredClass_;
    protected String requiredFormat_;
    
    /**
     * Sets the parameter value.
     * 
     * @param argName the name of the attribute 
     * @param argValue the value for the attribute
     */
    @Override
    public void setParameter(String argName, Object argValue)
    {
        // Attribute names are matched ignoring case. Values that are not Strings go to the
        // superclass.
        if(("format".equalsIgnoreCase(argName)) && (argValue instanceof String))
        {
            requiredFormat_ = (String)argValue;
        }
        else if(("source".equalsIgnoreCase(argName)) && (argValue instanceof String))
        {
            // Validate the class
            try
            {
                // If the class cannot be loaded, requiredClass_ is left null, so the condition is
                // false for every source.
                requiredClass_ = ObjectUtils.getClass((String)argValue);
            }
            catch (Exception e)
            {
                logger_.error("Cannot find class {} for edocument format", argValue);
                requiredClass_ = null;
            }
            
            // A class without the interface is rejected here, so the cast in conditionMetImpl
            // cannot hit an unrelated type.
            if (!ObjectUtils.isImplementing(requiredClass_, CONDITION_INTERFACE))
            {
                logger_.error("Class {} must implement {}", argValue, CONDITION_INTERFACE.getTypeName());
                requiredClass_ = null;
            }
        }
        else
        {
            // Let the superclass deal with it
            super.setParameter(argName, argValue);
        }
    }
    
    
    /**
     * Returns true if the condition has been met
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        boolean result = false;
        // Both 'format' and a valid 'source' must be set. Otherwise the result stays false;
        // inversion is applied by the superclass.
        if (requiredFormat_ != null && requiredClass_ != null)
        {
            if (requiredClass_.isInstance(argSource))
            {
                IEdocumentFormatApplicable ds = (IEdocumentFormatApplicable)argSource;
                // The format comparison ignores case, so "invoice" matches "INVOICE". A null
                // format on the source never matches.
                result = requiredFormat_.equalsIgnoreCase(ds.getXMLFormat());
            }
        }
        return result;
    }

}
