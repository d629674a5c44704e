/*
 * Holds the seven-part key of a PafNfeQueueTrans record: organization id, retail location,
 * workstation, queue sequence, business date, transaction workstation and transaction sequence.
 * setValue parses a "::"-separated string in that order, and toString writes the same order, with
 * the date carried as the number from getTimeSerializable and read back through
 * setTimeFromSerialization. equals and hashCode use all seven parts null-safely, and validate
 * checks the parts declared here. The organization id is inherited from AbstractObjectId.
 */
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.AbstractObjectId;
import dtv.data2.access.exception.DtxException;
import dtv.util.DtvDate;
import dtv.util.StringUtils;

import java.util.Date;

public class PafNfeQueueTransId extends AbstractObjectId
{
  private Long _retailLocationId;
  private Long _workstationId;
  private Long _queueSequence;
  /**
   * Kept as a DtvDate so the date can be written and read in the serialized number form used by
   * toString and setValue.
   */
  private DtvDate _businessDate;
  private Long _transactionWorkstationId;
  private Long _transactionSequence;

  private static final long serialVersionUID = -339272913L;

  public PafNfeQueueTransId()
  {
  }

  /**
   * Parses immediately via setValue; invalid text throws DtxException here.
   */
  public PafNfeQueueTransId(String argObjectIdValue)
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

  public Long getQueueSequence()
  {
    return _queueSequence;
  }

  public void setQueueSequence(Long argQueueSequence)
  {
    _queueSequence = argQueueSequence;
  }

  public Date getBusinessDate()
  {
    // Returns the stored DtvDate itself, so a caller that changes the returned date changes this
    // key.
    return _businessDate;
  }

  public void setBusinessDate(Date argBusinessDate)
  {
    // A DtvDate argument is stored as the same instance; any other Date is wrapped in a new
    // DtvDate; null clears the date.
    _businessDate = ((argBusinessDate == null) || (argBusinessDate instanceof DtvDate)) ? (DtvDate) argBusinessDate : new DtvDate(argBusinessDate);
  }

  public Long getTransactionWorkstationId()
  {
    return _transactionWorkstationId;
  }

  public void setTransactionWorkstationId(Long argTransactionWorkstationId)
  {
    _transactionWorkstationId = argTransactionWorkstationId;
  }

  public Long getTransactionSequence()
  {
    return _transactionSequence;
  }

  public void setTransactionSequence(Long argTransactionSequence)
  {
    _transactionSequence = argTransactionSequence;
  }

  public void setValue(String argObjectIdValue)
  {
    String str = argObjectIdValue;

    // Null or empty input is rejected before splitting.
    if (StringUtils.isEmpty(str))
    {
      throw new DtxException("argument passed to setValue() is null or empty - a valid value must be passed");
    }

    try
    {
      // Example layout:
      // organization::location::workstation::queueSequence::date::transactionWorkstation::transactionSequence,
      // where the date token is either "null" or a long from getTimeSerializable.
      String[] tokens = str.split("::");

      str = tokens[0];
      setOrganizationId(Long.valueOf(str));
      str = tokens[1];
      setRetailLocationId(Long.valueOf(str));
      str = tokens[2];
      setWorkstationId(Long.valueOf(str));
      str = tokens[3];
      setQueueSequence(Long.valueOf(str));
      str = tokens[4];
      
      if ("null".equals(str))
      {
        setBusinessDate(null);
      }
      else
      {
        // The DtvDate must be stored first, because the next line sets its time through the field;
        // with the steps reversed the field would still be null.
        setBusinessDate(new DtvDate());
        // Long.parseLong rejects any non-numeric date token, which lands in the catch below.
        _businessDate.setTimeFromSerialization(Long.parseLong(str));
      }
      // Parsing continues after the date, so the date token must be present even when it is
      // "null".
      str = tokens[5];
      setTransactionWorkstationId(Long.valueOf(str));
      str = tokens[6];
      setTransactionSequence(Long.valueOf(str));
    }
    catch (Exception ee)
    {
      // Any parse failure, including fewer than seven tokens, is rethrown with the full input;
      // parts already set stay changed.
      throw new DtxException("An exception occured while parsing object id string: " + argObjectIdValue, ee);
    }
  }

  public boolean equals(Object ob)
  {
    if (this == ob)
    {
      return true;
    }

    if (!(ob instanceof PafNfeQueueTransId))
    {
      return false;
    }
    PafNfeQueueTransId other = (PafNfeQueueTransId) ob;
    // Two keys match only when each of the seven parts is null in both or equal in both.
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
        && (((_queueSequence == null)
        && (other._queueSequence == null))
        || ((_queueSequence != null)
        && _queueSequence.equals(other._queueSequence)))
        && (((_businessDate == null)
        && (other._businessDate == null))
        || ((_businessDate != null)
        && _businessDate.equals(other._businessDate)))
        && (((_transactionWorkstationId == null)
        && (other._transactionWorkstationId == null))
        || ((_transactionWorkstationId != null)
        && _transactionWorkstationId.equals(other._transactionWorkstationId)))
        && (((_transactionSequence == null)
        && (other._transactionSequence == null))
        || ((_transactionSequence != null)
        && _transactionSequence.equals(other._transactionSequence)));
  }

  public int hashCode()
  {
    // Sums the seven part hashes with 0 for null; the date contributes through DtvDate.hashCode.
    return ((_organizationId == null) ? 0 : _organizationId.hashCode()) + ((_retailLocationId == null) ? 0 : _retailLocationId.hashCode()) + ((_workstationId == null) ? 0 : _workstationId.hashCode()) + ((_queueSequence == null) ? 0 : _queueSequence.hashCode()) + ((_businessDate == null) ? 0 : _businessDate.hashCode()) + ((_transactionWorkstationId == null) ? 0 : _transactionWorkstationId.hashCode()) + ((_transactionSequence == null) ? 0 : _transactionSequence.hashCode());
  }

  @Override
  public String getDtxTypeName()
  {
    return "PafNfeQueueTrans";
  }

  public String toString()
  {
    StringBuilder buff = new StringBuilder(84);
    // The date is written as its serialized number, or "null" when unset, the two forms setValue
    // accepts for that token.
    buff.append(String.valueOf(_organizationId))
        .append("::")
        .append(String.valueOf(_retailLocationId))
        .append("::")
        .append(String.valueOf(_workstationId))
        .append("::")
        .append(String.valueOf(_queueSequence))
        .append("::")
        .append((_businessDate == null) ? "null" : String.valueOf(_businessDate.getTimeSerializable()))
        .append("::")
        .append(String.valueOf(_transactionWorkstationId))
        .append("::")
        .append(String.valueOf(_transactionSequence));
    return buff.toString();
  }

  public boolean validate()
  {
    if (_retailLocationId == null)
    {
      return false;
    }
    if (_workstationId == null)
    {
      return false;
    }
    if (_queueSequence == null)
    {
      return false;
    }
    // Besides the numeric parts, the business date must be set; the organization id is not
    // checked.
    if (_businessDate == null)
    {
      return false;
    }
    if (_transactionWorkstationId == null)
    {
      return false;
    }
    if (_transactionSequence == null)
    {
      return false;
    }
    return true;
  }
}
