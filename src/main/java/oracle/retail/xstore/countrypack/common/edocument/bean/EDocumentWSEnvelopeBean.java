package oracle.retail.xstore.countrypack.common.edocument.bean;

import oracle.retail.xstore.countrypack.common.edocument.xml.IEdocumentFormatApplicable;

/**
 * Carries an XML envelope, an XML payload and the format name that getXMLFormat returns for
 * IEdocumentFormatApplicable. All fields start null.
 */
public class EDocumentWSEnvelopeBean implements IEdocumentFormatApplicable {
    protected String envelopeFormat_;
    protected String xmlPayload_;
    protected String xmlEnvelope_;

    public EDocumentWSEnvelopeBean(){}

    /**
     * Gets the xMLEnvelope property.
     *
     * @return Returns a String
     */
    public String getXmlEnvelope()
    {
        return xmlEnvelope_;
    }

    /**
     * Gets the format property.
     *
     * @return Returns a String
     */
    @Override
    public String getXMLFormat()
    {
        return envelopeFormat_;
    }

    /**
     * Gets the xmlPayload property.
     *
     * @return Returns a String
     */
    public String getXmlPayload()
    {
        return xmlPayload_;
    }

    /**
     * Sets the xMLEnvelope property.
     *
     * @param argXmlEnvelope The xMLEnvelope to set
     */
    public void setXmlEnvelope(String argXmlEnvelope)
    {
        xmlEnvelope_ = argXmlEnvelope;
    }

    public void setXMLFormat(String argEnvelopeFormat) {
        envelopeFormat_ = argEnvelopeFormat;
    }
    /**
     * Sets the xmlPayload property.
     *
     * @param argXmlPayload The xmlPayload to set
     */
    public void setXmlPayload(String argXmlPayload)
    {
        xmlPayload_ = argXmlPayload;
    }
}
