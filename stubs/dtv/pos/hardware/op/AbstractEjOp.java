// Stand-in for the absent host: base of the ops that work on the fiscal printer's electronic journal (config
// Device.ELECTRONIC_JOURNAL). It applies when the journal is configured (config Hardware.ELECTRONIC_JOURNAL) and does
// its work.
package dtv.pos.hardware.op;

import javax.inject.Inject;

import dtv.hardware.HardwareMgr;
import dtv.hardware.electronicjournal.IDtvElectronicJournal;
import dtv.hardware.types.HardwareFamilyType;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public abstract class AbstractEjOp extends Operation {
    @Inject
    protected HardwareMgr _hardwareMgr;

    /** The op's work on the journal. */
    protected abstract void doWork();

    @Override
    public boolean isOperationApplicable() {
        return _hardwareMgr.getDevices(HardwareFamilyType.ELECTRONIC_JOURNAL).length > 0;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        doWork();
        return HELPER.completeResponse();
    }

    protected IDtvElectronicJournal getElectronicJournal() {
        return _hardwareMgr.getElectronicJournal();
    }
}
