package oracle.retail.xstore.countrypack.fr.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.trl.impl.TaxLineItemModel;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * This class overrides {@code dtv.docbuilding.AbstractDocBuilderField}
 * to print the "Amount Without Taxes" of a TaxLineItem: the taxable amount
 * of the TaxLineItem minus its tax amount, formatted with the field's formatter.
 * 
 */
public class FrAmountWithoutTaxesDocBuilderField extends AbstractDocBuilderField {
	
		
	/** Full Constructor **/
	public FrAmountWithoutTaxesDocBuilderField(String argContents, String argStyle, Integer argLocation,
			DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
		
		super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
		
	} // FrAmountWithoutTaxesDocBuilderField()
	
	
	
	@Override
	public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
		
		// Sources other than a TaxLineItemModel print a formatted zero rather than failing.
		BigDecimal result = BigDecimal.ZERO;
		if (argSource instanceof TaxLineItemModel) {
			TaxLineItemModel taxLine = (TaxLineItemModel) argSource;
			
			// A null amount counts as zero, e.g. taxable 120.00 with tax 20.00 prints 100.00, and
			// a null tax prints 120.00.
			BigDecimal taxableAmount = (taxLine.getTaxableAmount() != null) ? taxLine.getTaxableAmount() : BigDecimal.ZERO;
			BigDecimal taxAmount = (taxLine.getTaxAmount() != null) ? taxLine.getTaxAmount() : BigDecimal.ZERO;

			result = taxableAmount.subtract(taxAmount);			
		}
		
		return getFormatter().format(result, argLocale);
		
	} // getContents()

}
