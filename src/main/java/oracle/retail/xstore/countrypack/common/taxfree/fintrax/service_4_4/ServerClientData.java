package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xml_message_type" type="{http://www.w3.org/2001/XMLSchema}string" fixed="SC server client data"/>
 *         &lt;element ref="{}version"/>
 *         &lt;element name="return_value">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="error" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *                   &lt;element name="error_text" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="client_update_available" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element ref="{}consolidation" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xmlMessageType",
    "version",
    "returnValue",
    "clientUpdateAvailable",
    "consolidation"
})
@XmlRootElement(name = "server_client_data")
public class ServerClientData {

    // This is the response root server_client_data. The field holds whatever text the response
    // carried. The fixed value "SC server client data" is not checked on unmarshal unless schema
    // validation is enabled on the Unmarshaller. The defaultValue fills in only an empty element.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "SC server client data")
    protected String xmlMessageType;
    // This Version is a separate class from SearchCustomer.Version and carries only xml_version.
    @XmlElement(required = true)
    protected ServerClientData.Version version;
    // return_value carries the error code and text. Without validation, a response lacking the
    // element leaves this null, so check it before reading the code.
    @XmlElement(name = "return_value", required = true)
    protected ServerClientData.ReturnValue returnValue;
    // Integer, so an absent element gives null rather than 0. Unboxing without a null check throws
    // NullPointerException.
    @XmlElement(name = "client_update_available")
    protected Integer clientUpdateAvailable;
    // This field has no @XmlElement, so the element name is the field name "consolidation". It is
    // optional and null when the response omits it.
    protected ServerClientData.Consolidation consolidation;

    /**
     * Gets the value of the xmlMessageType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXmlMessageType() {
        return xmlMessageType;
    }

    /**
     * Sets the value of the xmlMessageType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setXmlMessageType(String value) {
        this.xmlMessageType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link ServerClientData.Version }
     * 
     */
    public ServerClientData.Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link ServerClientData.Version }
     * 
     */
    public void setVersion(ServerClientData.Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the returnValue property.
     * 
     * @return possible object is {@link ServerClientData.ReturnValue }
     * 
     */
    public ServerClientData.ReturnValue getReturnValue() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *            allowed object is {@link ServerClientData.ReturnValue }
     * 
     */
    public void setReturnValue(ServerClientData.ReturnValue value) {
        this.returnValue = value;
    }

    /**
     * Gets the value of the clientUpdateAvailable property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getClientUpdateAvailable() {
        return clientUpdateAvailable;
    }

    /**
     * Sets the value of the clientUpdateAvailable property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setClientUpdateAvailable(Integer value) {
        this.clientUpdateAvailable = value;
    }

    /**
     * Gets the value of the consolidation property.
     * 
     * @return possible object is {@link ServerClientData.Consolidation }
     * 
     */
    public ServerClientData.Consolidation getConsolidation() {
        return consolidation;
    }

    /**
     * Sets the value of the consolidation property.
     * 
     * @param value
     *            allowed object is {@link ServerClientData.Consolidation }
     * 
     */
    public void setConsolidation(ServerClientData.Consolidation value) {
        this.consolidation = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="CardTotalSpendOverThreshold" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="AmountToReachThreshold" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="AmountAboveThreshold" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element ref="{}barcodes" minOccurs="0"/>
     *         &lt;element name="HasMonitorMessages" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="MonitorMessages" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="CustomerMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="OperatorMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cardTotalSpendOverThreshold",
        "amountToReachThreshold",
        "amountAboveThreshold",
        "barcodes",
        "hasMonitorMessages",
        "monitorMessages"
    })
    public static class Consolidation {

        // Boolean wrappers keep "absent" (null) apart from false. Unboxing a null here throws
        // NullPointerException.
        @XmlElement(name = "CardTotalSpendOverThreshold")
        protected Boolean cardTotalSpendOverThreshold;
        // xs:decimal maps to BigDecimal, so the amount is kept exactly as written, including its
        // scale. For example, "12.50" has scale 2 and "12.5" has scale 1. These two are not equal
        // under equals but compare as 0 with compareTo.
        @XmlElement(name = "AmountToReachThreshold")
        protected BigDecimal amountToReachThreshold;
        @XmlElement(name = "AmountAboveThreshold")
        protected BigDecimal amountAboveThreshold;
        // This field takes its element name "barcodes" from the field. It is null when the element
        // is absent, and it is a separate case from present but empty.
        protected ServerClientData.Consolidation.Barcodes barcodes;
        @XmlElement(name = "HasMonitorMessages")
        protected Boolean hasMonitorMessages;
        @XmlElement(name = "MonitorMessages")
        protected ServerClientData.Consolidation.MonitorMessages monitorMessages;

        /**
         * Gets the value of the cardTotalSpendOverThreshold property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getCardTotalSpendOverThreshold() {
            return cardTotalSpendOverThreshold;
        }

        /**
         * Sets the value of the cardTotalSpendOverThreshold property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setCardTotalSpendOverThreshold(Boolean value) {
            this.cardTotalSpendOverThreshold = value;
        }

        /**
         * Gets the value of the amountToReachThreshold property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getAmountToReachThreshold() {
            return amountToReachThreshold;
        }

        /**
         * Sets the value of the amountToReachThreshold property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setAmountToReachThreshold(BigDecimal value) {
            this.amountToReachThreshold = value;
        }

        /**
         * Gets the value of the amountAboveThreshold property.
         * 
         * @return possible object is {@link BigDecimal }
         * 
         */
        public BigDecimal getAmountAboveThreshold() {
            return amountAboveThreshold;
        }

        /**
         * Sets the value of the amountAboveThreshold property.
         * 
         * @param value
         *            allowed object is {@link BigDecimal }
         * 
         */
        public void setAmountAboveThreshold(BigDecimal value) {
            this.amountAboveThreshold = value;
        }

        /**
         * Gets the value of the barcodes property.
         * 
         * @return possible object is {@link ServerClientData.Consolidation.Barcodes }
         * 
         */
        public ServerClientData.Consolidation.Barcodes getBarcodes() {
            return barcodes;
        }

        /**
         * Sets the value of the barcodes property.
         * 
         * @param value
         *            allowed object is {@link ServerClientData.Consolidation.Barcodes }
         * 
         */
        public void setBarcodes(ServerClientData.Consolidation.Barcodes value) {
            this.barcodes = value;
        }

        /**
         * Gets the value of the hasMonitorMessages property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getHasMonitorMessages() {
            return hasMonitorMessages;
        }

        /**
         * Sets the value of the hasMonitorMessages property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setHasMonitorMessages(Boolean value) {
            this.hasMonitorMessages = value;
        }

        /**
         * Gets the value of the monitorMessages property.
         * 
         * @return possible object is {@link ServerClientData.Consolidation.MonitorMessages }
         * 
         */
        public ServerClientData.Consolidation.MonitorMessages getMonitorMessages() {
            return monitorMessages;
        }

        /**
         * Sets the value of the monitorMessages property.
         * 
         * @param value
         *            allowed object is {@link ServerClientData.Consolidation.MonitorMessages }
         * 
         */
        public void setMonitorMessages(ServerClientData.Consolidation.MonitorMessages value) {
            this.monitorMessages = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="barcode_data" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "barcodeData"
        })
        public static class Barcodes {

            // barcode_data may repeat zero or more times inside barcodes. Each occurrence becomes
            // one list entry, in document order.
            @XmlElement(name = "barcode_data")
            protected List<String> barcodeData;

            /**
             * Gets the value of the barcodeData property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getBarcodeData().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link String }
             * 
             * 
             */
            public List<String> getBarcodeData() {
                // The list is created lazily, so this getter never returns null. With no
                // barcode_data elements, or after setBarcodeData(null), the caller gets a new
                // empty list.
                if (barcodeData == null) {
                    barcodeData = new ArrayList<String>();
                }
                // This returns the live list, not a copy. Adding to or removing from it changes
                // what is marshalled.
                return barcodeData;
            }

            /**
             * Sets the value of the barcodeData property.
             * 
             */
            public void setBarcodeData(List<String> barcodeData) {
                // The reference is stored as passed. Later changes made through the caller's list
                // show up in this object.
                this.barcodeData = barcodeData;
            }

        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="CustomerMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="OperatorMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "customerMessage",
            "operatorMessage"
        })
        public static class MonitorMessages {

            // Both messages are optional and are null when absent. The element names are
            // capitalised, unlike the snake_case names elsewhere in this message.
            @XmlElement(name = "CustomerMessage")
            protected String customerMessage;
            @XmlElement(name = "OperatorMessage")
            protected String operatorMessage;

            /**
             * Gets the value of the customerMessage property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getCustomerMessage() {
                return customerMessage;
            }

            /**
             * Sets the value of the customerMessage property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setCustomerMessage(String value) {
                this.customerMessage = value;
            }

            /**
             * Gets the value of the operatorMessage property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOperatorMessage() {
                return operatorMessage;
            }

            /**
             * Sets the value of the operatorMessage property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setOperatorMessage(String value) {
                this.operatorMessage = value;
            }

        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="error" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
     *         &lt;element name="error_text" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "error",
        "errorText"
    })
    public static class ReturnValue {

        // Java has no unsigned 16-bit type, so the unsignedShort range 0 to 65535 is held in an
        // int. Because the field is primitive, an absent error element leaves 0, which cannot be
        // told apart from an explicit 0. The element name "error" comes from the field.
        @XmlSchemaType(name = "unsignedShort")
        protected int error;
        // error_text is required by the schema. After unmarshalling a document without it, this is
        // still null unless validation is on.
        @XmlElement(name = "error_text", required = true)
        protected String errorText;

        /**
         * Gets the value of the error property.
         * 
         */
        public int getError() {
            return error;
        }

        /**
         * Sets the value of the error property.
         * 
         */
        public void setError(int value) {
            this.error = value;
        }

        /**
         * Gets the value of the errorText property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getErrorText() {
            return errorText;
        }

        /**
         * Sets the value of the errorText property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setErrorText(String value) {
            this.errorText = value;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}string" fixed="2.0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "xmlVersion"
    })
    public static class Version {

        // The defaultValue "2.0" is used only for an empty xml_version element on unmarshal. A new
        // instance holds null.
        @XmlElement(name = "xml_version", required = true, defaultValue = "2.0")
        protected String xmlVersion;

        /**
         * Gets the value of the xmlVersion property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getXmlVersion() {
            return xmlVersion;
        }

        /**
         * Sets the value of the xmlVersion property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setXmlVersion(String value) {
            this.xmlVersion = value;
        }

    }

}
