/*
 * Writes the DATA_INITIALIZATION technical event only when the fiscal signature writer holds no
 * signature value for the TECHNICALEVENTLOG key.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.worker.AbstractWorker;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Take care of managing the automatically generated DATA_INITIALIZATION event
 */
public class FrCreateDataInitializationWorker extends AbstractWorker
{
    @Inject
    private FiscalSignatureWriter _fiscalSignatureWriter;
    @Inject
    protected FrEventLogWriter     logWriter_;

    /** {@inheritDoc} */
    @Override
    protected void performWorkImpl() throws Exception
    {
        String signature = _fiscalSignatureWriter.getSignatureValue("TECHNICALEVENTLOG");
        // Only a null value triggers the event; any non-null value, empty included, skips it.
        if (signature == null)
        {
            // Add the "data initialization" event
            logWriter_.writeEvent("DATA_INITIALIZATION");
        }
    }
}
