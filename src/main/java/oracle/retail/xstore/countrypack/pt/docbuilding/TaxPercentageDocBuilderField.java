/*
 * Prints the tax rate of a sale or return line, reached either directly or through a customer item
 * account detail that wraps one. Lines the tax helper reports as exempt print zero. Other lines
 * print the rate of their first non-voided tax modifier, and any case without a rate prints a
 * single space.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.util.Locale;

import javax.inject.Inject;

public class TaxPercentageDocBuilderField extends AbstractDocBuilderField {
    @Inject
    protected ITaxHelper _taxHelper;

    public TaxPercentageDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        ISaleReturnLineItem lineItem = null;

        if (argSource instanceof ISaleReturnLineItem) {
            lineItem = (ISaleReturnLineItem) argSource;
        } else if (argSource instanceof ICustomerItemAccountDetail) {
            IRetailTransactionLineItem rli = ((ICustomerItemAccountDetail) argSource).getRetailLineItem();
            if (rli instanceof ISaleReturnLineItem) {
                lineItem = (ISaleReturnLineItem) rli;
            }
        }

        if (lineItem != null && !lineItem.getTaxModifiers().isEmpty()) {
            BigDecimal tx = null;

            // Exemption is checked before the modifiers, so an exempt line prints 0 even when its
            // modifiers carry a nonzero rate.
            if (_taxHelper.isLineItemTaxExempt(lineItem)) {
                tx = BigDecimal.ZERO;
            } else {
                tx = getTaxPercentage(lineItem);
            }

            if (tx != null) {
                return getFormatter().format(tx , argLocale);
            }
        }
        return " ";
    }

    protected BigDecimal getTaxPercentage(ISaleReturnLineItem argLineItem ) {
        // Modifiers are read in list order and the first one not voided decides. Null is returned
        // when all are voided, and the caller prints that as a space.
        for (ISaleTaxModifier taxMod : argLineItem.getTaxModifiers()) {
            if (!taxMod.getVoid()) {
                return taxMod.getTaxPercentage();
            }
        }
        return null;
    }
}
