/*
 * Holds one card network record, keyed by organization id and network name, with audit fields and
 * two plain text values. Every setter passes the new value, the old value and the field name to
 * the inherited changed check, and it assigns only when that check returns true. Dates are kept as
 * DtvDate, and the network name can be forced to upper case. getValues and setValues convert the
 * fields to and from a map of strings through DaoUtils using JDBC type codes, and toXmlString
 * wraps the inherited field XML in a dao element tagged with the object state.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.DaoUtils;
import dtv.data2.access.IObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.data2.access.impl.AbstractDAOImpl;
import dtv.util.DtvDate;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkId;

import java.sql.Types;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * <p>
 * Data access object for card network records.
 * </p>
 */
public class PafCardNetworkDAO extends AbstractDAOImpl {
  
  /** The serialization version ID. */
   private static final long serialVersionUID = -118232759L;

  /** This is the main logger for the Dao */
  private static final Logger _logger = Logger.getLogger(PafCardNetworkDAO.class);

  
  /** This is the Organization Id field. This field is part of the object Id. */  
  private Long _organizationId;
  /** This is the Network Name field. This field is part of the object Id. */  
  private java.lang.String _networkName;
  /** This is the Create Date field. */  
  private DtvDate _createDate;
  /** This is the Create User Id field. */  
  private java.lang.String _createUserId;
  /** This is the Update Date field. */  
  private DtvDate _updateDate;
  /** This is the Update User Id field. */  
  private java.lang.String _updateUserId;
  /** This is the Network Id field. */  
  private java.lang.String _networkId;
  /** This is the Tax Id field. */  
  private java.lang.String _taxId;
  
  
  public Long getOrganizationId()
  {
    return _organizationId;
  }
  
  public void setOrganizationId(Long argOrganizationId)
  {
    // The field is assigned only when changed(...) returns true; the third argument is the field
    // name.
    if (changed(argOrganizationId, _organizationId, "organizationId"))
    {
      _organizationId = argOrganizationId;
    }
  }
  
  
  public java.lang.String getNetworkName()
  {
    return _networkName;
  }
  
  public void setNetworkName(java.lang.String argNetworkName)
  {
    if (changed(argNetworkName, _networkName, "networkName"))
    {
      // A null name is stored as is. Otherwise, when the inherited MANAGE_CASE flag is true, the
      // name is upper-cased, so "visa" is stored as "VISA", and both getObjectId and getValues
      // then see the upper-cased form.
      _networkName = (argNetworkName != null && MANAGE_CASE) ? argNetworkName.toUpperCase() : argNetworkName;
    }
  }
  
  
  public Date getCreateDate()
  {
    return _createDate;
  }
  
  public void setCreateDate(Date argCreateDate)
  {
    if (changed(argCreateDate, _createDate, "createDate"))
    {
      // A DtvDate argument is kept as the same instance, any other Date is wrapped in a new
      // DtvDate, and null stays null. The getter returns the field typed only as Date.
      _createDate = (argCreateDate == null || argCreateDate instanceof DtvDate ? (DtvDate)argCreateDate : new DtvDate(argCreateDate));
    }
  }
  
  
  public java.lang.String getCreateUserId()
  {
    return _createUserId;
  }
  
  public void setCreateUserId(java.lang.String argCreateUserId)
  {
    if (changed(argCreateUserId, _createUserId, "createUserId"))
    {
      _createUserId = argCreateUserId;
    }
  }
  
  
  public Date getUpdateDate()
  {
    return _updateDate;
  }
  
  public void setUpdateDate(Date argUpdateDate)
  {
    if (changed(argUpdateDate, _updateDate, "updateDate"))
    {
      // Uses the same normalisation as setCreateDate: a DtvDate is kept, any other Date is
      // wrapped, and null stays null.
      _updateDate = (argUpdateDate == null || argUpdateDate instanceof DtvDate ? (DtvDate)argUpdateDate : new DtvDate(argUpdateDate));
    }
  }
  
  
  public java.lang.String getUpdateUserId()
  {
    return _updateUserId;
  }
  
  public void setUpdateUserId(java.lang.String argUpdateUserId)
  {
    if (changed(argUpdateUserId, _updateUserId, "updateUserId"))
    {
      _updateUserId = argUpdateUserId;
    }
  }
  
  
  public java.lang.String getNetworkId()
  {
    return _networkId;
  }
  
  public void setNetworkId(java.lang.String argNetworkId)
  {
    if (changed(argNetworkId, _networkId, "networkId"))
    {
      _networkId = argNetworkId;
    }
  }
  
  
  public java.lang.String getTaxId()
  {
    return _taxId;
  }
  
  public void setTaxId(java.lang.String argTaxId)
  {
    if (changed(argTaxId, _taxId, "taxId"))
    {
      _taxId = argTaxId;
    }
  }
  
  
  /** @see java.lang.Object#toString() */
  public String toString()
  {
    StringBuilder buf = new StringBuilder(512);
    // Starts with the inherited string and the object id. Each field is then appended as
    // name=value only when it is non-null, so an absent field leaves no trace in the output.
    buf.append(super.toString()).append(" Id: ").append(getObjectId()).append(" Values: ");
          if (getOrganizationId() != null)
      {
        buf.append("organizationId").append("=").append(getOrganizationId()).append(" ");
      }
          if (getNetworkName() != null)
      {
        buf.append("networkName").append("=").append(getNetworkName()).append(" ");
      }
          if (getCreateDate() != null)
      {
        buf.append("createDate").append("=").append(getCreateDate()).append(" ");
      }
          if (getCreateUserId() != null)
      {
        buf.append("createUserId").append("=").append(getCreateUserId()).append(" ");
      }
          if (getUpdateDate() != null)
      {
        buf.append("updateDate").append("=").append(getUpdateDate()).append(" ");
      }
          if (getUpdateUserId() != null)
      {
        buf.append("updateUserId").append("=").append(getUpdateUserId()).append(" ");
      }
          if (getNetworkId() != null)
      {
        buf.append("networkId").append("=").append(getNetworkId()).append(" ");
      }
          if (getTaxId() != null)
      {
        buf.append("taxId").append("=").append(getTaxId()).append(" ");
      }
        return buf.toString();
  }
  
 
  public IObjectId getObjectId()
  {
    // A new id is built on each call from the two key fields, including any case change that
    // setNetworkName applied.
    PafCardNetworkId id = new PafCardNetworkId();
    id.setOrganizationId(getOrganizationId());
    id.setNetworkName(getNetworkName());
    return id;
  }

  public void setObjectId(IObjectId argObjectId)
  {
    // The argument must be a PafCardNetworkId or the cast fails. Going through the setters means
    // change tracking and case handling apply to the key fields too.
    setOrganizationId(((PafCardNetworkId)argObjectId).getOrganizationId());
    setNetworkName(((PafCardNetworkId)argObjectId).getNetworkName());
  }

  /** @see dtv.data2.access.IDataAccessObject#getImplementingClass() */
  public String getImplementingClass()
  {
    return null;
  }
  
  /** Returns the data object in XML format. */
  public String toXmlString()
  {
    StringBuilder buf = new StringBuilder(400);
    // The cmd attribute carries getObjectStateString(), and the field elements come from the
    // inherited getFieldsAsXml.
    buf.append("<").append("dao").append(" name=\"PafCardNetwork\" cmd=\"" + getObjectStateString() + "\">");
    getFieldsAsXml(buf);
    buf.append("</").append("dao").append(">");
    return buf.toString();
  }
  
  /** @see dtv.data2.access.impl.AbstractDAOImpl#getValues() */
  public Map<String, String> getValues()
  {
    // Starts from the inherited map and adds one entry per non-null field, each formatted by
    // DaoUtils for its JDBC type. A map built here has no entry for a null field, and setValues
    // leaves a field alone when its key is missing.
    Map<String, String> values = super.getValues();
          if (_organizationId != null)
    {
      values.put("OrganizationId", DaoUtils.getXmlSafeFieldValue(Types.BIGINT, _organizationId));
    }
          if (_networkName != null)
    {
      values.put("NetworkName", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _networkName));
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
          if (_networkId != null)
    {
      values.put("NetworkId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _networkId));
    }
          if (_taxId != null)
    {
      values.put("TaxId", DaoUtils.getXmlSafeFieldValue(Types.VARCHAR, _taxId));
    }
        return values;
  }
  
  /** @see dtv.data2.access.impl.AbstractDAOImpl#setValues(java.util.Map)  */
  public void setValues(Map<String, String> argValues)
  {
    // Inherited values are applied first. Each key is then dispatched by comparing only its
    // String.hashCode against the case labels, and a key that matches no label is skipped here.
    super.setValues(argValues);
    Set<String> fieldNames = argValues.keySet();
    for (String fieldName : fieldNames)
    {
      switch (fieldName.hashCode())
      {
                case -1929035314:
        {
          try
          {
            // The raw string is parsed into the type named by the JDBC code and cast for the
            // setter. Any failure in parsing, casting or the setter is rethrown as a DtxException
            // that names the setter, the raw value and this object's toString.
            Object value = DaoUtils.getFieldValueForXmlString(Types.BIGINT, argValues.get(fieldName));
            setOrganizationId((java.lang.Long)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setOrganizationId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case -272946759:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setNetworkName((java.lang.String)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setNetworkName() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case -932773142:
        {
          try
          {
            // The value is parsed as Types.DATE and handed to setCreateDate, which wraps any
            // non-DtvDate result in a DtvDate.
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setCreateDate((Date)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setCreateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case 1756062338:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setCreateUserId((java.lang.String)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setCreateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case 1697049655:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.DATE, argValues.get(fieldName));
            setUpdateDate((Date)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setUpdateDate() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case -719967089:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setUpdateUserId((java.lang.String)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setUpdateUserId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case -228216887:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setNetworkId((java.lang.String)value);
          }
          catch (Exception ee)
          {
            throw new DtxException("An exception occurred while calling setNetworkId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
                case 80583174:
        {
          try
          {
            Object value = DaoUtils.getFieldValueForXmlString(Types.VARCHAR, argValues.get(fieldName));
            setTaxId((java.lang.String)value);
          }
          catch (Exception ee)
          {
            // The message calls this object's toString, so fields already set earlier in this loop
            // show up in it.
            throw new DtxException("An exception occurred while calling setTaxId() with " + argValues.get(fieldName) + " on: " + this + " " + ee.toString(), ee);
          }
          break;
        }
              }
    }
  }
}
