/*
 * Money formatter that prints BigDecimal amounts without their sign, for example -12.50 as 12.50.
 * Other values pass unchanged to MoneyFormatter.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.i18n.formatter.output.MoneyFormatter;

import java.math.BigDecimal;
import java.util.Locale;

public class PtMoneyFormatter extends MoneyFormatter{

    @Override
    public String format(Object argData, Locale argLocale) {
        if (argData instanceof BigDecimal) {
            argData =((BigDecimal) argData).abs();
        } 
        return super.format(argData, argLocale);
    }
}
