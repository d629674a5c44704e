/*
 * Holds string keys for Japan code; JP_RSS_ISSUED names the boolean transaction property that
 * marks a Ryoshusho as issued.
 */
package oracle.retail.xstore.countrypack.jp;

public final class JPConstants
{
    public static final String JP_OVER_FIRST_THRESHOLD = "JP_OVER_FIRST_THRESHOLD";

    public static final String JP_OVER_SECOND_THRESHOLD = "JP_OVER_SECOND_THRESHOLD";

    public static final String JP_RSS_ISSUED = "JP_RSS_ISSUED";

    public static final String JP_INCLUDE_IN_STAMP_TAX_REPORT = "JP_INCLUDE_IN_STAMP_TAX_REPORT";
}
