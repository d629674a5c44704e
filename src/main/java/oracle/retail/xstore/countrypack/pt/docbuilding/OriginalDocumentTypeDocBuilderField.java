/*
 * Renders a receipt field for a sale/return line that shows the fiscal number of the line's
 * original document inside a translated text. The resource name arrives through setParameter.
 * getContents asks the injected country helper for the number and passes it as the single argument
 * of that translatable. It then formats the result with the field's formatter for the given
 * locale. Any other kind of source yields null.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalCommon;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

public class OriginalDocumentTypeDocBuilderField
    extends AbstractDocBuilderField
{

    /**
     * Set only by the DescriptionResourceName parameter. If that parameter is never given it stays
     * null and is passed to getTranslatable as it is.
     */
    protected String _descriptionResourceName;

    @Inject
    protected FiscalCommon _fiscalCommon;

    @Inject
    CountryHelperPT _countryHelper;
    
    @Inject
    protected FormattableFactory _FF;

    public OriginalDocumentTypeDocBuilderField(String argContents,
                                               String argStyle,
                                               Integer argLocation,
                                               DocBuilderAlignmentType argAlignment,
                                               int argPriority,
                                               IOutputFormatter argFormatter) {

        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    // ----------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    // ----------------------------------------------------------------------
    public String getContents(Object argSource,
                              IDocElementFactory argFactory,
                              Locale argLocale) {
        if (argSource instanceof ISaleReturnLineItem) {

            ISaleReturnLineItem line = (ISaleReturnLineItem) argSource;
            // The number is wrapped as a simple formattable and becomes the only argument of the
            // translated text.
            String docNumber = _countryHelper.getOriginalDocumentFiscalNumber(line);             
            IFormattable text =  _FF.getTranslatable(_descriptionResourceName,
                                                    new IFormattable[] {_FF.getSimpleFormattable(docNumber)});

            // If the factory returns no translatable, the method falls through and returns null.
            if (text != null) {
                return getFormatter().format(text, argLocale);
            }
        }
        
        // Sources that are not sale/return line items, and a missing translatable, both give no
        // contents.
        return null;
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // The parameter name is matched ignoring case, and every other name goes to the base
        // class.
        if ("DescriptionResourceName".equalsIgnoreCase(argName)) {
            _descriptionResourceName = argValue.toString();
        }
        else {
            super.setParameter(argName, argValue);
        }
    }
}
