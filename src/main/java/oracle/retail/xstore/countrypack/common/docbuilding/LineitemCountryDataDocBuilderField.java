/*
 * Receipt docbuilder field that prints one configured country value for a sale or return line
 * item. Configuration supplies the value's name through setParameter. getContents then asks the
 * injected country data object for that value on the line, in receipt output context. It formats
 * the value with the field's formatter in the requested locale. Any other source, or a field with
 * no parameter name, yields null.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.StringUtils;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.luxuryreceipt.ILuxuryReceiptCountryData;

/**
 * This docbuilder field controls how itemfiscal values are displayed on receipts
 */
public class LineitemCountryDataDocBuilderField
    extends AbstractDocBuilderField
{

    /**
     * Name of the country value to look up, taken from the "ParameterName" setting (matched
     * ignoring case); stays null until that setting is applied, and the field prints nothing while
     * it is null or empty.
     */
    protected String parameterName_;

    @Inject
    protected ILuxuryReceiptCountryData countryData_;

    public LineitemCountryDataDocBuilderField(String argContents,
                                              String argStyle,
                                              Integer argLocation,
                                              DocBuilderAlignmentType argAlignment,
                                              int argPriority,
                                              IOutputFormatter argFormatter)
    {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.docbuilding.AbstractDocBuilderField#getContents(java.lang.Object,
     * dtv.docbuilding.IDocElementFactory, java.util.Locale)
     */
    @SuppressWarnings("unchecked")
    public String getContents(Object argSource,
                              IDocElementFactory argFactory,
                              Locale argLocale)
    {
        // Only sale or return line items produce output; every other source type falls through to
        // null.
        if (argSource instanceof ISaleReturnLineItem)
        {
            countryData_.initialize();
            ISaleReturnLineItem lineItem = (ISaleReturnLineItem) argSource;

            if (countryData_ != null && !StringUtils.isEmpty(parameterName_))
            {
                return getFormatter().format(countryData_.getLineCountryValue(lineItem, parameterName_, OutputContextType.RECEIPT), argLocale);
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see dtv.docbuilding.AbstractDocBuilderField#setParameter(java.lang.String,
     * dtv.util.config.IConfigObject)
     */
    @Override
    public void setParameter(String argName,
                             IConfigObject argValue)
    {
        // Settings other than ParameterName go to the parent, so the standard field settings still
        // apply.
        if ("ParameterName".equalsIgnoreCase(argName))
        {
            parameterName_ = argValue.toString();
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }
}
