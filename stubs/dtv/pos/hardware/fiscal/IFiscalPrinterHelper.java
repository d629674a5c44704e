// Stand-in for the absent host: the fiscal printers of the store and their states.
package dtv.pos.hardware.fiscal;

import java.util.List;

public interface IFiscalPrinterHelper {
    /** The printers of the register. */
    List<FiscalPrinterChangeStatus> getFiscalPrintersWithStatus(long argRetailLocationId, long argWorkstationId);

    /** The register's own printer, or null. */
    FiscalPrinterChangeStatus getLocalFiscalPrinterWithStatus(long argRetailLocationId, long argWorkstationId);

    /** The store's printers in that state. */
    List<FiscalPrinterChangeStatus> getFiscalPrintersForStatus(long argRetailLocationId, FiscalPrinterStatusEnum argStatus);
}
