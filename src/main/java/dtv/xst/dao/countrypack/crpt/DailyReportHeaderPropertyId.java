/*
 * Holds the composite key of a property attached to a daily report header record and converts it
 * to and from a '::'-separated string. The key has six fields: the same five as
 * DailyReportHeaderId, then a property code. toString fixes the token order and setValue parses
 * tokens by position, so both must be edited together. equals and hashCode cover all six fields
 * null-safely, and validate covers the five declared here. Setters normalize values: any Date is
 * kept as a DtvDate, and with MANAGE_CASE on the property code is upper-cased.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

@SuppressWarnings("cics")
public class DailyReportHeaderPropertyId extends AbstractObjectId {

    private static final long serialVersionUID = 439855471L;

    // BulkMixedId Keys
    private Long _retailLocationId;

    private Long _workstationId;

    /**
     * Holds a DtvDate or null, because setBusinessDate wraps any other Date; the date token is
     * built from its serialization methods.
     */
    private DtvDate _businessDate;

    private Long _transactionSequence;

    /**
     * The last key part, the sixth token of the string form.
     */
    private String _propertyCode;

    /**
     * Default Constructor.
     */
    public DailyReportHeaderPropertyId() {
    }

    /**
     * Construct an id based on the serialized form.
     * 
     * @param argObjectIdValue
     *            The string serialized value
     */
    public DailyReportHeaderPropertyId(String argObjectIdValue) {

        // Delegates to setValue, so an empty or unparsable string makes construction throw
        // DtxException.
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

        // Wraps a plain Date in a new DtvDate; a DtvDate or null is stored unchanged, so a DtvDate
        // argument is then shared with the caller.
        _businessDate = argBusinessDate != null && !(argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate) argBusinessDate;
    }

    public Long getTransactionSequence() {

        return _transactionSequence;
    }

    public void setTransactionSequence(Long argTransactionSequence) {

        _transactionSequence = argTransactionSequence;
    }

    public String getPropertyCode() {

        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {

        // With MANAGE_CASE on, a non-null code is upper-cased, so 'p1' and 'P1' produce equal
        // keys.
        _propertyCode = argPropertyCode != null && MANAGE_CASE ? argPropertyCode.toUpperCase() : argPropertyCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argObjectIdValue) {

        String str = argObjectIdValue;

        // Empty input fails here with its own message, before any splitting.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // Token order matches toString. Fewer than six tokens, or a numeric token that does
            // not parse, throw an exception that the catch below rethrows as DtxException.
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
                // A DtvDate must be in place before setTimeFromSerialization can restore the long
                // written by toString.
                setBusinessDate(new DtvDate());
                _businessDate.setTimeFromSerialization(Long.parseLong(str));
            }

            str = tokens[4];
            setTransactionSequence(Long.valueOf(str));

            str = tokens[5];

            // toString writes 'null' when there is no property code, so that text is read back as
            // null.
            if ("null".equals(str)) {
                setPropertyCode(null);
            } else {
                setPropertyCode(str);
            }
        } catch (Exception ee) {
            // Parse errors are reported with the full input and the original exception.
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

        if (!(ob instanceof DailyReportHeaderPropertyId)) {
            return false;
        }

        // Fields match when both are null or equal; the inherited organization id is compared too,
        // so six comparisons must all hold.
        DailyReportHeaderPropertyId other = (DailyReportHeaderPropertyId) ob;

        // IdentityBase key

        return (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
               && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId)) 
               && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId)) 
               && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals(other._businessDate)) 
               && (_transactionSequence == null && other._transactionSequence == null || _transactionSequence != null && _transactionSequence.equals(other._transactionSequence)) 
               && (_propertyCode == null && other._propertyCode == null || _propertyCode != null && _propertyCode.equals(other._propertyCode));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {

        // Adds the six field hash codes, using 0 for null, consistent with equals. Example: org 1,
        // location 5 and the rest null give 6.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
               + (_workstationId == null ? 0 : _workstationId.hashCode()) + (_businessDate == null ? 0 : _businessDate.hashCode())
               + (_transactionSequence == null ? 0 : _transactionSequence.hashCode()) + (_propertyCode == null ? 0 : _propertyCode.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDtxTypeName() {

        return "DailyReportHeaderProperty";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // Writes the six fields separated by '::' in setValue's order, with 'null' for null
        // values. Example: org 1, location 5, workstation 2, date D, transaction 42 and code 'P'
        // give '1::5::2::D::42::P'.
        StringBuilder buff = new StringBuilder(72);

        // IdentityBase key
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())).append("::")
            .append(String.valueOf(_transactionSequence)).append("::").append(_propertyCode);

        return buff.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate() {

        // All five checks run; any null local key field makes the result false, and the
        // organization id is not examined.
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

        if (_propertyCode == null) {
            isValid = false;
        }

        return isValid;
    }

}
