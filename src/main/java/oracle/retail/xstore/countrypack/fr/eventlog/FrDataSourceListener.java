package oracle.retail.xstore.countrypack.fr.eventlog;

import dtv.data2.access.status.IDataSourceStatusListener;
import dtv.data2.access.status.StatusMgr;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Listens to store offline/online status and handle specific log entries<br>
 * To ensure that the entries are only written once, a minimum time is fixed before returning in an online
 * state.
 */
public class FrDataSourceListener
    implements IDataSourceStatusListener {

  /**
   * Constant for the data source to monitor.
   */
  private static final String CHECKED_DATA_SOURCE = "StorePrimary";

  /**
   * Number of seconds between the return back online and the absence of an another offline state
   * notification.
   */
  private static final int OPEN_WAIT_DELAY_SECS = 150;

  /**
   * The Constant LOG.
   */
  private final Logger LOG = LogManager.getLogger(FrDataSourceListener.class);

  /**
   * The log writer
   */
  @Inject
  private FrEventLogWriter logWriter_;

  /**
   * The current state of the listener. An online thread being in progress is an online state.
   */
  private boolean isOnline_ = true;

  /**
   * Synchronization object.
   */
  private final Object syncObj_ = new Object();

  /**
   * The current offline thread in progress. Null value says that no offline thread is in progress.
   */
  private StatusLogWriter writeOfflineThread_ = null;

  /**
   * The current online thread in progress. Null value says that no online thread is in progress.
   */
  private StatusLogWriter writeOnlineThread_ = null;

  /**
   * Registers the data source listener.
   */
  public void create() {
    // Only notifications for the StorePrimary data source are acted on; both notify methods ignore
    // every other data source.
    StatusMgr.getInstance().registerStatusListener(this);
  }

  /** {@inheritDoc} */
  @Override
  public void notifyOffline(String argDataSource) {

    // State changes happen under syncObj_, the same lock the writer threads take, so the online
    // flag and the thread references change together.
    synchronized (syncObj_) {
      if (CHECKED_DATA_SOURCE.equals(argDataSource)) {
        // no in-progress offline thread but already an online state
        if (isOnline_ && writeOfflineThread_ == null) {
          // An offline write starts only while the listener still counts as online and none is
          // pending, so repeated offline notifications produce one START_OFFLINE entry.
          writeOfflineThread_ = new StatusLogWriter(false);
          writeOfflineThread_.start();
        }
        // stop online writing thread if existing
        if (writeOnlineThread_ != null) {
          // Cancelling the pending online write means a short return online between two offline
          // notifications leaves no END_OFFLINE entry.
          writeOnlineThread_.setSuspendOnline();
        }
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public void notifyOnline(String argDataSource) {

    synchronized (syncObj_) {
      if (CHECKED_DATA_SOURCE.equals(argDataSource)) {
        // no in-progress online thread but still an offline state
        if ((!isOnline_ || writeOfflineThread_ != null)
            && (writeOnlineThread_ == null || writeOnlineThread_.isSuspendOnline())) {
          // A new online writer replaces one only after it was cancelled; a repeated online
          // notification during the delay is ignored.
          writeOnlineThread_ = new StatusLogWriter(true);
          writeOnlineThread_.start();
        }
      }
    }
  }

  /**
   * To be called in order to write the information about a connection status change.<br>
   * The offline status changes are written immediately.<br>
   * The online status changes are written after a certain period of time without offline status
   * notification.
   */
  private class StatusLogWriter
      extends Thread {

    /**
     * Set if it must write the online status.
     */
    private boolean setOnline_;

    /**
     * Cancel flag for online recording.
     */
    private AtomicReference<Boolean> suspendOnline_;

    /**
     * @param argSetOnline Set to true if the online status must be set.
     */
    public StatusLogWriter(boolean argSetOnline) {
      this.setOnline_ = argSetOnline;
      suspendOnline_ = new AtomicReference<Boolean>(Boolean.FALSE);
    }

    /**
     * Returns the status of a potential cancel.
     * 
     * @return Returns the suspendOnline_.
     */
    public boolean isSuspendOnline() {
      // The flag starts as FALSE in the constructor, so this never unboxes a null.
      return suspendOnline_.get();
    }

    /** {@inheritDoc} */
    @Override
    public void run() {

      // The offline writer logs at once, marks the listener offline and frees its slot so a later
      // offline notification can start another one.
      if (!setOnline_) {
        synchronized (syncObj_) {
          logWriter_.writeEvent(FrEventLogWriter.EVENT_START_OFFLINE);

          isOnline_ = false;
          writeOfflineThread_ = null;
        }
        return;
      }
      // else

      LOG.debug("Started Online delay [" + Integer.toString(OPEN_WAIT_DELAY_SECS) + "]");
      // The cancel flag is polled once per second, so a cancel takes effect within about a second
      // of the 150-second wait.
      int i = 0;
      try {
        // monitor the unconditional switch from online to offline to avoid offline entries
        // where there was no actual change
        for (; i < OPEN_WAIT_DELAY_SECS; i++) {
          Thread.sleep(1000);
          if (suspendOnline_.get()) {
            break;
          }
        }
      }
      catch (InterruptedException ie) {
        // ignore and fall in sync block
      }
      // An interrupt ends the wait early, but END_OFFLINE is still written unless the write was
      // cancelled.
      synchronized (syncObj_) {
        // online notification if not cancelled
        if (Boolean.FALSE.equals(suspendOnline_.get())) {
          logWriter_.writeEvent(FrEventLogWriter.EVENT_END_OFFLINE);
          isOnline_ = true;
        }
        // reset the thread if it was not modified in the meantime
        if (equals(writeOnlineThread_)) {
          writeOnlineThread_ = null;
          LOG.debug("Online thread reset");
        }
        LOG.debug("Online thread end");
      }
    }

    /**
     * Cancels the notification of a online state in progress.
     */
    public void setSuspendOnline() {
      LOG.debug("Online event cancelled");
      suspendOnline_.set(true);
    }

  }
}
