/*
 * Holds one persisted record identified by seven key fields (organization, retail location,
 * environment, tpNf, series, nnf and model), plus audit stamps and a party's name, tax ids,
 * address and contact details. Every setter assigns only when the inherited changed(...) check
 * returns true, and all other methods read or write state through these fields or setters.
 * getObjectId and setObjectId copy the seven key fields to and from a PafNfeDestinationId.
 * getValues and setValues turn each field into a string keyed by its capitalized name and back,
 * using DaoUtils with one JDBC type per field. toString and toXmlString render the same state as
 * text.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * PafNfeDestination class.
 * 
 */
public class PafNfeDestinationDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = 1809119222L;
    private static final Logger _logger = Logger.getLogger(PafNfeDestinationDAO.class);
    // Fields identified as a Primary Key.
    private Long _organizationId;
    private Long _retailLocationId;
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    /**
     * Last key field: when the inherited MANAGE_CASE flag is true, setModel stores it upper-cased,
     * so getObjectId, getValues and toString all report the upper-cased form.
     */
    private String _model;
    // All other fields.
    private DtvDate _createDate;
    private String _createUserId;
    /**
     * Follows the same DtvDate rule as _createDate.
     */
    private DtvDate _updateDate;
    private String _updateUserId;
    /**
     * The descriptive columns from here down have plain pass-through setters with no case folding
     * or type wrapping; only the changed(...) gate applies.
     */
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

    /**
     * Returns the OrganizationId.
     * 
     * @return the value of the OrganizationId
     */
    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Sets the OrganizationId.
     * 
     * @param argOrganizationId
     *            the OrganizationId to set
     */
    public void setOrganizationId(Long argOrganizationId) {
        // The inherited changed(...) receives the new value, the current value and the field name,
        // and the field is assigned only when it returns true. Every setter in this class uses
        // this gate, including the ones setObjectId and setValues call.
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            _organizationId = argOrganizationId;
        }
    }

    /**
     * Returns the RetailLocationId.
     * 
     * @return the value of the RetailLocationId
     */
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    /**
     * Sets the RetailLocationId.
     * 
     * @param argRetailLocationId
     *            the RetailLocationId to set
     */
    public void setRetailLocationId(Long argRetailLocationId) {
        if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
            // As a key field, a new value here changes the id that the next getObjectId call
            // builds, because that method reads the key fields fresh on each call.
            _retailLocationId = argRetailLocationId;
        }
    }

    /**
     * Returns the EnvironmentId.
     * 
     * @return the value of the EnvironmentId
     */
    public Integer getEnvironmentId() {
        return _environmentId;
    }

    /**
     * Sets the EnvironmentId.
     * 
     * @param argEnvironmentId
     *            the EnvironmentId to set
     */
    public void setEnvironmentId(Integer argEnvironmentId) {
        if (changed(argEnvironmentId, _environmentId, "environmentId")) {
            // Stored as an Integer; getValues writes it with Types.INTEGER and setValues reads it
            // back with the same type.
            _environmentId = argEnvironmentId;
        }
    }

    /**
     * Returns the TpNf.
     * 
     * @return the value of the TpNf
     */
    public Integer getTpNf() {
        return _tpNf;
    }

    /**
     * Sets the TpNf.
     * 
     * @param argTpNf
     *            the TpNf to set
     */
    public void setTpNf(Integer argTpNf) {
        if (changed(argTpNf, _tpNf, "tpNf")) {
            // Like the other Integer key fields, it has no range check here; any Integer,
            // including null, is accepted once changed(...) allows it.
            _tpNf = argTpNf;
        }
    }

    /**
     * Returns the SeriesId.
     * 
     * @return the value of the SeriesId
     */
    public Integer getSeriesId() {
        return _seriesId;
    }

    /**
     * Sets the SeriesId.
     * 
     * @param argSeriesId
     *            the SeriesId to set
     */
    public void setSeriesId(Integer argSeriesId) {
        if (changed(argSeriesId, _seriesId, "seriesId")) {
            // Key field, so a new series id also changes what getObjectId and toString report.
            _seriesId = argSeriesId;
        }
    }

    /**
     * Returns the Nnf.
     * 
     * @return the value of the Nnf
     */
    public Integer getNnf() {
        return _nnf;
    }

    /**
     * Sets the Nnf.
     * 
     * @param argNnf
     *            the Nnf to set
     */
    public void setNnf(Integer argNnf) {
        if (changed(argNnf, _nnf, "nnf")) {
            // Last of the four Integer key fields; setValues converts its string with
            // Types.INTEGER and casts the result to Integer before calling this setter.
            _nnf = argNnf;
        }
    }

    /**
     * Returns the Model.
     * 
     * @return the value of the Model
     */
    public String getModel() {
        return _model;
    }

    /**
     * Sets the Model.
     * 
     * @param argModel
     *            the Model to set
     */
    public void setModel(String argModel) {
        if (changed(argModel, _model, "model")) {
            // A null argument skips the upper-casing, so toUpperCase is never called on null. With
            // MANAGE_CASE on, "ab" is stored as "AB"; with it off, the value is stored unchanged.
            // changed(...) compares the raw argument, before any case change.
            _model = argModel != null && MANAGE_CASE ? argModel.toUpperCase() : argModel;
        }
    }

    /**
     * Returns the CreateDate.
     * 
     * @return the value of the CreateDate
     */
    public Date getCreateDate() {
        // Returns the stored DtvDate itself, typed as Date, so the caller gets the same instance
        // the field holds.
        return _createDate;
    }

    /**
     * Sets the CreateDate.
     * 
     * @param argCreateDate
     *            the CreateDate to set
     */
    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // There are three cases. Null stays null, an argument that is already a DtvDate is
            // stored as the same reference, and any other Date is wrapped in a new DtvDate. The
            // cast in the last branch cannot fail, because that branch is reached only for null or
            // a DtvDate.
            _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate)
                    : (DtvDate) argCreateDate;
        }
    }

    /**
     * Returns the CreateUserId.
     * 
     * @return the value of the CreateUserId
     */
    public String getCreateUserId() {
        return _createUserId;
    }

    /**
     * Sets the CreateUserId.
     * 
     * @param argCreateUserId
     *            the CreateUserId to set
     */
    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            // Stored exactly as passed, with no trimming or case change, unlike the model key
            // field.
            _createUserId = argCreateUserId;
        }
    }

    /**
     * Returns the UpdateDate.
     * 
     * @return the value of the UpdateDate
     */
    public Date getUpdateDate() {
        // Returns the stored DtvDate reference, typed as Date, just as getCreateDate does.
        return _updateDate;
    }

    /**
     * Sets the UpdateDate.
     * 
     * @param argUpdateDate
     *            the UpdateDate to set
     */
    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Uses the same three-way null, DtvDate or wrap handling as setCreateDate.
            _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(
                                           argUpdateDate) : (DtvDate) argUpdateDate;
        }
    }

    /**
     * Returns the UpdateUserId.
     * 
     * @return the value of the UpdateUserId
     */
    public String getUpdateUserId() {
        return _updateUserId;
    }

    /**
     * Sets the UpdateUserId.
     * 
     * @param argUpdateUserId
     *            the UpdateUserId to set
     */
    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            // Like createUserId, this is stored verbatim once changed(...) lets it through.
            _updateUserId = argUpdateUserId;
        }
    }

    /**
     * Returns the Name.
     * 
     * @return the value of the Name
     */
    public String getName() {
        return _name;
    }

    /**
     * Sets the Name.
     * 
     * @param argName
     *            the Name to set
     */
    public void setName(String argName) {
        if (changed(argName, _name, "name")) {
            // Free text that is not part of the key, so changing it leaves getObjectId's result
            // the same.
            _name = argName;
        }
    }

    /**
     * Returns the FederalTaxId.
     * 
     * @return the value of the FederalTaxId
     */
    public String getFederalTaxId() {
        return _federalTaxId;
    }

    /**
     * Sets the FederalTaxId.
     * 
     * @param argFederalTaxId
     *            the FederalTaxId to set
     */
    public void setFederalTaxId(String argFederalTaxId) {
        if (changed(argFederalTaxId, _federalTaxId, "federalTaxId")) {
            // Stored exactly as passed; no formatting or validation happens here, so any check on
            // the tax id's shape must happen before this call.
            _federalTaxId = argFederalTaxId;
        }
    }

    /**
     * Returns the StateTaxId.
     * 
     * @return the value of the StateTaxId
     */
    public String getStateTaxId() {
        return _stateTaxId;
    }

    /**
     * Sets the StateTaxId.
     * 
     * @param argStateTaxId
     *            the StateTaxId to set
     */
    public void setStateTaxId(String argStateTaxId) {
        if (changed(argStateTaxId, _stateTaxId, "stateTaxId")) {
            // Same verbatim rule as the federal tax id.
            _stateTaxId = argStateTaxId;
        }
    }

    /**
     * Returns the StreetName.
     * 
     * @return the value of the StreetName
     */
    public String getStreetName() {
        return _streetName;
    }

    /**
     * Sets the StreetName.
     * 
     * @param argStreetName
     *            the StreetName to set
     */
    public void setStreetName(String argStreetName) {
        if (changed(argStreetName, _streetName, "streetName")) {
            // The address fields from here to countryName are independent strings; none of their
            // setters reads or updates another field.
            _streetName = argStreetName;
        }
    }

    /**
     * Returns the StreetNumber.
     * 
     * @return the value of the StreetNumber
     */
    public String getStreetNumber() {
        return _streetNumber;
    }

    /**
     * Sets the StreetNumber.
     * 
     * @param argStreetNumber
     *            the StreetNumber to set
     */
    public void setStreetNumber(String argStreetNumber) {
        if (changed(argStreetNumber, _streetNumber, "streetNumber")) {
            _streetNumber = argStreetNumber;
        }
    }

    /**
     * Returns the Complemento.
     * 
     * @return the value of the Complemento
     */
    public String getComplemento() {
        return _complemento;
    }

    /**
     * Sets the Complemento.
     * 
     * @param argComplemento
     *            the Complemento to set
     */
    public void setComplemento(String argComplemento) {
        if (changed(argComplemento, _complemento, "complemento")) {
            // Stored verbatim like the other address parts.
            _complemento = argComplemento;
        }
    }

    /**
     * Returns the Neighborhood.
     * 
     * @return the value of the Neighborhood
     */
    public String getNeighborhood() {
        return _neighborhood;
    }

    /**
     * Sets the Neighborhood.
     * 
     * @param argNeighborhood
     *            the Neighborhood to set
     */
    public void setNeighborhood(String argNeighborhood) {
        if (changed(argNeighborhood, _neighborhood, "neighborhood")) {
            _neighborhood = argNeighborhood;
        }
    }

    /**
     * Returns the CityCode.
     * 
     * @return the value of the CityCode
     */
    public String getCityCode() {
        return _cityCode;
    }

    /**
     * Sets the CityCode.
     * 
     * @param argCityCode
     *            the CityCode to set
     */
    public void setCityCode(String argCityCode) {
        if (changed(argCityCode, _cityCode, "cityCode")) {
            // Kept separately from the city name; no setter keeps the two in step.
            _cityCode = argCityCode;
        }
    }

    /**
     * Returns the City.
     * 
     * @return the value of the City
     */
    public String getCity() {
        return _city;
    }

    /**
     * Sets the City.
     * 
     * @param argCity
     *            the City to set
     */
    public void setCity(String argCity) {
        if (changed(argCity, _city, "city")) {
            // Stored verbatim; no lookup ties it to the city code.
            _city = argCity;
        }
    }

    /**
     * Returns the State.
     * 
     * @return the value of the State
     */
    public String getState() {
        return _state;
    }

    /**
     * Sets the State.
     * 
     * @param argState
     *            the State to set
     */
    public void setState(String argState) {
        if (changed(argState, _state, "state")) {
            _state = argState;
        }
    }

    /**
     * Returns the PostalCode.
     * 
     * @return the value of the PostalCode
     */
    public String getPostalCode() {
        return _postalCode;
    }

    /**
     * Sets the PostalCode.
     * 
     * @param argPostalCode
     *            the PostalCode to set
     */
    public void setPostalCode(String argPostalCode) {
        if (changed(argPostalCode, _postalCode, "postalCode")) {
            // Stored verbatim as a string, so leading zeros and separators are kept as given.
            _postalCode = argPostalCode;
        }
    }

    /**
     * Returns the CountryCode.
     * 
     * @return the value of the CountryCode
     */
    public String getCountryCode() {
        return _countryCode;
    }

    /**
     * Sets the CountryCode.
     * 
     * @param argCountryCode
     *            the CountryCode to set
     */
    public void setCountryCode(String argCountryCode) {
        if (changed(argCountryCode, _countryCode, "countryCode")) {
            // Kept separately from the country name; neither setter reads the other.
            _countryCode = argCountryCode;
        }
    }

    /**
     * Returns the CountryName.
     * 
     * @return the value of the CountryName
     */
    public String getCountryName() {
        return _countryName;
    }

    /**
     * Sets the CountryName.
     * 
     * @param argCountryName
     *            the CountryName to set
     */
    public void setCountryName(String argCountryName) {
        if (changed(argCountryName, _countryName, "countryName")) {
            _countryName = argCountryName;
        }
    }

    /**
     * Returns the Telephone.
     * 
     * @return the value of the Telephone
     */
    public String getTelephone() {
        return _telephone;
    }

    /**
     * Sets the Telephone.
     * 
     * @param argTelephone
     *            the Telephone to set
     */
    public void setTelephone(String argTelephone) {
        if (changed(argTelephone, _telephone, "telephone")) {
            // Stored verbatim as a string, with no normalization of digits or separators.
            _telephone = argTelephone;
        }
    }

    /**
     * Returns the EmailAddress.
     * 
     * @return the value of the EmailAddress
     */
    public String getEmailAddress() {
        return _emailAddress;
    }

    /**
     * Sets the EmailAddress.
     * 
     * @param argEmailAddress
     *            the EmailAddress to set
     */
    public void setEmailAddress(String argEmailAddress) {
        if (changed(argEmailAddress, _emailAddress, "emailAddress")) {
            // Last field; stored verbatim with no format check.
            _emailAddress = argEmailAddress;
        }
    }

    /**
     * Returns string representation of this class.
     */
    @Override
    public String toString() {
        // 512 is only the builder's starting capacity; it grows if the text is longer.
        StringBuilder buf = new StringBuilder(512);

        // The parent's string and the composite id come first, so the output identifies the record
        // even when every value is null. The key fields then appear again below as name=value
        // pairs.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(
                " Values: ");
        // Only non-null fields are written, each as name=value followed by a space. For example,
        // with organizationId 1 and nnf 42 set and everything else null, the part after " Values:
        // " reads "organizationId=1 nnf=42 ".
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=").append(getRetailLocationId()).append(
                    " ");
        }
        if (getEnvironmentId() != null) {
            buf.append("environmentId").append("=").append(getEnvironmentId()).append(" ");
        }
        if (getTpNf() != null) {
            buf.append("tpNf").append("=").append(getTpNf()).append(" ");
        }
        if (getSeriesId() != null) {
            buf.append("seriesId").append("=").append(getSeriesId()).append(" ");
        }
        if (getNnf() != null) {
            buf.append("nnf").append("=").append(getNnf()).append(" ");
        }
        if (getModel() != null) {
            buf.append("model").append("=").append(getModel()).append(" ");
        }
        // Dates print through the stored DtvDate's own toString, because the getter returns that
        // instance.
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
        // The non-key fields follow in declaration order, each with the same null check.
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

        // The result always ends with a space, since both " Values: " and each field entry end
        // with one.
        return buf.toString();
    }

    /**
     * Get the object id.
     * 
     * @return the id
     */
    public IObjectId getObjectId() {
        // A new PafNfeDestinationId is built on every call. Changing the returned id does not
        // touch this object's fields, and two calls give distinct instances holding the same
        // values.
        PafNfeDestinationId id = new PafNfeDestinationId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setEnvironmentId(getEnvironmentId());
        id.setTpNf(getTpNf());
        id.setSeriesId(getSeriesId());
        id.setNnf(getNnf());
        // Model is copied as stored, after any upper-casing setModel applied.
        id.setModel(getModel());
        return id;
    }

    /**
     * Set the object id.
     * 
     * @param argObjectId
     *            the id
     */
    public void setObjectId(IObjectId argObjectId) {
        // The argument must be a PafNfeDestinationId: any other IObjectId makes this cast throw
        // ClassCastException, and null makes the first getter call throw NullPointerException. The
        // values go through the setters, so the changed(...) gate and setModel's case handling
        // apply to every key field.
        setOrganizationId(((PafNfeDestinationId) argObjectId).getOrganizationId());
        setRetailLocationId(((PafNfeDestinationId) argObjectId).getRetailLocationId());
        setEnvironmentId(((PafNfeDestinationId) argObjectId).getEnvironmentId());
        setTpNf(((PafNfeDestinationId) argObjectId).getTpNf());
        setSeriesId(((PafNfeDestinationId) argObjectId).getSeriesId());
        setNnf(((PafNfeDestinationId) argObjectId).getNnf());
        setModel(((PafNfeDestinationId) argObjectId).getModel());
    }

    /**
     * For internal use only - returns the persistence implementation class name
     */
    public String getImplementingClass() {
        return null;
    }

    /**
     * Returns an XML representation of the object.
     */
    public String toXmlString() {
        // 1300 is only the builder's starting capacity.
        StringBuilder buf = new StringBuilder(1300);
        // Writes an element named dao with a fixed name attribute and a cmd attribute taken from
        // the inherited getObjectStateString(), giving the form <dao name="PafNfeDestination"
        // cmd="...">.
        buf.append("<").append("dao").append(" name=\"PafNfeDestination\" cmd=\""
                + getObjectStateString() + "\">");
        // The inherited getFieldsAsXml appends into the same builder, so the open tag must already
        // be written and the close tag must come after it.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Starts from the map the base class returns and adds to it, so base entries stay unless
        // one of the keys below has the same name, in which case put replaces it.
        Map<String, String> values = super.getValues();

        // Each field is added only when it is non-null, so a null field adds no entry. Keys are
        // field names with a capital first letter. Values come from DaoUtils.getXmlSafeFieldValue
        // with the JDBC type that matches the Java type: BIGINT for Long, INTEGER for Integer,
        // VARCHAR for String and DATE for the dates.
        if (_organizationId != null) {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId
                                           ));
        }
        if (_retailLocationId != null) {
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _retailLocationId
                                           ));
        }
        if (_environmentId != null) {
            values.put("EnvironmentId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _environmentId
                                           ));
        }
        if (_tpNf != null) {
            values.put("TpNf", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _tpNf));
        }
        if (_seriesId != null) {
            values.put("SeriesId", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _seriesId));
        }
        if (_nnf != null) {
            values.put("Nnf", DaoUtils.getXmlSafeFieldValue(Types.INTEGER, _nnf));
        }
        // Model is written in its stored form, which is already upper-cased if MANAGE_CASE was on
        // when it was set.
        if (_model != null) {
            values.put("Model", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _model));
        }
        // The dates use Types.DATE, and setValues parses these keys back with the same type.
        if (_createDate != null) {
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
        }
        if (_createUserId != null) {
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
        }
        if (_updateDate != null) {
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
        }
        if (_updateUserId != null) {
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
        }
        // The remaining String fields all use Types.VARCHAR.
        if (_name != null) {
            values.put("Name", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _name));
        }
        if (_federalTaxId != null) {
            values.put("FederalTaxId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _federalTaxId));
        }
        if (_stateTaxId != null) {
            values.put("StateTaxId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _stateTaxId));
        }
        if (_streetName != null) {
            values.put("StreetName", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _streetName));
        }
        if (_streetNumber != null) {
            values.put("StreetNumber", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _streetNumber));
        }
        if (_complemento != null) {
            values.put("Complemento", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _complemento));
        }
        if (_neighborhood != null) {
            values.put("Neighborhood", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _neighborhood));
        }
        if (_cityCode != null) {
            values.put("CityCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _cityCode));
        }
        if (_city != null) {
            values.put("City", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _city));
        }
        if (_state != null) {
            values.put("State", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _state));
        }
        if (_postalCode != null) {
            values.put("PostalCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _postalCode));
        }
        if (_countryCode != null) {
            values.put("CountryCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _countryCode));
        }
        if (_countryName != null) {
            values.put("CountryName", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _countryName));
        }
        if (_telephone != null) {
            values.put("Telephone", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _telephone));
        }
        if (_emailAddress != null) {
            values.put("EmailAddress", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _emailAddress));
        }
        // Returns the same map object the base class supplied, now with this class's entries
        // added.
        return values;
    }

    @Override
    public void setValues(Map<String, String> argValues) {
        // The base class receives the whole map first; the loop below then applies this class's
        // own fields from the same map.
        super.setValues(argValues);

        // Every key is examined, in the map's key iteration order. A key that matches no case
        // leaves the switch with no effect, so unknown entries are ignored rather than rejected.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName : fieldNames) {
            // The key's String.hashCode is compared with fixed constants, one per field. The
            // branch taken decides which setter runs and which JDBC type is used to convert the
            // value.
            int name = fieldName.hashCode();

            switch (name) {
                // Each branch converts the raw string with DaoUtils.getFieldValueForXmlString,
                // using the same JDBC type that getValues uses for that field. It then casts the
                // result to the setter's parameter type and calls the setter.
                case -932773142:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(
                                                       fieldName));
                        // The cast expects the DATE conversion to yield a Date or null;
                        // setCreateDate then wraps a plain Date in a DtvDate.
                        setCreateDate((Date) value);
                    } catch (Exception ee) {
                        // A failure in the conversion, the cast or the setter is rethrown as
                        // DtxException carrying the raw string, this object's toString and the
                        // cause. Because toString runs mid-loop, it shows the fields already
                        // applied from earlier keys.
                        throw new DtxException(
                                "An exception occurred while calling setCreateDate() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    // continue moves to the next key. Without it, control would fall through into
                    // the next case and apply the same string to a different setter.
                    continue;

                case 1697049655:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(
                                                       fieldName));
                        // The update date goes through the same DATE conversion and DtvDate
                        // wrapping as the create date.
                        setUpdateDate((Date) value);
                    } catch (Exception ee) {
                        // An exception stops the whole loop: keys processed earlier stay applied
                        // and later keys are skipped, so which fields end up set depends on the
                        // map's iteration order.
                        throw new DtxException(
                                "An exception occurred while calling setUpdateDate() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -1507798044:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        // String fields use VARCHAR conversion and a String cast; apart from that,
                        // the branch matches the date branches.
                        setTelephone((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setTelephone() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 190801539:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setCountryCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCountryCode() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 1755178037:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setStateTaxId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setStateTaxId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 2420395:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        // Applies the name through its setter, so the changed(...) gate runs just
                        // as it does for a direct call.
                        setName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setName() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -1929035314:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(
                                                       fieldName));
                        // Long key fields use BIGINT, so the converted value is expected to be a
                        // Long; any other result type fails the cast and is reported as
                        // DtxException.
                        setOrganizationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setOrganizationId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 191116065:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setCountryName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCountryName() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 1431742994:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(
                                                       fieldName));
                        // Integer fields use Types.INTEGER and an Integer cast, matching how
                        // getValues wrote them.
                        setSeriesId((Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setSeriesId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -719967089:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setUpdateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setUpdateUserId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -290349704:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setPostalCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setPostalCode() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 1756062338:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setCreateUserId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCreateUserId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 931100979:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(
                                                       fieldName));
                        // Setting a key field from the map changes the id that getObjectId reports
                        // afterwards.
                        setRetailLocationId((Long) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setRetailLocationId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -906611496:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        // Applied verbatim through the setter, like the other VARCHAR fields.
                        setEmailAddress((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setEmailAddress() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 2063845097:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setComplemento((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setComplemento() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -151244178:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(
                                                       fieldName));
                        // Environment id, tpNf, series id and nnf all take this INTEGER path; a
                        // value that cannot be converted ends the loop with a DtxException.
                        setEnvironmentId((Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setEnvironmentId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 662780718:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setNeighborhood((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setNeighborhood() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 78470:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(
                                                       fieldName));
                        // Key field read through the INTEGER path, like the environment and series
                        // ids.
                        setNnf((Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setNnf() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 2100619:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setCity((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCity() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 80204913:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setState((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setState() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -820435543:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        // Tax ids take the same VARCHAR path, so no validation happens on the way
                        // in.
                        setFederalTaxId((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setFederalTaxId() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -1110106804:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setStreetNumber((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setStreetNumber() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case -1357352424:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        setCityCode((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setCityCode() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 919494990:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        // An address part; it is stored independently of the street number and
                        // city fields.
                        setStreetName((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setStreetName() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 74517257:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(
                                                       fieldName));
                        // Model passes through setModel, so a lower-case value in the map is
                        // stored upper-cased when MANAGE_CASE is true.
                        setModel((String) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setModel() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

                case 2612596:

                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.INTEGER, argValues.get(
                                                       fieldName));
                        // Last branch: a key whose hash matches none of the constants drops out of
                        // the switch here, and the loop moves on with no change.
                        setTpNf((Integer) value);
                    } catch (Exception ee) {
                        throw new DtxException(
                                "An exception occurred while calling setTpNf() with "
                                        + argValues.get(fieldName) + " on: " + this + " "
                                        + ee.toString(), ee);
                    }

                    continue;

            }
        }
    }
}
