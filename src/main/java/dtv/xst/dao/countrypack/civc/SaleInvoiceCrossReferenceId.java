/*
 * Composite key for a sale-invoice cross-reference record, made of the nine key fields declared
 * here plus the organization id held by AbstractObjectId. The key round-trips through a
 * "::"-separated string: setValue parses ten tokens in a fixed order, and toString writes them in
 * that same order, so the two must change together. equals and hashCode use the same ten fields
 * and treat null as equal to null. validate checks that every field except the organization id is
 * set.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

public class SaleInvoiceCrossReferenceId extends AbstractObjectId {
    private static final long serialVersionUID = 754597201L;

    //--------------------------------------------------------------------------
    //  PK_FIELDS
    //--------------------------------------------------------------------------
    private Long _retailLocationId;

    private Long _workstationId;

    private Long _businessYear;

    private String _sequenceId;

    private Long _sequenceNumber;

    private Long _transRetailLocationId;

    /**
     * Always held as a DtvDate, because setTransBusinessDate wraps any other Date; setValue and
     * toString rely on DtvDate's serialization methods.
     */
    private DtvDate _transBusinessDate;

    private Long _transWorkstationId;

    private Long _transactionSequence;

	public SaleInvoiceCrossReferenceId() {
        super();
    }

    /**
     * @param argObjectIdValue Identifies the id object to
     *  create for the given object type.
     */
    public SaleInvoiceCrossReferenceId(String argObjectIdValue) {
        super();
        // Parsing fills every key field, so a null, empty or malformed string makes construction
        // fail with DtxException.
        setValue(argObjectIdValue);
    }

    //--------------------------------------------------------------------------
    //  OBJECTID_FIELDS
    //--------------------------------------------------------------------------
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

    public Long getBusinessYear() {
        return _businessYear;
    }

    public void setBusinessYear(Long argBusinessYear) {
        _businessYear = argBusinessYear;
    }

    public String getSequenceId() {
        return _sequenceId;
    }

    public void setSequenceId(String argSequenceId) {
        // When the inherited MANAGE_CASE flag is on, a non-null id is stored upper-cased, e.g.
        // "inv" becomes "INV", so equals and hashCode treat ids that differ only in case as the
        // same key.
        _sequenceId = (argSequenceId != null) && MANAGE_CASE ? argSequenceId.toUpperCase() : argSequenceId;
    }

    public Long getSequenceNumber() {
        return _sequenceNumber;
    }

    public void setSequenceNumber(Long argSequenceNumber) {
        _sequenceNumber = argSequenceNumber;
    }

    public Long getTransRetailLocationId() {
        return _transRetailLocationId;
    }

    public void setTransRetailLocationId(Long argTransRetailLocationId) {
        _transRetailLocationId = argTransRetailLocationId;
    }

    public Date getTransBusinessDate() {
        return _transBusinessDate;
    }

    public void setTransBusinessDate(Date argTransBusinessDate) {
        // A plain Date is wrapped in a new DtvDate, while a DtvDate or null is stored as given.
        _transBusinessDate = ((argTransBusinessDate != null) && !(argTransBusinessDate instanceof DtvDate)) ? new DtvDate(argTransBusinessDate) : (DtvDate) argTransBusinessDate;
    }

    public Long getTransWorkstationId() {
        return _transWorkstationId;
    }

    public void setTransWorkstationId(Long argTransWorkstationId) {
        _transWorkstationId = argTransWorkstationId;
    }

    public Long getTransactionSequence() {
        return _transactionSequence;
    }

    public void setTransactionSequence(Long argTransactionSequence) {
        _transactionSequence = argTransactionSequence;
    }

    public void setValue(String argObjectIdValue) {
        String current = argObjectIdValue;
        // This check sits outside the try, so this message is thrown as-is rather than wrapped by
        // the catch below.
        if (StringUtils.isEmpty(current)) {
            throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
        }
        try {
            // Tokens are read in the order toString writes them: organization, retail location,
            // workstation, business year, sequence id, sequence number, transaction retail
            // location, transaction business date, transaction workstation, transaction sequence.
            // Tokens beyond the tenth are ignored. For "1::10::2::5::A::55::10::null::2::789" the
            // date ends up null and the sequence id is "A".
            String[] tokens = current.split("::");
            int index = 0;
            current = tokens[index++];
            this.setOrganizationId(Long.valueOf(current));
            current = tokens[index++];
            this.setRetailLocationId(Long.valueOf(current));
            current = tokens[index++];
            this.setWorkstationId(Long.valueOf(current));
            current = tokens[index++];
            this.setBusinessYear(Long.valueOf(current));
            current = tokens[index++];
            // Only the sequence id and the business date accept the literal "null"; in any Long
            // slot that text makes Long.valueOf throw.
            if ("null".equals(current)) {
                this.setSequenceId(null);
            } else {
                this.setSequenceId(current);
            }
            current = tokens[index++];
            this.setSequenceNumber(Long.valueOf(current));
            current = tokens[index++];
            this.setTransRetailLocationId(Long.valueOf(current));
            current = tokens[index++];
            if ("null".equals(current)) {
                this.setTransBusinessDate(null);
            } else {
                // The setter keeps this DtvDate instance itself, so its time is loaded into
                // _transBusinessDate afterwards from the serialized long that toString writes.
                this.setTransBusinessDate(new DtvDate());
                _transBusinessDate.setTimeFromSerialization(Long.parseLong(current));
            }
            current = tokens[index++];
            this.setTransWorkstationId(Long.valueOf(current));
            current = tokens[index++];
            this.setTransactionSequence(Long.valueOf(current));
        } catch (Exception e) {
            // Too few tokens or non-numeric text end up here, wrapped together with the whole
            // input string.
            throw new DtxException("An exception occured while parsing object id string: "+argObjectIdValue, e);
        }
    }

    /**
     * Determines if two ids for this object type are equal.
     *
     * @param ob
     * @return true if equal, otherwise false
     */
    @Override
    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof SaleInvoiceCrossReferenceId)) {
            return false;
        }
        SaleInvoiceCrossReferenceId other = (SaleInvoiceCrossReferenceId)ob;
        // Each field matches when both values are null or equals holds; the inherited organization
        // id is included.
        return
           ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId)))
            &&
           ((_retailLocationId == null && other._retailLocationId == null) || (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId)))
            &&
           ((_workstationId == null && other._workstationId == null) || (_workstationId != null && _workstationId.equals(other._workstationId)))
            &&
           ((_businessYear == null && other._businessYear == null) || (_businessYear != null && _businessYear.equals(other._businessYear)))
            &&
           ((_sequenceId == null && other._sequenceId == null) || (_sequenceId != null && _sequenceId.equals(other._sequenceId)))
            &&
           ((_sequenceNumber == null && other._sequenceNumber == null) || (_sequenceNumber != null && _sequenceNumber.equals(other._sequenceNumber)))
            &&
           ((_transRetailLocationId == null && other._transRetailLocationId == null) || (_transRetailLocationId != null && _transRetailLocationId.equals(other._transRetailLocationId)))
            &&
           ((_transBusinessDate == null && other._transBusinessDate == null) || (_transBusinessDate != null && _transBusinessDate.equals(other._transBusinessDate)))
            &&
           ((_transWorkstationId == null && other._transWorkstationId == null) || (_transWorkstationId != null && _transWorkstationId.equals(other._transWorkstationId)))
            &&
           ((_transactionSequence == null && other._transactionSequence == null) || (_transactionSequence != null && _transactionSequence.equals(other._transactionSequence)))
        ;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Sums the field hashes with null counted as zero, over the same ten fields as equals, so
        // equal ids hash alike.
        return
            (_organizationId == null ? 0 : _organizationId.hashCode())
            +
            (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
            +
            (_workstationId == null ? 0 : _workstationId.hashCode())
            +
            (_businessYear == null ? 0 : _businessYear.hashCode())
            +
            (_sequenceId == null ? 0 : _sequenceId.hashCode())
            +
            (_sequenceNumber == null ? 0 : _sequenceNumber.hashCode())
            +
            (_transRetailLocationId == null ? 0 : _transRetailLocationId.hashCode())
            +
            (_transBusinessDate == null ? 0 : _transBusinessDate.hashCode())
            +
            (_transWorkstationId == null ? 0 : _transWorkstationId.hashCode())
            +
            (_transactionSequence == null ? 0 : _transactionSequence.hashCode())
        ;
    }

    public String getDtxTypeName() {
        return "SaleInvoiceCrossReference";
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(120);
        // Null Long fields print as "null", which setValue accepts only in the sequence id and
        // date slots. The date is written through getTimeSerializable to match
        // setTimeFromSerialization on the parsing side.
        return buff.append(_organizationId).append("::").append(_retailLocationId).append("::")
                .append(_workstationId).append("::").append(_businessYear).append("::").append(_sequenceId)
                .append("::").append(_sequenceNumber).append("::").append(_transRetailLocationId).append("::")
                .append(_transBusinessDate==null?"null":_transBusinessDate.getTimeSerializable())
                .append("::").append(_transWorkstationId).append("::").append(_transactionSequence).toString();


    }

    /**
     * Validates that the key fields other than the organization id are non-null.
     *
     * @return true if valid, otherwise false
     */
    public boolean validate() {
    	// Returns false at the first unset field; the organization id is not checked.
    	if(_retailLocationId == null)
    		return false;
    	if(_workstationId == null)
    		return false;
    	if(_businessYear == null)
    		return false;
    	if(_sequenceId == null)
    		return false;
    	if(_sequenceNumber == null)
    		return false;
    	if(_transRetailLocationId == null)
    		return false;
    	if(_transBusinessDate == null)
    		return false;
    	if(_transWorkstationId == null)
    		return false;
    	if(_transactionSequence == null)
    		return false;
        return true;
    }
}
