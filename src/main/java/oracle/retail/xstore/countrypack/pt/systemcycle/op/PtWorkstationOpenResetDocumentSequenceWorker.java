/*
 * At workstation open, resets the sequence of each fiscal document type that the base worker
 * allows to be reset, and logs each reset at warn level. When the type names a preflight, that
 * preflight is run for the sequence straight after the reset. The reset month is the configured
 * invoice sequence reset month, the same value the store-open worker uses.
 */
package oracle.retail.xstore.countrypack.pt.systemcycle.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.worker.WorkstationOpenResetSequenceWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PtWorkstationOpenResetDocumentSequenceWorker
    extends WorkstationOpenResetSequenceWorker
{
    private static final Logger logger_ = LogManager.getLogger(PtWorkstationOpenResetDocumentSequenceWorker.class);

    public PtWorkstationOpenResetDocumentSequenceWorker() {
    }

    @Override
    public int getResetMonth() {
        return ConfigurationMgr.getInvoiceSequenceResetMonth();
    }

    @Override
    public void performWorkImpl() {
        // Each returned type is checked on its own, and one that may not be reset is skipped
        // without stopping the loop.
        FiscalDocumentType[] documentTypes = FiscalDocumentType.getInstances(null);
        for (FiscalDocumentType documentType : documentTypes) {
            if (canResetSequence(documentType.getSequenceName())) {
                logger_.warn("Sequence Reset - " + documentType.getSequenceName());
                SequenceFactory.reset(documentType.getSequenceName());
                // The preflight runs only after the reset and only when a preflight name is
                // present; types without one are just reset.
                if (!StringUtils.isEmpty(documentType.getPreflightName())) {
                    callSequencePreflight(documentType.getPreflightName(), documentType.getSequenceName());
                }
            }
        }
    }

}
