package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * XML message used to ask for additional information.
 *
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xmlMessageType", "version", "terminal", "operatorInfo", "cardNumber", "respondInLanguage", "refundOptionCode"})
@XmlRootElement(name = "BRTSearchRequest")
public class BRTSearchRequest
{
    // FIELD access binds these fields directly, so JAXB never calls the accessors below. propOrder
    // must list these field names, and it fixes the order of the elements in the XML. defaultValue
    // is used only when an empty element is unmarshalled. It does not set the field, so a request
    // built in code sends no message type until setXmlMessageType is called.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS Perform BRT Search")
    protected String xmlMessageType;
    // This is the request's own nested Version, with three required children. BRTSearchResponse
    // and ClientRefundData each declare their own Version class, so the three cannot be used in
    // place of one another.
    @XmlElement(required = true)
    protected BRTSearchRequest.Version version;
    // Terminal is a shared top-level type, unlike the nested Version and OperatorInfo, so changes
    // to it affect every message that uses it.
    @XmlElement(required = true)
    protected Terminal terminal;
    @XmlElement(name = "operator_info", required = true)
    protected BRTSearchRequest.OperatorInfo operatorInfo;
    // required only shapes a generated schema and marshalling does not check it. A null card
    // number is left out of the request.
    @XmlElement(name = "card_number", required = true)
    protected String cardNumber;
    // This is a boxed Short so the element can be absent. Null leaves it out, while any value that
    // is set, zero included, is written.
    @XmlElement(name = "respond_in_language")
    protected Short respondInLanguage;
    // This element is optional, and a null value leaves it out of the request.
    @XmlElement(name = "refund_option_code")
    protected String refundOptionCode;

    /**
     * Gets the value of the xmlMessageType property.
     *
     */
    public String getXmlMessageType()
    {
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     *
     */
    public void setXmlMessageType(String value)
    {
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     *
     */
    public BRTSearchRequest.Version getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     */
    public void setVersion(BRTSearchRequest.Version value)
    {
        this.version = value;
    }

    /**
     * Gets the value of the terminal property.
     *
     */
    public Terminal getTerminal()
    {
        return terminal;
    }

    /**
     * Sets the value of the terminal property.
     *
     */
    public void setTerminal(Terminal value)
    {
        this.terminal = value;
    }

    /**
     * Gets the value of the operatorInfo property.
     *
     */
    public BRTSearchRequest.OperatorInfo getOperatorInfo()
    {
        return operatorInfo;
    }

    /**
     * Sets the value of the operatorInfo property.
     *
     */
    public void setOperatorInfo(BRTSearchRequest.OperatorInfo value)
    {
        this.operatorInfo = value;
    }

    /**
     * Gets the value of the cardNumber property.
     *
     */
    public String getCardNumber()
    {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     *
     */
    public void setCardNumber(String value)
    {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the respondInLanguage property.
     *
     */
    public Short getRespondInLanguage()
    {
        return respondInLanguage;
    }

    /**
     * Sets the value of the respondInLanguage property.
     *
     */
    public void setRespondInLanguage(Short value)
    {
        this.respondInLanguage = value;
    }

    /**
     * Gets the value of the refundOptionCode property.
     *
     */
    public String getRefundOptionCode()
    {
        return refundOptionCode;
    }

    /**
     * Sets the value of the refundOptionCode property.
     *
     */
    public void setRefundOptionCode(String value)
    {
        this.refundOptionCode = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"operatorId", "operatorName"})
    public static class OperatorInfo
    {
        // Here operator_name is required, whereas ClientRefundData's OperatorInfo treats it as
        // optional. Keep the two nested classes separate when editing either one.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        @XmlElement(name = "operator_name", required = true)
        protected BRTSearchRequest.OperatorInfo.OperatorName operatorName;

        /**
         * Gets the value of the operatorId property.
         *
         */
        public String getOperatorId()
        {
            return operatorId;
        }

        /**
         * Sets the value of the operatorId property.
         *
         */
        public void setOperatorId(String value)
        {
            this.operatorId = value;
        }

        /**
         * Gets the value of the operatorName property.
         *
         */
        public BRTSearchRequest.OperatorInfo.OperatorName getOperatorName()
        {
            return operatorName;
        }

        /**
         * Sets the value of the operatorName property.
         *
         */
        public void setOperatorName(BRTSearchRequest.OperatorInfo.OperatorName value)
        {
            this.operatorName = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"operatorTitle", "operatorFirstName", "operatorLastName"})
        public static class OperatorName
        {
            // All three name parts are marked required in this message, but nothing enforces that
            // when marshalling.
            @XmlElement(name = "operator_title", required = true)
            protected String operatorTitle;
            @XmlElement(name = "operator_first_name", required = true)
            protected String operatorFirstName;
            @XmlElement(name = "operator_last_name", required = true)
            protected String operatorLastName;

            /**
             * Gets the value of the operatorTitle property.
             *
             */
            public String getOperatorTitle()
            {
                return operatorTitle;
            }

            /**
             * Sets the value of the operatorTitle property.
             *
             */
            public void setOperatorTitle(String value)
            {
                this.operatorTitle = value;
            }

            /**
             * Gets the value of the operatorFirstName property.
             *
             */
            public String getOperatorFirstName()
            {
                return operatorFirstName;
            }

            /**
             * Sets the value of the operatorFirstName property.
             *
             */
            public void setOperatorFirstName(String value)
            {
                this.operatorFirstName = value;
            }

            /**
             * Gets the value of the operatorLastName property.
             *
             */
            public String getOperatorLastName()
            {
                return operatorLastName;
            }

            /**
             * Sets the value of the operatorLastName property.
             *
             */
            public void setOperatorLastName(String value)
            {
                this.operatorLastName = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"xmlVersion", "posApplicationVersion", "clientVersion"})
    public static class Version
    {
        // The same defaultValue rule applies here: the field starts null and xml_version is
        // written only after setXmlVersion is called.
        @XmlElement(name = "xml_version", required = true, defaultValue = "PISCHEMA_V3.0")
        protected String xmlVersion;
        @XmlElement(name = "pos_application_version", required = true)
        protected String posApplicationVersion;
        @XmlElement(name = "client_version", required = true)
        protected String clientVersion;

        /**
         * Gets the value of the xmlVersion property.
         *
         */
        public String getXmlVersion()
        {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         *
         */
        public void setXmlVersion(String value)
        {
            this.xmlVersion = value;
        }

        /**
         * Gets the value of the posApplicationVersion property.
         *
         */
        public String getPosApplicationVersion()
        {
            return posApplicationVersion;
        }

        /**
         * Sets the value of the posApplicationVersion property.
         *
         */
        public void setPosApplicationVersion(String value)
        {
            this.posApplicationVersion = value;
        }

        /**
         * Gets the value of the clientVersion property.
         *
         */
        public String getClientVersion()
        {
            return clientVersion;
        }

        /**
         * Sets the value of the clientVersion property.
         *
         */
        public void setClientVersion(String value)
        {
            this.clientVersion = value;
        }

    }

}
