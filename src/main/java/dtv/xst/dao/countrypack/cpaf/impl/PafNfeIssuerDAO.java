/*
 * Holds one issuer record as a mutable data object. Its identity is made of seven fields:
 * organization, retail location, environment, tpNf, series, nnf and model. The other fields carry
 * audit stamps, names, tax ids, an address and a telephone. Every setter passes the new value, the
 * current value and a property name to the inherited changed method, and assigns only when it
 * returns true. getObjectId packs the seven key fields into a new PafNfeIssuerId, and setObjectId
 * unpacks one back through the same setters. getValues and setValues turn the fields into a map of
 * strings and back, and toString and toXmlString render the state as text and XML.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Builds on AbstractDAOImpl, whose changed, getObjectStateString, getFieldsAsXml and base
 * getValues and setValues are called here, and whose MANAGE_CASE flag controls how setModel stores
 * the model.
 */
public class PafNfeIssuerDAO extends AbstractDAOImpl {
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 435285457L;
    private static final Logger _logger =  Logger.getLogger(PafNfeIssuerDAO.class);
    /**
     * _organizationId through _model are the seven key fields that getObjectId and setObjectId
     * copy to and from PafNfeIssuerId. Adding or removing a key field means changing both of those
     * methods, toString and the map conversion together.
     */
    private Long _organizationId;
    private Long _retailLocationId;
    /**
     * _environmentId, _tpNf, _seriesId and _nnf are Integer key parts that getValues writes as
     * INTEGER. The two organization and location ids are Long and are written as BIGINT.
     */
    private Integer _environmentId;
    private Integer _tpNf;
    private Integer _seriesId;
    private Integer _nnf;
    /**
     * The one key field that may be rewritten on the way in: setModel can upper-case it, so the
     * stored value may differ from the argument.
     */
    private String _model;
    /**
     * Typed as DtvDate although the setter accepts any Date. setCreateDate is the only assignment
     * and it wraps plain Dates, so this field holds either null or a DtvDate.
     */
    private DtvDate _createDate;
    /**
     * _createUserId and _updateUserId are plain strings. Nothing in this class fills them
     * automatically; they change only through their setters or setValues.
     */
    private String _createUserId;
    /**
     * Kept the same way as _createDate: null or a DtvDate, assigned only by setUpdateDate.
     */
    private DtvDate _updateDate;
    private String _updateUserId;
    /**
     * _name through _telephone are stored exactly as passed, with no trimming and no case change,
     * unlike _model.
     */
    private String _name;
    private String _fantasyName;
    private String _federalTaxId;
    private String _stateTaxId;
    private String _cityTaxId;
    /**
     * Held as a string, not a number, and written as VARCHAR by getValues.
     */
    private String _crt;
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
    
    
    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Like every setter here, this assigns only when changed returns true for the new value, the
     * current value and the property name. Otherwise the field keeps its old value. Null may be
     * stored, and getValues then leaves the field out of its map.
     */
    public void setOrganizationId(Long argOrganizationId) {
        if(changed(argOrganizationId, _organizationId, "organizationId"))
            _organizationId = argOrganizationId;
    }
    
    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        if(changed(argRetailLocationId, _retailLocationId, "retailLocationId"))
            _retailLocationId = argRetailLocationId;
    }
    
    public Integer getEnvironmentId() {
        return _environmentId;
    }

    public void setEnvironmentId(Integer argEnvironmentId) {
        if(changed(argEnvironmentId, _environmentId, "environmentId"))
            _environmentId = argEnvironmentId;
    }
    
    public Integer getTpNf() {
        return _tpNf;
    }

    public void setTpNf(Integer argTpNf) {
        if(changed(argTpNf, _tpNf, "tpNf"))
            _tpNf = argTpNf;
    }
    
    public Integer getSeriesId() {
        return _seriesId;
    }

    public void setSeriesId(Integer argSeriesId) {
        if(changed(argSeriesId, _seriesId, "seriesId"))
            _seriesId = argSeriesId;
    }
    
    public Integer getNnf() {
        return _nnf;
    }

    /**
     * Part of the key, so setting a new nnf changes what getObjectId returns. The object then
     * identifies a different key from the one it was loaded with.
     */
    public void setNnf(Integer argNnf) {
        if(changed(argNnf, _nnf, "nnf"))
            _nnf = argNnf;
    }
    
    public String getModel() {
        return _model;
    }

    /**
     * The only setter that alters its input. A non-null model is upper-cased when MANAGE_CASE is
     * true, so "ab1" is stored as "AB1", while null is stored as null. The changed check compares
     * the raw argument with the stored value.
     */
    public void setModel(String argModel) {
        if(changed(argModel, _model, "model"))
            _model = argModel != null && MANAGE_CASE ? argModel.toUpperCase() : argModel;
    }
       
    
    /**
     * Returns the stored DtvDate itself, typed as Date. Callers get the same object, not a copy.
     */
    public Date getCreateDate() {
        return _createDate;
    }

    /**
     * A plain Date is wrapped in a new DtvDate, and a DtvDate or null is stored as is. For
     * example, passing a java.sql.Timestamp stores a new DtvDate built from it, while passing a
     * DtvDate stores that very instance.
     */
    public void setCreateDate(Date argCreateDate) {
        if(changed(argCreateDate, _createDate, "createDate"))  {
            _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate) : (DtvDate)argCreateDate;
        }
    }
    
    public String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(String argCreateUserId) {
        if(changed(argCreateUserId, _createUserId, "createUserId"))
            _createUserId = argCreateUserId;
    }
    
    
    /**
     * Returns the stored DtvDate object directly, like getCreateDate.
     */
    public Date getUpdateDate() {
        return _updateDate;
    }

    /**
     * Uses the same wrapping rule as setCreateDate: a plain Date becomes a new DtvDate, and a
     * DtvDate or null is kept as given.
     */
    public void setUpdateDate(Date argUpdateDate) {
        if(changed(argUpdateDate, _updateDate, "updateDate"))  {
            _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(argUpdateDate) : (DtvDate)argUpdateDate;
        }
    }
    public String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if(changed(argUpdateUserId, _updateUserId, "updateUserId"))
            _updateUserId = argUpdateUserId;
    }
    
    public String getName() {
        return _name;
    }

    /**
     * Stored as given; there is no upper-casing as in setModel, so "Abc" stays "Abc".
     */
    public void setName(String argName) {
        if(changed(argName, _name, "name"))
            _name = argName;
    }
    
    public String getFantasyName() {
        return _fantasyName;
    }

    public void setFantasyName(String argFantasyName) {
        if(changed(argFantasyName, _fantasyName, "fantasyName"))
            _fantasyName = argFantasyName;
    }
    
    public String getFederalTaxId() {
        return _federalTaxId;
    }

    /**
     * Kept as a string exactly as passed, so leading zeros and punctuation are preserved. No
     * format or length check is made here.
     */
    public void setFederalTaxId(String argFederalTaxId) {
        if(changed(argFederalTaxId, _federalTaxId, "federalTaxId"))
            _federalTaxId = argFederalTaxId;
    }
    
    public String getStateTaxId() {
        return _stateTaxId;
    }

    public void setStateTaxId(String argStateTaxId) {
        if(changed(argStateTaxId, _stateTaxId, "stateTaxId"))
            _stateTaxId = argStateTaxId;
    }
    
    public String getCityTaxId() {
        return _cityTaxId;
    }

    public void setCityTaxId(String argCityTaxId) {
        if(changed(argCityTaxId, _cityTaxId, "cityTaxId"))
            _cityTaxId = argCityTaxId;
    }
    
    public String getCrt() {
        return _crt;
    }

    public void setCrt(String argCrt) {
        if(changed(argCrt, _crt, "crt"))
            _crt = argCrt;
    }
    
    public String getStreetName() {
        return _streetName;
    }

    public void setStreetName(String argStreetName) {
        if(changed(argStreetName, _streetName, "streetName"))
            _streetName = argStreetName;
    }
    
    public String getStreetNumber() {
        return _streetNumber;
    }

    /**
     * A string rather than a number, so values such as "12A" or "S/N" are accepted unchanged.
     */
    public void setStreetNumber(String argStreetNumber) {
        if(changed(argStreetNumber, _streetNumber, "streetNumber"))
            _streetNumber = argStreetNumber;
    }
    
    public String getComplemento() {
        return _complemento;
    }

    public void setComplemento(String argComplemento) {
        if(changed(argComplemento, _complemento, "complemento"))
            _complemento = argComplemento;
    }
    
    public String getNeighborhood() {
        return _neighborhood;
    }

    public void setNeighborhood(String argNeighborhood) {
        if(changed(argNeighborhood, _neighborhood, "neighborhood"))
            _neighborhood = argNeighborhood;
    }
    
    public String getCityCode() {
        return _cityCode;
    }

    /**
     * Kept separately from the city name in _city. Nothing in this class keeps the two consistent
     * with each other.
     */
    public void setCityCode(String argCityCode) {
        if(changed(argCityCode, _cityCode, "cityCode"))
            _cityCode = argCityCode;
    }
    
    public String getCity() {
        return _city;
    }

    public void setCity(String argCity) {
        if(changed(argCity, _city, "city"))
            _city = argCity;
    }
    
    public String getState() {
        return _state;
    }

    public void setState(String argState) {
        if(changed(argState, _state, "state"))
            _state = argState;
    }
    
    public String getPostalCode() {
        return _postalCode;
    }

    /**
     * Stored verbatim, with no trimming or format check, and written as VARCHAR by getValues.
     */
    public void setPostalCode(String argPostalCode) {
        if(changed(argPostalCode, _postalCode, "postalCode"))
            _postalCode = argPostalCode;
    }
    
    public String getCountryCode() {
        return _countryCode;
    }

    public void setCountryCode(String argCountryCode) {
        if(changed(argCountryCode, _countryCode, "countryCode"))
            _countryCode = argCountryCode;
    }
    
    public String getCountryName() {
        return _countryName;
    }

    public void setCountryName(String argCountryName) {
        if(changed(argCountryName, _countryName, "countryName"))
            _countryName = argCountryName;
    }
    
    public String getTelephone() {
        return _telephone;
    }

    /**
     * Last of the plain string setters. The value is stored verbatim, so any spaces or separators
     * in the number are kept.
     */
    public void setTelephone(String argTelephone) {
        if(changed(argTelephone, _telephone, "telephone"))
            _telephone = argTelephone;
    }
    
    
    /**
     * Starts from the superclass text and the key from getObjectId, then adds a name=value pair
     * and a space for each non-null field, in declaration order. For example, a record with only
     * organizationId 1 set ends with "Values: organizationId=1 ".
     */
    @Override
    public String toString() {
        // 512 is only the starting capacity; the builder grows past it when values are long.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new PafNfeIssuerId on every call, so each toString allocates one id
        // object.
        buf.append(super.toString()).append(" Id: ").append(getObjectId())
            .append(" Values: ");
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=")
                .append(getOrganizationId()).append(" ");
        }
        if (getRetailLocationId() != null) {
            buf.append("retailLocationId").append("=")
                .append(getRetailLocationId()).append(" ");
        }
        if (getEnvironmentId() != null) {
            buf.append("environmentId").append("=")
                .append(getEnvironmentId()).append(" ");
        }
        if (getTpNf() != null) {
            buf.append("tpNf").append("=")
                .append(getTpNf()).append(" ");
        }
        if (getSeriesId() != null) {
            buf.append("seriesId").append("=")
                .append(getSeriesId()).append(" ");
        }
        if (getNnf() != null) {
            buf.append("nnf").append("=")
                .append(getNnf()).append(" ");
        }
        // Shows the model as stored, so it appears upper-cased whenever setModel applied
        // MANAGE_CASE.
        if (getModel() != null) {
            buf.append("model").append("=")
                .append(getModel()).append(" ");
        }
        // Uses the DtvDate's own toString for the text, not the TIMESTAMP string that getValues
        // produces.
        if (getCreateDate() != null) {
            buf.append("createDate").append("=")
                .append(getCreateDate()).append(" ");
        }
        if (getCreateUserId() != null) {
            buf.append("createUserId").append("=")
                .append(getCreateUserId()).append(" ");
        }
        if (getUpdateDate() != null) {
            buf.append("updateDate").append("=")
                .append(getUpdateDate()).append(" ");
        }
        if (getUpdateUserId() != null) {
            buf.append("updateUserId").append("=")
                .append(getUpdateUserId()).append(" ");
        }
        if (getName() != null) {
            buf.append("name").append("=")
                .append(getName()).append(" ");
        }
        if (getFantasyName() != null) {
            buf.append("fantasyName").append("=")
                .append(getFantasyName()).append(" ");
        }
        if (getFederalTaxId() != null) {
            buf.append("federalTaxId").append("=")
                .append(getFederalTaxId()).append(" ");
        }
        if (getStateTaxId() != null) {
            buf.append("stateTaxId").append("=")
                .append(getStateTaxId()).append(" ");
        }
        if (getCityTaxId() != null) {
            buf.append("cityTaxId").append("=")
                .append(getCityTaxId()).append(" ");
        }
        if (getCrt() != null) {
            buf.append("crt").append("=")
                .append(getCrt()).append(" ");
        }
        if (getStreetName() != null) {
            buf.append("streetName").append("=")
                .append(getStreetName()).append(" ");
        }
        if (getStreetNumber() != null) {
            buf.append("streetNumber").append("=")
                .append(getStreetNumber()).append(" ");
        }
        if (getComplemento() != null) {
            buf.append("complemento").append("=")
                .append(getComplemento()).append(" ");
        }
        if (getNeighborhood() != null) {
            buf.append("neighborhood").append("=")
                .append(getNeighborhood()).append(" ");
        }
        if (getCityCode() != null) {
            buf.append("cityCode").append("=")
                .append(getCityCode()).append(" ");
        }
        if (getCity() != null) {
            buf.append("city").append("=")
                .append(getCity()).append(" ");
        }
        if (getState() != null) {
            buf.append("state").append("=")
                .append(getState()).append(" ");
        }
        if (getPostalCode() != null) {
            buf.append("postalCode").append("=")
                .append(getPostalCode()).append(" ");
        }
        if (getCountryCode() != null) {
            buf.append("countryCode").append("=")
                .append(getCountryCode()).append(" ");
        }
        if (getCountryName() != null) {
            buf.append("countryName").append("=")
                .append(getCountryName()).append(" ");
        }
        if (getTelephone() != null) {
            buf.append("telephone").append("=")
                .append(getTelephone()).append(" ");
        }
          
        // Ends with a trailing space whenever at least one field is non-null.
        return buf.toString();
    }
    
    
    /**
     * Creates a fresh PafNfeIssuerId on each call and copies the seven key fields into it, nulls
     * included. Changing the returned id does not change this object; use setObjectId to apply a
     * key.
     */
    public IObjectId getObjectId() {
        PafNfeIssuerId id = new PafNfeIssuerId();
        id.setOrganizationId(getOrganizationId());
        id.setRetailLocationId(getRetailLocationId());
        id.setEnvironmentId(getEnvironmentId());
        id.setTpNf(getTpNf());
        id.setSeriesId(getSeriesId());
        id.setNnf(getNnf());
        id.setModel(getModel());
        return id;
    }
    
    /**
     * Casts the argument to PafNfeIssuerId, so any other IObjectId type throws ClassCastException,
     * and null throws NullPointerException, before any field is set. Each key part goes through
     * its setter, so the changed check runs and the model is upper-cased when MANAGE_CASE is true.
     */
    public void setObjectId(IObjectId argObjectId) {
        setOrganizationId(((PafNfeIssuerId)argObjectId).getOrganizationId());
        setRetailLocationId(((PafNfeIssuerId)argObjectId).getRetailLocationId());
        setEnvironmentId(((PafNfeIssuerId)argObjectId).getEnvironmentId());
        setTpNf(((PafNfeIssuerId)argObjectId).getTpNf());
        setSeriesId(((PafNfeIssuerId)argObjectId).getSeriesId());
        setNnf(((PafNfeIssuerId)argObjectId).getNnf());
        setModel(((PafNfeIssuerId)argObjectId).getModel());
    }
    
    public String getImplementingClass() {
        return null;
    }
    
    /**
     * Wraps the output of getFieldsAsXml in a dao element named PafNfeIssuer. Its cmd attribute
     * holds getObjectStateString(), so the text starts with <dao name="PafNfeIssuer" cmd="…"> and
     * ends with </dao>.
     */
    public String toXmlString() {
        // 1400 is only the starting capacity of the builder, not a limit on the output.
        StringBuilder buf = new StringBuilder(1400);
        buf.append("<").append("dao").append(" name=\"" + "PafNfeIssuer" + "\" cmd=\"" + getObjectStateString() + "\">");
        // Appends the field markup between the opening and closing tags; its layout comes from the
        // superclass.
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");
        return buf.toString();
    }

    /**
     * Starts from the superclass map and adds one entry for each non-null field. A null field is
     * absent rather than mapped to an empty string, so setValues on that map leaves such a field
     * untouched.
     */
    @Override
    public Map<String, String> getValues() {
        Map<String, String> values = super.getValues();
        // The SQL type picks the string form of each value: BIGINT for the Long ids, INTEGER for
        // the Integer key parts, VARCHAR for strings and TIMESTAMP for the two audit dates. setValues
        // must parse each key with the same type.
        if(_organizationId != null)
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _organizationId));
        // Key names must stay exactly as written here. setValues matches incoming keys by hash
        // code against fixed constants, so a renamed key without a matching case is ignored on
        // load.
        if(_retailLocationId != null)
            values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.BIGINT, _retailLocationId));
        if(_environmentId != null)
            values.put("EnvironmentId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, _environmentId));
        if(_tpNf != null)
            values.put("TpNf", DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, _tpNf));
        if(_seriesId != null)
            values.put("SeriesId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, _seriesId));
        if(_nnf != null)
            values.put("Nnf", DaoUtils.getXmlSafeFieldValue(java.sql.Types.INTEGER, _nnf));
        // Writes the model as stored, which is already upper-cased if setModel applied
        // MANAGE_CASE, so a round trip through setValues keeps the same text.
        if(_model != null)
            values.put("Model", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _model));
        // The create and update dates are written with java.sql.Types.TIMESTAMP, the same type
        // setValues uses to read them back.
        if(_createDate != null)
            values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.TIMESTAMP, _createDate));
        if(_createUserId != null)
            values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _createUserId));
        if(_updateDate != null)
            values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(java.sql.Types.TIMESTAMP, _updateDate));
        if(_updateUserId != null)
            values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _updateUserId));
        if(_name != null)
            values.put("Name", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _name));
        if(_fantasyName != null)
            values.put("FantasyName", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _fantasyName));
        if(_federalTaxId != null)
            values.put("FederalTaxId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _federalTaxId));
        if(_stateTaxId != null)
            values.put("StateTaxId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _stateTaxId));
        if(_cityTaxId != null)
            values.put("CityTaxId", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cityTaxId));
        if(_crt != null)
            values.put("Crt", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _crt));
        if(_streetName != null)
            values.put("StreetName", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _streetName));
        if(_streetNumber != null)
            values.put("StreetNumber", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _streetNumber));
        if(_complemento != null)
            values.put("Complemento", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _complemento));
        if(_neighborhood != null)
            values.put("Neighborhood", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _neighborhood));
        if(_cityCode != null)
            values.put("CityCode", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _cityCode));
        if(_city != null)
            values.put("City", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _city));
        if(_state != null)
            values.put("State", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _state));
        if(_postalCode != null)
            values.put("PostalCode", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _postalCode));
        if(_countryCode != null)
            values.put("CountryCode", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _countryCode));
        if(_countryName != null)
            values.put("CountryName", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _countryName));
        // Telephone is the last entry. The returned map is the same object that super.getValues
        // returned, with these entries added.
        if(_telephone != null)
            values.put("Telephone", DaoUtils.getXmlSafeFieldValue(java.sql.Types.VARCHAR, _telephone));
        return values;
    }

    /**
     * Passes the whole map to the superclass, then for each key converts the string with the same
     * SQL type getValues used and calls the matching setter. Values therefore go through changed,
     * and the model goes through the case rule. Any parse or cast failure is rethrown as
     * DtxException with the setter name, the raw string and this object's toString.
     */
    @Override
    public void setValues(Map<String, String> argValues) {
        // The superclass sees the full map before any setter in this class runs.
        super.setValues(argValues);
        // Setters run in the key set's iteration order, which depends on the map passed in. Each
        // setter here assigns only its own field, so that order does not change the resulting
        // values.
        Set<String> fieldNames = argValues.keySet();
        for (String fieldName: fieldNames) {
            // field names are dispatched by their hash codes
            switch(fieldName.hashCode()) {
                case -1929035314: {
                    try {
                        // The BIGINT conversion must yield a Long for the cast on the next line.
                        // Any other result throws ClassCastException, which the catch turns into a
                        // DtxException.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                        setOrganizationId((Long)value);
                    } catch (Exception ee) {
                        // The message includes this.toString(), so it shows the fields already set
                        // by earlier keys in the loop, as of the moment the failing key was
                        // reached.
                        throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 931100979: {
                    try {
                        // Same conversion as organizationId: the value is parsed as BIGINT and
                        // must come back as a Long.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.BIGINT, argValues.get(fieldName));
                        setRetailLocationId((Long)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -151244178: {
                    try {
                        // The INTEGER conversion must return an Integer; a Long or a string here
                        // fails the cast and is reported as a DtxException.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.INTEGER, argValues.get(fieldName));
                        setEnvironmentId((Integer)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setEnvironmentId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 2612596: {
                    try {
                        // Same INTEGER handling as environmentId; the value becomes part of the
                        // key returned by getObjectId.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.INTEGER, argValues.get(fieldName));
                        setTpNf((Integer)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setTpNf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 1431742994: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.INTEGER, argValues.get(fieldName));
                        setSeriesId((Integer)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setSeriesId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 78470: {
                    try {
                        // Parsed as INTEGER. Because nnf is a key part, loading it changes the
                        // identity reported by getObjectId and toString.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.INTEGER, argValues.get(fieldName));
                        setNnf((Integer)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setNnf() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 74517257: {
                    try {
                        // A loaded model also passes through setModel's upper-casing, so "ab1" in
                        // the map is stored as "AB1" when MANAGE_CASE is true.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setModel((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setModel() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -932773142: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.TIMESTAMP, argValues.get(fieldName));
                        // A TIMESTAMP string is read back as a Date. setCreateDate then wraps it in a
                        // DtvDate unless it already is one.
                        setCreateDate((Date)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 1756062338: {
                    try {
                        // Audit user ids are read as VARCHAR strings and stored unchanged.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 1697049655: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.TIMESTAMP, argValues.get(fieldName));
                        // Read as a TIMESTAMP string, then wrapped by setUpdateDate the same way as the
                        // create date.
                        setUpdateDate((Date)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -719967089: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 2420395: {
                    try {
                        // The string is stored exactly as converted, with no case change, unlike
                        // the model.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setName((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -468413775: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setFantasyName((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setFantasyName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -820435543: {
                    try {
                        // Read as VARCHAR, so a tax id with leading zeros comes back with them
                        // intact.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setFederalTaxId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setFederalTaxId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 1755178037: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setStateTaxId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setStateTaxId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 887049051: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCityTaxId((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCityTaxId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 68037: {
                    try {
                        // Read as VARCHAR, matching the string form getValues writes, even when
                        // the content is numeric.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCrt((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCrt() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 919494990: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setStreetName((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setStreetName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -1110106804: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setStreetNumber((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setStreetNumber() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 2063845097: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setComplemento((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setComplemento() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 662780718: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setNeighborhood((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setNeighborhood() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -1357352424: {
                    try {
                        // The city code is loaded independently of the City key; a map may carry
                        // either one without the other.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCityCode((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCityCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 2100619: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCity((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCity() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 80204913: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setState((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setState() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case -290349704: {
                    try {
                        // Stored verbatim through setPostalCode, with no check on its format.
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setPostalCode((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setPostalCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 190801539: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCountryCode((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCountryCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                case 191116065: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setCountryName((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCountryName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
                // Last case. A key whose hash matches none of the cases, including a misspelled
                // key, is skipped because the switch has no default branch.
                case -1507798044: {
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(java.sql.Types.VARCHAR, argValues.get(fieldName));
                        setTelephone((String)value);
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setTelephone() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
                    }
                    break;
                }
            }
        }
    }
}
