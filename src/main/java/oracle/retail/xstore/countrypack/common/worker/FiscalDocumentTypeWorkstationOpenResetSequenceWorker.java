/*
 * At workstation open, resets the sequence of each fiscal document type that the inherited
 * canResetSequence check allows, then runs the type's preflight when one is named. The invoice
 * sequence reset month from system configuration replaces the parent's reset month in that check.
 */
package oracle.retail.xstore.countrypack.common.worker;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FiscalDocumentTypeWorkstationOpenResetSequenceWorker extends WorkstationOpenResetSequenceWorker {

    private static final Logger LOG = LogManager.getLogger(FiscalDocumentTypeWorkstationOpenResetSequenceWorker.class);

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public int getResetMonth() {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    @Override
    public void performWorkImpl() {
        FiscalDocumentType[] documentTypes = FiscalDocumentType.getInstances(null);

        for (FiscalDocumentType documentType : documentTypes) {

            // Each document type is judged on its own sequence name. Declining one type does not
            // stop the others from being reset, and the preflight only follows a reset.
            if (canResetSequence(documentType.getSequenceName())) {
                LOG.warn("Sequence Reset - " + documentType.getSequenceName());
                // Reset
                SequenceFactory.reset(documentType.getSequenceName());

                if (!StringUtils.isEmpty(documentType.getPreflightName())) {
                    callSequencePreflight(documentType.getPreflightName(), documentType.getSequenceName());
                }

            }
        }
    }
}
