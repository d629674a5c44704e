package dtv.xst.dao.countrypack.civc.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryId;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Persistent row for one tax-free country, identified by organization, retail location,
 * workstation and ISO3 numeric code. Both flags start as FALSE rather than null, so they appear in
 * getValues() until set to null.
 */
public class TaxFreeCountryDAO extends AbstractDAOImpl {

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = -1374366977;

    /**
     * The log4j logger.
     */
    private static final Logger _logger = Logger.getLogger(TaxFreeCountryDAO.class);

    /**
     * The organization object id.
     */
    private Long _organizationId;

    /**
     * The retail location object id.
     */
    private Long _retailLocationId;

    /**
     * The workstation object id.
     */
    private Long _workstationId;

    /**
     * The ISO3 numeric identifier.
     */
    private String _iso3NumCode;

    /**
     * The date the row was created on.
     */
    private DtvDate _createDate;

    /**
     * The user that created the row.
     */
    private String _createUserId;

    /**
     * The date the row was last updated.
     */
    private DtvDate _updateDate;

    /**
     * The user that last updated the row.
     */
    private String _updateUserId;

    /**
     * The ISO2 alpha identifier.
     */
    private String _iso2AlphaCode;

    /**
     * The country name.
     */
    private String _name;

    /**
     * The phone prefix.
     */
    private String _phonePrefix;

    /**
     * The passport code identifier.
     */
    private String _passportCode;

    /**
     * The blocked flag.
     */
    private Boolean _blockedFlag = Boolean.FALSE;

    /**
     * The void flag.
     */
    private Boolean _voidFlag = Boolean.FALSE;
    
    /**
     * Gets the organization object id.
     *
     * @return Long
     * @atl.property
     */
    public Long getOrganizationId() {
      return _organizationId;
    }
    
    /**
     * Sets the organization object id.
     *
     * @param argOrganizationId The organization object id.
     * @atl.property
     */
    public void setOrganizationId(Long argOrganizationId) {
      // Assignment happens only when changed() reports a difference from the current value. The
      // other setters follow the same pattern, so a repeated value leaves the field untouched.
      if (changed(argOrganizationId, _organizationId, "organizationId")) {
        _organizationId = argOrganizationId;
      }
    }
    
    /**
     * Gets the retail location object id.
     *
     * @return Long
     * @atl.property
     */
    public Long getRetailLocationId() {
      return _retailLocationId;
    }
    
    /**
     * Sets the retail location object id.
     *
     * @param argRetailLocationId The retail location object id.
     * @atl.property
     */
    public void setRetailLocationId(Long argRetailLocationId) {
      if (changed(argRetailLocationId, _retailLocationId, "retailLocationId")) {
        _retailLocationId = argRetailLocationId;
      }
    }
    
    /**
     * Gets the workstation object id.
     *
     * @return Long
     * @atl.property
     */
    public Long getWorkstationId() {
      return _workstationId;
    }
    
    /**
     * Sets the workstation object id.
     *
     * @param argWorkstationId The workstation object id.
     * @atl.property
     */
    public void setWorkstationId(Long argWorkstationId) {
      if (changed(argWorkstationId, _workstationId, "workstationId")) {
        _workstationId = argWorkstationId;
      }
    }
    
    /**
     * Gets the ISO3 numeric identifier.
     *
     * @return String
     * @atl.property
     */
    public String getIso3NumCode() {
      return _iso3NumCode;
    }
    
    /**
     * Sets the ISO3 numeric identifier.
     *
     * @param argIso3NumCode The ISO3 numeric identifier.
     * @atl.property
     */
    public void setIso3NumCode(String argIso3NumCode) {
      if (changed(argIso3NumCode, _iso3NumCode, "iso3NumCode")) {
        // changed() compares the raw argument, but the stored value may be upper-cased. With
        // MANAGE_CASE on, setting "abc" and then "abc" again passes "abc" against the stored
        // "ABC", and the result rests on how changed() treats case. Null is never upper-cased and
        // is stored as null.
        _iso3NumCode = argIso3NumCode != null && MANAGE_CASE ? argIso3NumCode.toUpperCase() : argIso3NumCode;
      }
    }
    
    /**
     * Gets the date the row was created on.
     *
     * @return Date
     * @atl.property
     */
    public Date getCreateDate() {
      return _createDate;
    }
    
    /**
     * Sets the date the row was created on.
     *
     * @param argCreateDate The date the row was created on.
     * @atl.property
     */
    public void setCreateDate(Date argCreateDate) {
      if (changed(argCreateDate, _createDate, "createDate")) {
        // Any plain Date is wrapped in a new DtvDate, a DtvDate is stored as given, and null stays
        // null. The getter therefore always returns either a DtvDate or null.
        _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate) ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
      }
    }
    
    /**
     * Gets the user that created the row.
     *
     * @return String
     * @atl.property
     */
    public String getCreateUserId() {
      return _createUserId;
    }
    
    /**
     * Sets the user that created the row.
     *
     * @param argCreateUserId The user that created the row.
     * @atl.property
     */
    public void setCreateUserId(String argCreateUserId) {
      if (changed(argCreateUserId, _createUserId, "createUserId")) {
        _createUserId = argCreateUserId;
      }
    }
    
    /**
     * Gets the date the row was last updated.
     *
     * @return Date
     * @atl.property
     */
    public Date getUpdateDate() {
      return _updateDate;
    }
    
    /**
     * Sets the date the row was last updated.
     *
     * @param argUpdateDate The date the row was last updated.
     * @atl.property
     */
    public void setUpdateDate(Date argUpdateDate) {
      if (changed(argUpdateDate, _updateDate, "updateDate")) {
        // Same wrapping rule as setCreateDate(): a plain Date becomes a new DtvDate, while a
        // DtvDate or null is stored as is.
        _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate) ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
      }
    }
    
    /**
     * Gets the user that last updated the row.
     *
     * @return String
     * @atl.property
     */
    public String getUpdateUserId() {
      return _updateUserId;
    }
    
    /**
     * Sets the user that last updated the row.
     *
     * @param argUpdateUserId The user that last updated the row.
     * @atl.property
     */
    public void setUpdateUserId(String argUpdateUserId) {
      if (changed(argUpdateUserId, _updateUserId, "updateUserId")) {
        _updateUserId = argUpdateUserId;
      }
    }
    
    /**
     * Gets the ISO2 alpha identifier.
     *
     * @return String
     * @atl.property
     */
    public String getIso2AlphaCode() {
      return _iso2AlphaCode;
    }
    
    /**
     * Sets the ISO2 alpha identifier.
     *
     * @param argIso2AlphaCode The ISO2 alpha identifier.
     * @atl.property
     */
    public void setIso2AlphaCode(String argIso2AlphaCode) {
      if (changed(argIso2AlphaCode, _iso2AlphaCode, "iso2AlphaCode")) {
        _iso2AlphaCode = argIso2AlphaCode;
      }
    }
    
    /**
     * Gets the country name.
     *
     * @return String
     * @atl.property
     */
    public String getName() {
      return _name;
    }
    
    /**
     * Sets the country name.
     *
     * @param argName The country name.
     * @atl.property
     */
    public void setName(String argName) {
      if (changed(argName, _name, "name")) {
        _name = argName;
      }
    }
    
    /**
     * Gets the phone prefix.
     *
     * @return String
     * @atl.property
     */
    public String getPhonePrefix() {
      return _phonePrefix;
    }
    
    /**
     * Sets the phone prefix.
     *
     * @param argPhonePrefix The phone prefix.
     * @atl.property
     */
    public void setPhonePrefix(String argPhonePrefix) {
      if (changed(argPhonePrefix, _phonePrefix, "phonePrefix")) {
        _phonePrefix = argPhonePrefix;
      }
    }
    
    /**
     * Gets the passport code identifier.
     *
     * @return String
     * @atl.property
     */
    public String getPassportCode() {
      return _passportCode;
    }
    
    /**
     * Sets the passport code identifier.
     *
     * @param argPassportCode The passport code identifier.
     * @atl.property
     */
    public void setPassportCode(String argPassportCode) {
      if (changed(argPassportCode, _passportCode, "passportCode")) {
        _passportCode = argPassportCode;
      }
    }
    
    /**
     * Gets the blocked flag.
     *
     * @return Boolean
     * @atl.property
     */
    public Boolean getBlockedFlag() {
      return _blockedFlag;
    }
    
    /**
     * Sets the blocked flag.
     *
     * @param argBlockedFlag The blocked flag.
     * @atl.property
     */
    public void setBlockedFlag(Boolean argBlockedFlag) {
      if (changed(argBlockedFlag, _blockedFlag, "blockedFlag")) {
        _blockedFlag = argBlockedFlag;
      }
    }
    
    /**
     * Gets the void flag.
     *
     * @return Boolean
     * @atl.property
     */
    public Boolean getVoidFlag() {
      return _voidFlag;
    }
    
    /**
     * Sets the void flag.
     *
     * @param argVoidFlag The void flag.
     * @atl.property
     */
    public void setVoidFlag(Boolean argVoidFlag) {
      if (changed(argVoidFlag, _voidFlag, "voidFlag")) {
        _voidFlag = argVoidFlag;
      }
    }
    
    /**
     * Returns the string representation of this object. In general,
     * the <code>toString</code> method returns a string that "textually
     * represents" this object.
     *
     * @return String
     */
    @Override
    public String toString() {
      // 512 is only the starting capacity; the builder grows if the values are longer.
      StringBuilder buf = new StringBuilder(512);
      // getObjectId() builds a new id object on every call, so the id shown reflects the current
      // key fields.
      buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
      // Fields that are null are left out, so an unset field and a missing one print the same.
      if (getOrganizationId() != null) {
        buf.append("organizationId").append("=").append(getOrganizationId())
        .append(" ");
      }
      if (getRetailLocationId() != null) {
        buf.append("retailLocationId").append("=").append(getRetailLocationId())
        .append(" ");
      }
      if (getWorkstationId() != null) {
        buf.append("workstationId").append("=").append(getWorkstationId())
        .append(" ");
      }
      if (getIso3NumCode() != null) {
        buf.append("iso3NumCode").append("=").append(getIso3NumCode())
        .append(" ");
      }
      if (getCreateDate() != null) {
        buf.append("createDate").append("=").append(getCreateDate())
        .append(" ");
      }
      if (getCreateUserId() != null) {
        buf.append("createUserId").append("=").append(getCreateUserId())
        .append(" ");
      }
      if (getUpdateDate() != null) {
        buf.append("updateDate").append("=").append(getUpdateDate())
        .append(" ");
      }
      if (getUpdateUserId() != null) {
        buf.append("updateUserId").append("=").append(getUpdateUserId())
        .append(" ");
      }
      if (getIso2AlphaCode() != null) {
        buf.append("iso2AlphaCode").append("=").append(getIso2AlphaCode())
        .append(" ");
      }
      if (getName() != null) {
        buf.append("name").append("=").append(getName())
        .append(" ");
      }
      if (getPhonePrefix() != null) {
        buf.append("phonePrefix").append("=").append(getPhonePrefix())
        .append(" ");
      }
      if (getPassportCode() != null) {
        buf.append("passportCode").append("=").append(getPassportCode())
        .append(" ");
      }
      // The flags print only when TRUE. A FALSE or null flag is omitted, so the absence of a flag
      // does not tell FALSE from null.
      if (getBlockedFlag() != null && getBlockedFlag()) {
        buf.append("blockedFlag").append("=").append(getBlockedFlag())
        .append(" ");
      }
      if (getVoidFlag() != null && getVoidFlag()) {
        buf.append("voidFlag").append("=").append(getVoidFlag())
        .append(" ");
      }
      return buf.toString();
    }
    
    /**
     * The identity is derived from the four key fields at call time. Changing any of them through
     * its setter changes the id this object reports, and each call returns a fresh id object.
     */
    public IObjectId getObjectId() {
      TaxFreeCountryId id = new TaxFreeCountryId();
      id.setOrganizationId(getOrganizationId());
      id.setRetailLocationId(getRetailLocationId());
      id.setWorkstationId(getWorkstationId());
      id.setIso3NumCode(getIso3NumCode());
      return id;
    }
    
    /**
     * The argument must be a TaxFreeCountryId. Any other type throws ClassCastException, and null
     * throws NullPointerException at the first cast.
     */
    public void setObjectId(IObjectId argObjectId) {
      // The setters are used rather than direct field writes, so change detection and the ISO3
      // case handling apply to keys set here too.
      setOrganizationId(((TaxFreeCountryId) argObjectId).getOrganizationId());
      setRetailLocationId(((TaxFreeCountryId) argObjectId).getRetailLocationId());
      setWorkstationId(((TaxFreeCountryId) argObjectId).getWorkstationId());
      setIso3NumCode(((TaxFreeCountryId) argObjectId).getIso3NumCode());
    }
    
    /**
     * Always returns null for this class.
     */
    public String getImplementingClass() {
      return null;
    }
    
    public String toXmlString() {
      StringBuilder buf = new StringBuilder(700);
      // The cmd attribute carries the object's current state string. The field content between the
      // tags is written by getFieldsAsXml().
      buf.append("<").append("dao").append(" name=\"TaxFreeCountry\" cmd=\"" + getObjectStateString() + "\">");
      getFieldsAsXml(buf);
      buf.append("</").append("dao").append(">");
      return buf.toString();
    }
    
    @Override
    public Map<String, String> getValues() {
      // Entries are added to the map returned by the superclass, so its own entries stay alongside
      // these.
      Map<String, String> values = super.getValues();
      // Null fields get no entry at all. A reader of this map cannot distinguish null from absent.
      if (_organizationId != null) {
        // The type code passed here must match the one setValues() uses for the same field, or the
        // value will not read back as the same type.
        values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(-5, _organizationId));
      }
      if (_retailLocationId != null) {
        values.put("RetailLocationId", DaoUtils.getXmlSafeFieldValue(-5, _retailLocationId));
      }
      if (_workstationId != null) {
        values.put("WorkstationId", DaoUtils.getXmlSafeFieldValue(-5, _workstationId));
      }
      if (_iso3NumCode != null) {
        values.put("Iso3NumCode", DaoUtils.getXmlSafeFieldValue(12, _iso3NumCode));
      }
      if (_createDate != null) {
        values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(91, _createDate));
      }
      if (_createUserId != null) {
        values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(12, _createUserId));
      }
      if (_updateDate != null) {
        values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(91, _updateDate));
      }
      if (_updateUserId != null) {
        values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(12, _updateUserId));
      }
      if (_iso2AlphaCode != null) {
        values.put("Iso2AlphaCode", DaoUtils.getXmlSafeFieldValue(12, _iso2AlphaCode));
      }
      if (_name != null) {
        values.put("Name", DaoUtils.getXmlSafeFieldValue(12, _name));
      }
      if (_phonePrefix != null) {
        values.put("PhonePrefix", DaoUtils.getXmlSafeFieldValue(12, _phonePrefix));
      }
      if (_passportCode != null) {
        values.put("PassportCode", DaoUtils.getXmlSafeFieldValue(12, _passportCode));
      }
      // The flags default to FALSE, so they are present in the map unless explicitly set to null.
      if (_blockedFlag != null) {
        values.put("BlockedFlag", DaoUtils.getXmlSafeFieldValue(-7, _blockedFlag));
      }
      if (_voidFlag != null) {
        values.put("VoidFlag", DaoUtils.getXmlSafeFieldValue(-7, _voidFlag));
      }
      return values;
    }
    
    @Override
    public void setValues(Map<String, String> argValues) {
      // The superclass handles its own entries first. Fields below are then applied in whatever
      // order the key set iterates.
      super.setValues(argValues);
      Set<String> fieldNames = argValues.keySet();
      // Any exception inside a case stops the loop with a DtxException. Fields already applied
      // from earlier keys stay set, and later keys are not applied.
      for (String fieldName : fieldNames) {
        // keyed by the hash code of the field name
        switch (fieldName.hashCode()) {
        // Each case label must equal the hashCode() of the key it handles. Only the hash is
        // compared, so renaming a key without updating its label sends it to default, where it is
        // silently ignored.
        case -1929035314: {
          try {
            // A parse failure or a wrong result type (a ClassCastException on the cast below) is
            // wrapped in a DtxException. The exception message includes the raw string and this
            // object's toString().
            Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
            setOrganizationId((Long) value);
          } catch (Exception ee) {
            // The message is built with toString(), which reads the fields as they stand at this
            // point, partly updated.
            throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -1907867840: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(-7, argValues.get(fieldName));
            setVoidFlag((Boolean) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setVoidFlag() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -1243011240: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(-7, argValues.get(fieldName));
            setBlockedFlag((Boolean) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setBlockedFlag() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -932773142: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
            // The result may be a plain Date; setCreateDate() wraps it in a DtvDate if needed.
            setCreateDate((Date) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -719967089: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            setUpdateUserId((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 2420395: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            setName((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 296997502: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            setIso2AlphaCode((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIso2AlphaCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 430575173: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            // This value goes through setIso3NumCode(), so with MANAGE_CASE on it is stored
            // upper-cased, and the object's id changes with it.
            setIso3NumCode((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setIso3NumCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 529152384: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            setPhonePrefix((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setPhonePrefix() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 931100979: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
            setRetailLocationId((Long) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setRetailLocationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1359501662: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(-5, argValues.get(fieldName));
            setWorkstationId((Long) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setWorkstationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1430890815: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            setPassportCode((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setPassportCode() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1697049655: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(91, argValues.get(fieldName));
            setUpdateDate((Date) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1756062338: {
          try {
            Object value = DaoUtils.getFieldValueForXmlString(12, argValues.get(fieldName));
            setCreateUserId((String) value);
          } catch (Exception ee) {
            throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        // Keys with no matching label, including those handled only by the superclass, fall
        // through here and are ignored without error.
        default:
          break;
        }
      }
    }
}
