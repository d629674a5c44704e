// Stand-in for the absent host: the worker that refreshes the state of the register's fiscal printers on each round of
// the host's scheduler; the lead register (config LeadWorkstationId, 1 by default) does the lead's part.
package dtv.pos.hardware.fiscal;

import dtv.pos.framework.worker.AbstractWorker;

import standin.HostConfig;

public class FiscalPrinterStatusWorker extends AbstractWorker {
    @Override
    protected void performWorkImpl() {
        if (_stationState.getWorkstationId() == Long.parseLong(HostConfig.get("LeadWorkstationId", "1"))) {
            fiscalPrinterLeadRefreshStatus();
        }
        else {
            fiscalPrinterNonLeadRefreshStatus();
        }
    }

    /** The lead register's refresh. */
    protected void fiscalPrinterLeadRefreshStatus() {
    }

    /** Another register's refresh. */
    protected void fiscalPrinterNonLeadRefreshStatus() {
    }
}
