package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import dtv.hardware.auth.ICommCallback;

/**
 * Base interface for all Tax Free WebSocket callbacks
 * 
 */
public interface ITaxFreeWSCallback extends ICommCallback {

    /**
     * Method called when the user interface has closed.
     */
    void notifyUIClosed();
}
