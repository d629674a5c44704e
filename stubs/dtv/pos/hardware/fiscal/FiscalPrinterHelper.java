// Stand-in for the absent host: the store's fiscal printers are its stored IDeviceFiscalInfo records; a register's
// printer device comes from the hardware manager (config Device.<use>).
package dtv.pos.hardware.fiscal;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.hardware.IHardwareMgr;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.types.HardwareType;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

public class FiscalPrinterHelper implements IFiscalPrinterHelper {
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

    private FiscalPrinterChangeStatus status(IDeviceFiscalInfo argInfo) {
        return new FiscalPrinterChangeStatus(argInfo,
            _hardwareMgr.getDevice(HardwareType.forUse("FISCAL", argInfo.getHardwareUse()), IDtvFiscalDevice.class));
    }
}
