package oracle.retail.xstore.countrypack.test.electronicinvoice.ws.client.fiscal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}RcptHeader"/>
 *         &lt;element ref="{}Line" maxOccurs="unbounded"/>
 *         &lt;element ref="{}RcptFooter"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
          "rcptHeader",
          "line",
          "rcptFooter"
})
@XmlRootElement(name = "Receipt")
public class Receipt
{

	// The element order of header, lines, then footer comes from propOrder, not from these
	// declarations. Header and footer are required, but a null value is not refused here.
	@XmlElement(name = "RcptHeader", required = true)
	protected RcptHeader rcptHeader;
	// The schema requires at least one Line. The list stays null until getLine() or setLine() is
	// called.
	@XmlElement(name = "Line", required = true)
	protected List<Line> line;
	@XmlElement(name = "RcptFooter", required = true)
	protected RcptFooter rcptFooter;

	/**
	 * Gets the value of the rcptHeader property.
	 * 
	 * @return possible object is {@link RcptHeader }
	 * 
	 */
	public RcptHeader getRcptHeader()
	{
		return rcptHeader;
	}

	/**
	 * Sets the value of the rcptHeader property.
	 * 
	 * @param value allowed object is {@link RcptHeader }
	 * 
	 */
	public void setRcptHeader(RcptHeader value)
	{
		this.rcptHeader = value;
	}

	/**
	 * Gets the value of the line property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLine().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Line }
	 * 
	 * 
	 */
	public List<Line> getLine()
	{
		// Lazy creation lets callers add lines without a null check. An untouched receipt is
		// written with no Line element.
		if (line == null)
		{
			line = new ArrayList<Line>();
		}
		return this.line;
	}

	/**
	 * Gets the value of the rcptFooter property.
	 * 
	 * @return possible object is {@link RcptFooter }
	 * 
	 */
	public RcptFooter getRcptFooter()
	{
		return rcptFooter;
	}

	/**
	 * Sets the value of the rcptFooter property.
	 * 
	 * @param value allowed object is {@link RcptFooter }
	 * 
	 */
	public void setRcptFooter(RcptFooter value)
	{
		this.rcptFooter = value;
	}

	// Takes the caller's list without copying. Null makes getLine() create a new one.
	public void setLine(List<Line> line)
	{
		this.line = line;
	}

}
