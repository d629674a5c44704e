package oracle.retail.xstore.countrypack.mx;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.IMoneyInWordsParser;

public class MXMoneyInWordsParser implements IMoneyInWordsParser
{

   /**
    * These arrays are indexed by digit minus one, so only digits 1 to 9 are valid. TENS[0] holds
    * ten and TENS[1] holds twenty.
    */
   private static final String[] UNITS = new String[]{"_one", "_two", "_three", "_four", "_five", "_six", "_seven", "_eight", "_nine"};
   private static final String[] TENS = new String[]{"_ten", "_twenty", "_thirty", "_forty", "_fifty", "_sixty", "_seventy", "_eighty", "_ninety"};
   private static final String[] TEENS = new String[]{"_eleven", "_twelve", "_thirteen", "_fourteen", "_fifteen", "_sixteen", "_seventeen", "_eighteen", "_nineteen"};
   private static final String[] TWENTIES = new String[]{"_twentyOne", "_twentyTwo", "_twentyThree", "_twentyFour", "_twentyFive", "_twentySix", "_twentySeven",
         "_twentyEight", "_twentyNine"};
   private static final String[] HUNDREDS = new String[]{"_oneHundred", "_twoHundred", "_threeHundred", "_fourHundred", "_fiveHundred", "_sixHundred",
         "_sevenHundred", "_eightHundred", "_nineHundred"};
   private static final String NUMBER_SEPARATOR = "_numberSeparator";
   private static final String ONE_HUNDRED_EVEN = "_oneHundredEven";
   private static final String SINGLE_THOUSAND = "_singleThousand";
   private static final String MULTIPLE_THOUSANDS = "_multipleThousands";
   private static final String SINGLE_MILLION = "_singleMillion";
   private static final String MULTIPLE_MILLIONS = "_multipleMillions";
   private static final String BOTTOM_DECIMAL_PORTION = "_bottomDecimalPortion";
   private static final String MINUS = "_minus";
   private static final String ZERO = "_zero";

   @Inject
   private FormattableFactory _formattables;

   /**
    * Parses the value into words.
    *
    * @param argValue the arg value
    * @param argCurrencySuffix the arg currency suffix
    * @return the string
    */
   @Override
   public String parse(BigDecimal argValue, boolean argCurrencySuffix)
   {
      // Rounds to cents, half up. For example, 12.345 becomes 12.35. A null argValue throws.
      BigDecimal value = argValue.setScale(2, RoundingMode.HALF_UP);
      StringBuilder textRepresentationBuilder = new StringBuilder();

      if (value.compareTo(BigDecimal.ZERO) < 0)
      {
         // The minus word is written first and the rest works on the absolute value.
         textRepresentationBuilder.append(getString(MINUS));
         value = value.abs();
      }

      BigDecimal integerPortion = BigDecimal.ZERO;
      BigDecimal fractionalPortion = BigDecimal.ZERO;

      BigDecimal[] splitted = split(value);
      integerPortion = splitted[0];
      fractionalPortion = splitted[1];

      //assume fractions being only 2-digit long
      fractionalPortion = split(fractionalPortion.multiply(new BigDecimal(100)))[0];

      // Three groups of three digits: millions (i = 2), thousands (i = 1), units (i = 0). Digits
      // at or above one billion are dropped by the remainder.
      for (int i = 2; i >= 0; i--)
      {
         // The divisor is a power of ten, so the exact divide always terminates. For example,
         // 1234567 / 1000 = 1234.567, remainder 1000 gives 234.567, and split keeps 234.
         BigDecimal currentPortion = split(integerPortion.divide(new BigDecimal(Math.pow(10, i * 3))).remainder(new BigDecimal(1000)))[0];
         processGroup(textRepresentationBuilder, currentPortion, i);
      }
      // Every group of an amount below one is skipped, so its integer part is written as zero.
      if (integerPortion.signum() == 0)
      {
         textRepresentationBuilder.append(getString(ZERO));
      }

      // Trimming removes the spaces each group adds around its qualifier.
      String integerSection = textRepresentationBuilder.toString().trim();
      textRepresentationBuilder = new StringBuilder();

      textRepresentationBuilder.append(integerSection);

      textRepresentationBuilder.append(" ");

      // The currency text already ends with a space, so the cents follow it directly.
      textRepresentationBuilder.append(getCurrencyDescription());

      String fractionalText = fractionalPortion.toPlainString();
      // The cents are at most 99, so padding one digit is enough. For example, 5 becomes "05".
      if (fractionalText.length() == 1)
      {
         fractionalText = "0" + fractionalText;
      }
      textRepresentationBuilder.append(fractionalText);
      textRepresentationBuilder.append(getString(BOTTOM_DECIMAL_PORTION));
      return textRepresentationBuilder.toString();
   }

   /**
    * Append number text.
    *
    * @param argTensDigit the arg tens digit
    * @param argUnitsDigit the arg units digit
    * @param argTensTextOptions the arg tens text options
    * @param argUnitsTextOptions the arg units text options
    * @param argReturnText the arg return text
    */
   private void appendNumberText(int argTensDigit, int argUnitsDigit, String[] argTensTextOptions, String[] argUnitsTextOptions, StringBuilder argReturnText)
   {
      // Tens of 0, 1 and 2 append no tens word here, because callers handle teens and twenties on
      // their own.
      switch (argTensDigit)
      {
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            argReturnText.append(getString(argTensTextOptions[argTensDigit - 1]));
            break;
         default:
            //don't do certain operations if argTensDigit is 0 or 2
            break;
      }
      if (argUnitsDigit != 0)
      {
         String numberSeparator = getString(NUMBER_SEPARATOR);
         //separate with space if not already
         if (numberSeparator.length() >= 1 && !numberSeparator.startsWith(" ") && !numberSeparator.endsWith(" "))
         {
            numberSeparator = " " + numberSeparator + " ";
         }
         argReturnText.append(numberSeparator);
         appendNumberText(argUnitsDigit, argUnitsTextOptions, argReturnText);
      }
   }

   /**
    * Append number text.
    *
    * @param argDigit the arg digit
    * @param argTextOptions the arg text options
    * @param argReturnText the arg return text
    */
   private void appendNumberText(int argDigit, String[] argTextOptions, StringBuilder argReturnText)
   {
      // argDigit outside 1 to 9 throws ArrayIndexOutOfBoundsException.
      argReturnText.append(getString(argTextOptions[argDigit - 1]));
   }

   /**
    * Gets the currency description.
    *
    * @return the currency description
    */
   private String getCurrencyDescription()
   {
      // Builds the key from the local currency id, as "_currency" + id + ".forReport". The result
      // gets a trailing space.
      return _formattables.getSimpleFormattable("_currency".concat(ConfigurationMgr.getLocalCurrencyId()).concat(".forReport")).toString().concat(" ");
   }

   /**
    * Gets the string.
    *
    * @param argResource the arg resource
    * @return the string
    */
   private String getString(String argResource)
   {
      // Creates a factory when none was injected, so translation still works.
      if (_formattables == null)
      {
         _formattables = new FormattableFactory();
      }
      return _formattables.getTranslatable(argResource).toString(OutputContextType.FISCAL_DOCUMENT);
   }

   /**
    * Process group.
    *
    * @param argTextRepresentationBuilder the arg text representation builder
    * @param argCurrentPortion the arg current portion
    * @param argI the arg i
    */
   private void processGroup(StringBuilder argTextRepresentationBuilder, BigDecimal argCurrentPortion, int argI)
   {
      String argQualificator = "";
      // Zero groups are skipped entirely, so "thousand" or "million" appears only for non-zero
      // groups.
      if (argCurrentPortion.compareTo(BigDecimal.ZERO) != 0)
      {
         // A group of exactly 1 takes the singular thousand or million word. Any other non-zero
         // value takes the plural word.
         boolean singlePortion = argCurrentPortion.compareTo(BigDecimal.ONE) == 0;

         switch (argI)
         {
            case 1:
               argQualificator = singlePortion ? getString(SINGLE_THOUSAND) : getString(MULTIPLE_THOUSANDS);
               break;
            case 2:
               argQualificator = singlePortion ? getString(SINGLE_MILLION) : getString(MULTIPLE_MILLIONS);
               break;
            default:
               //don't do that if i is 0
               break;
         }
         processNumber(argTextRepresentationBuilder, argCurrentPortion, argQualificator);
      }
   }

   /**
    * Process number.
    *
    * @param argTextRepresentationBuilder the arg text representation builder
    * @param argCurrentPortion the arg current portion
    * @param argQualificator the arg qualificator
    */
   private void processNumber(StringBuilder argTextRepresentationBuilder, BigDecimal argCurrentPortion, String argQualificator)
   {
      //a zero portion only appends a space
      if (argCurrentPortion.equals(BigDecimal.ZERO))
      {
         argTextRepresentationBuilder.append(" ");
      }

      // Exactly 100 uses its own key instead of the hundreds table.
      if (argCurrentPortion.equals(BigDecimal.valueOf(100)))
      {
         //specific case, just print a specific key for this one
         argTextRepresentationBuilder.append(getString(ONE_HUNDRED_EVEN));
         // From processGroup the qualifier is never null. For the units group it is "", which
         // still adds two spaces.
         if (argQualificator != null)
         {
            //if qualificator is not empty, separate from number.
            argTextRepresentationBuilder.append(" ");
            argTextRepresentationBuilder.append(argQualificator);
            argTextRepresentationBuilder.append(" ");
         }
         return;
      }

      /**
       * The diving for getting unit parts can be replaced with remainder method, but it is being used in this way to get the full quotient for each digit.
       *
       * Let's say the number is 642, the diving strategy would be as follows
       *
       * Hundreds => 642/100 = 6
       *
       * Tens => (642 - (6*100)) / 10 = 4
       *
       * Units => (642 - (6*100) - (4*10)) = 2
       */
      int firstDigit = argCurrentPortion.divide(BigDecimal.valueOf(100)).intValue();
      int secondDigit = argCurrentPortion.subtract(BigDecimal.valueOf(firstDigit * 100)).divide(BigDecimal.TEN).intValue();
      int thirdDigit = argCurrentPortion.subtract(BigDecimal.valueOf(firstDigit * 100)).subtract(BigDecimal.valueOf(secondDigit * 10)).intValue();

      //process hundreds if apply
      if (firstDigit > 0)
      {
         appendNumberText(firstDigit, HUNDREDS, argTextRepresentationBuilder);
      }

      //separate hundreds if apply
      if (firstDigit != 0 && (secondDigit != 0 || thirdDigit != 0))
      {
         argTextRepresentationBuilder.append(" ");
      }

      switch (secondDigit)
      {
         case 0:
            //units are printed unless this is a single thousand
            if (thirdDigit != 0 && !(argQualificator.equals(getString(SINGLE_THOUSAND)) && argCurrentPortion.equals(BigDecimal.ONE)))
            {
               appendNumberText(thirdDigit, UNITS, argTextRepresentationBuilder);
            }
            break;
         case 1:
            if (thirdDigit != 0)
            {
               appendNumberText(thirdDigit, TEENS, argTextRepresentationBuilder);
            }
            else
            {
               // 10 uses the tens word. 11 to 19 use TEENS.
               argTextRepresentationBuilder.append(getString(TENS[0]));
            }
            break;
         case 2:
            if (thirdDigit != 0)
            {
               appendNumberText(thirdDigit, TWENTIES, argTextRepresentationBuilder);
            }
            else
            {
               // 20 uses the tens word. 21 to 29 use the single words in TWENTIES.
               argTextRepresentationBuilder.append(getString(TENS[1]));
            }
            break;
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            // 30 to 99 give the tens word, then the separator, then the unit word when the unit is
            // non-zero.
            appendNumberText(secondDigit, thirdDigit, TENS, UNITS, argTextRepresentationBuilder);
            break;
         default:
            //don't append anything, data is equal or less than zero.
            break;
      }

      if (argQualificator != null)
      {
         //if qualificator is not empty, separate from number.
         argTextRepresentationBuilder.append(" ");
         argTextRepresentationBuilder.append(argQualificator);
         argTextRepresentationBuilder.append(" ");
      }
   }

   /**
    * Split.
    *
    * @param argNumber the arg number
    * @return the big decimal[]
    */
   private BigDecimal[] split(BigDecimal argNumber)
   {
      //position 0 => integer portion, position 1 => decimal portion
      BigDecimal[] results = new BigDecimal[2];
      // Both branches cut toward zero, and the fraction keeps the sign of the input. For example,
      // 2.7 gives 2 and 0.7, and -2.7 gives -2 and -0.7.
      boolean isPositive = argNumber.compareTo(BigDecimal.ZERO) >= 0;

      if (isPositive)
      {
         results[0] = argNumber.setScale(0, RoundingMode.FLOOR);
         results[1] = argNumber.subtract(results[0]);
      }
      else
      {
         results[0] = argNumber.setScale(0, RoundingMode.CEILING);
         results[1] = argNumber.subtract(results[0]);
      }
      return results;
   }
}
