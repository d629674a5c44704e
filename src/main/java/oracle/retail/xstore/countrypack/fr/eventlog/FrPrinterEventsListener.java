package oracle.retail.xstore.countrypack.fr.eventlog;

import dtv.event.Event;
import dtv.event.EventDescriptor;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.hardware.IDtvHardwareEvent;
import dtv.hardware.types.DtvHardwareEventType;

import javax.annotation.PreDestroy;
import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Listens to printer events and records them in the technical event log.
 */
public class FrPrinterEventsListener
    extends EventHandler {

  /**
   * The Constant LOG.
   */
  private static final Logger LOG = LogManager.getLogger(FrPrinterEventsListener.class);

  /**
   * The event dispatcher for pos printers.
   */
  private static final EventDescriptor PRINTER_EVENTS_DSC =
      new EventDescriptor("dtv.hardware.input.PosPrinter");

  /**
   * Event manager injection.
   */
  @Inject
  private EventManager _eventManager;

  /**
   * Log writer
   */
  @Inject
  private FrEventLogWriter logWriter_;

  /**
   * Registers the event handler.
   */
  public void create() {
    // create() must be called before printer events are received; destroy() removes the
    // registration when the bean is destroyed.
    _eventManager.registerEventHandler(this, PRINTER_EVENTS_DSC);
  }

  /**
   * Unregisters the event handler.
   */
  @PreDestroy
  public void destroy() {
    _eventManager.deregisterEventHandler(this, PRINTER_EVENTS_DSC);
  }

  /** {@inheritDoc} */
  @Override
  protected void handle(Event argEvent) {
    // Payloads that are not hardware events are ignored.
    if (argEvent.getPayload() instanceof IDtvHardwareEvent) {
      IDtvHardwareEvent info = (IDtvHardwareEvent) argEvent.getPayload();
      // The hardware type name becomes the event information parameter.
      String printerInfo = info.getHardwareType().getName();
      LOG.debug("Received printer event for " + printerInfo + ": " + info.getType().toString());

      if (DtvHardwareEventType.DEVICE_OFFLINE.equals(info.getType())) {
        // Store a printer offline event
        new PrinterLogWriter(FrEventLogWriter.EVENT_PRINTER_OFFLINE, printerInfo).start();
      }

      if (DtvHardwareEventType.PAPER_OUT.equals(info.getType())) {
        // Store a no printer paper event
        new PrinterLogWriter(FrEventLogWriter.EVENT_PRINTER_NOPAPER, printerInfo).start();
      }

    }
  }


  /**
   * Writes a printer event in the technical event log in a separate thread.
   */
  private class PrinterLogWriter
      extends Thread {

    /**
     * The event unique code
     */
    private String eventId_;

    /**
     * The event information
     */
    private String eventInfo_;

    /**
     * @param argEventId The event code
     * @param argEventInfo The event parameter to be translated in the event information
     */
    public PrinterLogWriter(String argEventId, String argEventInfo) {
      eventId_ = argEventId;
      eventInfo_ = argEventInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
      // This overload drops printer events repeated within 2 seconds.
      logWriter_.writeEvent(eventId_, eventInfo_);
    }
  }

}
