/*
 * Typed scope keys for values shared between steps: previous signature and turnover strings, a
 * signature-check failure flag and the last signature date.
 */
package oracle.retail.xstore.countrypack.at;

import dtv.pos.framework.scope.ValueKey;

import java.util.Date;

public class AtValueKeys {

    public static final ValueKey<String> PREVIEWS_SIGNATURE = new ValueKey<>(String.class,"AT_PREVIEWS_SIGNATURE" );
    public static final ValueKey<String> PREVIEWS_TURNOVER = new ValueKey<>(String.class,"AT_PREVIEWS_TURNOVER");
    public static final ValueKey<Boolean> AT_SIGNATURE_CHECK_FAILURE = new ValueKey<>(Boolean.class,"AT_SIGNATURE_CHECK_FAILURE");
    public static final ValueKey<Date> LAST_SIGNATURE_DATE = new ValueKey<>(Date.class, "LAST_SIGNATURE_DATE");


    /**
     * Throws on call, so this holder of constants can never be instantiated, even reflectively.
     */
    private AtValueKeys()
    {
        throw new IllegalAccessError();
    }
}
