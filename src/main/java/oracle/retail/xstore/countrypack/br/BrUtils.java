package oracle.retail.xstore.countrypack.br;

import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;

/**
 * Number and text formats of the Brazilian fiscal documents: decimals with a '.' separator and
 * fixed fraction digits, text without accents, numbers without separators.
 */
public final class BrUtils {

    public static final DecimalFormat DECIMAL2 = makeFormat("0.00;-0.00");
    public static final DecimalFormat DECIMAL4 = makeFormat("0.0000;-0.0000");
    public static final DecimalFormat DECIMAL10 = makeFormat("0.0000000000;-0.0000000000");

    private BrUtils() {
    }

    /**
     * Rounds HALF_UP to the format's fraction digits, then formats; null counts as zero.
     */
    public static String formatBigDecimal(BigDecimal argAmount, DecimalFormat argFormat) {
        BigDecimal number = NumberUtils.nonNull(argAmount).setScale(argFormat.getMaximumFractionDigits(), RoundingMode.HALF_UP);
        synchronized (argFormat) {
            return argFormat.format(number);
        }
    }

    /**
     * Keeps the digits of the text only ("(11) 5555-1234" gives "1155551234"); null gives "".
     */
    public static String formatNumeric(String argData) {
        return argData == null ? "" : argData.replaceAll("[^0-9]", "");
    }

    /**
     * Removes the accents of the text ("São" gives "Sao"); null stays null.
     */
    public static String removeAccents(String argData) {
        if (argData == null) {
            return null;
        }
        return Normalizer.normalize(argData, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    private static DecimalFormat makeFormat(String argPattern) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        return new DecimalFormat(argPattern, symbols);
    }
}
