package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"legalEntity", "header", "receipt", "footer"})
@XmlRootElement(name = "Invoice")
public class Invoice
{
    // Children are written in propOrder sequence: LegalEntity, Header, each Receipt in list order,
    // then Footer. All four are required by the schema, but none are checked here.
    @XmlElement(name = "LegalEntity", required = true)
    protected LegalEntity legalEntity;
    @XmlElement(name = "Header", required = true)
    protected Header header;
    // Receipt repeats once per list entry. An empty list writes no Receipt elements, even though
    // the schema requires at least one.
    @XmlElement(name = "Receipt", required = true)
    protected List<Receipt> receipt;
    @XmlElement(name = "Footer", required = true)
    protected Footer footer;

    /**
     * Gets the value of the legalEntity property.
     *
     * @return possible object is {@link LegalEntity }
     */
    public LegalEntity getLegalEntity()
    {
        return legalEntity;
    }

    /**
     * Sets the value of the legalEntity property.
     *
     * @param value allowed object is {@link LegalEntity }
     */
    public void setLegalEntity(final LegalEntity value)
    {
        legalEntity = value;
    }

    /**
     * Gets the value of the header property.
     *
     * @return possible object is {@link Header }
     */
    public Header getHeader()
    {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is {@link Header }
     */
    public void setHeader(final Header value)
    {
        header = value;
    }

    /**
     * Gets the value of the receipt property.
     *
     * @return possible object is {@link List }
     */
    public List<Receipt> getReceipt()
    {
        // The list is created on first access so that receipts can be added through
        // getReceipt().add. The caller receives the live field, not a copy.
        if (receipt == null)
        {
            receipt = new ArrayList<>();
        }
        return receipt;
    }

    /**
     * Gets the value of the footer property.
     *
     * @return possible object is {@link Footer }
     */
    public Footer getFooter()
    {
        return footer;
    }

    /**
     * Sets the value of the footer property.
     *
     * @param value allowed object is {@link Footer }
     */
    public void setFooter(final Footer value)
    {
        footer = value;
    }

    // The given list is stored by reference, so later changes to it show up when the invoice is
    // marshalled. Passing null makes getReceipt start a new list.
    public void setReceipt(List<Receipt> receipt)
    {
        this.receipt = receipt;
    }
}
