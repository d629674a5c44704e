/*
 * Holds the six-part key of a PafNfeQueueLogProperty record: organization id, retail location,
 * workstation, sequence, queue sequence and property code. setValue splits a "::"-joined string
 * into those parts in that fixed order, and toString writes them back in the same order, so the
 * two round-trip when every part is set. equals and hashCode both use all six parts and treat
 * nulls as values, and validate reports whether every part declared in this class has been set.
 * The organization id and the MANAGE_CASE flag come from AbstractObjectId.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.StringUtils;

public class PafNfeQueueLogPropertyId extends AbstractObjectId
{
  private Long _retailLocationId;
  private Long _workstationId;
  /**
   * The only Integer part; setValue parses it with Integer.valueOf, so a token outside the int
   * range fails here where the Long parts would accept it.
   */
  private Integer _sequence;
  private Long _queueSequence;
  private String _propertyCode;

  private static final long serialVersionUID = 287230080L;

  public PafNfeQueueLogPropertyId()
  {
  }

  /**
   * Parses at once through setValue, so a malformed string makes construction throw DtxException.
   */
  public PafNfeQueueLogPropertyId(String argObjectIdValue)
  {
    setValue(argObjectIdValue);
  }

  public Long getRetailLocationId()
  {
    return _retailLocationId;
  }

  public void setRetailLocationId(Long argRetailLocationId)
  {
    _retailLocationId = argRetailLocationId;
  }

  public Long getWorkstationId()
  {
    return _workstationId;
  }

  public void setWorkstationId(Long argWorkstationId)
  {
    _workstationId = argWorkstationId;
  }

  public Integer getSequence()
  {
    return _sequence;
  }

  public void setSequence(Integer argSequence)
  {
    _sequence = argSequence;
  }

  public Long getQueueSequence()
  {
    return _queueSequence;
  }

  public void setQueueSequence(Long argQueueSequence)
  {
    _queueSequence = argQueueSequence;
  }

  public String getPropertyCode()
  {
    return _propertyCode;
  }

  public void setPropertyCode(String argPropertyCode)
  {
    // With MANAGE_CASE on, the code is stored uppercased, so "abc" and "ABC" produce equal keys; a
    // null argument stays null.
    _propertyCode = ((argPropertyCode != null) && MANAGE_CASE) ? argPropertyCode.toUpperCase() : argPropertyCode;
  }

  public void setValue(String argObjectIdValue)
  {
    String str = argObjectIdValue;

    // Null or empty input is rejected before any splitting.
    if (StringUtils.isEmpty(str))
    {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }

    try
    {
      // Example: "1::101::3::7::42::ABC" yields organization 1, location 101, workstation 3,
      // sequence 7, queue sequence 42 and code ABC. Tokens after the sixth are ignored, and fewer
      // than six make the index lookup throw, which the catch below reports.
      String[] tokens = str.split("::");

      str = tokens[0];
      setOrganizationId(Long.valueOf(str));
      str = tokens[1];
      setRetailLocationId(Long.valueOf(str));
      str = tokens[2];
      setWorkstationId(Long.valueOf(str));
      str = tokens[3];
      setSequence(Integer.valueOf(str));
      str = tokens[4];
      setQueueSequence(Long.valueOf(str));
      str = tokens[5];
      
      // The literal text "null" becomes a null code, matching what toString prints for an unset
      // code.
      if ("null".equals(str))
      {
        setPropertyCode(null);
      }
      else
      {
        setPropertyCode(str);
      }
    }
    catch (Exception ee)
    {
      // Any failure, such as a non-numeric token or a missing one, is rethrown with the whole
      // input and the cause; parts set before the failing token keep their new values.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  public boolean equals(Object ob)
  {
    if (this == ob)
    {
      return true;
    }

    if (!(ob instanceof PafNfeQueueLogPropertyId))
    {
      return false;
    }
    PafNfeQueueLogPropertyId other = (PafNfeQueueLogPropertyId) ob;
    // Equal only when each of the six parts is null on both sides or equal on both sides.
    return (((_organizationId == null)
        && (other._organizationId == null))
        || ((_organizationId != null)
        && _organizationId.equals(other._organizationId)))
        && (((_retailLocationId == null)
        && (other._retailLocationId == null))
        || ((_retailLocationId != null)
        && _retailLocationId.equals(other._retailLocationId)))
        && (((_workstationId == null)
        && (other._workstationId == null))
        || ((_workstationId != null)
        && _workstationId.equals(other._workstationId)))
        && (((_sequence == null)
        && (other._sequence == null))
        || ((_sequence != null)
        && _sequence.equals(other._sequence)))
        && (((_queueSequence == null)
        && (other._queueSequence == null))
        || ((_queueSequence != null)
        && _queueSequence.equals(other._queueSequence)))
        && (((_propertyCode == null)
        && (other._propertyCode == null))
        || ((_propertyCode != null)
        && _propertyCode.equals(other._propertyCode)));
  }

  public int hashCode()
  {
    // Sums the part hashes, a null counting as 0; for the example above the numeric parts add
    // 1+101+3+7+42 = 154 before the code's hash is added. Keys with values swapped between parts
    // can share a hash, but equals still tells them apart.
    return ((_organizationId == null) ? 0 : _organizationId.hashCode()) + ((_retailLocationId == null) ? 0 : _retailLocationId.hashCode()) + ((_workstationId == null) ? 0 : _workstationId.hashCode()) + ((_sequence == null) ? 0 : _sequence.hashCode()) + ((_queueSequence == null) ? 0 : _queueSequence.hashCode()) + ((_propertyCode == null) ? 0 : _propertyCode.hashCode());
  }

  @Override
  public String getDtxTypeName()
  {
    return "PafNfeQueueLogProperty";
  }

  public String toString()
  {
    StringBuilder buff = new StringBuilder(72);
    // An unset numeric part prints as "null", and setValue accepts that text only for the code, so
    // a string parses back only when the numeric parts are set.
    buff.append(String.valueOf(_organizationId))
        .append("::")
        .append(String.valueOf(_retailLocationId))
        .append("::")
        .append(String.valueOf(_workstationId))
        .append("::")
        .append(String.valueOf(_sequence))
        .append("::")
        .append(String.valueOf(_queueSequence))
        .append("::")
        .append(_propertyCode);
    return buff.toString();
  }

  public boolean validate()
  {
    // The organization id is not checked here; each of the five parts declared in this class must
    // be non-null for true.
    if (_retailLocationId == null)
    {
      return false;
    }
    if (_workstationId == null)
    {
      return false;
    }
    if (_sequence == null)
    {
      return false;
    }
    if (_queueSequence == null)
    {
      return false;
    }
    if (_propertyCode == null)
    {
      return false;
    }
    return true;
  }
}
