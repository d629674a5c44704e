package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract class containing support for time limit rules.
 * 
 */
public abstract class AbstractTimeLineValidationRule extends AbstractValidationRule
{
    /** Value for parameter option "none". */
    protected static final int NO_CHECK = 1;
    /** Value for parameter option "day". */
    protected static final int DAY_UNIT = 2;
    /** Value for parameter option "month". */
    protected static final int MONTH_UNIT = 3;
    /** Value for parameter option "month_with_day". */
    protected static final int MONTH_WITH_DAY_UNIT = 4;
	
    private static final Logger logger_ = LogManager.getLogger(AbstractTimeLineValidationRule.class);
    
    /** Use business date to validate time limits. */
    protected boolean useBusinessDate_;
    /** Date to be used to compare invoices for time limit validations. */
    protected LocalDate comparisonDate_;
    /** One of the permitted values for parameter "TimeAmountLimit". */
	protected int timeUnit_;
	/** Value for parameter "UnitLimit". */
    protected int unitLimit_;
    
    /** Taxfree provider to read configuration. */
    @Inject protected ITaxFreeProvider taxFreeProvider_;
	
	/**
	 * Initialize the time based validation settings from the gateway configuration nodes.
	 * 
	 * @param timeUnitConfigValue
	 * @param unitLimitConfigValue
	 */
	protected boolean setLimits(
			String timeUnitConfigValue,
			String unitLimitConfigValue)
	{
		// Getting TimeUnit parameter
		if (!setTimeUnit(timeUnitConfigValue))
		{
			// The time unit is read first because "none" returns before UnitLimit is parsed, so an
			// empty or bad UnitLimit is accepted when no check is configured.
			return false;	// Bad time unit => Validation failed
		}
			
		// Getting UnitLimit parameter
		if (timeUnit_ == NO_CHECK)
		{
			// With "none", useBusinessDate_ and comparisonDate_ are not set and keep whatever
			// values they held before.
			return true;	// Validation not applied (no limit)
		}
		
		if (!setUnitLimit(unitLimitConfigValue))
		{
			return false;	// Bad unit limit => Validation failed
		}
		
		// Set limit checks based on business date flag
		useBusinessDate_ = ConfigurationMgr.isBusinessDateUsedForTimeValidations(taxFreeProvider_.getProviderConfigurationNode());;
		if (useBusinessDate_)
		{
			// comparisonDate_ is fixed once per setLimits call, from the transaction date provider
			// when business dates are configured, otherwise from the system clock.
			comparisonDate_ = convertToLocalDate(_transDateProvider.getDate());
		}
		else
		{
			comparisonDate_ = LocalDate.now();
		}
		
		return true;
	}
	
	
	/**
	 * Validates the TimeUnit parameter and sets the timeUnit_ field.
	 * <ul>
	 * <li>"none"</li>
	 * <li>"day"</li>
	 * <li>"month"</li>
	 * <li>"month_with_day"</li>
	 * <li>Any other value will raise an error</li>
	 * </ul>
	 * 
	 * @param configValue
	 * @return True if timeUnit_ has been set
	 */
	protected boolean setTimeUnit(String configValue)
	{
		// Matching ignores case, so "Day" and "DAY" both select DAY_UNIT. A null value matches
		// nothing and is reported as a bad parameter.
		if ("none".equalsIgnoreCase(configValue))
		{
			timeUnit_ = NO_CHECK;
		}
		else if ("day".equalsIgnoreCase(configValue))
		{
			timeUnit_ = DAY_UNIT;
		}
		else if ("month".equalsIgnoreCase(configValue))
		{
			timeUnit_ = MONTH_UNIT;
		}
		else if ("month_with_day".equalsIgnoreCase(configValue))
		{
			timeUnit_ = MONTH_WITH_DAY_UNIT;
		}
		
		else
		{
			logger_.warn("Bad TaxFree TimeUnit parameter: " + configValue);
			return false;
		}
		
		return true;
	}

	/**
	 * Validates the UnitLimit parameter and sets the unitLimit_ field.
	 * The value must be an unsigned integer, otherwise a warning is logged.
	 *
	 * @param configValue
	 * @return True if unitLimit_ has been set
	 */
	protected boolean setUnitLimit(String configValue)
	{
		try
		{
			// A leading '-' or a null value throws and is rejected. Digits above 2147483647, up to
			// 4294967295, are accepted and stored as a negative int.
			unitLimit_ = Integer.parseUnsignedInt(configValue);
		}
		catch (Exception e)
		{
			logger_.warn("Bad TaxFree UnitLimit parameter: " + configValue);
			return false;
		}
		
		return true;
	}

	/**
	 * Converts a Date to a LocalDate using the system default time zone.
	 *
	 * @param dt
	 * @return LocalDate object
	 */
	protected LocalDate convertToLocalDate(Date dt)
	{
		// Uses the JVM default zone, so the same instant can map to different calendar days on
		// differently configured stations. dt must not be null.
		return dt.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/**
	 * Gets the invoice's reference date to be used for time limit validations.
	 * <p>
	 * If useBusinessDate_ is true, then the business date of the invoice is
	 * used, else the invoice's date is used.
	 *
	 * @param taxFreeInvoice
	 * @return
	 */
	protected LocalDate getInvoiceComparisonDate(ISaleInvoice taxFreeInvoice)
	{
		// Get the date to be used for comparisons
		Date refDate = useBusinessDate_ ? taxFreeInvoice.getBusinessDate() : taxFreeInvoice.getInvoiceDate();

		// Convert
		return convertToLocalDate(refDate);
	}
	
	/**
	 * Creates a Formattable with the given baseReference extended by a suffix
	 * describing the configured limit ("sameday", "oneday", "days", "samemonth",
	 * "onemonth" or "months").
	 * <p>
	 * For "days" and "months" the limit value is passed as parameter.
	 *
	 * @param baseReference
	 * @return
	 */
	protected IFormattable getLimitsAsString(String baseReference)
	{
		// Get the qualified name for param to pass to formattable
		String tlExtension;
		// param stays null for limits 0 and 1, so those message keys take no argument.
		String param = null;

		// Check for day first
		if (timeUnit_ == DAY_UNIT)
		{
			if (unitLimit_ == 0)
			{
				tlExtension = "sameday";
			}
			else if (unitLimit_ == 1)
			{
				tlExtension = "oneday";
			}
			else
			{
				tlExtension = "days";
				param = Integer.toString(unitLimit_);
			}
		}
		else
		{ // Month (the only remaining possible value)
			// Both "month" and "month_with_day" use the month message keys.
			if (unitLimit_ == 0)
			{
				tlExtension = "samemonth";
			}
			else if (unitLimit_ == 1)
			{
				tlExtension = "onemonth";
			}
			else
			{
				tlExtension = "months";
				param = Integer.toString(unitLimit_);
			}
		}

		// Build the string to return
		if (param == null)
		{
			return FF.getSimpleFormattable(baseReference + "." + tlExtension);
		}

		return FF.getSimpleFormattable(baseReference + "." + tlExtension, new IFormattable[] { FF.getLiteral(param) });
	}

	/**
	 * Wrapper method.
	 *
	 * Checks the difference between dates against the limits expressed in timeUnit_ and
	 * unitLimit_. Validation failure occurs if the difference between long and short is
	 * greater than limit value.
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	protected boolean isRangeValid(LocalDate date1, LocalDate date2)
	{
		// Equal dates take the second branch, which gives the same result as the first.
		if (date1.isBefore(date2))
		{
			return isRangeValidInternal(date1, date2);
		}
		else
		{
			return isRangeValidInternal(date2, date1);
		}
	}

	/**
	 * Implementation supporting isRangeValid (just call it if dates are already in
	 * chronological order)
	 *
	 * @param dateLo
	 * @param dateHi
	 * @return
	 */
	protected boolean isRangeValidInternal(LocalDate dateLo, LocalDate dateHi)
	{
		// Stays false for NO_CHECK or any unrecognised unit, so callers must skip the check when
		// timeUnit_ is NO_CHECK.
		boolean res = false;

		if (timeUnit_ == DAY_UNIT)
		{
			// Both ends are at midnight, so this counts whole calendar days. For example, 1 Mar to
			// 3 Mar is 2 days and passes with a limit of 2.
			res = Duration.between(dateLo.atStartOfDay(), dateHi.atStartOfDay()).toDays() <= unitLimit_;
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Compare day: " + dateLo.toString() + " with " + dateHi.toString() + " - limit: "
						+ Integer.toString(unitLimit_) + " -- result is: " + Boolean.toString(res));
			}
		}
		else if (timeUnit_ == MONTH_UNIT)
		{
			// Counts calendar-month boundaries and ignores the day of month. For example, 31 Jan
			// to 1 Feb is 1 month, and Jan 2023 to Feb 2024 is 12 + 1 = 13 months.
			int diffYear = dateHi.getYear() - dateLo.getYear();
			int diffMonth = diffYear * 12 + dateHi.getMonthValue() - dateLo.getMonthValue();

			res = diffMonth <= unitLimit_;
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Compare month: " + dateLo.toString() + " with " + dateHi.toString() + " - limit: "
						+ Integer.toString(unitLimit_) + " -- result is: " + Boolean.toString(res));
			}
		}
		else if (timeUnit_ == MONTH_WITH_DAY_UNIT)
		{
			// dateHi must be no later than dateLo plus unitLimit months, inclusive. With 15 Jan
			// and a limit of 1, 15 Feb passes and 16 Feb fails. plusMonths clamps to the month
			// end, so 31 Jan plus 1 month is 28 or 29 Feb.
			res = dateLo.atStartOfDay().plusMonths(unitLimit_).plusDays(1).isAfter(dateHi.atStartOfDay());
			
			if (logger_.isDebugEnabled())
			{
				logger_.debug("Compare month day: " + dateLo.toString() + " with " + dateHi.toString() + " - limit: "
						+ Integer.toString(unitLimit_) + " -- result is: " + Boolean.toString(res));
			}
		}

		return res;
	}

}
