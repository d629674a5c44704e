package oracle.retail.xstore.countrypack.common.invoice.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.XmlUtils;

import java.util.Locale;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentWSEnvelopeBean;

/**
 * A docbuilder field whose contents is a string after stripping the XML declaration from the EDocumentWSEnvelopeBean payload.
 */
public class EinvoicePayloadDocBuilderField extends AbstractDocBuilderField
{
    /**
     * c-tor
     * @param argContents
     * @param argStyle
     * @param argLocation
     * @param argAlignment
     * @param argPriority
     * @param argFormatter
     */
    public EinvoicePayloadDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter)
    {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /* (non-Javadoc)
     * @see dtv.docbuilding.AbstractDocBuilderField#getContents(java.lang.Object, dtv.docbuilding.IDocElementFactory, java.util.Locale)
     */
    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale)
    {
        // A source that is not an envelope bean yields null, while an envelope without a payload
        // yields an empty string.
        if (argSource instanceof EDocumentWSEnvelopeBean)
        {
            String xml = ((EDocumentWSEnvelopeBean)argSource).getXmlPayload();
            if (xml == null)
            {
                return "";
            }
            // An XML declaration is only allowed at the very start of an XML document, so it is
            // removed to let the payload be embedded in other XML.
            xml = XmlUtils.stripXmlDeclaration(xml);
            return xml;
        }
        return null;
    }

}
