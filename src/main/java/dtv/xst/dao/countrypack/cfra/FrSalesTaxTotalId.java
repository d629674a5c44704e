/*
 * Converts the key of one tax-rate share of a sales total between its fields and a "::"-joined
 * string of eight tokens. setValue parses the inherited organization id and all seven fields below
 * as Long, toString writes the same eight in the same order, and equals and hashCode compare
 * exactly those eight. With no string field, no token can stand for null, so only ids whose fields
 * are all set survive a round trip through toString and setValue.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of the part of a period's totals at one tax rate: the inherited organization id, retailLocationId, workstationId, fiscalYear, referenceYear, referenceMonth, referenceDay, taxRate, joined by "::".
 */
public class FrSalesTaxTotalId extends AbstractObjectId {

    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _workstationId;
    private Long _fiscalYear;
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    /**
     * Whole-number Long; setValue rejects a token such as "5.5" since Long.valueOf takes no
     * decimal point.
     */
    private Long _taxRate;

    public FrSalesTaxTotalId() {}

    /**
     * Parses through setValue; any bad string makes construction throw DtxException.
     */
    public FrSalesTaxTotalId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Each primitive overload boxes its argument; only the Long overloads can store null.
     */
    public void setRetailLocationId(long argRetailLocationId) {
        _retailLocationId = Long.valueOf(argRetailLocationId);
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    public void setWorkstationId(long argWorkstationId) {
        _workstationId = Long.valueOf(argWorkstationId);
    }

    public Long getFiscalYear() {
        return _fiscalYear;
    }

    public void setFiscalYear(Long argFiscalYear) {
        _fiscalYear = argFiscalYear;
    }

    public void setFiscalYear(long argFiscalYear) {
        _fiscalYear = Long.valueOf(argFiscalYear);
    }

    public Long getReferenceYear() {
        return _referenceYear;
    }

    public void setReferenceYear(Long argReferenceYear) {
        _referenceYear = argReferenceYear;
    }

    public void setReferenceYear(long argReferenceYear) {
        _referenceYear = Long.valueOf(argReferenceYear);
    }

    public Long getReferenceMonth() {
        return _referenceMonth;
    }

    public void setReferenceMonth(Long argReferenceMonth) {
        _referenceMonth = argReferenceMonth;
    }

    public void setReferenceMonth(long argReferenceMonth) {
        _referenceMonth = Long.valueOf(argReferenceMonth);
    }

    public Long getReferenceDay() {
        return _referenceDay;
    }

    public void setReferenceDay(Long argReferenceDay) {
        _referenceDay = argReferenceDay;
    }

    public void setReferenceDay(long argReferenceDay) {
        _referenceDay = Long.valueOf(argReferenceDay);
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

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Eight tokens are needed; split drops trailing empty tokens, so
            // "1::2::3::4::5::6::7::" has seven and fails, and a ninth is ignored.
            String[] tokens = argObjectIdValue.split("::");
            // Fields are set as they parse, so a bad sixth token, say "1::2::3::4::5::x::7::8",
            // leaves the first five already changed.
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
            setFiscalYear(Long.valueOf(tokens[3]));
            setReferenceYear(Long.valueOf(tokens[4]));
            setReferenceMonth(Long.valueOf(tokens[5]));
            setReferenceDay(Long.valueOf(tokens[6]));
            // Long.valueOf takes an optional leading sign, so negative tokens parse; one beyond
            // the Long range throws NumberFormatException.
            setTaxRate(Long.valueOf(tokens[7]));
        } catch (Exception ee) {
            throw new DtxException("An exception occured while parsing object id string: "
                + argObjectIdValue, ee);
        }
    }

    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        // instanceof lets subclasses pass; fields are compared with Objects.equals, so two nulls
        // count as equal.
        if (!(ob instanceof FrSalesTaxTotalId)) {
            return false;
        }
        FrSalesTaxTotalId other = (FrSalesTaxTotalId) ob;
        return java.util.Objects.equals(_organizationId, other._organizationId)
            && java.util.Objects.equals(_retailLocationId, other._retailLocationId)
            && java.util.Objects.equals(_workstationId, other._workstationId)
            && java.util.Objects.equals(_fiscalYear, other._fiscalYear)
            && java.util.Objects.equals(_referenceYear, other._referenceYear)
            && java.util.Objects.equals(_referenceMonth, other._referenceMonth)
            && java.util.Objects.equals(_referenceDay, other._referenceDay)
            && java.util.Objects.equals(_taxRate, other._taxRate);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same eight fields equals compares, keeping hashCode consistent
        // with equals.
        return java.util.Objects.hash(_organizationId, _retailLocationId, _workstationId, _fiscalYear, _referenceYear, _referenceMonth, _referenceDay, _taxRate);
    }

    /**
     * Constant, independent of the key fields.
     */
    public String getDtxTypeName() {
        return "FrSalesTaxTotal";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(64);
        // Example: fields 1, 2, 3, 4, 5, 6, 7, 8 print as "1::2::3::4::5::6::7::8"; a null field
        // prints "null", which setValue cannot parse.
        buff.append(_organizationId).append("::").append(_retailLocationId).append("::").append(_workstationId).append("::").append(_fiscalYear).append("::").append(_referenceYear).append("::").append(_referenceMonth).append("::").append(_referenceDay).append("::").append(_taxRate);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _workstationId != null && _fiscalYear != null && _referenceYear != null && _referenceMonth != null && _referenceDay != null && _taxRate != null;
    }
}
