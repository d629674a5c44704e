/*
 * Spells a decimal amount in Polish number words and shapes it into a capitalised phrase with the
 * PLN code and the fraction written as digits over 100. parse splits the integer part into
 * three-digit groups from the least significant end. transThree, transTwo and their table lookups
 * spell each group, and parseMore adds the thousand, million or billion word whose form depends on
 * the group's count. Zero groups add nothing, and an all-zero integer part falls back to the zero
 * word.
 */
package oracle.retail.xstore.countrypack.pl;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.IMoneyInWordsParser;

/**
 * Translation of a money amount (BigDecimal) to PL words.
 */
public class PLMoneyInWordsParser
        implements IMoneyInWordsParser {

    private static final String ZERO = "ZERO";
    private static final String ONE = "JEDEN";
    private static final String TWO = "DWA";
    private static final String THREE = "TRZY";
    private static final String FOUR = "CZTERY";
    private static final String FIVE = "PI\u0118\u0106";
    private static final String SIX = "SZE\u015a\u0106";
    private static final String SEVEN = "SIEDEM";
    private static final String EIGHT = "OSIEM";
    private static final String NINE = "DZIEWI\u0118\u0106";
    private static final String TEN = "DZIESI\u0118\u0106";
    private static final String ELEVEN = "JEDENA\u015aCIE";
    private static final String TWELEVE = "DWANA\u015aCIE";
    private static final String THIRTEEN = "TRZYNA\u015aCIE";
    private static final String FOURTEEN = "CZTERNASCIE";
    private static final String FIFTEEN = "PI\u0118TNA\u015aCIE";
    private static final String SIXTEEN = "SZESNA\u015aCIE";
    private static final String SEVENTEEN = "SIEDEMNA\u015aCIE";
    private static final String EIGHTEEN = "OSIEMNA\u015aCIE";
    private static final String NINETEEN = "DZIEWI\u0118TNA\u015aCIE";
    private static final String TWENTY = "DWADZIE\u015aCIA";
    private static final String THIRTY = "TRZYDZIE\u015aCI";
    private static final String FORTY = "CZTERDZIE\u015aCI";
    private static final String FIFTY = "PI\u0118\u0106DZIESI\u0104T";
    private static final String SIXTY = "SZE\u015a\u0106DZIESI\u0104T";
    private static final String SEVENTY = "SIEDEMDZIESI\u0104T";
    private static final String EIGHTY = "OSIEMDZIESI\u0104T";
    private static final String NINETY = "DZIEWI\u0118\u0106DZIESI\u0104T";

    private static final String HUNDRED = "STO";
    private static final String TWO_HUNDRED = "DWIE\u015aCIE";
    private static final String THREE_HUNDRED = "TRZYSTA";
    private static final String FOUR_HUNDRED = "CZTERYSTA";
    private static final String FIVE_HUNDRED = "PI\u0118\u0106SET";
    private static final String SIX_HUNDRED = "SZE\u015a\u0106SET";
    private static final String SEVEN_HUNDRED = "SIEDEMSET";
    private static final String EIGHT_HUNDRED = "OSIEMSET";
    private static final String NINE_HUNDRED = "DZIEWI\u0118\u0106SET";
    /**
     * Indexed by the hundreds digit; index 0 is empty, so a group below 100 adds no hundreds word.
     */
    private static final String[] HUNDREDS = {"", HUNDRED, TWO_HUNDRED, THREE_HUNDRED, FOUR_HUNDRED,
            FIVE_HUNDRED, SIX_HUNDRED, SEVEN_HUNDRED, EIGHT_HUNDRED, NINE_HUNDRED
    };

    private static final String THOUSAND = "TYSI\u0104C";
    private static final String TWO_THOUSAND = "TYSI\u0104CE";
    private static final String THREE_THOUSAND = "TYSI\u0104CE";
    private static final String FOUR_THOUSAND = "TYSI\u0104CE";
    private static final String FIVE_AND_MORE_THOUSAND = "TYSI\u0118CY";
    /**
     * Reached through parseMore with the group's count: index 1 for exactly one, 2 to 4 for the
     * next forms, and the last entry for five and every larger count. Index 0 is never reached
     * because all-zero groups are skipped; the million and billion tables follow the same layout.
     */
    private static final String[] THOUSANDS = {"", THOUSAND, TWO_THOUSAND, THREE_THOUSAND, FOUR_THOUSAND,
            FIVE_AND_MORE_THOUSAND
    };

    private static final String MILLION = "MILION";
    private static final String TWO_MILLION = "MILIONY";
    private static final String THREE_MILLION = "MILIONY";
    private static final String FOUR_MILLION = "MILIONY";
    private static final String FIVE_AND_MORE_MILLION = "MILION\u00d3W";
    private static final String[] MILLIONS = {"", MILLION, TWO_MILLION, THREE_MILLION, FOUR_MILLION,
            FIVE_AND_MORE_MILLION
    };

    private static final String BILLION = "BILION";
    private static final String TWO_BILLION = "BILIONY";
    private static final String THREE_BILLION = "BILIONY";
    private static final String FOUR_BILLION = "BILIONY";
    private static final String FIVE_AND_MORE_BILLION = "BILION\u00d3W";
    private static final String[] BILLIONS = {"", BILLION, TWO_BILLION, THREE_BILLION, FOUR_BILLION,
            FIVE_AND_MORE_BILLION
    };

    private static final String CURRENCY = "PLN";
    private static final String MINUS = "Minus";

    protected static String getHundreds(String s) {
        // Only the first of the three digits is read, so the caller must pass a full
        // three-character group.
        String hundreds = s.substring(0, 1);
        return HUNDREDS[Integer.parseInt(hundreds)];
    }

    protected static String parseFirst(String s) {
        String[] ones = {"", ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE,
        };
        // Reads the last character, so it serves both one- and two-digit strings; a zero digit
        // gives the empty string.
        return ones[Integer.parseInt(s.substring(s.length() - 1))];
    }

    protected static String parseMore(String orderOfMagnitude, BigDecimal howMany) {
        // the last plural form is used for every count beyond the table
        String[][] magnitudes = {null, THOUSANDS, MILLIONS, BILLIONS};
        // Group index 1, 2 or 3 selects thousands, millions or billions, and index 0 has no table.
        // For example, a count of 3 takes entry 3 and a count of 25 takes the last entry.
        String[] plural = magnitudes[Integer.parseInt(orderOfMagnitude)];
        if (howMany.longValue() >= plural.length) {
            return plural[plural.length - 1];
        } else {
            return plural[howMany.intValue()];
        }
    }

    protected static String parseTeen(String s) {
        String[] teens = {TEN, ELEVEN, TWELEVE, THIRTEEN, FOURTEEN, FIFTEEN, SIXTEEN, SEVENTEEN, EIGHTEEN, NINETEEN
        };
        // Expects a two-digit string from 10 to 19; subtracting 10 maps it onto the array, so 14
        // picks the fifth entry.
        return teens[Integer.parseInt(s) - 10];

    }

    protected static String parseTen(String s) {
        String[] tens = {TEN, TWENTY, THIRTY, FORTY, FIFTY, SIXTY, SEVENTY, EIGHTY, NINETY
        };
        // The first digit minus one indexes the array, so 47 picks the fourth entry; a leading 0
        // would fall out of range, which transTwo avoids by sending such strings to parseFirst.
        return tens[Integer.parseInt(s.substring(0, 1)) - 1];

    }

    /**
     * parse uses this twice: once so grouping starts from the rightmost digit, and again to
     * restore each three-digit group to normal order.
     */
    protected static String reverse(String s) {
        char[] chars = s.toCharArray();
        StringBuffer tmp = new StringBuffer();
        for (int i = chars.length - 1; i >= 0; i--) {
            tmp.append(chars[i]);
        }
        return tmp.toString();
    }

    protected static String transThree(String s) {
        String value = "";
        // A leading zero means no hundreds word, and only the last two digits are spelled; for 000
        // this gives the empty string.
        if (s.startsWith("0")) {
            value = transTwo(s.substring(1));
        } else if (s.substring(1).equals("00")) {
            value = getHundreds(s);
        } else {
            value = getHundreds(s) + " " + transTwo(s.substring(1));
        }

        return value;
    }

    protected static String transTwo(String argS) {
        String value = "";
        String s = argS;

        // Normalises to exactly two characters: longer input keeps its first two, and a single
        // digit is left-padded with 0.
        if (s.length() > 2) {
            s = s.substring(0, 2);
        } else if (s.length() < 2) {
            s = "0" + s;
        }

        // Example: 07 goes to parseFirst, 13 to parseTeen, 40 to parseTen, and 47 gives the tens
        // word followed by the ones word.
        if (s.startsWith("0")) {
            value = parseFirst(s);
        } else if (s.startsWith("1")) {
            value = parseTeen(s);
        } else if (s.endsWith("0")) {
            value = parseTen(s);
        } else {
            value = parseTen(s) + " " + parseFirst(s);
        }

        return value;
    }

    @Override
    public String parse(BigDecimal argValue, boolean currencySuffix) {

        BigDecimal value = BigDecimal.ZERO;
        boolean negative = false;
        // The sign is remembered, and the words are built from the absolute value.
        if (NumberUtils.isLessThan(argValue, BigDecimal.ZERO)) {
            value = argValue.abs();
            negative = true;
        } else {
            value = argValue;
        }

        String valueText = value.toString();
        int dotIndex = valueText.indexOf(".");
        String lstr = "";
        String rstr = "";

        if (dotIndex > -1) {
            lstr = valueText.substring(0, dotIndex);
            rstr = valueText.substring(dotIndex + 1);
        } else {
            lstr = valueText;
        }

        String lstrrev = reverse(lstr);
        String[] parts = new String[5];

        // pad the reversed integer part to a multiple of three digits
        switch (lstrrev.length() % 3) {
            // Padding the reversed string puts the zeros at the most significant end: 2005
            // reverses to 5002 and becomes 500200, which yields groups 005 and 002.
            case 1:
                lstrrev = lstrrev + "00";
                break;
            case 2:
                lstrrev = lstrrev + "0";
                break;
        }

        String integerWords = "";

        // Groups are walked from least to most significant, so each non-zero higher group is
        // placed in front of the words built so far. For 2005, group 0 spells five, and group 1
        // (count 2) prepends its count words and THOUSANDS[2]. The array holds five groups, and
        // parseMore has tables only for indexes 1 to 3.
        for (int i = 0; i < (lstrrev.length()) / 3; i++) {
            parts[i] = reverse(lstrrev.substring(3 * i, 3 * i + 3));
            if (!parts[i].equals("000")) {
                if (i != 0) {
                    BigDecimal howMany = new BigDecimal(parts[i]);
                    if (howMany.longValue() > 1) {
                        integerWords = transThree(parts[i]) + " " + parseMore(String.valueOf(i), howMany) + " " + integerWords;
                    } else {
                        // A group of exactly one is written with the magnitude word alone, with no
                        // count word in front.
                        integerWords = parseMore(String.valueOf(i), howMany) + " " + integerWords;
                    }
                } else {
                    integerWords = transThree(parts[i]);
                }
            } else {
                // An all-zero group appends the empty string, so it leaves the words unchanged.
                integerWords = integerWords + transThree(parts[i]);
            }
        }

        String fractionText = "";
        if (dotIndex > -1) {
            // With the currency suffix, the digits after the point are parsed as an integer, which
            // drops leading zeros (05 becomes 5).
            fractionText = (currencySuffix && !StringUtils.isEmpty(rstr)) ?
                    new Integer(rstr).toString() :
                    rstr;

            // A one-digit fraction gets a leading 0 before /100 is appended, so a fraction of 05
            // ends as 05/100 either way.
            fractionText = ((fractionText.length() == 1) ? "0" : "") + fractionText + "/100";
        }

        String intPart = integerWords.trim().toLowerCase();
        // An amount below one leaves no words, so the zero word is used; this also guarantees a
        // first character for the capitalisation step.
        intPart = StringUtils.isEmpty(intPart) ? ZERO.toLowerCase() : intPart;
        intPart = intPart.substring(0, 1).toUpperCase() + intPart.substring(1);
        // Without the suffix the layout is words, currency code, fraction; with it, the fraction
        // comes before the currency code.
        String result = intPart + " " + getCurrency() + " " + fractionText;
        if (currencySuffix) {
            result = intPart + ((fractionText.length() > 0) ? " " : "") + fractionText + " " + getCurrency();
        }
        if (negative) {
            // The sign word is prepended only after the layout has been chosen.
            result = MINUS + " " + result;
        }
        // Empty group words can leave doubled spaces, which are collapsed here, and trim removes
        // the trailing space left when there is no fraction.
        return result.replaceAll("  ", " ").trim();
    }

    /**
     * parse reads the currency code only through this method, so a subclass can change it by
     * overriding.
     */
    protected String getCurrency() {
        return CURRENCY;
    }

}
