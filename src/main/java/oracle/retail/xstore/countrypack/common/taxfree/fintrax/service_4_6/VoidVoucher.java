package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for anonymous complex type.

* <p>The following schema fragment specifies the expected content contained within this class.

* *

* &lt;complexType>

*   &lt;complexContent>

*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">

*       &lt;sequence>

*         &lt;element ref="{}xml_message_type"/>

*         &lt;element ref="{}version"/>

*         &lt;element ref="{}terminal"/>

*         &lt;element ref="{}operator_info"/>

*         &lt;element ref="{}voucher_number"/>

*         &lt;element ref="{}voucher_barcode"/>

*         &lt;element ref="{}invoice_barcode" minOccurs="0"/>

*         &lt;element ref="{}void_document_number" minOccurs="0"/>

*       &lt;/sequence>

*     &lt;/restriction>

*   &lt;/complexContent>

* &lt;/complexType>

* </pre> */

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "", propOrder = {

        "xmlMessageType",

        "version",

        "terminal",

        "operatorInfo",

        "voucherNumber",

        "voucherBarcode",

        "invoiceBarcode",

        "voidDocumentNumber"

})

@XmlRootElement(name = "void_voucher")

public class VoidVoucher {

    // Fields are bound directly (FIELD access) and written in propOrder sequence, which must
    // follow the schema order. A renamed field needs the same new name in propOrder. The
    // defaultValue does not initialise the field: a new instance holds null until
    // setXmlMessageType is called.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS void voucher")

    protected String xmlMessageType;

    // The required flags shape the schema only. Nothing here assigns a value, so every element of
    // a freshly built instance is null until its setter runs.
    @XmlElement(required = true)

    protected Version version;

    @XmlElement(required = true)

    protected Terminal terminal;

    // The nested OperatorInfo must be present for the message to match the schema. Only its
    // operator_id is mandatory.
    @XmlElement(name = "operator_info", required = true)

    protected OperatorInfo operatorInfo;

    @XmlElement(name = "voucher_number")

    protected String voucherNumber;

    @XmlElement(name = "voucher_barcode", required = true)

    protected String voucherBarcode;

    // Held as a JAXBElement, so the element name comes from the wrapper's own QName. It must be
    // built with the name invoice_barcode to match this reference. A null field leaves the
    // optional element out of the XML.
    @XmlElementRef(name = "invoice_barcode", type = JAXBElement.class, required = false)

    protected JAXBElement<String> invoiceBarcode;

    // Follows the same rule as invoiceBarcode. The wrapper's QName must be void_document_number,
    // and a null field omits the element.
    @XmlElementRef(name = "void_document_number", type = JAXBElement.class, required = false)

    protected JAXBElement<String> voidDocumentNumber;



    /** Gets the value of the xmlMessageType property.

    * * * @return

    * possible object is

    * {@link String } */

    public String getXmlMessageType() {

        return xmlMessageType;

    }



    /** Sets the value of the xmlMessageType property.

    * * * @param value

    * allowed object is

* {@link String } */

    public void setXmlMessageType(String value) {

        // There is no check here. Passing null leaves the mandatory message type unset.
        this.xmlMessageType = value;

    }



    /** Gets the value of the version property.

    * * * @return

    * possible object is

* {@link Version } */

    public Version getVersion() {

        return version;

    }



    /** Sets the value of the version property.

    * * * @param value

    * allowed object is

* {@link Version } */

    public void setVersion(Version value) {

        this.version = value;

    }



    /** Gets the value of the terminal property.

    * * * @return

    * possible object is

* {@link Terminal } */

    public Terminal getTerminal() {

        return terminal;

    }



    /** Sets the value of the terminal property.

    * * * @param value

    * allowed object is

* {@link Terminal } */

    public void setTerminal(Terminal value) {

        this.terminal = value;

    }



    /** Gets the value of the operatorInfo property.

    * * * @return

    * possible object is

* {@link OperatorInfo } */

    public OperatorInfo getOperatorInfo() {

        return operatorInfo;

    }



    /** Sets the value of the operatorInfo property.

    * * * @param value

    * allowed object is

* {@link OperatorInfo } */

    public void setOperatorInfo(OperatorInfo value) {

        this.operatorInfo = value;

    }



    /** Gets the value of the voucherNumber property.

    * * * @return

    * possible object is

* {@link String } */

    public String getVoucherNumber() {

        return voucherNumber;

    }



    /** Sets the value of the voucherNumber property.

    * * * @param value

    * allowed object is

* {@link String } */

    public void setVoucherNumber(String value) {

        this.voucherNumber = value;

    }



    /** Gets the value of the voucherBarcode property.

    * * * @return

    * possible object is

* {@link String } */

    public String getVoucherBarcode() {

        return voucherBarcode;

    }



    /** Sets the value of the voucherBarcode property.

    * * * @param value

    * allowed object is

* {@link String } */

    public void setVoucherBarcode(String value) {

        this.voucherBarcode = value;

    }



    /** Gets the value of the invoiceBarcode property.

    * * * @return

    * possible object is

    * {@link JAXBElement }{@code <}{@link String }{@code >} */

    public JAXBElement<String> getInvoiceBarcode() {

        // Returns the wrapper, not the string. Callers must handle a null wrapper when the element
        // is absent, and otherwise read the text through getValue().
        return invoiceBarcode;

    }



    /** Sets the value of the invoiceBarcode property.

    * * * @param value

    * allowed object is

    * {@link JAXBElement }{@code <}{@link String }{@code >} */

    public void setInvoiceBarcode(JAXBElement<String> value) {

        // Replaces the whole element, name included. Pass null to drop invoice_barcode from the
        // message.
        this.invoiceBarcode = value;

    }



    /** Gets the value of the voidDocumentNumber property.

    * * * @return

    * possible object is

    * {@link JAXBElement }{@code <}{@link String }{@code >} */

    public JAXBElement<String> getVoidDocumentNumber() {

        // Null means the optional void_document_number element was absent.
        return voidDocumentNumber;

    }



    /** Sets the value of the voidDocumentNumber property.

    * * * @param value

    * allowed object is

    * {@link JAXBElement }{@code <}{@link String }{@code >} */

    public void setVoidDocumentNumber(JAXBElement<String> value) {

        // Pass null to drop void_document_number from the message. A non-null wrapper must carry
        // that element name.
        this.voidDocumentNumber = value;

    }




    /** <p>Java class for anonymous complex type.

    * <p>The following schema fragment specifies the expected content contained within this class.

    * *

    * &lt;complexType>

    *   &lt;complexContent>

    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">

    *       &lt;sequence>

    *         &lt;element ref="{}operator_id"/>

    *         &lt;element ref="{}operator_name" minOccurs="0"/>

    *         &lt;element ref="{}operator_partner_code" minOccurs="0"/>

    *       &lt;/sequence>

    *     &lt;/restriction>

    *   &lt;/complexContent>

    * &lt;/complexType>

    * </pre> */

    @XmlAccessorType(XmlAccessType.FIELD)

    @XmlType(name = "", propOrder = {

            "operatorId",

            "operatorName",

            "operatorPartnerCode"

    })

    public static class OperatorInfo {



        // Only operator_id is required. The name and partner code may stay null and are then not
        // written.
        @XmlElement(name = "operator_id", required = true)

        protected String operatorId;

        // Nested element grouping title, first and last name, each of them optional.
        @XmlElement(name = "operator_name")

        protected OperatorName operatorName;

        @XmlElement(name = "operator_partner_code")

        protected String operatorPartnerCode;



        /** Gets the value of the operatorId property.

        * * * @return

        * possible object is

* {@link String } */

        public String getOperatorId() {

            return operatorId;

        }



        /** Sets the value of the operatorId property.

        * * * @param value

        * allowed object is

* {@link String } */

        public void setOperatorId(String value) {

            this.operatorId = value;

        }



        /** Gets the value of the operatorName property.

        * * * @return

        * possible object is

* {@link OperatorName } */

        public OperatorName getOperatorName() {

            return operatorName;

        }



        /** Sets the value of the operatorName property.

        * * * @param value

        * allowed object is

* {@link OperatorName } */

        public void setOperatorName(OperatorName value) {

            this.operatorName = value;

        }



        /** Gets the value of the operatorPartnerCode property.

        * * * @return

        * possible object is

* {@link String } */

        public String getOperatorPartnerCode() {

            return operatorPartnerCode;

        }



        /** Sets the value of the operatorPartnerCode property.

        * * * @param value

        * allowed object is

* {@link String } */

        public void setOperatorPartnerCode(String value) {

            this.operatorPartnerCode = value;

        }




        /** <p>Java class for anonymous complex type.

        * <p>The following schema fragment specifies the expected content contained within this class.

        * *

        * &lt;complexType>

        *   &lt;complexContent>

        *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">

        *       &lt;sequence>

        *         &lt;element ref="{}operator_title" minOccurs="0"/>

        *         &lt;element ref="{}operator_first_name" minOccurs="0"/>

        *         &lt;element ref="{}operator_last_name" minOccurs="0"/>

        *       &lt;/sequence>

        *     &lt;/restriction>

        *   &lt;/complexContent>

        * &lt;/complexType>

        * </pre> */

        @XmlAccessorType(XmlAccessType.FIELD)

        @XmlType(name = "", propOrder = {

                "operatorTitle",

                "operatorFirstName",

                "operatorLastName"

        })

        public static class OperatorName {



            // Each name part is optional and omitted while null. An OperatorName whose three parts
            // are all null still writes an empty operator_name element, because the object itself
            // is not null.
            @XmlElement(name = "operator_title")

            protected String operatorTitle;

            @XmlElement(name = "operator_first_name")

            protected String operatorFirstName;

            @XmlElement(name = "operator_last_name")

            protected String operatorLastName;



            /** Gets the value of the operatorTitle property.

            * * * @return

            * possible object is

* {@link String } */

            public String getOperatorTitle() {

                return operatorTitle;

            }



            /** Sets the value of the operatorTitle property.

            * * * @param value

            * allowed object is

* {@link String } */

            public void setOperatorTitle(String value) {

                this.operatorTitle = value;

            }



            /** Gets the value of the operatorFirstName property.

            * * * @return

            * possible object is

* {@link String } */

            public String getOperatorFirstName() {

                return operatorFirstName;

            }



            /** Sets the value of the operatorFirstName property.

            * * * @param value

            * allowed object is

* {@link String } */

            public void setOperatorFirstName(String value) {

                this.operatorFirstName = value;

            }



            /** Gets the value of the operatorLastName property.

            * * * @return

            * possible object is

* {@link String } */

            public String getOperatorLastName() {

                return operatorLastName;

            }



            /** Sets the value of the operatorLastName property.

            * * * @param value

            * allowed object is

* {@link String } */

            public void setOperatorLastName(String value) {

                this.operatorLastName = value;

            }



        }

    }




    /** <p>Java class for anonymous complex type.

    * <p>The following schema fragment specifies the expected content contained within this class.

    * *

    * &lt;complexType>

    *   &lt;complexContent>

    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">

    *       &lt;sequence>

    *         &lt;element ref="{}xml_version"/>

    *         &lt;element ref="{}pos_application_version"/>

    *         &lt;element ref="{}client_version" minOccurs="0"/>

    *       &lt;/sequence>

    *     &lt;/restriction>

    *   &lt;/complexContent>

    * &lt;/complexType>

    * </pre> */

    @XmlAccessorType(XmlAccessType.FIELD)

    @XmlType(name = "", propOrder = {

            "xmlVersion",

            "posApplicationVersion",

            "clientVersion"

    })

    public static class Version {



        // As with xml_message_type, the default is not assigned to the field. Callers must set the
        // schema version string themselves, or the required element stays empty.
        @XmlElement(name = "xml_version", required = true, defaultValue = "PISCHEMA_V3.0")

        protected String xmlVersion;

        // Required by the schema, but nothing here fills it.
        @XmlElement(name = "pos_application_version", required = true)

        protected String posApplicationVersion;

        // Optional, and omitted from the XML while null.
        @XmlElement(name = "client_version")

        protected String clientVersion;



        /** Gets the value of the xmlVersion property.

        * * * @return

        * possible object is

* {@link String } */

        public String getXmlVersion() {

            return xmlVersion;

        }



        /** Sets the value of the xmlVersion property.

        * * * @param value

        * allowed object is

* {@link String } */

        public void setXmlVersion(String value) {

            this.xmlVersion = value;

        }



        /** Gets the value of the posApplicationVersion property.

        * * * @return

        * possible object is

* {@link String } */

        public String getPosApplicationVersion() {

            return posApplicationVersion;

        }



        /** Sets the value of the posApplicationVersion property.

        * * * @param value

        * allowed object is

* {@link String } */

        public void setPosApplicationVersion(String value) {

            this.posApplicationVersion = value;

        }



        /** Gets the value of the clientVersion property.

        * * * @return

        * possible object is

* {@link String } */

        public String getClientVersion() {

            return clientVersion;

        }



        /** Sets the value of the clientVersion property.

        * * * @param value

        * allowed object is

* {@link String } */

        public void setClientVersion(String value) {

            this.clientVersion = value;

        }



    }

}
