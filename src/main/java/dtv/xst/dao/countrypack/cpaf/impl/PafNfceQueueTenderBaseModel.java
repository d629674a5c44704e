/*
 * Base model for a queued tender record that holds a tender id and resolves the matching ITender
 * on demand through the shared ObjectManager, caching the result. setTender keeps the id and the
 * cached tender in step and registers the tender with the manager, and getDescription reads
 * through getTender. Both cached fields are transient, so after deserialization the tender is
 * looked up again.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.ObjectManager;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfceQueueTenderProperty;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderId;

/**
 * PafNfceQueueTender Model
 *
 */
public abstract class PafNfceQueueTenderBaseModel extends AbstractDataModelWithPropertyImpl<IPafNfceQueueTenderProperty>
    implements IPafNfeQueueTender
{
  private static final long serialVersionUID = 1L;
  
  private transient ITender _tender = null;
  private transient ObjectManager _manager = null;

  @Override
  public String getDescription()
  {
    ITender tender = getTender();
    return tender == null ? null : tender.getDescription();
  }

  @Override
  public ITender getTender()
  {
    // The lookup runs only when no tender is cached and an id is set. With no id, the method
    // returns whatever is cached, which may be null.
    if ((_tender == null) && (getTenderId() != null))
    {
      if (_manager == null)
      {
        _manager = ObjectManager.getInstance();
      }
      TenderId id = new TenderId();
      id.setTenderId(getTenderId());
      _tender = (ITender)_manager.getManagedObject(id);
    }
    return _tender;
  }

  @Override
  public void setTender(ITender tender)
  {
    if (tender != null)
    {
      setTenderId(tender.getTenderId());
      if (_manager == null)
      {
        _manager = ObjectManager.getInstance();
      }
      _manager.manageObject(tender);
    }
    else
    {
      // Passing null clears the id as well, so a later getTender performs no lookup and returns
      // null.
      setTenderId(null);
    }
    _tender = tender;
  }
}
