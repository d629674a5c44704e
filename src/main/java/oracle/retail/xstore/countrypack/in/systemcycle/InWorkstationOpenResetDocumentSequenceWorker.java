/*
 * Workstation-open worker that resets the document sequence of each fiscal document type the
 * inherited canResetSequence check approves, then runs that type's preflight if it names one. It
 * overrides getResetMonth to return the configured invoice sequence reset month.
 */
package oracle.retail.xstore.countrypack.in.systemcycle;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;
import dtv.util.sequence.SequenceFactory;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.worker.WorkstationOpenResetSequenceWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Resets document sequence numbers at workstation open based on the invoice sequence reset month configured in India.
 *
 * @see FiscalDocumentType
 */
@Deprecated
@SuppressWarnings("deprecation")
public class InWorkstationOpenResetDocumentSequenceWorker extends WorkstationOpenResetSequenceWorker
{
    private static final Logger LOG = LogManager.getLogger(InWorkstationOpenResetDocumentSequenceWorker.class);

    @Inject
    private SysConfigAccessor _sysConfig;

    /** {@inheritDoc} */
    @Override
    public int getResetMonth()
    {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }

    /** {@inheritDoc} */
    @Override
    public void performWorkImpl()
    {
        FiscalDocumentType[] documentTypes = FiscalDocumentType.getInstances(null);

        for (FiscalDocumentType documentType : documentTypes)
        {
            // Types the inherited check rejects are skipped with no log entry, no reset and no
            // preflight.
            if (canResetSequence(documentType.getSequenceName()))
            {
                LOG.warn("Sequence Reset - " + documentType.getSequenceName());

                // The reset must come before callSequencePreflight, so the preflight sees the
                // sequence that has just been reset.
                SequenceFactory.reset(documentType.getSequenceName());

                if (!StringUtils.isEmpty(documentType.getPreflightName()))
                {
                    callSequencePreflight(documentType.getPreflightName(), documentType.getSequenceName());
                }
            }
        }
    }
}
