/*
 * Base model for a tender entry that resolves its tender object lazily from the stored tender id
 * through the shared ObjectManager and keeps the id and cached tender in step when a tender is
 * set.
 */
package dtv.xst.dao.countrypack.cpaf.impl;

import dtv.data2.access.ObjectManager;
import dtv.data2.access.impl.AbstractDataModelWithPropertyImpl;
import dtv.xst.dao.countrypack.cpaf.IPafNfceTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfceTenderProperty;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderId;

public abstract class PafNfceTenderBaseModel extends
    AbstractDataModelWithPropertyImpl<IPafNfceTenderProperty> implements IPafNfceTender  {

  private static final long serialVersionUID = 1L;

  /**
   * Transient caches: after deserialization both are null and getTender looks the tender up again.
   */
  private transient ITender _tender = null;

  private transient ObjectManager _manager = null;

  @Override
  public String getDescription() {
    ITender tender = getTender();
    return (tender == null) ? null : tender.getDescription();
  }

  @Override
  public ITender getTender() {
    // Looks up only when nothing is cached and an id exists; a null lookup result is not cached,
    // so the next call tries again.
    if (_tender == null && getTenderId() != null) {
      if (_manager == null) {
        _manager = ObjectManager.getInstance();
      }
      TenderId id = new TenderId();
      id.setTenderId(getTenderId());
      _tender = (ITender) _manager.getManagedObject(id);
    }
    return _tender;
  }

  @Override
  public void setTender(ITender argTender) {
    if (argTender != null) {
      setTenderId(argTender.getTenderId());
      if (_manager == null){
        _manager= ObjectManager.getInstance();
      }
      // Passes the tender to the manager as well as caching it locally.
      _manager.manageObject(argTender);
    } else {
      setTenderId(null);
    }
    _tender = argTender;
  }
}
