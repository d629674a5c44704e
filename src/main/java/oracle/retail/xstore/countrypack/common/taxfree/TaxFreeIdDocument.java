package oracle.retail.xstore.countrypack.common.taxfree;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// ---------------------------------------------------------------------
/**
 * This class is a strongly-typed enumeration that defines the 
 * set of Identification Documents that are/can be used for Tax Free.
 * <br><br>
 * Instances of the ID Document class can be found by their codes.
 * They are also exposed as a set to callers.
 *
 */
public class TaxFreeIdDocument
{
	//---------------------------------------------------------------------
	/**
	 *  Class Variables
	 */
    private static final Logger logger_ = LogManager.getLogger(TaxFreeIdDocument.class);
    /**
     * Guards only the snapshot taken in getInstances; the constructor and forName use values_
     * without it.
     */
    private static final Object SORT_LOCK = new Object();
	/**
	 * Registry keyed by code; stays null until the first instance is constructed.
	 */
	private static Map<String, TaxFreeIdDocument> values_;

	//---------------------------------------------------------------------
	/**
	 *  Instance Variables
	 */
	private String code_;
	private String description_;
	private Pattern validationPattern_;
	private Pattern warningPattern_;

	//---------------------------------------------------------------------
	/**
     *  Returns the reference to an existing ID Document by its name
     *  
     * @param argName
     * @return TaxFreeIdDocument
     */
    public static TaxFreeIdDocument forName(String argName) 
    { 
        TaxFreeIdDocument result = null;

        if (argName != null && values_ != null)
        { 
        	// The name is trimmed before lookup, while codes are stored exactly as given to the
        	// constructor; matching is case-sensitive.
        	TaxFreeIdDocument item = values_.get(argName.trim());
            if (item != null) 
            { result = item; }

            // A miss logs a warning with a stack trace and returns null; a null name, or no
            // instance yet created, returns null without logging.
            if (result == null) 
            { logger_.warn("There is no instance of [TaxFreeIdDocument] named [" + argName + "].", new Throwable("STACK TRACE")); } 
        }  
        return result;
    }
    
	public static TaxFreeIdDocument[] getInstances()
	{
		TaxFreeIdDocument[] result = null;
		// Copies the values under the lock into a new array; the order follows the HashMap and is
		// not sorted.
		synchronized (SORT_LOCK)
		{
			// Returns an empty array, never null, when nothing has been registered.
			if (values_ != null)
			{ result = values_.values().toArray(new TaxFreeIdDocument[] { }); }
			else
			{ result = new TaxFreeIdDocument[] { }; }
		}
		return result;
	}
    
	//---------------------------------------------------------------------
	/**
	 *  TaxFreeIdDocument
	 */
	public TaxFreeIdDocument(String argCode, String argDescription, String argRegexValidation, String  argRegexWarning)
	{
		// Constructing an instance registers it; a later one with the same code replaces the
		// earlier entry.
		if (values_ == null)
		{ values_ = new HashMap<String, TaxFreeIdDocument>(); }
		
		this.code_ = argCode;
		this.description_ = argDescription;
		// A null, empty or invalid expression leaves the pattern null, so callers of the pattern
		// getters must handle null.
		this.validationPattern_ = this.compilePattern(argRegexValidation);
		this.warningPattern_ = this.compilePattern(argRegexWarning);
				
		values_.put(argCode, this);	
	}
	
	 //---------------------------------------------------------------------
	/**
	 * getCode
	 *
	 *  @return the code value
	 */
	public String getCode() 
	{ return code_; }
		   
	//---------------------------------------------------------------------
	/**
	 * getDescription
	 *
	 * @return the description value
	 */
	public String getDescription() 
	{ return description_; }

	 //---------------------------------------------------------------------
	/**
	 * getValidationPattern
	 *
	 * @return the Regex pattern to check if specific local format is valid
	 */
	public Pattern getValidationPattern() 
	{ return validationPattern_; }
	
	 //---------------------------------------------------------------------
	/**
	 * getWarningPattern
	 *
	 * @return the Regex pattern to check for possible mistypings
	 */
	public Pattern getWarningPattern() 
	{ return warningPattern_; }
	
	 //---------------------------------------------------------------------
	/**
	 * compilePattern
	 * Compiles the regular experession for add it as a pattern
	 *
	 *  @param String - the regular expression
	 *  @return Pattern - compiled pattern created from expression 
	 */
	private Pattern compilePattern(String argRegexExpression)
	{
		Pattern pattern = null;
		if (argRegexExpression != null && argRegexExpression.length() > 0) 
		{
			try
			{
				pattern = Pattern.compile(argRegexExpression); 
			}
			catch (PatternSyntaxException ex)
			{
				// A bad expression is only logged, so construction still succeeds.
				logger_.error("Invalid regex: " + argRegexExpression, ex);
			}
		
		}
		return pattern;
		
	}
}
