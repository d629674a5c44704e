/*
 * Holds the six-part key of a per-rate tax total and converts it to and from one "::"-separated
 * string. The string constructor and setValue split the text and fill the inherited organization
 * id, then the five own fields, in a fixed order. toString writes the fields back in that same
 * order, so the parser and the printer must change together. equals and hashCode cover the same
 * six fields, so two ids parsed from the same text are equal and hash alike, and validate checks
 * only the five own fields.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;
import dtv.util.DateUtils;

import java.util.Date;

/**
 * Key of the part of a transaction's totals at one tax rate: the inherited organization id, transRetailLocationId, transBusinessDate, transWorkstationId, transTransactionSequence, taxRate, joined by "::".
 */
public class FrSalesTransTaxTotalId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    /**
     * The five key parts are boxed, so an id made with the no-argument constructor starts with
     * every part null until a setter or setValue fills it.
     */
    private Long _transRetailLocationId;
    private Date _transBusinessDate;
    private Long _transWorkstationId;
    private Long _transTransactionSequence;
    private Long _taxRate;

    public FrSalesTransTaxTotalId() {}

    public FrSalesTransTaxTotalId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getTransRetailLocationId() {
        return _transRetailLocationId;
    }

    public void setTransRetailLocationId(Long argTransRetailLocationId) {
        _transRetailLocationId = argTransRetailLocationId;
    }

    /**
     * This primitive overload boxes the value with Long.valueOf, so it can never store null. Use
     * the Long overload to clear the field.
     */
    public void setTransRetailLocationId(long argTransRetailLocationId) {
        _transRetailLocationId = Long.valueOf(argTransRetailLocationId);
    }

    public Date getTransBusinessDate() {
        return _transBusinessDate;
    }

    public void setTransBusinessDate(Date argTransBusinessDate) {
        _transBusinessDate = argTransBusinessDate;
    }

    public Long getTransWorkstationId() {
        return _transWorkstationId;
    }

    public void setTransWorkstationId(Long argTransWorkstationId) {
        _transWorkstationId = argTransWorkstationId;
    }

    public void setTransWorkstationId(long argTransWorkstationId) {
        _transWorkstationId = Long.valueOf(argTransWorkstationId);
    }

    public Long getTransTransactionSequence() {
        return _transTransactionSequence;
    }

    public void setTransTransactionSequence(Long argTransTransactionSequence) {
        _transTransactionSequence = argTransTransactionSequence;
    }

    public void setTransTransactionSequence(long argTransTransactionSequence) {
        _transTransactionSequence = Long.valueOf(argTransTransactionSequence);
    }

    public Long getTaxRate() {
        return _taxRate;
    }

    public void setTaxRate(Long argTaxRate) {
        _taxRate = argTaxRate;
    }

    public void setTaxRate(long argTaxRate) {
        _taxRate = Long.valueOf(argTaxRate);
    }

    /**
     * Reads text laid out like toString's output. Null or empty input is rejected before any
     * parsing. A later failure, such as too few tokens, a non-numeric part or a date
     * DateUtils.parseIso rejects, is rethrown as a DtxException that carries the input. Fields
     * parsed before the failing token keep their new values.
     */
    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // String.split drops trailing empty tokens, so "1::101::d::2::345::" gives five
            // tokens. tokens[5] then throws, and the catch turns that into a DtxException. Tokens
            // past the sixth are ignored.
            String[] tokens = argObjectIdValue.split("::");
            setOrganizationId(Long.valueOf(tokens[0]));
            setTransRetailLocationId(Long.valueOf(tokens[1]));
            setTransBusinessDate(DateUtils.parseIso(tokens[2]));
            setTransWorkstationId(Long.valueOf(tokens[3]));
            setTransTransactionSequence(Long.valueOf(tokens[4]));
            // Long.valueOf rejects the text null, which toString writes for an unset rate, so such
            // a string ends in a DtxException.
            setTaxRate(Long.valueOf(tokens[5]));
        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }

    /**
     * Matches any FrSalesTransTaxTotalId, subclasses included, whose six parts are pairwise equal,
     * with null equal to null. Dates compare by Date.equals, that is, by their millisecond value.
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof FrSalesTransTaxTotalId)) {
            return false;
        }
        FrSalesTransTaxTotalId other = (FrSalesTransTaxTotalId) ob;
        return java.util.Objects.equals(_organizationId, other._organizationId)
            && java.util.Objects.equals(_transRetailLocationId, other._transRetailLocationId)
            && java.util.Objects.equals(_transBusinessDate, other._transBusinessDate)
            && java.util.Objects.equals(_transWorkstationId, other._transWorkstationId)
            && java.util.Objects.equals(_transTransactionSequence, other._transTransactionSequence)
            && java.util.Objects.equals(_taxRate, other._taxRate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal ids give equal hashes. Null
        // parts are allowed.
        return java.util.Objects.hash(_organizationId, _transRetailLocationId, _transBusinessDate, _transWorkstationId, _transTransactionSequence, _taxRate);
    }

    /**
     * Returns a fixed type name: the class name without its Id suffix.
     */
    public String getDtxTypeName() {
        return "FrSalesTransTaxTotal";
    }

    @Override
    public String toString() {
        // With organization 1, location 101, workstation 2, sequence 345 and rate 20, this gives
        // 1::101::<formatIso text>::2::345::20. A null Long part prints as null. 64 is only the
        // starting capacity, and longer keys grow the builder.
        StringBuilder buff = new StringBuilder(64);
        buff.append(_organizationId).append("::").append(_transRetailLocationId).append("::").append(DateUtils.formatIso(_transBusinessDate)).append("::").append(_transWorkstationId).append("::").append(_transTransactionSequence).append("::").append(_taxRate);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        // An id built with the no-argument constructor fails this until all five own parts have
        // been given non-null values.
        return _transRetailLocationId != null && _transBusinessDate != null && _transWorkstationId != null && _transTransactionSequence != null && _taxRate != null;
    }
}
