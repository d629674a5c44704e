/*
 * Converts the key of one property row of a workstation's sales totals between its fields and a
 * "::"-joined string of eight tokens. setValue parses the inherited organization id and six
 * numeric fields as Long and the last token as the property code; toString writes the same eight
 * in order, and equals and hashCode compare those eight. Only the property code maps the token
 * "null" back to null, so a null numeric field breaks the round trip.
 */
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Key of one property row of the signed running totals of a workstation for a day, a month, a fiscal year or for ever (the reference fields 0): the inherited organization id, retailLocationId, workstationId, fiscalYear, referenceYear, referenceMonth, referenceDay, propertyCode, joined by "::".
 */
public class FrSalesTotalPropertyId extends AbstractObjectId {

    /**
     * Fixed serialization version; changing it stops ids serialized under the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _workstationId;
    private Long _fiscalYear;
    private Long _referenceYear;
    private Long _referenceMonth;
    private Long _referenceDay;
    private String _propertyCode;

    public FrSalesTotalPropertyId() {}

    /**
     * Parses through setValue; a string it rejects makes this constructor throw DtxException.
     */
    public FrSalesTotalPropertyId(String argObjectIdValue) {
        setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    /**
     * Boxing overload; only the Long overload can set null.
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

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    public void setValue(String argObjectIdValue) {
        if (StringUtils.isEmpty(argObjectIdValue)) {
            throw new DtxException(
                "argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Eight tokens are required and any more are ignored; split drops trailing empty
            // tokens, so "1::2::3::4::5::6::7::" has seven and fails.
            String[] tokens = argObjectIdValue.split("::");
            // Fields are set as each token parses, so a failure at, say, the fifth token leaves
            // the first four fields already overwritten.
            setOrganizationId(Long.valueOf(tokens[0]));
            setRetailLocationId(Long.valueOf(tokens[1]));
            setWorkstationId(Long.valueOf(tokens[2]));
            setFiscalYear(Long.valueOf(tokens[3]));
            // Long.valueOf allows a leading sign but no spaces, decimals or values past the Long
            // range; each such token fails here or in the lines around it.
            setReferenceYear(Long.valueOf(tokens[4]));
            setReferenceMonth(Long.valueOf(tokens[5]));
            setReferenceDay(Long.valueOf(tokens[6]));
            // The token "null", which toString writes for a null code, maps back to null, e.g.
            // "1::2::3::4::0::0::0::null" leaves the property code null.
            setPropertyCode(("null".equals(tokens[7]) ? null : tokens[7]));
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
        // instanceof lets subclasses through; each field is compared null-safely with
        // Objects.equals.
        if (!(ob instanceof FrSalesTotalPropertyId)) {
            return false;
        }
        FrSalesTotalPropertyId other = (FrSalesTotalPropertyId) ob;
        return java.util.Objects.equals(_organizationId, other._organizationId)
            && java.util.Objects.equals(_retailLocationId, other._retailLocationId)
            && java.util.Objects.equals(_workstationId, other._workstationId)
            && java.util.Objects.equals(_fiscalYear, other._fiscalYear)
            && java.util.Objects.equals(_referenceYear, other._referenceYear)
            && java.util.Objects.equals(_referenceMonth, other._referenceMonth)
            && java.util.Objects.equals(_referenceDay, other._referenceDay)
            && java.util.Objects.equals(_propertyCode, other._propertyCode);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal ids share a hash code.
        return java.util.Objects.hash(_organizationId, _retailLocationId, _workstationId, _fiscalYear, _referenceYear, _referenceMonth, _referenceDay, _propertyCode);
    }

    /**
     * Constant type name, independent of the key fields.
     */
    public String getDtxTypeName() {
        return "FrSalesTotalProperty";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(64);
        // Example: organization 1, location 10, workstation 2, numbers 4, 5, 6, 7 and code P print
        // as "1::10::2::4::5::6::7::P".
        buff.append(_organizationId).append("::").append(_retailLocationId).append("::").append(_workstationId).append("::").append(_fiscalYear).append("::").append(_referenceYear).append("::").append(_referenceMonth).append("::").append(_referenceDay).append("::").append(_propertyCode);
        return buff.toString();
    }

    /**
     * Organization id is not checked. Any other null key field makes the id invalid.
     */
    public boolean validate() {
        return _retailLocationId != null && _workstationId != null && _fiscalYear != null && _referenceYear != null && _referenceMonth != null && _referenceDay != null && _propertyCode != null;
    }
}
