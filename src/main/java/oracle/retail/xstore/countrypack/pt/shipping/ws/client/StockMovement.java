/*
 * Carries one transport document as sent through DocumentosTransporte.envioDocumentoTransporte:
 * the issuing company with its tax number and address, the document number, status, date and type,
 * the customer with tax ID, address and name, AddressTo and AddressFrom, start and end times, a
 * vehicle and its lines. JAXB writes the elements strictly in propOrder sequence, which puts
 * MovementEndTime before MovementStartTime; the XML follows that list, not the field order. Fields
 * are bound directly, so the accessors are plain stores and reads with no checks.
 */
package oracle.retail.xstore.countrypack.pt.shipping.ws.client;

import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A transport document sent to the tax authority to get its AT code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StockMovement", propOrder = {
    "taxRegistrationNumber",
    "companyName",
    "companyAddress",
    "documentNumber",
    "movementStatus",
    "movementDate",
    "movementType",
    "customerTaxID",
    "customerAddress",
    "customerName",
    "addressTo",
    "addressFrom",
    "movementEndTime",
    "movementStartTime",
    "vehicleID",
    "line"
})
public class StockMovement {

    // A primitive int is never null, so JAXB always writes this element: a document whose number
    // was never set is sent with 0. Being an int, it cannot hold a value above Integer.MAX_VALUE.
    @XmlElement(name = "TaxRegistrationNumber")
    protected int taxRegistrationNumber;
    @XmlElement(name = "CompanyName")
    protected String companyName;
    // This field and the three other address fields may point at one shared AddressStructurePT;
    // JAXB then writes that object once under each element that refers to it.
    @XmlElement(name = "CompanyAddress")
    protected AddressStructurePT companyAddress;
    @XmlElement(name = "DocumentNumber")
    protected String documentNumber;
    @XmlElement(name = "MovementStatus")
    protected MovementStatus movementStatus;
    // An XMLGregorianCalendar is written in its lexical form, so the fields it has set (date only,
    // date and time, time zone) decide the text sent; the same holds for the two movement times.
    @XmlElement(name = "MovementDate")
    protected XMLGregorianCalendar movementDate;
    @XmlElement(name = "MovementType")
    protected MovementType movementType;
    @XmlElement(name = "CustomerTaxID")
    protected String customerTaxID;
    @XmlElement(name = "CustomerAddress")
    protected AddressStructurePT customerAddress;
    @XmlElement(name = "CustomerName")
    protected String customerName;
    @XmlElement(name = "AddressTo")
    protected AddressStructurePT addressTo;
    @XmlElement(name = "AddressFrom")
    protected AddressStructurePT addressFrom;
    @XmlElement(name = "MovementEndTime")
    protected XMLGregorianCalendar movementEndTime;
    @XmlElement(name = "MovementStartTime")
    protected XMLGregorianCalendar movementStartTime;
    @XmlElement(name = "VehicleID")
    protected String vehicleID;
    // The repeated element has a singular name: each Line in the list becomes its own Line
    // element, in list order, with no wrapper element.
    @XmlElement(name = "Line")
    protected List<Line> line;

    public int getTaxRegistrationNumber() {
        return taxRegistrationNumber;
    }

    // Any int is accepted here, zero and negative values included; no check on the number's format
    // is made.
    public void setTaxRegistrationNumber(int value) {
        this.taxRegistrationNumber = value;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public AddressStructurePT getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(AddressStructurePT value) {
        this.companyAddress = value;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String value) {
        this.documentNumber = value;
    }

    public MovementStatus getMovementStatus() {
        return movementStatus;
    }

    public void setMovementStatus(MovementStatus value) {
        this.movementStatus = value;
    }

    public XMLGregorianCalendar getMovementDate() {
        return movementDate;
    }

    public void setMovementDate(XMLGregorianCalendar value) {
        this.movementDate = value;
    }

    public MovementType getMovementType() {
        return movementType;
    }

    public void setMovementType(MovementType value) {
        this.movementType = value;
    }

    public String getCustomerTaxID() {
        return customerTaxID;
    }

    public void setCustomerTaxID(String value) {
        this.customerTaxID = value;
    }

    public AddressStructurePT getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(AddressStructurePT value) {
        this.customerAddress = value;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }

    public AddressStructurePT getAddressTo() {
        return addressTo;
    }

    public void setAddressTo(AddressStructurePT value) {
        this.addressTo = value;
    }

    public AddressStructurePT getAddressFrom() {
        return addressFrom;
    }

    public void setAddressFrom(AddressStructurePT value) {
        this.addressFrom = value;
    }

    public XMLGregorianCalendar getMovementEndTime() {
        return movementEndTime;
    }

    public void setMovementEndTime(XMLGregorianCalendar value) {
        this.movementEndTime = value;
    }

    public XMLGregorianCalendar getMovementStartTime() {
        return movementStartTime;
    }

    public void setMovementStartTime(XMLGregorianCalendar value) {
        this.movementStartTime = value;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(String value) {
        this.vehicleID = value;
    }

    /**
     * The live list: adding to it adds to the element.
     */
    public List<Line> getLine() {
        // The list is created on first call, so the caller can add lines straight away. There is
        // no setter, and an empty list writes no Line element.
        if (line == null) {
            line = new ArrayList<>();
        }
        return line;
    }

}
