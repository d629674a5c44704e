/*
 * Holds the five-part key of a tax-free country property row: the inherited organization id plus
 * retail location, workstation, iso3NumCode and property code. The key can be parsed from a
 * "::"-joined string by setValue, and toString writes the parts in the same order. equals and
 * hashCode both use all five parts and treat nulls safely. validate reports whether the four parts
 * declared here are all set.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * This is an Object ID class.
 */
public class TaxFreeCountryPropertyId extends AbstractObjectId {

  /**
   * added to avoid InvalidClassExceptions.
   */
  private static final long serialVersionUID = -168450572L;

  /**
   * With the inherited _organizationId, these four fields make up the key compared by equals and
   * hashCode; validate checks only these four.
   */
  private Long _retailLocationId;

  private Long _workstationId;

  private String _iso3NumCode;

  private String _propertyCode;

  /**
   * ctor
   */
  public TaxFreeCountryPropertyId() {
  }

  /**
   * ctor
   */
  public TaxFreeCountryPropertyId(String argObjectIdValue) {
    // The string is parsed at once, so an empty or malformed value makes construction itself throw
    // DtxException.
    setValue(argObjectIdValue);
  }

  /**
   * Get the RetailLocationId value
   */
  public Long getRetailLocationId() {
    return _retailLocationId;
  }

  /**
   * Set the value for RetailLocationId
   */
  public void setRetailLocationId(Long argRetailLocationId) {
    _retailLocationId = argRetailLocationId;
  }

  /**
   * Get the WorkstationId value
   */
  public Long getWorkstationId() {
    return _workstationId;
  }

  /**
   * Set the value for WorkstationId
   */
  public void setWorkstationId(Long argWorkstationId) {
    _workstationId = argWorkstationId;
  }

  /**
   * Get the Iso3NumCode value
   */
  public String getIso3NumCode() {
    return _iso3NumCode;
  }

  /**
   * Set the value for Iso3NumCode
   */
  public void setIso3NumCode(String argIso3NumCode) {

    // With MANAGE_CASE set, a non-null code is stored upper-cased, e.g. "abc" becomes "ABC"; null
    // stays null either way. setValue goes through this setter, so parsed codes get the same
    // treatment.
    _iso3NumCode = (argIso3NumCode != null) && MANAGE_CASE
        ? argIso3NumCode.toUpperCase() : argIso3NumCode;
  }

  /**
   * Get the PropertyCode value
   */
  public String getPropertyCode() {
    return _propertyCode;
  }

  /**
   * Set the value for PropertyCode
   */
  public void setPropertyCode(String argPropertyCode) {

    _propertyCode = (argPropertyCode != null) && MANAGE_CASE
        ? argPropertyCode.toUpperCase() : argPropertyCode;
  }

  public void setValue(String argObjectIdValue) {
    String str = argObjectIdValue;

    // Null and empty input is rejected before splitting, so the parsing below can assume a
    // non-null string.
    if (StringUtils.isEmpty(str)) {
      throw new DtxException(
          "argument passed to setValue() is null or empty - a valid value must be passed");
    }

    try {
      // Tokens are read by position: organization, retail location, workstation, iso3NumCode,
      // property code, and any tokens past the fifth are ignored. E.g. "1::101::3::abc::xy" gives
      // 1, 101 and 3, and with MANAGE_CASE "ABC" and "XY". Fewer than five tokens throws
      // ArrayIndexOutOfBoundsException, and a non-numeric value in the first three fails
      // Long.valueOf; both are caught below.
      String[] tokens = str.split("::");
      str = tokens[0];
      this.setOrganizationId(Long.valueOf(str));
      str = tokens[1];
      this.setRetailLocationId(Long.valueOf(str));
      str = tokens[2];
      this.setWorkstationId(Long.valueOf(str));
      str = tokens[3];

      // The literal "null" is what toString writes for a null code, so it is turned back into null
      // rather than stored as text.
      if ("null".equals(str)) {
        this.setIso3NumCode(null);
      }
      else {
        this.setIso3NumCode(str);
      }
      str = tokens[4];

      if ("null".equals(str)) {
        this.setPropertyCode(null);
      }
      else {
        this.setPropertyCode(str);
      }
    }
    catch (Exception ee) {
      // Any parse failure is wrapped together with the whole input string, and the cause is kept.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  public boolean equals(Object ob) {

    if (this == ob) {
      return true;
    }

    if (!(ob instanceof TaxFreeCountryPropertyId)) {
      return false;
    }

    TaxFreeCountryPropertyId other = (TaxFreeCountryPropertyId) ob;

    // A part matches when both sides are null or both are equal; the same test repeats for the
    // other four parts.
    if (!((_organizationId == null) && (other._organizationId == null)
        || (_organizationId != null) && _organizationId.equals(other._organizationId))) {
      return false;
    }

    if (!((_retailLocationId == null) && (other._retailLocationId == null)
        || (_retailLocationId != null) && _retailLocationId.equals(other._retailLocationId))) {
      return false;
    }

    if (!((_workstationId == null) && (other._workstationId == null)
        || (_workstationId != null) && _workstationId.equals(other._workstationId))) {
      return false;
    }

    if (!((_iso3NumCode == null) && (other._iso3NumCode == null)
        || (_iso3NumCode != null) && _iso3NumCode.equals(other._iso3NumCode))) {
      return false;
    }

    if (!((_propertyCode == null) && (other._propertyCode == null)
        || (_propertyCode != null) && _propertyCode.equals(other._propertyCode))) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    // Sums the part hash codes, with null counting as 0, so ids equal under equals share a hash;
    // the int sum may wrap on overflow and stays consistent.
    return ((_organizationId == null ? 0 : _organizationId.hashCode())
        + (_retailLocationId == null ? 0 : _retailLocationId.hashCode())
        + (_workstationId == null ? 0 : _workstationId.hashCode())
        + (_iso3NumCode == null ? 0 : _iso3NumCode.hashCode())
        + (_propertyCode == null ? 0 : _propertyCode.hashCode()));
  }

  public String getDtxTypeName() {
    return "TaxFreeCountryProperty";
  }

  public String toString() {
    StringBuilder buff = new StringBuilder(60);
    // Parts are written in setValue's order. A null part becomes the text "null", which setValue
    // maps back to null for the two codes but cannot parse for the three numeric parts.
    return buff.append(String.valueOf(_organizationId)).append("::")
        .append(String.valueOf(_retailLocationId)).append("::")
        .append(String.valueOf(_workstationId)).append("::").append(_iso3NumCode).append("::")
        .append(_propertyCode).toString();
  }

  public boolean validate() {

    // Organization id is not checked here; any one of these four parts being null makes the id
    // invalid.
    if (_retailLocationId == null) {
      return false;
    }

    if (_workstationId == null) {
      return false;
    }

    if (_iso3NumCode == null) {
      return false;
    }

    if (_propertyCode == null) {
      return false;
    }

    return true;
  }
}
