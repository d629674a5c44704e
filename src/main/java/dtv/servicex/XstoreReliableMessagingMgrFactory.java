package dtv.servicex;

import dtv.servicex.impl.XstoreReliableMessagingManager;

/**
 * Managers are looked up by name. The wildcard types leave the cast to the caller.
 */
public interface XstoreReliableMessagingMgrFactory {

  /**
   * Obtém uma {@link XstoreReliableMessagingManager}.
   * 
   * @param argImplName nome da {@link XstoreReliableMessagingManager} desejada.
   * @return {@link XstoreReliableMessagingManager}.
   */
  XstoreReliableMessagingManager<?, ?> getReliableMessagingManager(String argImplName);
}
