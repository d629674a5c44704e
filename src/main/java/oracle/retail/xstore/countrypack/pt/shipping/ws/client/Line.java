/*
 * Holds one line of a StockMovement: optional order references, a product description, a quantity
 * with its unit of measure and a unit price, written in propOrder sequence. The quantity and price
 * are BigDecimal, so decimal values stay exact, and any field left null is left out of the
 * element.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Line", propOrder = {
    "orderReferences",
    "productDescription",
    "quantity",
    "unitOfMeasure",
    "unitPrice"
})
public class Line {

    // A new field needs a matching propOrder entry, because JAXB refuses to build its context when
    // propOrder and the bound fields disagree.
    @XmlElement(name = "OrderReferences")
    protected List<OrderReferences> orderReferences;
    @XmlElement(name = "ProductDescription")
    protected String productDescription;
    @XmlElement(name = "Quantity")
    protected BigDecimal quantity;
    @XmlElement(name = "UnitOfMeasure")
    protected String unitOfMeasure;
    @XmlElement(name = "UnitPrice")
    protected BigDecimal unitPrice;

    /**
     * The live list: adding to it adds to the element.
     */
    public List<OrderReferences> getOrderReferences() {
        // The list is created on first read, so callers never get null. There is no setter; JAXB
        // fills the field directly when unmarshalling, and an empty list writes no OrderReferences
        // element.
        if (orderReferences == null) {
            orderReferences = new ArrayList<>();
        }
        return orderReferences;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String value) {
        this.productDescription = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal value) {
        this.unitPrice = value;
    }

}
