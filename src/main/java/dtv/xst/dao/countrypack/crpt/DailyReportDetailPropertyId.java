/*
 * Holds the composite key of a property attached to a daily report detail record and converts it
 * to and from a '::'-separated string. The key has nine fields: the same eight as
 * DailyReportDetailId, plus a property code at the end. toString and setValue share one positional
 * field order, so adding or moving a field means changing both. equals and hashCode cover all nine
 * fields, and null counts as a value that matches null. validate checks the eight fields declared
 * here. Setters normalize values: any Date becomes a DtvDate, and with MANAGE_CASE on the record
 * type and property code are upper-cased.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

@SuppressWarnings("cics")
public class DailyReportDetailPropertyId extends AbstractObjectId {

    private static final long serialVersionUID = -1110648013L;

    // BulkMixedId Keys
    private Long _retailLocationId;

    private Long _workstationId;

    /**
     * Holds a DtvDate or null, because setBusinessDate wraps any other Date; the string form uses
     * its serialization methods.
     */
    private DtvDate _businessDate;

    private Long _transactionSequence;

    private Long _refWorkstationId;

    private String _recordType;

    private Integer _sequence;

    /**
     * The last key part, the ninth token of the string form.
     */
    private String _propertyCode;

    /**
     * Default Constructor.
     */
    public DailyReportDetailPropertyId() {
    }

    /**
     * Construct an id based on the serialized form.
     * 
     * @param argObjectIdValue
     *            The string serialized value
     */
    public DailyReportDetailPropertyId(String argObjectIdValue) {

        // Delegates to setValue, so construction fails with DtxException when the string is empty
        // or does not parse.
        setValue(argObjectIdValue);
    }

    public Long getRetailLocationId() {

        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {

        _retailLocationId = argRetailLocationId;
    }

    public Long getWorkstationId() {

        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {

        _workstationId = argWorkstationId;
    }

    public Date getBusinessDate() {

        // Returns the stored DtvDate itself, so changes made through the returned object alter
        // this key.
        return _businessDate;
    }

    public void setBusinessDate(Date argBusinessDate) {

        // A plain Date is wrapped in a new DtvDate; a DtvDate argument or null is kept as given,
        // so the caller then shares that instance with this key.
        _businessDate = argBusinessDate != null && !(argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate) argBusinessDate;
    }

    public Long getTransactionSequence() {

        return _transactionSequence;
    }

    public void setTransactionSequence(Long argTransactionSequence) {

        _transactionSequence = argTransactionSequence;
    }

    public Long getRefWorkstationId() {

        return _refWorkstationId;
    }

    public void setRefWorkstationId(Long argRefWorkstationId) {

        _refWorkstationId = argRefWorkstationId;
    }

    public String getRecordType() {

        return _recordType;
    }

    public void setRecordType(String argRecordType) {

        // When MANAGE_CASE is on, a non-null record type is upper-cased, so keys built from 'ab'
        // and 'AB' compare equal.
        _recordType = argRecordType != null && MANAGE_CASE ? argRecordType.toUpperCase() : argRecordType;
    }

    public Integer getSequence() {

        return _sequence;
    }

    public void setSequence(Integer argSequence) {

        _sequence = argSequence;
    }

    public String getPropertyCode() {

        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {

        // Handled like the record type: upper-cased when MANAGE_CASE is on and the value is not
        // null.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argObjectIdValue) {

        String str = argObjectIdValue;

        // Empty input is rejected before any splitting, with its own message instead of the
        // wrapped parse error.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // Token i holds the i-th field in toString order. Fewer than nine tokens, or a numeric
            // token that does not parse (including 'null'), raise an exception that the catch
            // below turns into DtxException.
            String tokens[] = str.split("::");

            // IdentityBase key Token
            str = tokens[0];
            setOrganizationId(Long.valueOf(str));

            // BulkMixedId Keys

            str = tokens[1];
            setRetailLocationId(Long.valueOf(str));

            str = tokens[2];
            setWorkstationId(Long.valueOf(str));

            str = tokens[3];

            if ("null".equals(str)) {
                setBusinessDate(null);
            } else {
                // A DtvDate must be stored first so that setTimeFromSerialization has an object to
                // act on; the long comes from getTimeSerializable in toString.
                setBusinessDate(new DtvDate());
                _businessDate.setTimeFromSerialization(Long.parseLong(str));
            }

            str = tokens[4];
            setTransactionSequence(Long.valueOf(str));

            str = tokens[5];
            setRefWorkstationId(Long.valueOf(str));

            str = tokens[6];

            // The text 'null' is what toString writes for a null record type, so it is read back
            // as null.
            if ("null".equals(str)) {
                setRecordType(null);
            } else {
                setRecordType(str);
            }

            str = tokens[7];
            setSequence(Integer.valueOf(str));

            str = tokens[8];

            // The property code gets the same treatment as the record type: the text 'null' means
            // no value.
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }
        } catch (Exception ee) {
            // Every parse error is reported as DtxException carrying the full input and the
            // underlying cause.
            throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object ob) {

        if (this == ob) {
            return true;
        }

        if (!(ob instanceof DailyReportDetailPropertyId)) {
            return false;
        }

        // Fields match when both are null or when equals holds; all nine, including the inherited
        // organization id, must match.
        DailyReportDetailPropertyId other = (DailyReportDetailPropertyId) ob;

        // IdentityBase key

        return (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
               && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId)) 
               && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId)) 
               && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals(other._businessDate)) 
               && (_transactionSequence == null && other._transactionSequence == null || _transactionSequence != null && _transactionSequence.equals(other._transactionSequence)) 
               && (_refWorkstationId == null && other._refWorkstationId == null || _refWorkstationId != null && _refWorkstationId.equals(other._refWorkstationId))
               && (_recordType == null && other._recordType == null || _recordType != null && _recordType.equals(other._recordType)) 
               && (_sequence == null && other._sequence == null || _sequence != null && _sequence.equals(other._sequence)) 
               && (_propertyCode == null && other._propertyCode == null || _propertyCode != null && _propertyCode.equals(other._propertyCode));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {

        // Adds the nine field hash codes, using 0 for null, which keeps it consistent with equals.
        // Example: org 1, sequence 3 and all other fields null give 1 + 3 = 4.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
               + (_workstationId == null ? 0 : _workstationId.hashCode()) + (_businessDate == null ? 0 : _businessDate.hashCode())
               + (_transactionSequence == null ? 0 : _transactionSequence.hashCode()) + (_refWorkstationId == null ? 0 : _refWorkstationId.hashCode())
               + (_recordType == null ? 0 : _recordType.hashCode()) + (_sequence == null ? 0 : _sequence.hashCode()) + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDtxTypeName() {

        return "DailyReportDetailProperty";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // Writes the nine fields separated by '::' in setValue's order; null values print as
        // 'null'. Example: org 1, location 5, workstation 2, date D, transaction 42, reference
        // workstation 2, type 'T', sequence 1 and code 'P' give '1::5::2::D::42::2::T::1::P'.
        StringBuilder buff = new StringBuilder(108);

        // IdentityBase key
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())).append("::")
            .append(String.valueOf(_transactionSequence)).append("::").append(String.valueOf(_refWorkstationId)).append("::")
            .append(_recordType).append("::").append(String.valueOf(_sequence)).append("::").append(_propertyCode);

        return buff.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate() {

        // All eight checks run; any null local key field makes the key invalid, while the
        // organization id is left unchecked.
        boolean isValid = true;

        if (_retailLocationId == null) {
            isValid = false;
        }

        if (_workstationId == null) {
            isValid = false;
        }

        if (_businessDate == null) {
            isValid = false;
        }

        if (_transactionSequence == null) {
            isValid = false;
        }

        if (_refWorkstationId == null) {
            isValid = false;
        }

        if (_recordType == null) {
            isValid = false;
        }

        if (_sequence == null) {
            isValid = false;
        }

        if (_propertyCode == null) {
            isValid = false;
        }

        return isValid;
    }

}
