/*
 * Holds one PafAddressMunicipality record as a data access object, keyed by the pair of
 * organization id and municipality id, with audit dates and user ids, descriptive text fields and
 * a parent municipality id. Each setter passes its new value through the inherited changed check
 * before storing it, and the date setters turn any Date into a DtvDate. getValues and setValues
 * convert the fields to and from a map of strings using the same capitalized keys and SQL type
 * constants, so a map produced by one can be fed back into the other. getObjectId and setObjectId
 * move the two key fields in and out of a PafAddressMunicipalityId, while toString and toXmlString
 * render the current values as text.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityId;

import java.sql.Types;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The persistent class for Data Access Operations (DAOs) of PafAddressMunicipality.
 */
public class PafAddressMunicipalityDAO extends AbstractDAOImpl {

    private static final long serialVersionUID = -409505829L;

    /**
     * Get a Logger for logging messages in this class.
     */
    private static final Logger _logger = Logger.getLogger(PafAddressMunicipalityDAO.class);

    /**
     * The two fields that make up the object id; getObjectId copies both into a
     * PafAddressMunicipalityId and setObjectId sets them back, so changing either one changes
     * which record this object stands for.
     */
    private Long _organizationId;
    private Long _municipalityId;
    /**
     * Dates are held as DtvDate even though the getters and setters use java.util.Date; the
     * setters do the conversion.
     */
    private DtvDate _createDate;
    private String _createUserId;
    private DtvDate _updateDate;
    private String _updateUserId;
    private String _uf;
    private String _name;
    private String _ibgeCityCode;
    private String _postalCodeStart;
    private String _postalCodeEnd;
    /**
     * Another municipality id stored as a plain Long; unlike the two fields above it is not part
     * of this record's object id.
     */
    private Long _parentMunicipalityId;
    private String _locInSit;
    private String _locInTipoLoc;

    public Long getOrganizationId() {
        return _organizationId;
    }

    /**
     * Stores the value only when the inherited changed check accepts it, given the new value, the
     * current value and the property name; every setter in this class follows this pattern, so a
     * value the check rejects leaves the field untouched.
     */
    public void setOrganizationId(Long argOrganizationId) {
        if (changed(argOrganizationId, _organizationId, "organizationId")) {
            this._organizationId = argOrganizationId;
        }
    }

    public Long getMunicipalityId() {
        return _municipalityId;
    }

    public void setMunicipalityId(Long argMunicipalityId) {
        if (changed(argMunicipalityId, _municipalityId, "municipalityId")) {
            this._municipalityId = argMunicipalityId;
        }
    }

    /**
     * Returns the stored DtvDate itself, typed as Date, so callers receive the same instance the
     * field holds.
     */
    public Date getCreateDate() {
        return _createDate;
    }

    public void setCreateDate(Date argCreateDate) {
        if (changed(argCreateDate, _createDate, "createDate")) {
            // Null and DtvDate arguments are stored as they are, and any other Date is wrapped in
            // a new DtvDate; a plain java.util.Date becomes new DtvDate(thatDate), while a DtvDate
            // argument is kept by reference.
            this._createDate = (argCreateDate == null || (argCreateDate instanceof DtvDate)) ? (DtvDate) argCreateDate : new DtvDate(argCreateDate);
        }
    }

    public String getCreateUserId() {
        return _createUserId;
    }

    public void setCreateUserId(String argCreateUserId) {
        if (changed(argCreateUserId, _createUserId, "createUserId")) {
            this._createUserId = argCreateUserId;
        }
    }

    public Date getUpdateDate() {
        return _updateDate;
    }

    public void setUpdateDate(Date argUpdateDate) {
        if (changed(argUpdateDate, _updateDate, "updateDate")) {
            // Same normalization as setCreateDate: null stays null, a DtvDate is kept, and any
            // other Date is wrapped.
            this._updateDate = (argUpdateDate == null || (argUpdateDate instanceof DtvDate)) ? (DtvDate) argUpdateDate : new DtvDate(argUpdateDate);
        }
    }

    public String getUpdateUserId() {
        return _updateUserId;
    }

    public void setUpdateUserId(String argUpdateUserId) {
        if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
            this._updateUserId = argUpdateUserId;
        }
    }

    public String getUf() {
        return _uf;
    }

    public void setUf(String argUf) {
        if (changed(argUf, _uf, "uf")) {
            this._uf = argUf;
        }
    }

    public String getName() {
        return _name;
    }

    public void setName(String argName) {
        if (changed(argName, _name, "name")) {
            this._name = argName;
        }
    }

    public String getIbgeCityCode() {
        return _ibgeCityCode;
    }

    public void setIbgeCityCode(String argIbgeCityCode) {
        if (changed(argIbgeCityCode, _ibgeCityCode, "ibgeCityCode")) {
            this._ibgeCityCode = argIbgeCityCode;
        }
    }

    public String getPostalCodeStart() {
        return _postalCodeStart;
    }

    public void setPostalCodeStart(String argPostalCodeStart) {
        if (changed(argPostalCodeStart, _postalCodeStart, "postalCodeStart")) {
            this._postalCodeStart = argPostalCodeStart;
        }
    }

    public String getPostalCodeEnd() {
        return _postalCodeEnd;
    }

    public void setPostalCodeEnd(String argPostalCodeEnd) {
        if (changed(argPostalCodeEnd, _postalCodeEnd, "postalCodeEnd")) {
            this._postalCodeEnd = argPostalCodeEnd;
        }
    }

    public Long getParentMunicipalityId() {
        return _parentMunicipalityId;
    }

    public void setParentMunicipalityId(Long argParentMunicipalityId) {
        if (changed(argParentMunicipalityId, _parentMunicipalityId, "parentMunicipalityId")) {
            this._parentMunicipalityId = argParentMunicipalityId;
        }
    }

    public String getLocInSit() {
        return _locInSit;
    }

    public void setLocInSit(String argLocInSit) {
        if (changed(argLocInSit, _locInSit, "locInSit")) {
            this._locInSit = argLocInSit;
        }
    }

    public String getLocInTipoLoc() {
        return _locInTipoLoc;
    }

    public void setLocInTipoLoc(String argLocInTipoLoc) {
        if (changed(argLocInTipoLoc, _locInTipoLoc, "locInTipoLoc")) {
            this._locInTipoLoc = argLocInTipoLoc;
        }
    }

    @Override
    public String toString() {
        // Starts from the base description and the composite id, then appends only non-null fields
        // in declaration order as name=value plus a space; for organization 1 and municipality 7
        // with nothing else set, the tail reads Values: organizationId=1 municipalityId=7 followed
        // by a trailing space.
        StringBuilder buf = new StringBuilder(512);
        // getObjectId builds a new id object on each call, so the id shown reflects the key fields
        // at the moment toString runs.
        buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
        if (getOrganizationId() != null) {
            buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
        }
        if (getMunicipalityId() != null) {
            buf.append("municipalityId").append("=").append(getMunicipalityId()).append(" ");
        }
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
        if (getUf() != null) {
            buf.append("uf").append("=").append(getUf()).append(" ");
        }
        if (getName() != null) {
            buf.append("name").append("=").append(getName()).append(" ");
        }
        if (getIbgeCityCode() != null) {
            buf.append("ibgeCityCode").append("=").append(getIbgeCityCode()).append(" ");
        }
        if (getPostalCodeStart() != null) {
            buf.append("postalCodeStart").append("=").append(getPostalCodeStart()).append(" ");
        }
        if (getPostalCodeEnd() != null) {
            buf.append("postalCodeEnd").append("=").append(getPostalCodeEnd()).append(" ");
        }
        if (getParentMunicipalityId() != null) {
            buf.append("parentMunicipalityId").append("=").append(getParentMunicipalityId()).append(" ");
        }
        if (getLocInSit() != null) {
            buf.append("locInSit").append("=").append(getLocInSit()).append(" ");
        }
        if (getLocInTipoLoc() != null) {
            buf.append("locInTipoLoc").append("=").append(getLocInTipoLoc()).append(" ");
        }
        return buf.toString();
    }


    /**
     * Creates a fresh PafAddressMunicipalityId on every call from the two key fields; a null key
     * field is passed to the id as null.
     */
    public IObjectId getObjectId() {
        PafAddressMunicipalityId id = new PafAddressMunicipalityId();
        id.setOrganizationId(getOrganizationId());
        id.setMunicipalityId(getMunicipalityId());
        return id;
    }

    /**
     * The argument is cast to PafAddressMunicipalityId, so any other IObjectId implementation
     * throws ClassCastException and a null argument throws NullPointerException.
     */
    public void setObjectId(IObjectId argObjectId) {
        // Going through the setters means each key field is subject to the same changed check as
        // any other update.
        this.setOrganizationId(((PafAddressMunicipalityId) argObjectId).getOrganizationId());
        this.setMunicipalityId(((PafAddressMunicipalityId) argObjectId).getMunicipalityId());

    }

    /**
     * Gets the name of the class that implements this object.
     */
    public String getImplementingClass() {
        return null;
    }

    public String toXmlString() {
        StringBuilder buf = new StringBuilder(700);
        // The element name and its name attribute are fixed text, while the cmd attribute carries
        // getObjectStateString() exactly as returned; the field content comes from the inherited
        // getFieldsAsXml.
        buf.append("<").append("dao").append(" name=\"PafAddressMunicipality\" cmd=\"" + getObjectStateString() + "\">");
        getFieldsAsXml(buf);
        buf.append("</").append("dao").append(">");

        return buf.toString();
    }

    @Override
    public Map<String, String> getValues() {
        // Adds to the map returned by the base class rather than building a new one; keys are
        // capitalized field names, unlike the lowercase names in toString, and each value is
        // turned into text with the SQL type that setValues uses to read it back.
        Map<String, String> values = super.getValues();
        // A null field is left out of the map entirely, so a missing key stands for a null value.
        if (_organizationId != null) {
            values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
        }
        if (_municipalityId != null) {
            values.put("MunicipalityId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _municipalityId));
        }
        if (_createDate != null) {
            // Both dates are written with Types.DATE and read back in setValues with the same
            // type.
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
        if (_uf != null) {
            values.put("Uf", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _uf));
        }
        if (_name != null) {
            values.put("Name", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _name));
        }
        if (_ibgeCityCode != null) {
            values.put("IbgeCityCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _ibgeCityCode));
        }
        if (_postalCodeStart != null) {
            values.put("PostalCodeStart", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _postalCodeStart));
        }
        if (_postalCodeEnd != null) {
            values.put("PostalCodeEnd", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _postalCodeEnd));
        }
        if (_parentMunicipalityId != null) {
            // The parent municipality id is written as BIGINT, like the two key fields.
            values.put("ParentMunicipalityId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _parentMunicipalityId));
        }
        if (_locInSit != null) {
            values.put("LocInSit", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _locInSit));
        }
        if (_locInTipoLoc != null) {
            values.put("LocInTipoLoc", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _locInTipoLoc));
        }
        return values;
    }


    @Override
    public void setValues(Map<String, String> argValues) {
        // The base class receives the whole map first; the loop below then acts only on the keys
        // it recognizes.
        super.setValues(argValues);

        // Only keys present in the map are applied; a field whose key is missing keeps its current
        // value, so a map from getValues, which omits null fields, never resets a field to null.
        Set<String> fieldNames = argValues.keySet();
        Iterator<String> iter = fieldNames.iterator();
        while (iter.hasNext()) {
            String fieldName = iter.next();
            // Dispatches on the key's String.hashCode, with each case label's comment naming its
            // field; a key matching no case falls out of the switch and is skipped, so unknown
            // keys are ignored rather than rejected.
            switch (fieldName.hashCode()) {
                case -1929035314: // OrganizationId
                    try {
                        // Parses the text with the same SQL type that getValues used to write it,
                        // then casts to the setter's parameter type; the continue moves on to the
                        // next key so control never falls into the following case.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setOrganizationId((Long) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case -700716329: // MunicipalityId
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setMunicipalityId((Long) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setMunicipalityId() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case -932773142: // CreateDate
                    try {
                        // Date text is parsed as Types.DATE and handed to setCreateDate, which
                        // wraps any result that is not already a DtvDate.
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        setCreateDate((Date) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 1756062338: // CreateUserId
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setCreateUserId((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 1697049655: // UpdateDate
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
                        // Parsed and normalized the same way as CreateDate, through setUpdateDate.
                        setUpdateDate((Date) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case -719967089: // UpdateUserId
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setUpdateUserId((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 2737: // Uf
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setUf((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setUf() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 2420395: // Name
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setName((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setName() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                // Text fields from here on are parsed as VARCHAR, matching how getValues writes
                // them.
                case -1462151441: // IbgeCityCode
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setIbgeCityCode((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setIbgeCityCode() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 1381360074: // PostalCodeStart
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setPostalCodeStart((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setPostalCodeStart() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 256172099: // PostalCodeEnd
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setPostalCodeEnd((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setPostalCodeEnd() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                // Read as BIGINT and cast to Long, matching how getValues writes the parent
                // municipality id.
                case 645051937: // ParentMunicipalityId
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
                        setParentMunicipalityId((Long) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setParentMunicipalityId() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                case 1943323193: // LocInSit
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setLocInSit((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setLocInSit() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
                // Last recognized key; the switch has no default branch, so any key not listed
                // above reaches the end of the loop body without changing a field.
                case 1336441671: // LocInTipoLoc
                    try {
                        Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
                        setLocInTipoLoc((String) value);
                        continue;
                    } catch (Exception ee) {
                        throw new DtxException("An exception occurred while calling setLocInTipoLoc() with " + argValues.get(fieldName)
                                                   + " on: " + this + " " + ee.toString(), ee);
                    }
            }
        }
    }

}
