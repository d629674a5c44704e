/*
 * Holds one PafNfeQueueIssuer record as a mutable bean: four Long key values (organization, retail
 * location, workstation, queue sequence), two audit dates with their user ids, and a run of String
 * fields for names, tax ids, address and telephone. Each setter assigns only when the inherited
 * changed(...) check returns true, so every write passes through the base class first. getObjectId
 * and setObjectId move the four key values to and from a PafNfeQueueIssuerId. getValues and
 * setValues move every non-null field to and from a String map under capitalized keys, using the
 * same type code per field in both directions, so a map produced by one can be fed back to the
 * other. toString and toXmlString render the same state for logs and XML output.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <p>DAO implementation for PafNfeQueueIssuer records.
 */
public class PafNfeQueueIssuerDAO extends AbstractDAOImpl {
    private static final Logger _logger      = Logger.getLogger(PafNfeQueueIssuerDAO.class);
    private static final long   serialVersionUID = 2053987090L;

    /**
     * First of the four key fields; together with _retailLocationId, _workstationId and
     * _queueSequence it is copied into the PafNfeQueueIssuerId built by getObjectId, and all four
     * are filled from one by setObjectId.
     */
    private Long                _organizationId;
    private Long                _retailLocationId;
    private Long                _workstationId;
    /**
     * Last key field; unlike the other three key values it is matched first in the setValues
     * switch, but switch order has no effect because each key is handled on its own.
     */
    private Long                _queueSequence;
    /**
     * Stored as DtvDate even though the accessors take and return java.util.Date; setCreateDate
     * converts on the way in, so this field never holds a plain Date.
     */
    private DtvDate             _createDate;
    private String              _createUserId;
    /**
     * Same storage rule as _createDate: only null or a DtvDate is ever assigned here.
     */
    private DtvDate             _updateDate;
    private String              _updateUserId;
    /**
     * From here on every field is a String, written with type code 12 in getValues and read back
     * with the same code in setValues.
     */
    private String              _name;
    private String              _fantasyName;
    private String              _federalTaxId;
    private String              _stateTaxId;
    private String              _cityTaxId;
    private String              _crt;
    private String              _streetName;
    private String              _streetNumber;
    /**
     * Name kept as it stands; the getter, setter, map key "Complemento" and toString label all use
     * this spelling, so renaming means changing every one of them together.
     */
    private String              _complemento;
    private String              _neighborhood;
    private String              _cityCode;
    private String              _city;
    private String              _state;
    private String              _postalCode;
    private String              _countryCode;
    private String              _countryName;
    private String              _telephone;


    /**
     * Returns the value of <code>_organizationId</code>.
     * @return The current value of <code>_organizationId</code> field.
     */
    public Long getOrganizationId() {
        // Returns the stored Long itself, which may be null until a setter, setObjectId or
        // setValues assigns it.
        return _organizationId;
    }

    /**
     * Sets the value of <code>_organizationId</code>.
     * @param argOrganizationId Value to assign to <code>_organizationId</code>
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The inherited changed(...) receives the new value, the current value and the property
        // name; the field is only overwritten when it returns true, so a call it rejects leaves
        // the old value in place.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    /**
     * Returns the value of <code>_retailLocationId</code>.
     * @return The current value of <code>_retailLocationId</code> field.
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the value of <code>_retailLocationId</code>.
     * @param argRetailLocationId Value to assign to <code>_retailLocationId</code>
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        // Same guarded assignment as setOrganizationId; this value also feeds the key built by
        // getObjectId, so changing it changes the identity that toString prints.
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            _retailLocationId = argRetailLocationId;
        }
    }

    /**
     * Returns the value of <code>_workstationId</code>.
     * @return The current value of <code>_workstationId</code> field.
     */
    public Long getWorkstationId() {
        return _workstationId;
    }

    /**
     * Sets the value of <code>_workstationId</code>.
     * @param argWorkstationId Value to assign to <code>_workstationId</code>
     */
    public void setWorkstationId(Long argWorkstationId) {
        // Guarded like the other key setters; setObjectId calls this one third, after organization
        // and retail location.
        if (changed(argWorkstationId, _workstationId, "workstationId")) {
            _workstationId = argWorkstationId;
        }
    }

    /**
     * Returns the value of <code>_queueSequence</code>.
     * @return The current value of <code>_queueSequence</code> field.
     */
    public Long getQueueSequence() {
        return _queueSequence;
    }

    /**
     * Sets the value of <code>_queueSequence</code>.
     * @param argQueueSequence Value to assign to <code>_queueSequence</code>
     */
    public void setQueueSequence(Long argQueueSequence) {
        // Key setter reached both from setObjectId and from the "QueueSequence" case in setValues,
        // so both paths share the same changed(...) guard.
        if (changed(argQueueSequence, _queueSequence, "queueSequence")) {
            _queueSequence = argQueueSequence;
        }
    }

    /**
     * Returns the value of <code>_createDate</code>.
     * @return The current value of <code>_createDate</code> field.
     */
    public Date getCreateDate() {
        // Returns the stored DtvDate typed as Date, so callers get the instance held in the field
        // rather than a new object.
        return _createDate;
    }

    /**
     * Sets the value of <code>_createDate</code>.
     * @param argCreateDate Value to assign to <code>_createDate</code>
     */
    public void setCreateDate(Date argCreateDate) {
        // The changed(...) check compares the caller's Date with the stored DtvDate before any
        // conversion takes place.
        if (changed(argCreateDate, _createDate, "createDate")) {
            // Null is kept as null, a DtvDate is stored as the same instance through the cast, and
            // any other Date is wrapped in a new DtvDate; for example a plain java.util.Date
            // arriving from setValues is wrapped, while a DtvDate passed in is stored unchanged.
            _createDate = (argCreateDate == null || argCreateDate instanceof DtvDate ? (DtvDate) argCreateDate :
                new DtvDate(argCreateDate));
        }
    }

    /**
     * Returns the value of <code>_createUserId</code>.
     * @return The current value of <code>_createUserId</code> field.
     */
    public String getCreateUserId() {
        return _createUserId;
    }

    /**
     * Sets the value of <code>_createUserId</code>.
     * @param argCreateUserId Value to assign to <code>_createUserId</code>
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            _createUserId = argCreateUserId;
        }
    }

    /**
     * Returns the value of <code>_updateDate</code>.
     * @return The current value of <code>_updateDate</code> field.
     */
    public Date getUpdateDate() {
        // Like getCreateDate, this returns the held DtvDate instance typed as Date.
        return _updateDate;
    }

    /**
     * Sets the value of <code>_updateDate</code>.
     * @param argUpdateDate Value to assign to <code>_updateDate</code>
     */
    public void setUpdateDate(Date argUpdateDate) {
        // The guard runs on the raw argument; conversion happens only once the value is known to
        // differ as far as changed(...) decides.
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same three-way rule as setCreateDate: null stays null, a DtvDate is kept as is, any
            // other Date is wrapped in a new DtvDate.
            _updateDate = (argUpdateDate == null || argUpdateDate instanceof DtvDate ? (DtvDate) argUpdateDate :
                new DtvDate(argUpdateDate));
        }
    }

    /**
     * Returns the value of <code>_updateUserId</code>.
     * @return The current value of <code>_updateUserId</code> field.
     */
    public String getUpdateUserId() {
        return _updateUserId;
    }

    /**
     * Sets the value of <code>_updateUserId</code>.
     * @param argUpdateUserId Value to assign to <code>_updateUserId</code>
     */
    public void setUpdateUserId(String argUpdateUserId) {
        // Plain guarded assignment; no trimming or validation is applied to user ids, so an empty
        // string is stored as given.
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            _updateUserId = argUpdateUserId;
        }
    }

    /**
     * Returns the value of <code>_name</code>.
     * @return The current value of <code>_name</code> field.
     */
    public String getName() {
        return _name;
    }

    /**
     * Sets the value of <code>_name</code>.
     * @param argName Value to assign to <code>_name</code>
     */
    public void setName(String argName) {
        // Guarded assignment; the property name "name" passed to changed(...) is the lowercase
        // form, while the map key used by getValues and setValues is "Name".
        if (changed(argName, _name, "name")) {
            _name = argName;
        }
    }

    /**
     * Returns the value of <code>_fantasyName</code>.
     * @return The current value of <code>_fantasyName</code> field.
     */
    public String getFantasyName() {
        return _fantasyName;
    }

    /**
     * Sets the value of <code>_fantasyName</code>.
     * @param argFantasyName Value to assign to <code>_fantasyName</code>
     */
    public void setFantasyName(String argFantasyName) {
        if (changed(argFantasyName, _fantasyName, "fantasyName")) {
            _fantasyName = argFantasyName;
        }
    }

    /**
     * Returns the value of <code>_federalTaxId</code>.
     * @return The current value of <code>_federalTaxId</code> field.
     */
    public String getFederalTaxId() {
        return _federalTaxId;
    }

    /**
     * Sets the value of <code>_federalTaxId</code>.
     * @param argFederalTaxId Value to assign to <code>_federalTaxId</code>
     */
    public void setFederalTaxId(String argFederalTaxId) {
        // Stored exactly as passed; no format check is made on tax ids anywhere in this class.
        if (changed(argFederalTaxId, _federalTaxId, "federalTaxId")) {
            _federalTaxId = argFederalTaxId;
        }
    }

    /**
     * Returns the value of <code>_stateTaxId</code>.
     * @return The current value of <code>_stateTaxId</code> field.
     */
    public String getStateTaxId() {
        return _stateTaxId;
    }

    /**
     * Sets the value of <code>_stateTaxId</code>.
     * @param argStateTaxId Value to assign to <code>_stateTaxId</code>
     */
    public void setStateTaxId(String argStateTaxId) {
        if (changed(argStateTaxId, _stateTaxId, "stateTaxId")) {
            _stateTaxId = argStateTaxId;
        }
    }

    /**
     * Returns the value of <code>_cityTaxId</code>.
     * @return The current value of <code>_cityTaxId</code> field.
     */
    public String getCityTaxId() {
        return _cityTaxId;
    }

    /**
     * Sets the value of <code>_cityTaxId</code>.
     * @param argCityTaxId Value to assign to <code>_cityTaxId</code>
     */
    public void setCityTaxId(String argCityTaxId) {
        if (changed(argCityTaxId, _cityTaxId, "cityTaxId")) {
            _cityTaxId = argCityTaxId;
        }
    }

    /**
     * Returns the value of <code>_crt</code>.
     * @return The current value of <code>_crt</code> field.
     */
    public String getCrt() {
        return _crt;
    }

    /**
     * Sets the value of <code>_crt</code>.
     * @param argCrt Value to assign to <code>_crt</code>
     */
    public void setCrt(String argCrt) {
        // Guarded assignment like the other String setters; its map key "Crt" is the shortest one
        // handled in setValues.
        if (changed(argCrt, _crt, "crt")) {
            _crt = argCrt;
        }
    }

    /**
     * Returns the value of <code>_streetName</code>.
     * @return The current value of <code>_streetName</code> field.
     */
    public String getStreetName() {
        return _streetName;
    }

    /**
     * Sets the value of <code>_streetName</code>.
     * @param argStreetName Value to assign to <code>_streetName</code>
     */
    public void setStreetName(String argStreetName) {
        if (changed(argStreetName, _streetName, "streetName")) {
            _streetName = argStreetName;
        }
    }

    /**
     * Returns the value of <code>_streetNumber</code>.
     * @return The current value of <code>_streetNumber</code> field.
     */
    public String getStreetNumber() {
        return _streetNumber;
    }

    /**
     * Sets the value of <code>_streetNumber</code>.
     * @param argStreetNumber Value to assign to <code>_streetNumber</code>
     */
    public void setStreetNumber(String argStreetNumber) {
        // Street number is kept as a String, so values with letters or leading zeros survive
        // unchanged through getValues and setValues.
        if (changed(argStreetNumber, _streetNumber, "streetNumber")) {
            _streetNumber = argStreetNumber;
        }
    }

    /**
     * Returns the value of <code>_complemento</code>.
     * @return The current value of <code>_complemento</code> field.
     */
    public String getComplemento() {
        return _complemento;
    }

    /**
     * Sets the value of <code>_complemento</code>.
     * @param argComplemento Value to assign to <code>_complemento</code>
     */
    public void setComplemento(String argComplemento) {
        if (changed(argComplemento, _complemento, "complemento")) {
            _complemento = argComplemento;
        }
    }

    /**
     * Returns the value of <code>_neighborhood</code>.
     * @return The current value of <code>_neighborhood</code> field.
     */
    public String getNeighborhood() {
        return _neighborhood;
    }

    /**
     * Sets the value of <code>_neighborhood</code>.
     * @param argNeighborhood Value to assign to <code>_neighborhood</code>
     */
    public void setNeighborhood(String argNeighborhood) {
        if (changed(argNeighborhood, _neighborhood, "neighborhood")) {
            _neighborhood = argNeighborhood;
        }
    }

    /**
     * Returns the value of <code>_cityCode</code>.
     * @return The current value of <code>_cityCode</code> field.
     */
    public String getCityCode() {
        return _cityCode;
    }

    /**
     * Sets the value of <code>_cityCode</code>.
     * @param argCityCode Value to assign to <code>_cityCode</code>
     */
    public void setCityCode(String argCityCode) {
        // Guarded assignment; _cityCode and _city are independent fields, and setting one never
        // touches the other.
        if (changed(argCityCode, _cityCode, "cityCode")) {
            _cityCode = argCityCode;
        }
    }

    /**
     * Returns the value of <code>_city</code>.
     * @return The current value of <code>_city</code> field.
     */
    public String getCity() {
        return _city;
    }

    /**
     * Sets the value of <code>_city</code>.
     * @param argCity Value to assign to <code>_city</code>
     */
    public void setCity(String argCity) {
        if (changed(argCity, _city, "city")) {
            _city = argCity;
        }
    }

    /**
     * Returns the value of <code>_state</code>.
     * @return The current value of <code>_state</code> field.
     */
    public String getState() {
        return _state;
    }

    /**
     * Sets the value of <code>_state</code>.
     * @param argState Value to assign to <code>_state</code>
     */
    public void setState(String argState) {
        if (changed(argState, _state, "state")) {
            _state = argState;
        }
    }

    /**
     * Returns the value of <code>_postalCode</code>.
     * @return The current value of <code>_postalCode</code> field.
     */
    public String getPostalCode() {
        return _postalCode;
    }

    /**
     * Sets the value of <code>_postalCode</code>.
     * @param argPostalCode Value to assign to <code>_postalCode</code>
     */
    public void setPostalCode(String argPostalCode) {
        // Postal code is stored as text, so leading zeros are kept; getValues writes it with code
        // 12 like the other Strings.
        if (changed(argPostalCode, _postalCode, "postalCode")) {
            _postalCode = argPostalCode;
        }
    }

    /**
     * Returns the value of <code>_countryCode</code>.
     * @return The current value of <code>_countryCode</code> field.
     */
    public String getCountryCode() {
        return _countryCode;
    }

    /**
     * Sets the value of <code>_countryCode</code>.
     * @param argCountryCode Value to assign to <code>_countryCode</code>
     */
    public void setCountryCode(String argCountryCode) {
        if (changed(argCountryCode, _countryCode, "countryCode")) {
            _countryCode = argCountryCode;
        }
    }

    /**
     * Returns the value of <code>_countryName</code>.
     * @return The current value of <code>_countryName</code> field.
     */
    public String getCountryName() {
        return _countryName;
    }

    /**
     * Sets the value of <code>_countryName</code>.
     * @param argCountryName Value to assign to <code>_countryName</code>
     */
    public void setCountryName(String argCountryName) {
        if (changed(argCountryName, _countryName, "countryName")) {
            _countryName = argCountryName;
        }
    }

    /**
     * Returns the value of <code>_telephone</code>.
     * @return The current value of <code>_telephone</code> field.
     */
    public String getTelephone() {
        return _telephone;
    }

    /**
     * Sets the value of <code>_telephone</code>.
     * @param argTelephone Value to assign to <code>_telephone</code>
     */
    public void setTelephone(String argTelephone) {
        // Last field setter; like the rest it assigns only when changed(...) returns true.
        if (changed(argTelephone, _telephone, "telephone")) {
            _telephone = argTelephone;
        }
    }


    /**
     * Overridden toString() method
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Starts at 512 characters; the builder grows on its own when many long fields are set.
        StringBuilder buf = new StringBuilder(512);

        // Prefixes the inherited toString and the key from getObjectId, so every call also builds
        // a new PafNfeQueueIssuerId.
        buf.append(super.toString())
           .append(" Id: ")
           .append(getObjectId())
           .append(" Values: ");

        // Each field is printed as name=value followed by a space only when non-null; for example
        // organizationId 1 and name X with all else null give "... Values: organizationId=1 name=X
        // " with a trailing space.
        if (getOrganizationId() != null) {
            buf.append("organizationId")
               .append("=")
               .append(getOrganizationId())
               .append(" ");
        }

        if (getRetailLocationId() != null) {
            buf.append("retailLocationId")
               .append("=")
               .append(getRetailLocationId())
               .append(" ");
        }

        if (getWorkstationId() != null) {
            buf.append("workstationId")
               .append("=")
               .append(getWorkstationId())
               .append(" ");
        }

        if (getQueueSequence() != null) {
            buf.append("queueSequence")
               .append("=")
               .append(getQueueSequence())
               .append(" ");
        }

        // Dates print through the DtvDate's own toString, reached via getCreateDate.
        if (getCreateDate() != null) {
            buf.append("createDate")
               .append("=")
               .append(getCreateDate())
               .append(" ");
        }

        if (getCreateUserId() != null) {
            buf.append("createUserId")
               .append("=")
               .append(getCreateUserId())
               .append(" ");
        }

        if (getUpdateDate() != null) {
            buf.append("updateDate")
               .append("=")
               .append(getUpdateDate())
               .append(" ");
        }

        if (getUpdateUserId() != null) {
            buf.append("updateUserId")
               .append("=")
               .append(getUpdateUserId())
               .append(" ");
        }

        if (getName() != null) {
            buf.append("name")
               .append("=")
               .append(getName())
               .append(" ");
        }

        if (getFantasyName() != null) {
            buf.append("fantasyName")
               .append("=")
               .append(getFantasyName())
               .append(" ");
        }

        if (getFederalTaxId() != null) {
            buf.append("federalTaxId")
               .append("=")
               .append(getFederalTaxId())
               .append(" ");
        }

        if (getStateTaxId() != null) {
            buf.append("stateTaxId")
               .append("=")
               .append(getStateTaxId())
               .append(" ");
        }

        if (getCityTaxId() != null) {
            buf.append("cityTaxId")
               .append("=")
               .append(getCityTaxId())
               .append(" ");
        }

        if (getCrt() != null) {
            buf.append("crt")
               .append("=")
               .append(getCrt())
               .append(" ");
        }

        if (getStreetName() != null) {
            buf.append("streetName")
               .append("=")
               .append(getStreetName())
               .append(" ");
        }

        if (getStreetNumber() != null) {
            buf.append("streetNumber")
               .append("=")
               .append(getStreetNumber())
               .append(" ");
        }

        if (getComplemento() != null) {
            buf.append("complemento")
               .append("=")
               .append(getComplemento())
               .append(" ");
        }

        if (getNeighborhood() != null) {
            buf.append("neighborhood")
               .append("=")
               .append(getNeighborhood())
               .append(" ");
        }

        if (getCityCode() != null) {
            buf.append("cityCode")
               .append("=")
               .append(getCityCode())
               .append(" ");
        }

        if (getCity() != null) {
            buf.append("city")
               .append("=")
               .append(getCity())
               .append(" ");
        }

        if (getState() != null) {
            buf.append("state")
               .append("=")
               .append(getState())
               .append(" ");
        }

        if (getPostalCode() != null) {
            buf.append("postalCode")
               .append("=")
               .append(getPostalCode())
               .append(" ");
        }

        if (getCountryCode() != null) {
            buf.append("countryCode")
               .append("=")
               .append(getCountryCode())
               .append(" ");
        }

        if (getCountryName() != null) {
            buf.append("countryName")
               .append("=")
               .append(getCountryName())
               .append(" ");
        }

        if (getTelephone() != null) {
            buf.append("telephone")
               .append("=")
               .append(getTelephone())
               .append(" ");
        }

        // A record with every field null ends right after " Values: ", since each block is
        // skipped.
        return buf.toString();
    }


    /**
     * Builds a fresh PafNfeQueueIssuerId on each call, so changing the returned object does not
     * alter this record and later setter calls do not alter an id already handed out.
     */
    public IObjectId getObjectId() {
        PafNfeQueueIssuerId id = new PafNfeQueueIssuerId();

        // The key fields are copied even when null, so an unsaved record yields an id whose parts
        // may all be null.
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setWorkstationId(getWorkstationId());
        id.setQueueSequence(getQueueSequence());

        return id;
    }


    /**
     * argObjectId must be a PafNfeQueueIssuerId: any other type fails the cast with
     * ClassCastException and null fails on the first getter call, before any field is set.
     */
    public void setObjectId(IObjectId argObjectId) {
        // Each key value goes through its normal setter, so the changed(...) guard applies here
        // just as it does for direct calls.
        setOrganizationId(((PafNfeQueueIssuerId) argObjectId).getOrganizationId());
        setRetailLocationId(((PafNfeQueueIssuerId) argObjectId).getRetailLocationId());
        setWorkstationId(((PafNfeQueueIssuerId) argObjectId).getWorkstationId());
        // The fields are set one at a time, so if a later call throws, the key values assigned
        // before it stay in place.
        setQueueSequence(((PafNfeQueueIssuerId) argObjectId).getQueueSequence());
    }


    public String getImplementingClass() {
        // Always returns null; no implementing class name is supplied by this class.
        return null;
    }


    public String toXmlString() {
        // Starts at 1250 characters to leave room for the field XML appended by getFieldsAsXml.
        StringBuilder buf = new StringBuilder(1250);

        // The opening dao element carries the fixed name PafNfeQueueIssuer and a cmd attribute
        // taken from the inherited getObjectStateString, giving for example <dao
        // name="PafNfeQueueIssuer" cmd="...">.
        buf.append("<").append("dao").append(" name=\"PafNfeQueueIssuer\" cmd=\"" + getObjectStateString() + "\">");
        // The inherited getFieldsAsXml appends the field markup straight into this builder, so it
        // must run after the opening tag and before the closing one.
        getFieldsAsXml(buf);
        // Closes the element opened above, so the result is one dao element wrapping the field
        // markup.
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }


    @Override
    public Map<String, String> getValues() {
        // Begins with the map from the base class and adds this record's fields to it, so
        // base-class entries come first and share the same map.
        Map<String, String> values = super.getValues();

        // Null fields are left out entirely rather than stored as empty values; setValues
        // therefore never sees their keys and leaves those fields as they were instead of clearing
        // them.
        if (_organizationId != null ) {
            // Code -5 is used for all four Long key fields here and again when setValues parses
            // them back.
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
        }
        if (_retailLocationId != null ) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
        }
        if (_workstationId != null ) {
            values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(-5, _workstationId));
        }
        if (_queueSequence != null ) {
            values.put("QueueSequence", DaoUtils.getXmlSafeFieldValue(-5, _queueSequence));
        }
        if (_createDate != null ) {
            // Code 91 is used for both date fields, matching the code setValues passes when
            // turning the text back into a Date.
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, _createDate));
        }
        if (_createUserId != null ) {
            // Code 12 marks each String field; the same code is used on the way back in setValues.
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12, _createUserId));
        }
        if (_updateDate != null ) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, _updateDate));
        }
        if (_updateUserId != null ) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
        }
        if (_name != null ) {
            values.put("Name", DaoUtils.getXmlSafeFieldValue(12, _name));
        }
        if (_fantasyName != null ) {
            values.put("FantasyName", DaoUtils.getXmlSafeFieldValue(12, _fantasyName));
        }
        if (_federalTaxId != null ) {
            values.put("FederalTaxId", DaoUtils.getXmlSafeFieldValue(12, _federalTaxId));
        }
        if (_stateTaxId != null ) {
            values.put("StateTaxId", DaoUtils.getXmlSafeFieldValue(12, _stateTaxId));
        }
        if (_cityTaxId != null ) {
            values.put("CityTaxId", DaoUtils.getXmlSafeFieldValue(12, _cityTaxId));
        }
        if (_crt != null ) {
            values.put("Crt", DaoUtils.getXmlSafeFieldValue(12, _crt));
        }
        if (_streetName != null ) {
            values.put("StreetName", DaoUtils.getXmlSafeFieldValue(12, _streetName));
        }
        if (_streetNumber != null ) {
            values.put("StreetNumber", DaoUtils.getXmlSafeFieldValue(12, _streetNumber));
        }
        if (_complemento != null ) {
            values.put("Complemento", DaoUtils.getXmlSafeFieldValue(12, _complemento));
        }
        if (_neighborhood != null ) {
            values.put("Neighborhood", DaoUtils.getXmlSafeFieldValue(12, _neighborhood));
        }
        if (_cityCode != null ) {
            values.put("CityCode", DaoUtils.getXmlSafeFieldValue(12, _cityCode));
        }
        if (_city != null ) {
            values.put("City", DaoUtils.getXmlSafeFieldValue(12, _city));
        }
        if (_state != null ) {
            values.put("State", DaoUtils.getXmlSafeFieldValue(12, _state));
        }
        if (_postalCode != null ) {
            values.put("PostalCode", DaoUtils.getXmlSafeFieldValue(12, _postalCode));
        }
        if (_countryCode != null ) {
            values.put("CountryCode", DaoUtils.getXmlSafeFieldValue(12, _countryCode));
        }
        if (_countryName != null ) {
            values.put("CountryName", DaoUtils.getXmlSafeFieldValue(12, _countryName));
        }
        if (_telephone != null ) {
            values.put("Telephone", DaoUtils.getXmlSafeFieldValue(12, _telephone));
        }
        // The keys written here are exactly those matched in setValues, so getValues followed by
        // setValues on another instance copies every non-null field.
        return values;
    }


    /**
     * Applies the given field values, matching each key by its hash code.
     */
    @Override
    public void setValues(Map<String,String> argValues) {
        // The base class sees all keys, including the field keys handled below.
        super.setValues(argValues);

        // Iteration follows the map's own key order; each key sets a different field, so order
        // does not change the outcome unless a parse fails partway.
        Set<String> fieldNames = argValues.keySet();

        for (String fieldName : fieldNames) {
           // Switches on String.hashCode of the key, and each case label is the hash of the name
           // in its comment; for example "Crt" is 67*961 + 114*31 + 116 = 68037. Keys are
           // case-sensitive, so "crt" hashes differently and falls through to default.
           switch (fieldName.hashCode()) {
                // Each case follows the same pattern: parse the raw text with the field's type
                // code, cast to the setter's type, then call the guarded setter.
                case 851149778: // QueueSequence
                {
                    try {
                        // Uses -5, the code getValues used when writing this Long, so the text
                        // parses back to the Long the cast below expects.
                        Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                        // A null map value goes through the same parse call; whatever it yields is
                        // passed to the setter, which accepts null.
                        setQueueSequence((Long) value);
                    }
                    catch(Exception ee) {
                        // Any failure in parsing, casting or the setter is rethrown as
                        // DtxException carrying the raw value, this record's toString and the
                        // cause; keys handled before the failing one stay applied.
                        throw new DtxException("An exception occurred while calling setQueueSequence() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // Code 91 here matches getValues, and setCreateDate then wraps the parsed Date in
                // a DtvDate unless it already is one.
                case -932773142: // CreateDate
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setCreateDate((Date) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateDate() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // Same parse-and-wrap path as CreateDate, ending in setUpdateDate.
                case 1697049655: // UpdateDate
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
                        setUpdateDate((Date) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // String keys all use code 12 and a String cast, so the parsed text reaches the
                // setter unchanged in type.
                case -1110106804: // StreetNumber
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setStreetNumber((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setStreetNumber() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case -290349704: // PostalCode
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setPostalCode((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setPostalCode() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 2063845097: // Complemento
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setComplemento((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setComplemento() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 1756062338: // CreateUserId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCreateUserId((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case -468413775: // FantasyName
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setFantasyName((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setFantasyName() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case -719967089: // UpdateUserId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setUpdateUserId((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // Key field case: it uses the -5 code and the Long cast, the same as
                // RetailLocationId, WorkstationId and QueueSequence.
                case -1929035314: // OrganizationId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                        setOrganizationId((Long) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setOrganizationId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 1359501662: // WorkstationId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                        setWorkstationId((Long) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setWorkstationId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // The label 2420395 is "Name".hashCode(): 78*29791 + 97*961 + 109*31 + 101.
                case 2420395: // Name
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setName((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setName() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case -820435543: // FederalTaxId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setFederalTaxId((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setFederalTaxId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case -1507798044: // Telephone
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setTelephone((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setTelephone() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 190801539: // CountryCode
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCountryCode((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCountryCode() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // The label 2100619 is "City".hashCode(): 67*29791 + 105*961 + 116*31 + 121;
                // "CityCode" and "CityTaxId" have their own cases.
                case 2100619: // City
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCity((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCity() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case -1357352424: // CityCode
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCityCode((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCityCode() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 662780718: // Neighborhood
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setNeighborhood((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setNeighborhood() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 887049051: // CityTaxId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCityTaxId((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCityTaxId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 191116065: // CountryName
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCountryName((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCountryName() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // The last key-field case; like the other three it leads to a setter whose value
                // also feeds getObjectId.
                case 931100979: // RetailLocationId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
                        setRetailLocationId((Long) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setRetailLocationId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 1755178037: // StateTaxId
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setStateTaxId((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setStateTaxId() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 80204913: // State
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setState((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setState() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                case 919494990: // StreetName
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setStreetName((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setStreetName() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // The label 68037 is "Crt".hashCode(), traced in the note on the switch above.
                case 68037: // Crt
                {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
                        setCrt((String) value);
                    }
                    catch(Exception ee) {
                        throw new DtxException("An exception occurred while calling setCrt() with " +
                             argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                }
                break;

                // Keys this class does not name, such as the base class's own entries, are ignored
                // here and raise no error.
                default:
                break;
           }
        }
    }
}
