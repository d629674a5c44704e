package dtv.xst.dao.countrypack.csat;

import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

/**
 * Generated class definition for PafSatResponseId.
 */
public class PafSatResponseId extends dtv.data2.access.AbstractObjectId {


  /**
   * The organization id field and its setter come from the base class. This class adds the other
   * four key parts.
   */
  private Long _retailLocationId;

  private Long _workstationId;

  private Long _queueSequence;

  private Integer _sessionId;

  private static final long serialVersionUID = -95817070L;
  /**
   * CTOR
   */
  public PafSatResponseId() {
  }
  /**
   * CTOR
   */
  public PafSatResponseId(String argObjectIdValue) {
    // This throws DtxException if the string is null, empty or malformed.
    setValue(argObjectIdValue);
  }
  /**
   * Getter for the RetailLocationId property.
   * @return Returns the RetailLocationId.
   */
  public Long getRetailLocationId() {
    return _retailLocationId;
  }
  /**
   * Setter for the RetailLocationId property.
   * @param argRetailLocationId The RetailLocationId to set.
   */
  public void setRetailLocationId(Long argRetailLocationId) {
    _retailLocationId = argRetailLocationId;
  }
  /**
   * Getter for the WorkstationId property.
   * @return Returns the WorkstationId.
   */
  public Long getWorkstationId() {
    return _workstationId;
  }
  /**
   * Setter for the WorkstationId property.
   * @param argWorkstationId The WorkstationId to set.
   */
  public void setWorkstationId(Long argWorkstationId) {
    _workstationId = argWorkstationId;
  }
  /**
   * Getter for the QueueSequence property.
   * @return Returns the QueueSequence.
   */
  public Long getQueueSequence() {
    return _queueSequence;
  }
  /**
   * Setter for the QueueSequence property.
   * @param argQueueSequence The QueueSequence to set.
   */
  public void setQueueSequence(Long argQueueSequence) {
    _queueSequence = argQueueSequence;
  }
  /**
   * Getter for the SessionId property.
   * @return Returns the SessionId.
   */
  public Integer getSessionId() {
    return _sessionId;
  }
  /**
   * Setter for the SessionId property.
   * @param argSessionId The SessionId to set.
   */
  public void setSessionId(Integer argSessionId) {
    _sessionId = argSessionId;
  }
  /**
   * Establishes the value of this object identifier based on a string representation of the identity values
   *
   * @param argObjectIdValue string representatino of the identity values
   */
  public void setValue(String argObjectIdValue) {
    String current = argObjectIdValue;
    if (StringUtils.isEmpty(current)) {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }
    try {
      // The expected format is "org::location::workstation::queueSequence::session", for example
      // "1::101::3::42::7". Fewer than five tokens or a non-numeric token ends in the catch below.
      // Tokens beyond the fifth are ignored.
      String[] tokens = current.split("::");
      current = tokens[0];
      this.setOrganizationId(Long.valueOf(current));
      current = tokens[1];
      this.setRetailLocationId(Long.valueOf(current));
      current = tokens[2];
      this.setWorkstationId(Long.valueOf(current));
      current = tokens[3];
      this.setQueueSequence(Long.valueOf(current));
      current = tokens[4];
      this.setSessionId(Integer.valueOf(current));
    } catch (Exception ee) {
      // Every parse failure, whether a missing token or a bad number, is rethrown as DtxException
      // with the full input attached.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }
  /**
   * Evaluates this object identifier for equality to another
   *
   * @param ob object identifier to be compared to
   * @return true if 'this' equals 'obj', false if 'this' does not equal 'obj'
   */
  @Override
  public boolean equals(Object ob) {
     if (this == ob) {
        return true;
     } else if (!(ob instanceof PafSatResponseId)) {
        return false;
     } else {
        PafSatResponseId other = (PafSatResponseId) ob;
        // Two nulls in the same position count as equal, so two ids with identical unset parts are
        // equal.
        return ((_organizationId == null && other._organizationId == null) || (_organizationId != null && _organizationId.equals(other._organizationId))) &&
 ((_retailLocationId == null && other._retailLocationId == null) || (_retailLocationId != null && _retailLocationId.equals(other._retailLocationId))) &&
 ((_workstationId == null && other._workstationId == null) || (_workstationId != null && _workstationId.equals(other._workstationId))) &&
 ((_queueSequence == null && other._queueSequence == null) || (_queueSequence != null && _queueSequence.equals(other._queueSequence))) &&
 ((_sessionId == null && other._sessionId == null) || (_sessionId != null && _sessionId.equals(other._sessionId)));
     }
  }
  /**
   * Computes a hash value of this object identifier
   *
   * @return int object identifier hash value
   */
  @Override
  public int hashCode() {
     // The hash is the plain sum of the part hashes. Ids with the same parts in other positions
     // collide, but equal ids always hash the same.
     return (_organizationId == null ?0:_organizationId.hashCode()) +
        (_retailLocationId == null ?0:_retailLocationId.hashCode()) +
        (_workstationId == null ?0:_workstationId.hashCode()) +
        (_queueSequence == null ?0:_queueSequence.hashCode()) +
        (_sessionId == null ?0:_sessionId.hashCode());
  }
  /**
   * Return the name of the datatype of this object
   * @return String
   */
  public String getDtxTypeName() {
    return "PafSatResponse";
  }
  /**
   * Computes a string representation of the current object identifier
   *
   * @return String string representation of the object identifier.
   */
  @Override
  public String toString() {
    StringBuilder buff = new StringBuilder(60);
    // Null parts print as "null", and setValue cannot parse that back. A round trip works only
    // when all five parts are set.
    buff.append(String.valueOf(this._organizationId)).append("::").append(String.valueOf(this._retailLocationId)).append("::").append(String.valueOf(this._workstationId)).append("::").append(String.valueOf(this._queueSequence)).append("::").append(String.valueOf(this._sessionId));
    return buff.toString();
  }
  /**
  * Validates this identifier and will return a boolean to indicate state
  *
  * @return <tt>true</tt> if identifier is valid
  */
  public boolean validate() {
    // Only the four parts declared in this class are checked. The first unset one makes the id
    // invalid.
    if (this._retailLocationId == null)
      return false;
    if (this._workstationId == null)
      return false;
    if (this._queueSequence == null)
      return false;
    if (this._sessionId == null)
      return false;
    return true;
  }
}
