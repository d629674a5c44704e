package oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_16_06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChequesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequesType", propOrder = {"cheque"})
public class ChequesType
{

    // required=true gives minOccurs 1 in a generated schema, but an empty list still marshals
    // without error and writes no Cheque element.
    @XmlElement(name = "Cheque", required = true)
    protected List<ChequeResponseType> cheque;

    /**
     * Gets the value of the cheque property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getCheque().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChequeResponseType }
     */
    public List<ChequeResponseType> getCheque()
    {
        // Lazy creation keeps getCheque non-null. A list passed to setCheque is kept by reference,
        // so later changes to that list show here.
        if (this.cheque == null)
        {
            this.cheque = new ArrayList<ChequeResponseType>();
        }
        return this.cheque;
    }

	/**
	 * Sets the value of the cheque property.
	 */
	public void setCheque(List<ChequeResponseType> cheque)
	{
		this.cheque = cheque;
	}

}
