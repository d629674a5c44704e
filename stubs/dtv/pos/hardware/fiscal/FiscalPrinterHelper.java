// Stand-in for the absent host: the store's fiscal printers are its stored IDeviceFiscalInfo records; a register's
// printer device comes from the hardware manager (config Device.<use>).
package dtv.pos.hardware.fiscal;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.hardware.IHardwareMgr;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.types.HardwareType;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

import jpos.JposConst;
import jpos.JposException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Serves fiscal printer lookups from the stored IDeviceFiscalInfo records of DataFactory, filtered
 * by store and register; status() wraps each record together with the device the hardware manager
 * gives for its hardware use. The local printer is the first in the register's list. A Z report
 * alert is due when adding the given minutes to now reaches another day or month. The message
 * monitor only logs.
 */
public class FiscalPrinterHelper implements IFiscalPrinterHelper {
    private static final Logger LOG = LogManager.getLogger(FiscalPrinterHelper.class);

    @Inject
    private IHardwareMgr _hardwareMgr;

    @Override
    public List<FiscalPrinterChangeStatus> getFiscalPrintersWithStatus(long argRetailLocationId, long argWorkstationId) {
        return DataFactory.getHostObjects(IDeviceFiscalInfo.class).stream()
            .filter(i -> i.getRetailLocationId() == argRetailLocationId && i.getWorkstationId() == argWorkstationId)
            .map(this::status).collect(Collectors.toList());
    }

    @Override
    public FiscalPrinterChangeStatus getLocalFiscalPrinterWithStatus(long argRetailLocationId, long argWorkstationId) {
        List<FiscalPrinterChangeStatus> printers = getFiscalPrintersWithStatus(argRetailLocationId, argWorkstationId);
        return printers.isEmpty() ? null : printers.get(0);
    }

    @Override
    public List<FiscalPrinterChangeStatus> getFiscalPrintersForStatus(long argRetailLocationId, FiscalPrinterStatusEnum argStatus) {
        return DataFactory.getHostObjects(IDeviceFiscalInfo.class).stream()
            .filter(i -> i.getRetailLocationId() == argRetailLocationId && argStatus == FiscalPrinterStatusEnum.forName(i.getStatus()))
            .map(this::status).collect(Collectors.toList());
    }

    @Override
    public IDtvFiscalDevice getFiscalPrinterByDeviceId(long argRetailLocationId, String argDeviceId) {
        return DataFactory.getHostObjects(IDeviceFiscalInfo.class).stream()
            .filter(i -> i.getRetailLocationId() == argRetailLocationId && i.getDeviceId() != null && i.getDeviceId().equalsIgnoreCase(argDeviceId))
            .map(i -> status(i).getFiscalDevice()).filter(d -> d != null).findFirst().orElse(null);
    }

    @Override
    public IDeviceFiscalInfo getFiscalPrinterInfo(long argRetailLocationId, long argWorkstationId, IDtvFiscalDevice argFiscalDevice) {
        return getFiscalPrintersWithStatus(argRetailLocationId, argWorkstationId).stream()
            .filter(s -> s.getFiscalDevice() == argFiscalDevice).map(FiscalPrinterChangeStatus::getDeviceInfo).findFirst().orElse(null);
    }

    @Override
    public boolean isOfflineException(JposException argException) {
        return argException.getErrorCode() == JposConst.JPOS_E_OFFLINE || argException.getErrorCode() == JposConst.JPOS_E_NOHARDWARE;
    }

    @Override
    public boolean isZreportAlertRequired(FiscalPrinterIssuingZReportAlertEnum argAlert, int argMinutes) {
        Calendar now = Calendar.getInstance();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, argMinutes);
        switch (argAlert) {
        case DAILY:
            return now.get(Calendar.DAY_OF_YEAR) != later.get(Calendar.DAY_OF_YEAR);
        case MONTHLY:
            return now.get(Calendar.MONTH) != later.get(Calendar.MONTH);
        default:
            return false;
        }
    }

    @Override
    public void executeFiscalPrinterMessageMonitor(TransDateProvider argTransDateProvider, long argRetailLocationId,
            long argWorkstationId, Date argBusinessDate, boolean argOnlyRemove) {
        if (!argOnlyRemove) {
            LOG.info("Message to the employees of register " + argWorkstationId + ": the Z report of its fiscal printers "
                + getFiscalPrintersWithStatus(argRetailLocationId, argWorkstationId) + " is due for " + argBusinessDate);
        }
    }

    private FiscalPrinterChangeStatus status(IDeviceFiscalInfo argInfo) {
        return new FiscalPrinterChangeStatus(argInfo,
            _hardwareMgr.getDevice(HardwareType.forUse("FISCAL", argInfo.getHardwareUse()), IDtvFiscalDevice.class));
    }
}
