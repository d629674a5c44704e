/*
 * Holds one record of ten fields: a five-part key (organization id, trans type code, uf, dest uf,
 * tax group id), a new tax group id, and create and update stamps. It moves that record between
 * typed fields, a PafNfeTransTaxId, a string map and XML. Every setter stores its argument only
 * when the inherited changed() check returns true. The four string key setters upper-case when
 * MANAGE_CASE is on, and the date setters wrap plain Dates in DtvDate. getValues writes non-null
 * fields as XML-safe strings under capitalized names, and setValues reads a map back through the
 * same setters, so the same case and date rules apply on the way in.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxId;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Relies on inherited members that are not declared in this class: changed(), MANAGE_CASE,
 * getObjectStateString() and getFieldsAsXml().
 */
public class PafNfeTransTaxDAO extends AbstractDAOImpl
{
  private static final long serialVersionUID = -2015328005L;

  private static final Logger _logger = Logger.getLogger(PafNfeTransTaxDAO.class);

  /**
   * The first five fields form the identity used by getObjectId and setObjectId; the other five
   * are carried data.
   */
  private Long _organizationId;

  private String _transTypeCode;

  private String _uf;

  private String _destUf;

  private String _taxGroupId;

  /**
   * Not part of the key, so getObjectId ignores it, and its setter never changes its case.
   */
  private String _newTaxGroupId;

  /**
   * Stored as DtvDate although the getter and setter use java.util.Date; the setter converts on
   * the way in.
   */
  private DtvDate _createDate;

  private String _createUserId;

  private DtvDate _updateDate;

  private String _updateUserId;

  public PafNfeTransTaxDAO()
  {
  }

  /**
   * Returns the OrganizationId
   *
   * @return Long
   */
  public Long getOrganizationId()
  {
    return _organizationId;
  }

  /**
   * Updates the organizationId
   *
   * @param argOrganizationId
   *           Long
   */
  public void setOrganizationId(Long argOrganizationId)
  {
    // Every setter follows this shape: changed() gets the new value, the current value and the
    // field name, and the field is assigned only when it returns true, so a rejected value leaves
    // the old one in place.
    if (changed(argOrganizationId, _organizationId, "organizationId" ))
    {
      _organizationId = argOrganizationId;
    }
  }

  /**
   * Returns the TransTypeCode
   *
   * @return String
   */
  public String getTransTypeCode()
  {
    return _transTypeCode;
  }

  /**
   * Updates the transTypeCode
   *
   * @param argTransTypeCode
   *           String
   */
  public void setTransTypeCode(String argTransTypeCode)
  {
    if (changed(argTransTypeCode, _transTypeCode, "transTypeCode" ))
    {
      // With MANAGE_CASE on, a non-null code is stored upper-cased, so "ab" becomes "AB"; null is
      // stored as null. setUf, setDestUf and setTaxGroupId apply the same rule.
      _transTypeCode = argTransTypeCode != null && MANAGE_CASE ? argTransTypeCode.toUpperCase() : argTransTypeCode;
    }
  }

  /**
   * Returns the Uf
   *
   * @return String
   */
  public String getUf()
  {
    return _uf;
  }

  /**
   * Updates the uf
   *
   * @param argUf
   *           String
   */
  public void setUf(String argUf)
  {
    if (changed(argUf, _uf, "uf" ))
    {
      _uf = argUf != null && MANAGE_CASE ? argUf.toUpperCase() : argUf;
    }
  }

  /**
   * Returns the DestUf
   *
   * @return String
   */
  public String getDestUf()
  {
    return _destUf;
  }

  /**
   * Updates the destUf
   *
   * @param argDestUf
   *           String
   */
  public void setDestUf(String argDestUf)
  {
    if (changed(argDestUf, _destUf, "destUf" ))
    {
      _destUf = argDestUf != null && MANAGE_CASE ? argDestUf.toUpperCase() : argDestUf;
    }
  }

  /**
   * Returns the TaxGroupId
   *
   * @return String
   */
  public String getTaxGroupId()
  {
    return _taxGroupId;
  }

  /**
   * Updates the taxGroupId
   *
   * @param argTaxGroupId
   *           String
   */
  public void setTaxGroupId(String argTaxGroupId)
  {
    if (changed(argTaxGroupId, _taxGroupId, "taxGroupId" ))
    {
      _taxGroupId = argTaxGroupId != null && MANAGE_CASE ? argTaxGroupId.toUpperCase() : argTaxGroupId;
    }
  }

  /**
   * Returns the NewTaxGroupId
   *
   * @return String
   */
  public String getNewTaxGroupId()
  {
    return _newTaxGroupId;
  }

  /**
   * Updates the newTaxGroupId
   *
   * @param argNewTaxGroupId
   *           String
   */
  public void setNewTaxGroupId(String argNewTaxGroupId)
  {
    if (changed(argNewTaxGroupId, _newTaxGroupId, "newTaxGroupId" ))
    {
      // Stored exactly as given even when MANAGE_CASE is on, so "ab" stays "ab", unlike
      // setTaxGroupId.
      _newTaxGroupId = argNewTaxGroupId;
    }
  }

  /**
   * Returns the CreateDate
   *
   * @return Date
   */
  public Date getCreateDate()
  {
    return _createDate;
  }

  /**
   * Updates the createDate
   *
   * @param argCreateDate
   *           Date
   */
  public void setCreateDate(Date argCreateDate)
  {
    if (changed(argCreateDate, _createDate, "createDate" ))
    {
      // A plain java.util.Date is wrapped in a new DtvDate built from it; a DtvDate or null is
      // stored as passed. setUpdateDate uses the same rule.
      _createDate = argCreateDate != null && !(argCreateDate instanceof DtvDate)
          ? new DtvDate(argCreateDate) : (DtvDate) argCreateDate;
    }
  }

  /**
   * Returns the CreateUserId
   *
   * @return String
   */
  public String getCreateUserId()
  {
    return _createUserId;
  }

  /**
   * Updates the createUserId
   *
   * @param argCreateUserId
   *           String
   */
  public void setCreateUserId(String argCreateUserId)
  {
    if (changed(argCreateUserId, _createUserId, "createUserId" ))
    {
      _createUserId = argCreateUserId;
    }
  }

  /**
   * Returns the UpdateDate
   *
   * @return Date
   */
  public Date getUpdateDate()
  {
    return _updateDate;
  }

  /**
   * Updates the updateDate
   *
   * @param argUpdateDate
   *           Date
   */
  public void setUpdateDate(Date argUpdateDate)
  {
    if (changed(argUpdateDate, _updateDate, "updateDate" ))
    {
      _updateDate = argUpdateDate != null && !(argUpdateDate instanceof DtvDate)
          ? new DtvDate(argUpdateDate) : (DtvDate) argUpdateDate;
    }
  }

  /**
   * Returns the UpdateUserId
   *
   * @return String
   */
  public String getUpdateUserId()
  {
    return _updateUserId;
  }

  /**
   * Updates the updateUserId
   *
   * @param argUpdateUserId
   *           String
   */
  public void setUpdateUserId(String argUpdateUserId)
  {
    if (changed(argUpdateUserId, _updateUserId, "updateUserId" ))
    {
      _updateUserId = argUpdateUserId;
    }
  }

  /**
   * Returns data about this object
   *
   * @return String
   */
  @Override
  public String toString()
  {
    // Only non-null fields are printed, each as name=value plus a space; with just organizationId
    // 5 and uf "AB" set, the values part reads "organizationId=5 uf=AB ".
    StringBuilder buf = new StringBuilder(512);
    // The Id part comes from getObjectId(), so a new PafNfeTransTaxId is built on each call.
    buf.append(super.toString())
      .append(" Id: ").append(getObjectId())
      .append(" Values: ");
    if (getOrganizationId() != null)
    {
      buf.append("organizationId").append("=")
        .append(getOrganizationId()).append(" ");
    }
    if (getTransTypeCode() != null)
    {
      buf.append("transTypeCode").append("=")
        .append(getTransTypeCode()).append(" ");
    }
    if (getUf() != null)
    {
      buf.append("uf").append("=")
        .append(getUf()).append(" ");
    }
    if (getDestUf() != null)
    {
      buf.append("destUf").append("=")
        .append(getDestUf()).append(" ");
    }
    if (getTaxGroupId() != null)
    {
      buf.append("taxGroupId").append("=")
        .append(getTaxGroupId()).append(" ");
    }
    if (getNewTaxGroupId() != null)
    {
      buf.append("newTaxGroupId").append("=")
        .append(getNewTaxGroupId()).append(" ");
    }
    if (getCreateDate() != null)
    {
      buf.append("createDate").append("=")
        .append(getCreateDate()).append(" ");
    }
    if (getCreateUserId() != null)
    {
      buf.append("createUserId").append("=")
        .append(getCreateUserId()).append(" ");
    }
    if (getUpdateDate() != null)
    {
      buf.append("updateDate").append("=")
        .append(getUpdateDate()).append(" ");
    }
    if (getUpdateUserId() != null)
    {
      buf.append("updateUserId").append("=")
        .append(getUpdateUserId()).append(" ");
    }
    return buf.toString();
  }

  /**
   * Returns the object's ID
   *
   * @return IObjectId
   */
  public IObjectId getObjectId()
  {
    // Builds a fresh id from the five key fields only; any null key field is passed into the id as
    // null.
    PafNfeTransTaxId id =  new PafNfeTransTaxId();
    id.setOrganizationId(getOrganizationId());
    id.setTransTypeCode(getTransTypeCode());
    id.setUf(getUf());
    id.setDestUf(getDestUf());
    id.setTaxGroupId(getTaxGroupId());
    return id;
  }

  /**
   * Allows an object state to be set using the id class
   *
   * @param argObjectId PafNfeTransTaxId
   */
  public void setObjectId(IObjectId argObjectId)
  {
    // The cast runs before any setter, so an id of another type throws ClassCastException and
    // leaves every field untouched. Each value then goes through its setter, so the changed() gate
    // and the MANAGE_CASE upper-casing apply.
    setOrganizationId(((PafNfeTransTaxId) argObjectId).getOrganizationId());
    setTransTypeCode(((PafNfeTransTaxId) argObjectId).getTransTypeCode());
    setUf(((PafNfeTransTaxId) argObjectId).getUf());
    setDestUf(((PafNfeTransTaxId) argObjectId).getDestUf());
    setTaxGroupId(((PafNfeTransTaxId) argObjectId).getTaxGroupId());
  }

  /**
   * Returns the name of the extended implementation class to use
   *
   * @return String
   */
  @Override
  public String getImplementingClass()
  {
    return null;
  }

  /**
   * Returns this DAO's XML representation in String form
   *
   * @return String
   */
  @Override
  public String toXmlString()
  {
    StringBuilder buf = new StringBuilder(500);
    // The cmd attribute holds the inherited object state string, and getFieldsAsXml writes the
    // field elements between the opening and closing dao tags.
    buf.append("<").append("dao").append(" name=\"PafNfeTransTax\" cmd=\""
        + getObjectStateString() + "\">");
    getFieldsAsXml(buf);
    buf.append("</").append("dao").append(">");
    return buf.toString();
  }

  /**
   * Returns the fields in this DAO as a Map
   *
   * @return Map<String, String>
   */
  @Override
  public Map<String, String> getValues()
  {
    // Starts from the superclass map and adds only non-null fields, so an absent key means that
    // field was null.
    Map<String, String> values = super.getValues();
    if (_organizationId != null)
    {
      // The java.sql.Types code tells DaoUtils how to format the value: BIGINT for the
      // organization id, VARCHAR for text, DATE for the two stamps.
      values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
    }
    if (_transTypeCode != null)
    {
      values.put("TransTypeCode", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _transTypeCode));
    }
    if (_uf != null)
    {
      values.put("Uf", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _uf));
    }
    if (_destUf != null)
    {
      values.put("DestUf", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _destUf));
    }
    if (_taxGroupId != null)
    {
      values.put("TaxGroupId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _taxGroupId));
    }
    if (_newTaxGroupId != null)
    {
      values.put("NewTaxGroupId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _newTaxGroupId));
    }
    if (_createDate != null)
    {
      values.put("CreateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _createDate));
    }
    if (_createUserId != null)
    {
      values.put("CreateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _createUserId));
    }
    if (_updateDate != null)
    {
      values.put("UpdateDate", DaoUtils.getXmlSafeFieldValue(Types.DATE, _updateDate));
    }
    if (_updateUserId != null)
    {
      values.put("UpdateUserId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _updateUserId));
    }
    return values;
  }

  /**
   * Sets the fields in this DAO from the given Map
   *
   * @param argValues
   *           Map<String, String>
   */
  @Override
  public void setValues(Map<String, String> argValues)
  {
    // The superclass handles its own keys first; each key is then routed to one setter below.
    super.setValues(argValues);
    Set<String> fieldNames = argValues.keySet();
    for (String fieldName : fieldNames)
    {
      // Keys are routed by String.hashCode alone, and the key text is never compared afterwards. A
      // key whose hash matches no case is skipped without error.
      int fieldHash = fieldName.hashCode();
      switch (fieldHash)
      {
        case -2003770641:
        {
          try
          {
            // The XML string is converted with the VARCHAR type code and cast to String. A failure
            // in either the conversion or the setter is caught here.
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTransTypeCode((String) value);
          }
          catch (Exception ee)
          {
            // Wraps the failure with the raw input and this.toString(). Keys handled earlier in
            // the loop stay applied, so the object can be left partly updated.
            throw new DtxException("An exception occurred while calling setTransTypeCode() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -1929035314:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
            // The BIGINT conversion result is cast to Long; any other type raises
            // ClassCastException, which is wrapped below.
            setOrganizationId((Long) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setOrganizationId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -932773142:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            // The converted value is cast to Date, and setCreateDate then wraps it in a DtvDate if
            // it is not one already.
            setCreateDate((Date) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setCreateDate() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case -719967089:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setUpdateUserId((String) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setUpdateUserId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 2737:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            // Goes through setUf, so the value is stored upper-cased when MANAGE_CASE is on.
            setUf((String) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setUf() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1697049655:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            // Same conversion as create date; setUpdateDate applies the DtvDate wrapping.
            setUpdateDate((Date) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setUpdateDate() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1738242927:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            // Stored with its case unchanged, because setNewTaxGroupId does no upper-casing.
            setNewTaxGroupId((String) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setNewTaxGroupId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 1756062338:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setCreateUserId((String) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setCreateUserId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 2043598067:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setDestUf((String) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setDestUf() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
        case 2085235183:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            // A key field, upper-cased by its setter when MANAGE_CASE is on, and one of the values
            // getObjectId reads afterwards.
            setTaxGroupId((String) value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setTaxGroupId() with "
                + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
      }
    }
  }

}
