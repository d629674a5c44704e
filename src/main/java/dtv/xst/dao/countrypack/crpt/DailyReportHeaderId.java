/*
 * Holds the composite key of a daily report header record and converts it to and from a
 * '::'-separated string. The key has five fields: the inherited organization id, then retail
 * location, workstation, business date and transaction sequence. toString writes these in a fixed
 * order and setValue reads them back by position, so both must change together. equals and
 * hashCode use all five fields null-safely, while validate checks only the four declared here.
 * setBusinessDate makes sure the date is always kept as a DtvDate.
 */
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

@SuppressWarnings("cics")
public class DailyReportHeaderId extends AbstractObjectId {

    private static final long serialVersionUID = -536641158L;

    // BulkMixedId Keys
    private Long _retailLocationId;

    private Long _workstationId;

    /**
     * Holds a DtvDate or null, because setBusinessDate wraps any other Date; its serialization
     * methods give the date token.
     */
    private DtvDate _businessDate;

    private Long _transactionSequence;

    /**
     * Default Constructor.
     */
    public DailyReportHeaderId() {
    }

    /**
     * Construct an id based on the serialized form.
     * 
     * @param argObjectIdValue
     *            The string serialized value
     */
    public DailyReportHeaderId(String argObjectIdValue) {

        // Parsing happens in setValue, so an empty or malformed string makes construction fail
        // with DtxException.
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

        // A plain Date becomes a new DtvDate; a DtvDate or null is stored as passed, so a DtvDate
        // argument is shared with the caller.
        _businessDate = argBusinessDate != null && !(argBusinessDate instanceof DtvDate) ? new DtvDate(argBusinessDate) : (DtvDate) argBusinessDate;
    }

    public Long getTransactionSequence() {

        return _transactionSequence;
    }

    public void setTransactionSequence(Long argTransactionSequence) {

        _transactionSequence = argTransactionSequence;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValue(String argObjectIdValue) {

        String str = argObjectIdValue;

        // Rejects empty input up front with a message of its own.
        if (StringUtils.isEmpty(str)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }

        try {
            // Reads the five fields by position in toString order; missing or non-numeric tokens
            // throw, and the catch below wraps the error as DtxException. Extra tokens are
            // ignored.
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
                // The field needs a DtvDate before setTimeFromSerialization can set its time from
                // the long that toString wrote.
                setBusinessDate(new DtvDate());
                _businessDate.setTimeFromSerialization(Long.parseLong(str));
            }

            str = tokens[4];
            setTransactionSequence(Long.valueOf(str));
        } catch (Exception ee) {
            // The whole input string and the cause are kept in the rethrown DtxException.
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

        if (!(ob instanceof DailyReportHeaderId)) {
            return false;
        }

        // A field matches when both values are null or equal; the inherited organization id is
        // compared along with the four local fields.
        DailyReportHeaderId other = (DailyReportHeaderId) ob;

        // IdentityBase key

        return (_organizationId == null && other._organizationId == null || _organizationId != null && _organizationId.equals(other._organizationId))
               && (_retailLocationId == null && other._retailLocationId == null || _retailLocationId != null && _retailLocationId.equals(other._retailLocationId)) 
               && (_workstationId == null && other._workstationId == null || _workstationId != null && _workstationId.equals(other._workstationId)) 
               && (_businessDate == null && other._businessDate == null || _businessDate != null && _businessDate.equals(other._businessDate)) 
               && (_transactionSequence == null && other._transactionSequence == null || _transactionSequence != null && _transactionSequence.equals(other._transactionSequence));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {

        // Sum of the five field hash codes, with null counting as 0. Example: org 1, location 5,
        // workstation 2, transaction 42 and no date give 1 + 5 + 2 + 42 = 50.
        return (_organizationId == null ? 0 : _organizationId.hashCode()) + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
               + (_workstationId == null ? 0 : _workstationId.hashCode()) + (_businessDate == null ? 0 : _businessDate.hashCode())
               + (_transactionSequence == null ? 0 : _transactionSequence.hashCode());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDtxTypeName() {

        return "DailyReportHeader";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // Joins the five fields with '::' in setValue's order, writing 'null' for null values and
        // the getTimeSerializable long for the date. Example: org 1, location 5, workstation 2,
        // date D and transaction 42 give '1::5::2::D::42'.
        StringBuilder buff = new StringBuilder(60);

        // IdentityBase key
        buff.append(String.valueOf(_organizationId)).append("::").append(String.valueOf(_retailLocationId)).append("::")
            .append(String.valueOf(_workstationId)).append("::")
            .append(_businessDate == null ? "null" : String.valueOf(_businessDate.getTimeSerializable())).append("::")
            .append(String.valueOf(_transactionSequence));

        return buff.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validate() {

        // Runs all four checks and returns false if any local key field is null; the organization
        // id is not checked.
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

        return isValid;
    }

}
