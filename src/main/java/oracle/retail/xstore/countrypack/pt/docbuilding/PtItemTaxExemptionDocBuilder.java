/*
 * Prints the tax exemption reason for a sale or return line, as the translated exemption receipt
 * pattern filled with the reason code and its description. The reason code comes first from the
 * line's tax modifiers, through PtTaxExemptionHelper, and falls back to the exemption recorded on
 * the parent retail transaction. A source that is not a line, or a line where neither step yields
 * a reason, prints null.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.PtTaxExemptionHelper;
import oracle.retail.xstore.countrypack.pt.saft.SaftTax;

public class PtItemTaxExemptionDocBuilder extends AbstractDocBuilderField {

    
    @Inject
    protected PtTaxExemptionHelper _ptExemptHelper;
    
    @Inject
    protected FormattableFactory _FF;
    
    @Inject
    protected ITaxHelper _taxHelper;
    
    public PtItemTaxExemptionDocBuilder(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        
        if (argSource instanceof ISaleReturnLineItem) {
            IReasonCode result = null;
            
            ISaleReturnLineItem lineItem = (ISaleReturnLineItem) argSource;
            List<ISaleTaxModifier> taxMods = lineItem.getTaxModifiers();
            if (taxMods != null) {
                // Modifiers are scanned in list order and voided ones are skipped. The scan stops
                // at the first live modifier that carries an exemption id or has a zero rate; live
                // modifiers with any other rate are passed over.
                for (ISaleTaxModifier mod : taxMods) {
                    if (!mod.getVoid()) {
                        if (mod.getTaxExemptionIdObject() != null) {
                            result = _ptExemptHelper.getExemptionReasonCode(mod.getTaxExemptionIdObject());
                            break;
                        }
                        // zero-rated tax: look up the reason code by its fiscal tax id
                        if (mod.getTaxPercentage() != null && mod.getTaxPercentage().compareTo(BigDecimal.ZERO) == 0) {
                            // The rule is found by the modifier's tax group, location and rule
                            // sequence, and its fiscal tax id keys the reason code lookup.
                            TaxGroupRule tgr = _taxHelper.getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(), mod.getTaxRuleSequence());
                            String fiscalId = tgr.getFiscalTaxId();
                            
                            // When SaftTax classes the fiscal id as a non-exempt tax, no reason is
                            // set. The loop still stops, so the transaction-level exemption is
                            // tried next.
                            if (!SaftTax.isNonExemptTax(fiscalId)) {
                                result = _ptExemptHelper.loadReasonCode(fiscalId);
                            }   
                            
                            break;
                        }
                    }   
                }
            }
            
            
            // This step is reached only when the line gave no reason, so a line-level reason
            // always wins over the transaction's exemption.
            if (result == null) {
                IPosTransaction trans = lineItem.getParentTransaction();
                
                if (trans instanceof IRetailTransaction) {
                    if (((IRetailTransaction) trans).getTaxExemption() != null) {
                        result = _ptExemptHelper.getExemptionReasonCode(((IRetailTransaction) trans).getTaxExemption());
                    }
                }
            }
            
            if (result != null) {
                // The reason code and its description fill the two arguments of the translatable
                // pattern, which the formatter then renders for the locale.
                IFormattable text = _FF.getTranslatable("_countrypack.taxfree.exemptionReceiptPattern",
                        new IFormattable[] { _FF.getSimpleFormattable(result.getReasonCode()),
                                _FF.getSimpleFormattable(result.getDescription()) });                

                return getFormatter().format(text, argLocale);
            }
        }
        
        return null;
    }
}
