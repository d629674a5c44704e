/*
 * Handles reprint requests from the RESEND_QUEUE table. For each row it finds the main queue row
 * by NF-e key and builds a ReprintMapper from the key, the issuer CNPJ without separators, series,
 * number, model, requesting user and copy count. The shared resend flow then sends and deletes the
 * row.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.ReprintMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeResendProcessor extends AbstractNfeResendProcessor {

    private static final Logger LOG = LogManager.getLogger(NfeResendProcessor.class);
    protected NfeResendProcessor() {
        super("NFe-Reprint-Processor");
    }

    @Override
    protected IQueryKey<IPafNfeResendQueue> getQueryKey() {
        return new QueryKey<>("COUNTRYPACK.BR.RESEND_QUEUE", IPafNfeResendQueue.class);
    }

    @Override
    protected INfeXmlMapper makeMapper(IPafNfeResendQueue argNfeQueue) {
        // A main queue row must exist for this key; its issuer supplies the CNPJ.
        IPafNfeQueue queue = NfeProcessor.getQueueForKey(argNfeQueue.getChaveNfe());
        String plainCnpj = TaxIdUtils.removeSeparators(queue.getIssuer().getFederalTaxId());

        // Series and number are passed as text; for example, number 42 becomes "42".
        return new ReprintMapper(argNfeQueue.getChaveNfe(), plainCnpj, String.valueOf(queue.getSeriesId()),
                String.valueOf(queue.getNnf()), queue.getModel(), argNfeQueue.getRequestingUser(),
                argNfeQueue.getCopies());
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
