package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafSatResponsePropertyId extends AbstractObjectId {
   
   private static final long serialVersionUID = -1444445561L;
   
   private java.lang.Long _retailLocationId;
   private java.lang.Long _workstationId;
   private java.lang.Long _queueSequence;
   private java.lang.Integer _sessionId;
   private java.lang.String _propertyCode;
   
   /**
    * Creates a new PafSatResponsePropertyId object.
    *
    */
   public PafSatResponsePropertyId() {
      // Default Constructor
   }
   /**
    * Creates a new PafSatResponsePropertyId object.
    *
    * @param argObjectIdValue
    */
   public PafSatResponsePropertyId(String argObjectIdValue) {
      // Throws DtxException if the value is null, empty or malformed.
      setValue(argObjectIdValue);
   }
   
   

   /**
    * @return the retailLocationId
    */
   public java.lang.Long getRetailLocationId() {
      return _retailLocationId;
   }

   
   /**
    * @param argRetailLocationId the retailLocationId to set
    */
   public void setRetailLocationId(java.lang.Long argRetailLocationId) {
      _retailLocationId = argRetailLocationId;
   }

   
   /**
    * @return the workstationId
    */
   public java.lang.Long getWorkstationId() {
      return _workstationId;
   }

   
   /**
    * @param argWorkstationId the workstationId to set
    */
   public void setWorkstationId(java.lang.Long argWorkstationId) {
      _workstationId = argWorkstationId;
   }

   
   /**
    * @return the queueSequence
    */
   public java.lang.Long getQueueSequence() {
      return _queueSequence;
   }

   
   /**
    * @param argQueueSequence the queueSequence to set
    */
   public void setQueueSequence(java.lang.Long argQueueSequence) {
      _queueSequence = argQueueSequence;
   }

   
   /**
    * @return the sessionId
    */
   public java.lang.Integer getSessionId() {
      return _sessionId;
   }

   
   /**
    * @param argSessionId the sessionId to set
    */
   public void setSessionId(java.lang.Integer argSessionId) {
      _sessionId = argSessionId;
   }

   
   /**
    * @return the propertyCode
    */
   public java.lang.String getPropertyCode() {
      return _propertyCode;
   }

   
   /**
    * @param argPropertyCode the propertyCode to set
    */
   public void setPropertyCode(java.lang.String argPropertyCode) {
      _propertyCode = argPropertyCode;
      // When MANAGE_CASE is set, codes are stored upper-cased, so ids built from codes differing
      // only in case become equal.
      if (_propertyCode != null) {
         if (MANAGE_CASE) {
            _propertyCode = _propertyCode.toUpperCase();
         }
      }
   }
   /**
    * Leverages String.split() to parse out this object's name components from its string.
    *
    * @param argObjectIdValue
    * @throws DtxException
    */
   public void setValue(String argObjectIdValue) {
      // The value must hold six "::"-separated tokens in the order organizationId,
      // retailLocationId, workstationId, queueSequence, sessionId, propertyCode, the same order
      // toString writes. For example, "1::101::3::42::7::abc" gives organization 1, location 101,
      // workstation 3, sequence 42, session 7 and code "abc", or "ABC" when MANAGE_CASE is set.
      String valueToParse = argObjectIdValue;
      if (StringUtils.isEmpty(valueToParse)) {
         throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
      }
      // Too few tokens, or a numeric token that does not parse, are rethrown as DtxException with
      // the whole input. split drops trailing empty strings, so a value ending in "::" has only
      // five tokens and fails. Tokens after the sixth are ignored.
      try {
         String[] tokens = valueToParse.split("::");
         // compound attribute: organizationId
         {
            String attrAsString = tokens[0];
            setOrganizationId(Long.valueOf(attrAsString));
         }
         // compound attribute: retailLocationId
         {
            String attrAsString = tokens[1];
            setRetailLocationId(Long.valueOf(attrAsString));
         }
         // compound attribute: workstationId
         {
            String attrAsString = tokens[2];
            setWorkstationId(Long.valueOf(attrAsString));
         }
         // compound attribute: queueSequence
         {
            String attrAsString = tokens[3];
            setQueueSequence(Long.valueOf(attrAsString));
         }
         // compound attribute: sessionId
         {
            String attrAsString = tokens[4];
            setSessionId(Integer.valueOf(attrAsString));
         }
         // compound attribute: propertyCode
         {
            String attrAsString = tokens[5];
            // toString writes a null code as the text "null", so this maps it back to null. The
            // numeric tokens get no such handling, so "null" in any of them fails to parse.
            if ("null".equals(attrAsString)) {
               setPropertyCode(null);
            }
            else {
               setPropertyCode(attrAsString);
            }
         }
      }
      catch (Exception e) {
         throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, e);
      }
   }
   /**
    * Equality comparison based on both objects sharing the same complete data value.
    *
    * @param obj
    * @return
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof PafSatResponsePropertyId)) {
         return false;
      }
      PafSatResponsePropertyId other = (PafSatResponsePropertyId) obj;
      // Every field, including the inherited organizationId, must match, with two nulls counting
      // as equal.
      return (
         ((_organizationId == null && other._organizationId == null) ||
          (_organizationId != null && _organizationId.equals(other._organizationId)))
         &&
         ((_retailLocationId == null && other._retailLocationId == null) ||
          (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId)))
         &&
         ((_workstationId == null && other._workstationId == null) ||
          (_workstationId != null && _workstationId.equals(other._workstationId)))
         &&
         ((_queueSequence == null && other._queueSequence == null) ||
          (_queueSequence != null && _queueSequence.equals(other._queueSequence)))
         &&
         ((_sessionId == null && other._sessionId == null) ||
          (_sessionId != null && _sessionId.equals(other._sessionId)))
         &&
         ((_propertyCode == null && other._propertyCode == null) ||
          (_propertyCode != null && _propertyCode.equals(other._propertyCode)))
      );
   }
   
   /**
    * Returns a (rather poor for performance) hash code that is consistent with the equals method.
    * (not designed to be, nor meant to be used in a hash table)
    *
    * @return
    */
   @Override
   public int hashCode() {
      // Equal ids have equal fields, so their sums match, which keeps this consistent with equals.
      // Nulls count as 0.
      return (
             (_organizationId == null ? 0 : _organizationId.hashCode()) +
             (_retailLocationId == null ? 0 : _retailLocationId.hashCode()) +
             (_workstationId == null ? 0 : _workstationId.hashCode()) +
             (_queueSequence == null ? 0 : _queueSequence.hashCode()) +
             (_sessionId == null ? 0 : _sessionId.hashCode()) +
             (_propertyCode == null ? 0 : _propertyCode.hashCode())
      );
   }
   /**
    * @see dtv.data2.access.AbstractObjectId#getDtxTypeName()
    * @return String dtx type name
    */
   public String getDtxTypeName() {
      return "PafSatResponseProperty";
   }

   /**
    * Provides a string representation of this object. The string representation
    * can be parsed via the <em>setValue</em> method.
    *
    * @return
    */
   @Override
   public String toString() {
      // The capacity is only an initial size, and the builder grows for longer values.
      StringBuilder buff = new StringBuilder(72);
      // Null fields are written as "null". Of these, setValue reads back only a null propertyCode.
      buff.append(String.valueOf(_organizationId)).append("::");
      buff.append(String.valueOf(_retailLocationId)).append("::");
      buff.append(String.valueOf(_workstationId)).append("::");
      buff.append(String.valueOf(_queueSequence)).append("::");
      buff.append(String.valueOf(_sessionId)).append("::");
      buff.append(String.valueOf(_propertyCode));
      return buff.toString();
   }

	/*
	 * (non-Javadoc)
	 * 
	 * @see dtv.data2.access.AbstractObjectId#validate()
	 */
	public boolean validate() {
		// An id with any of these five fields null is reported as invalid.
		if (_retailLocationId == null) {
         return false;
		}
		if (_workstationId == null) {
          return false;
		}
		if (_queueSequence == null) {
          return false;
		}
		if (_sessionId == null) {
          return false;
		}
		if (_propertyCode == null) {
          return false;
		}
		return true;
	}
}// end class PafSatResponsePropertyId
