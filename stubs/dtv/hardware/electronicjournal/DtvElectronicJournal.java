// Stand-in for the absent host: base of the electronic journal devices: the JavaPOS electronic journal of the
// printer of setting Device.<use>.LogicalName (standin.HostFiscalPrinter), read between the markers of a
// transaction's receipts, which the device finds.
package dtv.hardware.electronicjournal;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dtv.hardware.DeviceConfig;
import dtv.hardware.IHardwareMgr;
import dtv.hardware.IStartableDevice;
import dtv.hardware.fiscal.request.FiscalPrinterRequest;
import dtv.hardware.types.HardwareType;
import dtv.xst.dao.trn.IPosTransaction;

import jpos.ElectronicJournalControl114;
import jpos.JposConst;
import jpos.JposException;
import standin.HostFiscalPrinter;

public class DtvElectronicJournal implements IDtvElectronicJournal, IStartableDevice {
    /** One call of a request to the JavaPOS journal. */
    protected interface EjCall {
        void call(ElectronicJournalControl114 argJournal) throws JposException;
    }

    @Inject
    private IHardwareMgr _hardwareMgr;
    private final HardwareType<?> _type;
    private ElectronicJournalControl114 _jpos;

    public DtvElectronicJournal(HardwareType<?> argHardwareType) {
        _type = argHardwareType;
    }

    @Override
    public boolean startup() {
        String name = (String) new DeviceConfig(_type).get("LogicalName", _type.getUse(), false);
        _jpos = HostFiscalPrinter.openJournal(_hardwareMgr != null ? _hardwareMgr : this, name);
        return true;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean isPresent() {
        return _jpos != null;
    }

    protected IHardwareMgr getHardwareMgr() {
        return _hardwareMgr;
    }

    protected ElectronicJournalControl114 getJposControl() {
        return _jpos;
    }

    /** The first and last markers of the transaction's receipts; the base finds none. */
    protected String[] getMarkersByTransaction(IPosTransaction argTransaction) {
        return null;
    }

    /** The journal's markers of the device's ones. */
    protected String[] translateMarkers(String argFromMarker, String argToMarker) throws JposException {
        return new String[] {argFromMarker, argToMarker};
    }

    @Override
    public void buildQueryContent(String argFileName, IPosTransaction argTransaction, FiscalPrinterRequest argRequest) {
        String[] markers = getMarkersByTransaction(argTransaction);
        if (markers != null) {
            argRequest.appendElement((EjCall) journal -> {
                String[] translated = translateMarkers(markers[0], markers[1]);
                journal.queryContent(argFileName, translated[0], translated[1]);
            });
        }
    }

    @Override
    public Map<String, String> manageFiscalRequest(FiscalPrinterRequest argRequest) throws JposException {
        for (Object element : argRequest.getElements()) {
            if (element instanceof EjCall) {
                ((EjCall) element).call(getJposControl());
            }
        }
        return new HashMap<>();
    }

    protected JposException toJposException(Throwable argThrowable) {
        return argThrowable instanceof JposException ? (JposException) argThrowable
                : new JposException(JposConst.JPOS_E_FAILURE, String.valueOf(argThrowable.getMessage()));
    }
}
