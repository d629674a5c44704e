/*
 * Holds one inventory movement document for the SAF-T export: document number, hashes and AT
 * codes, origin and destination addresses, movement status date, types and operator, a running
 * total quantity, and its lines. addLine merges lines that share a non-zero document line number,
 * so each such number appears once and collects the serial numbers of every row given for it.
 * Lines without a number are appended as they come. addTotalQuantity keeps a sum across calls, and
 * the other accessors read or write one field.
 */
package oracle.retail.xstore.countrypack.pt.saft.results;

import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class represents the data from an inventory document.
 *
 */

public class SaftShippingResult extends AbstractSaftResult {

    private static final long serialVersionUID = 204804172917020108L;

    private String saftDocNumber_;
    private String saftHash_;
    private String addressFrom_;
    private String cityFrom_;
    private String postalCodeFrom_;
    private String countryFrom_;
    private String addressTo_;
    private String cityTo_;
    private String postalCodeTo_;
    private String countryTo_;
    private Date movementStatusDate_;
    private String documentSubtypcode_;
    private String operator_;
    private String shippingDocumentType_;
    private String hashControl_;
    private String atCode_;
    private String stateFrom_;
    private String stateTo_;
    private String saftMovementType_;
    /**
     * Null until the first addTotalQuantity call, and changed only through that method.
     */
    private BigDecimal _totalQuantity;
    private String atCud_;

    /**
     * Created lazily. Each non-zero document line number occurs here at most once when lines
     * arrive through addLine.
     */
    private List<SaftShippingLinesResult> lines_;

    /**
     * Determines whether the supplied {@link SaftShippingLinesResult} should be
     * added to the lines collection or its serial number should be added to an
     * existing line. This is determined by whether an existing line has the same
     * document line ID. A line that is added with a non-zero document line ID
     * first records its own serial number.
     * 
     * @param argShippingLine a line given in the shipping results
     * @return true if the given line was added to the lines collection, false if an existing one was updated.
     */
    public boolean addLine(SaftShippingLinesResult argShippingLine) {
        if (lines_ == null) {
            lines_ = new ArrayList<SaftShippingLinesResult>();
        }
        // A null or zero document line means no merging: the line is appended directly and its
        // serial list is never started, so getSerialNumbers on it returns null. The != 0L test
        // unboxes the Long and compares numerically.
        if ((argShippingLine.getDocumentLine() != null) &&
            (argShippingLine.getDocumentLine() != 0L)) {
            SaftShippingLinesResult existingLine = null;
            for (SaftShippingLinesResult line : lines_) {
                if ((line.getDocumentLine() != null) &&
                    (line.getDocumentLine().equals(argShippingLine.getDocumentLine()))) {
                    existingLine = line;
                    // Stopping at the first match is enough because addLine never stores a second
                    // line with the same non-zero number.
                    break;
                }
            }
            if (existingLine != null) {
                existingLine.addSerialNumber(argShippingLine);
                return false;
            } else {
                // A new numbered line seeds its list with its own serial number, so the first
                // row's serial is not lost when later rows merge into it.
                argShippingLine.addSerialNumber(null);
            }
        }
        lines_.add(argShippingLine);
        return true;
    }

    /**
     * Passes both operands through NumberUtils.nonNull before adding, so repeated calls accumulate
     * into one sum. getTotalQuantity returns null until the first call.
     */
    public void addTotalQuantity(BigDecimal argQuantity) {
        _totalQuantity =
            NumberUtils.nonNull(_totalQuantity).add(NumberUtils.nonNull(argQuantity));
    }

    public String getAddressFrom() {
        return addressFrom_;
    }

    public String getAddressTo() {
        return addressTo_;
    }

    public String getAtCode() {
        return atCode_;
    }

    public String getAtCud() {
        return atCud_;
    }

    public String getCityFrom() {
        return cityFrom_;
    }

    public String getCityTo() {
        return cityTo_;
    }

    public String getCountryFrom() {
        return countryFrom_;
    }

    public String getCountryTo() {
        return countryTo_;
    }

    public String getDocumentSubtypcode() {
        return documentSubtypcode_;
    }

    public String getHashControl() {
        return hashControl_;
    }

    /**
     * Never returns null. The list itself is returned, so lines added to it directly skip the
     * merging done by addLine.
     */
    public List<SaftShippingLinesResult> getLines() {
        if (lines_ == null) {
            lines_ = new ArrayList<SaftShippingLinesResult>();
        }
        return lines_;
    }

    public Date getMovementStatusDate() {
        return movementStatusDate_;
    }

    public String getOperator() {
        return operator_;
    }

    public String getPostalCodeFrom() {
        return postalCodeFrom_;
    }

    public String getPostalCodeTo() {
        return postalCodeTo_;
    }

    public String getSaftDocNumber() {
        return saftDocNumber_;
    }

    public String getSaftHash() {
        return saftHash_;
    }

    public String getSaftMovementType() {
        return saftMovementType_;
    }

    public String getShippingDocumentType() {
        return shippingDocumentType_;
    }

    public String getStateFrom() {
        return stateFrom_;
    }

    public String getStateTo() {
        return stateTo_;
    }

    public BigDecimal getTotalQuantity() {
        return _totalQuantity;
    }

    public void setAddressFrom(String argAddressFrom) {
        addressFrom_ = argAddressFrom;
    }

    public void setAddressTo(String argAddressTo) {
        addressTo_ = argAddressTo;
    }

    public void setAtCode(String argAtCode) {
        atCode_ = argAtCode;
    }

    public void setAtCud(String argAtCud) {
        atCud_ = argAtCud;
    }

    public void setCityFrom(String argCityFrom) {
        cityFrom_ = argCityFrom;
    }

    public void setCityTo(String argCityTo) {
        cityTo_ = argCityTo;
    }

    public void setCountryFrom(String argCountryFrom) {
        countryFrom_ = argCountryFrom;
    }

    public void setCountryTo(String argCountryTo) {
        countryTo_ = argCountryTo;
    }

    public void setDocumentSubtypcode(String argDocumentSubtypcode) {
        documentSubtypcode_ = argDocumentSubtypcode;
    }

    public void setHashControl(String argHashControl) {
        hashControl_ = argHashControl;
    }

    public void setMovementStatusDate(Date argMovementStatusDate) {
        movementStatusDate_ = argMovementStatusDate;
    }

    public void setOperator(String argOperator) {
        operator_ = argOperator;
    }

    public void setPostalCodeFrom(String argPostalCodeFrom) {
        postalCodeFrom_ = argPostalCodeFrom;
    }

    public void setPostalCodeTo(String argPostalCodeTo) {
        postalCodeTo_ = argPostalCodeTo;
    }

    public void setSaftDocNumber(String argSaftDocNumber) {
        saftDocNumber_ = argSaftDocNumber;
    }

    public void setSaftHash(String argSaftHash) {
        saftHash_ = argSaftHash;
    }

    public void setSaftMovementType(String argSaftMovementType) {
        saftMovementType_ = argSaftMovementType;
    }

    public void setShippingDocumentType(String argShippingDocumentType) {
        shippingDocumentType_ = argShippingDocumentType;
    }

    public void setStateFrom(String argStateFrom) {
        stateFrom_ = argStateFrom;
    }

    public void setStateTo(String argStateTo) {
        stateTo_ = argStateTo;
    }
}
