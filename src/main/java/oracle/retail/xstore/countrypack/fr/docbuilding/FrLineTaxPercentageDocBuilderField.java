package oracle.retail.xstore.countrypack.fr.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.Locale;

/**
* This DocBuilderField returns the sum of all of the non-void tax modifiers' percentages from the SaleReturnLineItem.
*/
public class FrLineTaxPercentageDocBuilderField extends AbstractDocBuilderField{
    
    public FrLineTaxPercentageDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * This method sums all of the non-void tax modifiers' percentages from the SaleReturnLineItem.
     * returns the string to be formatted.
     */
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        // Sources that are not sale lines, and lines with no modifiers, print as a formatted zero
        // rather than empty.
        BigDecimal result = BigDecimal.ZERO;
        
        if(argSource instanceof ISaleReturnLineItem){
            //sum the percentages
            result = ((ISaleReturnLineItem) argSource).getTaxModifiers().stream()
                .filter(mod -> !mod.getVoid()).map(mod -> mod.getTaxPercentage()).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        return getFormatter().format(result, argLocale);
    }

}
