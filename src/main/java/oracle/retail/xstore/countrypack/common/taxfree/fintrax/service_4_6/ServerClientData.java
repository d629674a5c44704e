package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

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
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xml_message_type" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;enumeration value="SC server client data"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="version">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{}return_value"/>
 *         &lt;element name="client_update_available" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" minOccurs="0"/>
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

    // This is a reply. The defaultValue fills xml_message_type only when the element is present
    // but empty. The schema allows only the text SC server client data, but the field accepts any
    // string and stays null when the element is absent.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "SC server client data")
    protected String xmlMessageType;
    // The element name version comes from the field name. ServerClientData.Version holds only
    // xml_version.
    @XmlElement(required = true)
    protected Version version;
    // Required by the schema, but the field stays null if the reply lacks return_value, so readers
    // must check it before calling getError.
    @XmlElement(name = "return_value", required = true)
    protected ReturnValue returnValue;
    // Integer covers the schema's unsignedByte range of 0 to 255. It stays null when the element
    // is absent.
    @XmlElement(name = "client_update_available")
    protected Integer clientUpdateAvailable;
    // No annotation, so the element name is the field name, consolidation, matching the schema's
    // consolidation reference. Null when the reply has none.
    protected Consolidation consolidation;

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
     * @return possible object is {@link Version }
     * 
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link Version }
     * 
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the returnValue property.
     * 
     * @return possible object is {@link ReturnValue }
     * 
     */
    public ReturnValue getReturnValue() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *            allowed object is {@link ReturnValue }
     * 
     */
    public void setReturnValue(ReturnValue value) {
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
     * @return possible object is {@link Consolidation }
     * 
     */
    public Consolidation getConsolidation() {
        return consolidation;
    }

    /**
     * Sets the value of the consolidation property.
     * 
     * @param value
     *            allowed object is {@link Consolidation }
     * 
     */
    public void setConsolidation(Consolidation value) {
        this.consolidation = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="CardTotalSpendOverThreshold" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
     *         &lt;element name="AmountToReachThreshold" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="AmountAboveThreshold" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="barcodes">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="barcode_data" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="HasMonitorMessages" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
     *         &lt;element name="MonitorMessages">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="CustomerMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="OperatorMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

        // Element names in this block are PascalCase, unlike the snake_case names elsewhere.
        // Matching is case sensitive, so they must stay exactly as written. The schema requires
        // each child, but these wrapper fields simply stay null when an element is missing.
        @XmlElement(name = "CardTotalSpendOverThreshold")
        protected Boolean cardTotalSpendOverThreshold;
        // BigDecimal keeps the scale of the text, so 12.50 and 12.5 are not equal under equals;
        // compare amounts with compareTo. The same applies to amountAboveThreshold.
        @XmlElement(name = "AmountToReachThreshold")
        protected BigDecimal amountToReachThreshold;
        @XmlElement(name = "AmountAboveThreshold")
        protected BigDecimal amountAboveThreshold;
        // No annotation, so this binds to an element named barcodes.
        protected Consolidation.Barcodes barcodes;
        @XmlElement(name = "HasMonitorMessages")
        protected Boolean hasMonitorMessages;
        @XmlElement(name = "MonitorMessages")
        protected Consolidation.MonitorMessages monitorMessages;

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
         * @return possible object is {@link Consolidation.Barcodes }
         * 
         */
        public Consolidation.Barcodes getBarcodes() {
            return barcodes;
        }

        /**
         * Sets the value of the barcodes property.
         * 
         * @param value
         *            allowed object is {@link Consolidation.Barcodes }
         * 
         */
        public void setBarcodes(Consolidation.Barcodes value) {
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
         * @return possible object is {@link Consolidation.MonitorMessages }
         * 
         */
        public Consolidation.MonitorMessages getMonitorMessages() {
            return monitorMessages;
        }

        /**
         * Sets the value of the monitorMessages property.
         * 
         * @param value
         *            allowed object is {@link Consolidation.MonitorMessages }
         * 
         */
        public void setMonitorMessages(Consolidation.MonitorMessages value) {
            this.monitorMessages = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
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

            // Each barcode_data element read becomes one list entry, in document order. With none
            // present, the field stays null until the getter is called.
            @XmlElement(name = "barcode_data")
            protected List<String> barcodeData;

            /**
             * Gets the value of the barcodeData property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a
             * snapshot. Therefore any modification you make to the returned
             * list will be present inside the JAXB object.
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
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             * 
             * 
             */
            public List<String> getBarcodeData() {
                // Lazy creation means the getter never returns null, even after
                // setBarcodeData(null), so callers can add to the returned list directly.
                if (barcodeData == null) {
                    barcodeData = new ArrayList<String>();
                }
                return this.barcodeData;
            }

            /**
             * Sets the value of the barcodeData property.
             * 
             * @param barcodeData
             *            allowed object is {@link List }{@code <}{@link String }{@code >}
             * 
             */
            public void setBarcodeData(List<String> barcodeData) {
                this.barcodeData = barcodeData;
            }

        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="CustomerMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="OperatorMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

            // The schema requires both messages, yet each stays null when missing from the reply.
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
     * The following schema fragment specifies the expected content contained
     * within this class.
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

        // A primitive int with no @XmlElement, so it binds to an element named error. It reads as
        // 0 when the element is missing, which cannot be told apart from an explicit 0. int holds
        // the unsignedShort range of 0 to 65535, which would overflow short above 32767.
        @XmlSchemaType(name = "unsignedShort")
        protected int error;
        // Required; stays null if error_text is absent.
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
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="xml_version" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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

        // The schema declares xml_version as decimal, but it is bound as a String, so the text is
        // kept exactly as received. The 2.0 default fills only an empty element on read.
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
