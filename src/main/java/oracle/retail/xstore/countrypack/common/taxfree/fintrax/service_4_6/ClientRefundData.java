package oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * To ask Service to calculate and return available refund amount.
 *
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"xmlMessageType", "version", "terminal", "operatorInfo", "vatItems", "voucherInfo"})
@XmlRootElement(name = "ClientRefundData")
public class ClientRefundData
{
    // FIELD access binds these fields directly, and propOrder fixes the element order in the
    // output using the field names. defaultValue only applies when an empty element is
    // unmarshalled. An outgoing request therefore has no message type unless setXmlMessageType is
    // called.
    @XmlElement(name = "xml_message_type", required = true, defaultValue = "CS Refund Amount Request")
    protected String xmlMessageType;
    // This is ClientRefundData.Version, which is not the BRT Version classes. Its xml_version
    // default differs from theirs, so instances of one cannot be passed where another is expected.
    @XmlElement(required = true)
    protected Version version;
    // Terminal is the same top-level type used by BRTSearchRequest, so a change to it affects both
    // messages.
    @XmlElement(required = true)
    protected Terminal terminal;
    @XmlElement(name = "operator_info", required = true)
    protected OperatorInfo operatorInfo;
    // required is not checked when marshalling. A null vatItems leaves out the whole vat_items
    // block, and nothing here stops that.
    @XmlElement(name = "vat_items", required = true)
    protected VatItems vatItems;
    // This element is optional, and a null value leaves out voucher_info entirely.
    @XmlElement(name = "voucher_info")
    protected VoucherInfo voucherInfo;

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
    public Version getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     */
    public void setVersion(Version value)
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
    public OperatorInfo getOperatorInfo()
    {
        return operatorInfo;
    }

    /**
     * Sets the value of the operatorInfo property.
     *
     */
    public void setOperatorInfo(OperatorInfo value)
    {
        this.operatorInfo = value;
    }

    /**
     * Gets the value of the vatItems property.
     *
     */
    public VatItems getVatItems()
    {
        return vatItems;
    }

    /**
     * Sets the value of the vatItems property.
     *
     */
    public void setVatItems(VatItems value)
    {
        this.vatItems = value;
    }

    /**
     * Gets the value of the voucherInfo property.
     *
     */
    public VoucherInfo getVoucherInfo()
    {
        return voucherInfo;
    }

    /**
     * Sets the value of the voucherInfo property.
     *
     */
    public void setVoucherInfo(VoucherInfo value)
    {
        this.voucherInfo = value;
    }



    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"operatorId", "operatorName", "operatorPartnerCode"})
    public static class OperatorInfo
    {
        // Only operator_id is required here. The operator name and partner code may stay null and
        // are then left out, unlike BRTSearchRequest, where operator_name is required.
        @XmlElement(name = "operator_id", required = true)
        protected String operatorId;
        @XmlElement(name = "operator_name")
        protected OperatorName operatorName;
        @XmlElement(name = "operator_partner_code")
        protected String operatorPartnerCode;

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
        public OperatorName getOperatorName()
        {
            return operatorName;
        }

        /**
         * Sets the value of the operatorName property.
         *
         */
        public void setOperatorName(OperatorName value)
        {
            this.operatorName = value;
        }

        /**
         * Gets the value of the operatorPartnerCode property.
         *
         */
        public String getOperatorPartnerCode()
        {
            return operatorPartnerCode;
        }

        /**
         * Sets the value of the operatorPartnerCode property.
         *
         */
        public void setOperatorPartnerCode(String value)
        {
            this.operatorPartnerCode = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"operatorTitle", "operatorFirstName", "operatorLastName"})
        public static class OperatorName
        {
            // Unlike the name block in BRTSearchRequest, every name part here is optional, so any
            // combination of the three may be null and is then left out.
            @XmlElement(name = "operator_title")
            protected String operatorTitle;
            @XmlElement(name = "operator_first_name")
            protected String operatorFirstName;
            @XmlElement(name = "operator_last_name")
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
    @XmlType(name = "", propOrder = {"vatItem"})
    public static class VatItems
    {
        // Each list entry becomes one vat_item element, in list order. An empty or null list
        // writes no vat_item children, even though the element is marked required.
        @XmlElement(name = "vat_item", required = true)
        protected List<VatItem> vatItem;

        /**
         * Gets the value of the vatItem property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getVatItem().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link VatItem }
         *
         *
         */
        public List<VatItem> getVatItem()
        {
            // The list is created on first access, so callers can add items without checking for
            // null. The returned list is the field itself, not a copy, so any change to it changes
            // this object.
            if (vatItem == null)
            {
                vatItem = new ArrayList<VatItem>();
            }
            return this.vatItem;
        }

        // This accepts null, and the next getVatItem call then replaces it with a new empty list.
        // The passed list is stored as it is, so later changes the caller makes to it show up in
        // this object.
        public void setVatItem(List<VatItem> vatItem)
        {
            this.vatItem = vatItem;
        }

        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"vatRate", "vatGrossAmount", "vatNetAmount", "vatVatAmount", "refundOptionCode"})
        public static class VatItem
        {
            // The rate and amounts are BigDecimal, so the decimal values are kept exactly with no
            // binary rounding. All four numeric fields are optional and are left out when null.
            @XmlElement(name = "vat_rate")
            protected BigDecimal vatRate;
            @XmlElement(name = "vat_gross_amount")
            protected BigDecimal vatGrossAmount;
            @XmlElement(name = "vat_net_amount")
            protected BigDecimal vatNetAmount;
            @XmlElement(name = "vat_vat_amount")
            protected BigDecimal vatVatAmount;
            // This per-item refund option code is optional, and a null value leaves the element
            // out of that vat_item.
            @XmlElement(name = "refund_option_code")
            protected String refundOptionCode;

            /**
             * Gets the value of the vatRate property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getVatRate()
            {
                return vatRate;
            }

            /**
             * Sets the value of the vatRate property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setVatRate(BigDecimal value)
            {
                this.vatRate = value;
            }

            /**
             * Gets the value of the vatGrossAmount property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getVatGrossAmount()
            {
                return vatGrossAmount;
            }

            /**
             * Sets the value of the vatGrossAmount property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setVatGrossAmount(BigDecimal value)
            {
                this.vatGrossAmount = value;
            }

            /**
             * Gets the value of the vatNetAmount property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getVatNetAmount()
            {
                return vatNetAmount;
            }

            /**
             * Sets the value of the vatNetAmount property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setVatNetAmount(BigDecimal value)
            {
                this.vatNetAmount = value;
            }

            /**
             * Gets the value of the vatVatAmount property.
             *
             * @return
             *     possible object is
             *     {@link BigDecimal }
             *
             */
            public BigDecimal getVatVatAmount()
            {
                return vatVatAmount;
            }

            /**
             * Sets the value of the vatVatAmount property.
             *
             * @param value
             *     allowed object is
             *     {@link BigDecimal }
             *
             */
            public void setVatVatAmount(BigDecimal value)
            {
                this.vatVatAmount = value;
            }

            /**
             * Gets the value of the refundOptionCode property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getRefundOptionCode()
            {
                return refundOptionCode;
            }

            /**
             * Sets the value of the refundOptionCode property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setRefundOptionCode(String value)
            {
                this.refundOptionCode = value;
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
        // The default 2.0 is applied only when an empty xml_version is unmarshalled. Outgoing
        // requests must call setXmlVersion, or the element is missing.
        @XmlElement(name = "xml_version", required = true, defaultValue = "2.0")
        protected String xmlVersion;
        // Unlike the BRT request's Version, these two elements are optional and are left out when
        // null.
        @XmlElement(name = "pos_application_version")
        protected String posApplicationVersion;
        @XmlElement(name = "client_version")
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"voucherFormula"})
    public static class VoucherInfo
    {
        // voucher_formula is left out when this field is null. The whole voucher_info block is
        // left out when the parent voucherInfo is null.
        @XmlElement(name = "voucher_formula")
        protected String voucherFormula;

        /**
         * Gets the value of the voucherFormula property.
         *
         */
        public String getVoucherFormula()
        {
            return voucherFormula;
        }

        /**
         * Sets the value of the voucherFormula property.
         *
         */
        public void setVoucherFormula(String value)
        {
            this.voucherFormula = value;
        }

    }

}
