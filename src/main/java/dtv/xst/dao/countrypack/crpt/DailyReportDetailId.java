/*
 * Holds the composite key of a daily report detail record and converts it to and from a
 * '::'-separated string. The key has eight fields: the organization id from the base class, then
 * retail location, workstation, business date, transaction sequence, reference workstation, record
 * type and sequence. toString writes the fields in a fixed order and setValue reads them back by
 * position, so the two must change together. equals and hashCode compare all eight fields
 * null-safely, while validate checks only the seven declared here. The setters normalize input:
 * dates are held as DtvDate and, when MANAGE_CASE is set, the record type is upper-cased.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

@SuppressWarnings("cics")
public class DailyReportDetailId extends AbstractObjectId {

    private static final long serialVersionUID = -650594498L;

    // BulkMixedId Keys
    private Long _retailLocationId;

    private Long _workstationId;

    /**
     * Holds a DtvDate or null, because setBusinessDate wraps any other Date; toString and setValue
     * rely on its serialization methods.
     */
    private DtvDate _businessDate;

    private Long _transactionSequence;

    private Long _refWorkstationId;

    private String _recordType;

    private Integer _sequence;

    /**
     * Default Constructor.
     */
    public DailyReportDetailId() {
    }

    /**
     * Construct an id based on the serialized form.
     * 
     * @param argObjectIdValue
     *            The string serialized value
     */
    public DailyReportDetailId(String argObjectIdValue) {

        // Parsing is delegated to setValue, so a null, empty or malformed string makes
        // construction fail with DtxException.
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

        // A plain Date is wrapped in a new DtvDate; a DtvDate argument or null is stored as given,
        // so the caller's DtvDate instance is then shared with this key.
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

        // With MANAGE_CASE on, a non-null value is upper-cased, so 'ab' and 'AB' give equal keys;
        // null stays null.
        _recordType = argRecordType != null && MANAGE_CASE ? argRecordType.toUpperCase() : argRecordType;
    }

    public Integer getSequence() {

        return _sequence;
    }

    public void setSequence(Integer argSequence) {

        _sequence = argSequence;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argObjectIdValue) {

        String str = argObjectIdValue;

        // Input must not be empty before it is split; this check throws directly rather than
        // through the wrapping catch below.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // Tokens are read by position in the order toString writes them. A missing token
            // throws ArrayIndexOutOfBoundsException and a non-numeric one throws
            // NumberFormatException, and both are turned into DtxException below. Tokens past the
            // eighth are ignored.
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
                // The field must hold a DtvDate before setTimeFromSerialization can be called on
                // it. The parsed long is the value toString wrote from getTimeSerializable.
                setBusinessDate(new DtvDate());
                _businessDate.setTimeFromSerialization(Long.parseLong(str));
            }

            str = tokens[4];
            setTransactionSequence(Long.valueOf(str));

            str = tokens[5];
            setRefWorkstationId(Long.valueOf(str));

            str = tokens[6];

            // toString emits the text 'null' for a null record type, so that text is mapped back
            // to null here.
            if ("null".equals(str)) {
                setRecordType(null);
            } else {
                setRecordType(str);
            }

            str = tokens[7];
            setSequence(Integer.valueOf(str));
        } catch (Exception ee) {
            // Any parse failure is rethrown with the whole input string and the original exception
            // as cause.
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

        if (!(ob instanceof DailyReportDetailId)) {
            return false;
        }

        // Each field matches when both sides are null or both are equal; the inherited
        // organization id takes part alongside the seven local fields.
        DailyReportDetailId other = (DailyReportDetailId) ob;

        // IdentityBase key

        return (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
               && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId)) 
               && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId)) 
               && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals(other._businessDate)) 
               && (_transactionSequence == null && other._transactionSequence == null || _transactionSequence != null && _transactionSequence.equals(other._transactionSequence)) 
               && (_refWorkstationId == null && other._refWorkstationId == null || _refWorkstationId != null && _refWorkstationId.equals(other._refWorkstationId))
               && (_recordType == null && other._recordType == null || _recordType != null && _recordType.equals(other._recordType)) 
               && (_sequence == null && other._sequence == null || _sequence != null && _sequence.equals(other._sequence));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {

        // Sums the field hash codes, with null counting as 0, so keys that are equal under equals
        // hash alike. Example: org 1, location 5, workstation 2 and all other fields null give 1 +
        // 5 + 2 = 8, since a small non-negative Long hashes to its value.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
               + (_workstationId == null ? 0 : _workstationId.hashCode()) + (_businessDate == null ? 0 : _businessDate.hashCode())
               + (_transactionSequence == null ? 0 : _transactionSequence.hashCode()) + (_refWorkstationId == null ? 0 : _refWorkstationId.hashCode())
               + (_recordType == null ? 0 : _recordType.hashCode()) + (_sequence == null ? 0 : _sequence.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDtxTypeName() {

        return "DailyReportDetail";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // Joins the eight fields with '::' in the order setValue reads them. Null values appear as
        // 'null' and the date appears as its getTimeSerializable long. Example: org 1, location 5,
        // workstation 2, date D, transaction 42, reference workstation 2, type 'T' and sequence 1
        // give '1::5::2::D::42::2::T::1'.
        StringBuilder buff = new StringBuilder(96);

        // IdentityBase key
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())).append("::")
            .append(String.valueOf(_transactionSequence)).append("::").append(String.valueOf(_refWorkstationId)).append("::")
            .append(_recordType).append("::").append(String.valueOf(_sequence));

        return buff.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate() {

        // Every check runs and any null local key field makes the result false; the organization
        // id is not checked here.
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

        return isValid;
    }

}
