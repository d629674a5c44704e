/*
 * Accepts a source only if it is an XReportDetail whose decimals read as "0" and whose header is
 * null, empty, or one of four fixed labels. Any other source type, or any other decimals or
 * header, is rejected.
 */
package oracle.retail.xstore.countrypack.se.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import oracle.retail.xstore.countrypack.se.XReportDetail;

/**
 * Met for report details with zero decimals whose header is empty or one of the summary sections.
 *
 */
public class SwedenDetailsCondition2 extends AbstractInvertableCondition
{
    protected boolean conditionMetImpl(Object argSource)
    {
        if (argSource instanceof XReportDetail)
        {
            XReportDetail element = (XReportDetail) argSource;

			// The value is compared as text, so only a value whose toString() is exactly "0"
			// passes.
			if(element.getDecimals() != null && element.getDecimals().toString().equals("0")){
				// The null and empty tests come first, so contentEquals never runs on a null
				// header. Label matching is exact and case-sensitive.
				if (element.getHeader() == null || element.getHeader().length() == 0 || element.getHeader().contentEquals("_VatRecap") || element.getHeader().contentEquals("_PettyCash") || element.getHeader().contentEquals("_Payments")
					|| element.getHeader().contentEquals("TRAINING"))
				{
					return true;
				}
			}

        }
        return false;
    }
}
