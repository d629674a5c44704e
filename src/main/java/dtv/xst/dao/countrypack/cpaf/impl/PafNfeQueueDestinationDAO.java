package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * DAO Implementation for the PafNfeQueueDestination entity
 */
public class PafNfeQueueDestinationDAO extends AbstractDAOImpl {
    private static final long serialVersionUID = -1889490091L;
    /** Logger for this class. */
    private static final Logger _logger = Logger.getLogger(PafNfeQueueDestinationDAO.class);

    /**
     * These first four fields make up the record's ID. getObjectId and setObjectId read and write
     * exactly these four. Every field from _createDate onward lies outside the ID.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    private Long _workstationId;
    private Long _queueSequence;
    /**
     * Both date fields are held as DtvDate, while their accessors take and return Date. The
     * setters do the conversion.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private String _name;
    private String _federalTaxId;
    private String _stateTaxId;
    private String _streetName;
    private String _streetNumber;
    private String _complemento;
    private String _neighborhood;
    private String _cityCode;
    private String _city;
    private String _state;
    private String _postalCode;
    private String _countryCode;
    private String _countryName;
    private String _telephone;
    private String _emailAddress;

    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Set the value of the <b>OrganizationId</b> field.<p>
     *
     * @param argOrganizationId
     *            the new <code>Long</code> reference
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The field is assigned only when changed(...) returns true; otherwise the current value
        // is kept. The string argument names this field. Keep it in step with the field if the
        // field is renamed, as every setter in this class passes its own field name the same way.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Set the value of the <b>RetailLocationId</b> field.<p>
     *
     * @param argRetailLocationId
     *            the new <code>Long</code> reference
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Set the value of the <b>WorkstationId</b> field.<p>
     *
     * @param argWorkstationId
     *            the new <code>Long</code> reference
     */
    public void setWorkstationId(Long argWorkstationId) {
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    public Long getQueueSequence() {
        return _queueSequence;
    }

    /**
     * Set the value of the <b>QueueSequence</b> field.<p>
     *
     * @param argQueueSequence
     *            the new <code>Long</code> reference
     */
    public void setQueueSequence(Long argQueueSequence) {
        if (changed(argQueueSequence, _queueSequence, "queueSequence")) {
            _queueSequence = argQueueSequence;
        }
    }

    /**
     * Get the value of the <b>CreateDate</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>Date</code> reference
     */
    public Date getCreateDate() {
        // This returns the stored DtvDate itself, typed as Date, not a copy. Mutating the returned
        // object changes this DAO's value without going through setCreateDate.
        return _createDate;
    }

    /**
     * Set the value of the <b>CreateDate</b> field.<p>
     *
     * If the value is not a <code>DtvDate</code>, the DAO field <b>createDate</b> is set to a
     * <code>DtvDate</code> copy of the new value.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argCreateDate
     *            the new <code>Date</code> reference
     */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // A null or a DtvDate is stored as the same reference, not copied. If a caller later
            // mutates a DtvDate it passed in, this DAO sees the change. Any other Date is wrapped
            // in a new DtvDate, so the caller's object and the stored value are separate.
            _createDate = (argCreateDate == null || argCreateDate instanceof DtvDate)
            ? (DtvDate) argCreateDate : new DtvDate(argCreateDate);
        }
    }

    /**
     * Get the value of the <b>CreateUserId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getCreateUserId() {
        return _createUserId;
    }

    /**
     * Set the value of the <b>CreateUserId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argCreateUserId
     *            the new <code>String</code> reference
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    /**
     * Get the value of the <b>UpdateDate</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>Date</code> reference
     */
    public Date getUpdateDate() {
        // As with getCreateDate, this is the stored object itself, not a copy.
        return _updateDate;
    }

    /**
     * Set the value of the <b>UpdateDate</b> field.<p>
     *
     * If the value is not a <code>DtvDate</code>, the DAO field <b>updateDate</b> is set to a
     * <code>DtvDate</code> copy of the new value.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argUpdateDate
     *            the new <code>Date</code> reference
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // This follows the same rule as setCreateDate: null and DtvDate values are stored by
            // reference, and any other Date is wrapped in a new DtvDate.
            _updateDate = (argUpdateDate == null || argUpdateDate instanceof DtvDate)
            ? (DtvDate) argUpdateDate : new DtvDate(argUpdateDate);
        }
    }

    /**
     * Get the value of the <b>UpdateUserId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getUpdateUserId() {
        return _updateUserId;
    }

    /**
     * Set the value of the <b>UpdateUserId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argUpdateUserId
     *            the new <code>String</code> reference
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    /**
     * Get the value of the <b>Name</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getName() {
        return _name;
    }

    /**
     * Set the value of the <b>Name</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argName
     *            the new <code>String</code> reference
     */
    public void setName(String argName) {
        if (changed(argName, _name, "name")) {
            _name = argName;
        }
    }

    /**
     * Get the value of the <b>FederalTaxId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getFederalTaxId() {
        return _federalTaxId;
    }

    /**
     * Set the value of the <b>FederalTaxId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argFederalTaxId
     *            the new <code>String</code> reference
     */
    public void setFederalTaxId(String argFederalTaxId) {
        if (changed(argFederalTaxId, _federalTaxId, "federalTaxId")) {
            _federalTaxId = argFederalTaxId;
        }
    }

    /**
     * Get the value of the <b>StateTaxId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getStateTaxId() {
        return _stateTaxId;
    }

    /**
     * Set the value of the <b>StateTaxId</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argStateTaxId
     *            the new <code>String</code> reference
     */
    public void setStateTaxId(String argStateTaxId) {
        if (changed(argStateTaxId, _stateTaxId, "stateTaxId")) {
            _stateTaxId = argStateTaxId;
        }
    }

    /**
     * Get the value of the <b>StreetName</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getStreetName() {
        return _streetName;
    }

    /**
     * Set the value of the <b>StreetName</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argStreetName
     *            the new <code>String</code> reference
     */
    public void setStreetName(String argStreetName) {
        if (changed(argStreetName, _streetName, "streetName")) {
            _streetName = argStreetName;
        }
    }

    /**
     * Get the value of the <b>StreetNumber</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getStreetNumber() {
        return _streetNumber;
    }

    /**
     * Set the value of the <b>StreetNumber</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argStreetNumber
     *            the new <code>String</code> reference
     */
    public void setStreetNumber(String argStreetNumber) {
        if (changed(argStreetNumber, _streetNumber, "streetNumber")) {
            _streetNumber = argStreetNumber;
        }
    }

    /**
     * Get the value of the <b>Complemento</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getComplemento() {
        return _complemento;
    }

    /**
     * Set the value of the <b>Complemento</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argComplemento
     *            the new <code>String</code> reference
     */
    public void setComplemento(String argComplemento) {
        if (changed(argComplemento, _complemento, "complemento")) {
            _complemento = argComplemento;
        }
    }

    /**
     * Get the value of the <b>Neighborhood</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getNeighborhood() {
        return _neighborhood;
    }

    /**
     * Set the value of the <b>Neighborhood</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argNeighborhood
     *            the new <code>String</code> reference
     */
    public void setNeighborhood(String argNeighborhood) {
        if (changed(argNeighborhood, _neighborhood, "neighborhood")) {
            _neighborhood = argNeighborhood;
        }
    }

    /**
     * Get the value of the <b>CityCode</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getCityCode() {
        return _cityCode;
    }

    /**
     * Set the value of the <b>CityCode</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argCityCode
     *            the new <code>String</code> reference
     */
    public void setCityCode(String argCityCode) {
        if (changed(argCityCode, _cityCode, "cityCode")) {
            _cityCode = argCityCode;
        }
    }

    /**
     * Get the value of the <b>City</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getCity() {
        return _city;
    }

    /**
     * Set the value of the <b>City</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argCity
     *            the new <code>String</code> reference
     */
    public void setCity(String argCity) {
        if (changed(argCity, _city, "city")) {
            _city = argCity;
        }
    }

    /**
     * Get the value of the <b>State</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getState() {
        return _state;
    }

    /**
     * Set the value of the <b>State</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argState
     *            the new <code>String</code> reference
     */
    public void setState(String argState) {
        if (changed(argState, _state, "state")) {
            _state = argState;
        }
    }

    /**
     * Get the value of the <b>PostalCode</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getPostalCode() {
        return _postalCode;
    }

    /**
     * Set the value of the <b>PostalCode</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argPostalCode
     *            the new <code>String</code> reference
     */
    public void setPostalCode(String argPostalCode) {
        if (changed(argPostalCode, _postalCode, "postalCode")) {
            _postalCode = argPostalCode;
        }
    }

    /**
     * Get the value of the <b>CountryCode</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getCountryCode() {
        return _countryCode;
    }

    /**
     * Set the value of the <b>CountryCode</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argCountryCode
     *            the new <code>String</code> reference
     */
    public void setCountryCode(String argCountryCode) {
        if (changed(argCountryCode, _countryCode, "countryCode")) {
            _countryCode = argCountryCode;
        }
    }

    /**
     * Get the value of the <b>CountryName</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getCountryName() {
        return _countryName;
    }

    /**
     * Set the value of the <b>CountryName</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argCountryName
     *            the new <code>String</code> reference
     */
    public void setCountryName(String argCountryName) {
        if (changed(argCountryName, _countryName, "countryName")) {
            _countryName = argCountryName;
        }
    }

    /**
     * Get the value of the <b>Telephone</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getTelephone() {
        return _telephone;
    }

    /**
     * Set the value of the <b>Telephone</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argTelephone
     *            the new <code>String</code> reference
     */
    public void setTelephone(String argTelephone) {
        if (changed(argTelephone, _telephone, "telephone")) {
            _telephone = argTelephone;
        }
    }

    /**
     * Get the value of the <b>EmailAddress</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestination</code> record whose
     * field is being accessed.
     *
     * @return the <code>String</code> reference
     */
    public String getEmailAddress() {
        return _emailAddress;
    }

    /**
     * Set the value of the <b>EmailAddress</b> field.<p>
     *
     * This field is <i>outside</i> the ID for the <code>PafNfeQueueDestinationDAO</code> record
     * whose field is being set.
     *
     * @param argEmailAddress
     *            the new <code>String</code> reference
     */
    public void setEmailAddress(String argEmailAddress) {
        if (changed(argEmailAddress, _emailAddress, "emailAddress")) {
            _emailAddress = argEmailAddress;
        }
    }
    /**
     *  Returns the String representation of this DAO object and its field values.
     * @return the string description
     */
    @Override
    public String toString() {
        // 512 is only an initial capacity, and the builder grows as needed.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId() builds a new ID object each time toString runs. The Values section follows
        // it.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");

        // Fields print in declaration order as name=value, and only when they are not null. Each
        // entry ends with a space, so the result ends with a trailing space when any field is set.
        // For example, with only organizationId 5 and name "A" set, the section reads
        // "organizationId=5 name=A ".
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(" ");
        }
        if (getWorkstationId() != null) {
            buf.append("workstationId").append("=").append(getWorkstationId()).append(" ");
        }
        if (getQueueSequence() != null) {
            buf.append("queueSequence").append("=").append(getQueueSequence()).append(" ");
        }
        // The dates print through the stored DtvDate's own toString.
        if (getCreateDate() != null) {
            buf.append("createDate").append("=").append(getCreateDate()).append(" ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
        }
        if (getName() != null) {
            buf.append("name").append("=").append(getName()).append(" ");
        }
        if (getFederalTaxId() != null) {
            buf.append("federalTaxId").append("=").append(getFederalTaxId()).append(" ");
        }
        if (getStateTaxId() != null) {
            buf.append("stateTaxId").append("=").append(getStateTaxId()).append(" ");
        }
        if (getStreetName() != null) {
            buf.append("streetName").append("=").append(getStreetName()).append(" ");
        }
        if (getStreetNumber() != null) {
            buf.append("streetNumber").append("=").append(getStreetNumber()).append(" ");
        }
        if (getComplemento() != null) {
            buf.append("complemento").append("=").append(getComplemento()).append(" ");
        }
        if (getNeighborhood() != null) {
            buf.append("neighborhood").append("=").append(getNeighborhood()).append(" ");
        }
        if (getCityCode() != null) {
            buf.append("cityCode").append("=").append(getCityCode()).append(" ");
        }
        if (getCity() != null) {
            buf.append("city").append("=").append(getCity()).append(" ");
        }
        if (getState() != null) {
            buf.append("state").append("=").append(getState()).append(" ");
        }
        if (getPostalCode() != null) {
            buf.append("postalCode").append("=").append(getPostalCode()).append(" ");
        }
        if (getCountryCode() != null) {
            buf.append("countryCode").append("=").append(getCountryCode()).append(" ");
        }
        if (getCountryName() != null) {
            buf.append("countryName").append("=").append(getCountryName()).append(" ");
        }
        if (getTelephone() != null) {
            buf.append("telephone").append("=").append(getTelephone()).append(" ");
        }
        if (getEmailAddress() != null) {
            buf.append("emailAddress").append("=").append(getEmailAddress()).append(" ");
        }
        return buf.toString();
    }

    /**
     * Get the value of the ID for this record.<p>
     *
     * The returned object will be of type <code>PafNfeQueueDestinationId</code>.
     *
     * @return the <code>IObjectId</code> reference
     */
    public IObjectId getObjectId() {
        // A new ID object is built on every call from the four key fields. Changing the returned
        // ID therefore does not alter this DAO. Key parts that are null are passed into the ID as
        // null.
        PafNfeQueueDestinationId id = new PafNfeQueueDestinationId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());
        return id;
    }

    /**
     * Update the ID for this record.  The value of the <code>PafNfeQueueDestinationId</code>
     * is used to assign values to the ID fields of the DAO.
     *
     * @param argObjectId
     *            the new <code>IObjectId</code> reference
     */
    public void setObjectId(IObjectId argObjectId) {
        // argObjectId must be a PafNfeQueueDestinationId. Any other IObjectId fails this first
        // cast with a ClassCastException, and a null fails with a NullPointerException. In both
        // cases no key field has been changed yet. Each part goes through its normal setter, so
        // the changed(...) check also applies to the key fields.
        setOrganizationId(((PafNfeQueueDestinationId) argObjectId).getOrganizationId());
        setRetailLocationId(((PafNfeQueueDestinationId) argObjectId).getRetailLocationId());
        setWorkstationId(((PafNfeQueueDestinationId) argObjectId).getWorkstationId());
        setQueueSequence(((PafNfeQueueDestinationId) argObjectId).getQueueSequence());

    }

    /**
     * Returns the name of the implementing class; none is given for this DAO.
     *
     * @return <code>null</code>
     **/
    public String getImplementingClass() {
        // No implementing class is named for this DAO, so this always returns null and callers
        // must handle a null result.
        return null;
    }

    /**
     * Return the XML equivalent for this <code>PafNfeQueueDestinationDAO</code>.
     *
     * @return the XML string representation of this DAO
     */
    public String toXmlString() {
        // 1150 is only the initial capacity; the builder grows if the XML is longer.
        StringBuilder buf = new StringBuilder(1150);

        // The element name is fixed as dao with name="PafNfeQueueDestination". The cmd attribute
        // comes from getObjectStateString(), and getFieldsAsXml appends the field content between
        // the opening and closing tags.
        buf.append("<").append("dao").append(" name=\"PafNfeQueueDestination\" cmd=\""
                +getObjectStateString()+"\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    /**
     * Return the values of the <code>PafNfeQueueDestinationDAO</code> as a Map.
     *
     * Each entry in the Map will have as its key the field name and as its value
     * an XML representation of the value. Only fields that are not null are
     * represented.
     *
     * @return a <code>Map</code> of values for this DAO by field name
     */
    @Override
    public Map<String, String> getValues() {
        // This starts from the parent's map and adds to it, so entries placed there by the parent
        // are kept. Null fields are left out rather than written as empty values. As a result,
        // passing this map to setValues on another instance leaves that instance's matching fields
        // untouched for every field that was null here.
        Map<String, String> values = super.getValues();
        if (_organizationId != null) {
            // Keys here are capitalised (OrganizationId), unlike the lower-case names toString
            // prints. setValues has to recognise these same spellings for a round trip to work.
            // The four ID fields are written as Types.BIGINT, and setValues casts them back to
            // Long.
            values.put("OrganizationId",
                    DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId",
                    DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId));
        }
        if (_workstationId != null) {
            values.put("WorkstationId",
                    DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _workstationId));
        }
        if (_queueSequence != null) {
            values.put("QueueSequence",
                    DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _queueSequence));
        }
        if (_createDate != null) {
            // Dates are written as Types.DATE, which is the type setValues uses to read them back.
            values.put("CreateDate",
                    DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
        }
        if (_createUserId != null) {
            // All text fields are written as Types.VARCHAR, and setValues reads each one back as a
            // String.
            values.put("CreateUserId",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate",
                    DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }
        if (_name != null) {
            values.put("Name",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _name));
        }
        if (_federalTaxId != null) {
            values.put("FederalTaxId",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _federalTaxId));
        }
        if (_stateTaxId != null) {
            values.put("StateTaxId",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _stateTaxId));
        }
        if (_streetName != null) {
            values.put("StreetName",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _streetName));
        }
        if (_streetNumber != null) {
            values.put("StreetNumber",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _streetNumber));
        }
        if (_complemento != null) {
            values.put("Complemento",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _complemento));
        }
        if (_neighborhood != null) {
            values.put("Neighborhood",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _neighborhood));
        }
        if (_cityCode != null) {
            values.put("CityCode",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cityCode));
        }
        if (_city != null) {
            values.put("City",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _city));
        }
        if (_state != null) {
            values.put("State",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _state));
        }
        if (_postalCode != null) {
            values.put("PostalCode",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _postalCode));
        }
        if (_countryCode != null) {
            values.put("CountryCode",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _countryCode));
        }
        if (_countryName != null) {
            values.put("CountryName",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _countryName));
        }
        if (_telephone != null) {
            values.put("Telephone",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _telephone));
        }
        if (_emailAddress != null) {
            values.put("EmailAddress",
                    DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _emailAddress));
        }
        return values;
    }

    /**
     * Set the values of the <code>PafNfeQueueDestinationDAO</code> from a Map.
     *
     * Each entry in the Map will have as its key the field name and as its value
     * an XML representation of the value.  Unknown field names are ignored.
     *
     * @param argValues
     *            the <code>Map</code> of field name/value pairs to apply to this DAO
     */
    @Override
    public void setValues(Map<String,String> argValues) {
        // The parent applies the map first, and this loop then walks the same map. A key this
        // class does not handle reaches the default branch and is ignored.
        super.setValues(argValues);
        // argValues must not be null, because keySet() is called on it directly.
        Set<String> fieldNames = argValues.keySet();

        // Entries are applied in the map's iteration order. Each recognised key sets a different
        // field, so that order does not change the result. If one setter fails, the loop stops at
        // that key. Fields already applied by earlier keys keep their new values, and nothing is
        // rolled back.
        for (String fieldName : fieldNames) {
            // fields are matched by the hash code of their name
            int name = fieldName.hashCode();
            // Only the hash code is compared here, never the key string itself. Each case constant
            // must therefore equal hashCode() of the exact key spelling used for its field. If a
            // key is renamed and its constant is not recomputed, the key falls through to default
            // and is dropped without any error. The cases are listed in ascending order of
            // constant, and that order has no effect on which branch runs.
            switch (name) {
                case -1929035314:
                    // The cast sits inside the try block, so a value of the wrong type is reported
                    // as a DtxException rather than as a bare ClassCastException. Every branch
                    // below follows this same pattern.
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                                argValues.get(fieldName));
                        setOrganizationId((Long) value);
                    } catch (Exception ee) {
                        // The message includes the raw input string and this.toString(), which
                        // lists every non-null field set so far. The original exception is kept as
                        // the cause.
                        throw new DtxException("An exception occurred while calling " +
                                "setOrganizationId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1507798044:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setTelephone((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setTelephone() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1357352424:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setCityCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setCityCode() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -1110106804:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setStreetNumber((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setStreetNumber() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -932773142:
                    // The value is parsed with Types.DATE, matching the type getValues uses when
                    // writing it. setCreateDate then stores it as a DtvDate, wrapping it if it is
                    // a plain Date.
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE,
                                argValues.get(fieldName));
                        setCreateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setCreateDate() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -906611496:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setEmailAddress((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setEmailAddress() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -820435543:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setFederalTaxId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setFederalTaxId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -719967089:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setUpdateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setUpdateUserId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case -290349704:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setPostalCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setPostalCode() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 2100619:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setCity((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setCity() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 2420395:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setName() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 80204913:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setState((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setState() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 190801539:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setCountryCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setCountryCode() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 191116065:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setCountryName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setCountryName() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 662780718:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setNeighborhood((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setNeighborhood() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 851149778:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                                argValues.get(fieldName));
                        setQueueSequence((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setQueueSequence() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 919494990:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setStreetName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setStreetName() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 931100979:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                                argValues.get(fieldName));
                        setRetailLocationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setRetailLocationId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1359501662:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT,
                                argValues.get(fieldName));
                        setWorkstationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setWorkstationId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1697049655:
                    try {
                        // This is parsed as Types.DATE like CreateDate, and setUpdateDate gives
                        // the same DtvDate conversion.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE,
                                argValues.get(fieldName));
                        setUpdateDate((Date) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setUpdateDate() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1755178037:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setStateTaxId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setStateTaxId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 1756062338:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setCreateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setCreateUserId() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                case 2063845097:
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR,
                                argValues.get(fieldName));
                        setComplemento((String) value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling " +
                                "setComplemento() with " + argValues.get(fieldName) +
                                " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                // Unknown field names are ignored by design, so a misspelled key leaves its field
                // unchanged instead of failing.
                default: break;
            }
        }
    }
}
