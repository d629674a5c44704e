package oracle.retail.xstore.countrypack.pt.saft.results;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the data from an inventory document line.
 * A line can collect the serial numbers of several rows for the same document line.
 *
 */
public class SaftShippingLinesResult
        extends AbstractSaftResult {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 5258543819691629549L;

    private String inventoryItemId_;
    private BigDecimal postedCount_;
    private String description_;
    private String unitOfMeasure_;
    private Long documentLine_;
    private String serialNumber_;
    private List<String> serialNumbers_;

    /**
     * Adds the serial number of the given line, or this line's own serial number when none is given.
     */
    public void addSerialNumber(SaftShippingLinesResult argShippingLine) {
        // Created on first call only. Until then getSerialNumbers returns null, unlike the getters
        // of the parent results.
        if (serialNumbers_ == null) {
            serialNumbers_ = new ArrayList<String>();
        }
        // A null argument records this line's own serial number. SaftShippingResult.addLine does
        // that when it first adds a document line. Null serial numbers are appended unchanged.
        if (argShippingLine != null) {
            serialNumbers_.add(argShippingLine.getSerialNumber());
        } else {
            serialNumbers_.add(serialNumber_);
        }
    }

    public String getDescription() {
        return description_;
    }

    public Long getDocumentLine() {
        return documentLine_;
    }

    public String getInventoryItemId() {
        return inventoryItemId_;
    }

    public BigDecimal getPostedCount() {
        return postedCount_;
    }

    public String getSerialNumber() {
        return serialNumber_;
    }

    /**
     * May be null when addSerialNumber was never called. Otherwise the live list is returned.
     */
    public List<String> getSerialNumbers() {
        return serialNumbers_;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure_;
    }

    public void setDescription(String argDescription) {
        description_ = argDescription;
    }

    public void setDocumentLine(Long argDocumentLine) {
        documentLine_ = argDocumentLine;
    }

    public void setInventoryItemId(String argInventoryItemId) {
        inventoryItemId_ = argInventoryItemId;
    }

    public void setPostedCount(BigDecimal argPostedCount) {
        postedCount_ = argPostedCount;
    }

    public void setSerialNumber(String argSerialNumber) {
        serialNumber_ = argSerialNumber;
    }

    public void setUnitOfMeasure(String argUnitOfMeasure) {
        unitOfMeasure_ = argUnitOfMeasure;
    }
}
