// Stand-in for the absent host: the fiscal printers of the store and their states.
package dtv.pos.hardware.fiscal;

import java.util.Date;
import java.util.List;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

import jpos.JposException;

public interface IFiscalPrinterHelper {
    /** The printers of the register. */
    List<FiscalPrinterChangeStatus> getFiscalPrintersWithStatus(long argRetailLocationId, long argWorkstationId);

    /** The register's own printer, or null. */
    FiscalPrinterChangeStatus getLocalFiscalPrinterWithStatus(long argRetailLocationId, long argWorkstationId);

    /** The store's printers in that state. */
    List<FiscalPrinterChangeStatus> getFiscalPrintersForStatus(long argRetailLocationId, FiscalPrinterStatusEnum argStatus);

    /** The device of the store's printer of that device id, or null. */
    IDtvFiscalDevice getFiscalPrinterByDeviceId(long argRetailLocationId, String argDeviceId);

    /** The register's stored record of that device, or null. */
    IDeviceFiscalInfo getFiscalPrinterInfo(long argRetailLocationId, long argWorkstationId, IDtvFiscalDevice argFiscalDevice);

    /** Whether the printer's error says it cannot be reached. */
    boolean isOfflineException(JposException argException);

    /** Whether the Z report is due within the minutes: before midnight (DAILY) or the month's end (MONTHLY). */
    boolean isZreportAlertRequired(FiscalPrinterIssuingZReportAlertEnum argAlert, int argMinutes);

    /** Leaves the register's employees the message that its printers' Z report is due (unless argOnlyRemove). */
    void executeFiscalPrinterMessageMonitor(TransDateProvider argTransDateProvider, long argRetailLocationId,
            long argWorkstationId, Date argBusinessDate, boolean argOnlyRemove);
}
