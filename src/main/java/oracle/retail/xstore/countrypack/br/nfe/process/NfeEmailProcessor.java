/*
 * Sends NF-e e-mail requests from the EMAIL_QUEUE resend table. For each row it looks up the main
 * queue row by NF-e key and strips separators from the issuer's federal tax id. It then builds an
 * EmailMapper from the key, CNPJ, series, number, model and requested address.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.mapping.EmailMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeEmailProcessor extends AbstractNfeResendProcessor {

    private static final Logger LOG = LogManager.getLogger(NfeEmailProcessor.class);
    protected NfeEmailProcessor() {
        super("NFe-Email-Processor");
    }

    @Override
    protected IQueryKey<IPafNfeResendQueue> getQueryKey() {
        return new QueryKey<>("COUNTRYPACK.BR.EMAIL_QUEUE", IPafNfeResendQueue.class);
    }

    @Override
    protected INfeXmlMapper makeMapper(IPafNfeResendQueue argNfeQueue) {
        // A main queue row must exist for this key; its issuer supplies the CNPJ.
        IPafNfeQueue queue = NfeProcessor.getQueueForKey(argNfeQueue.getChaveNfe());
        String plainCnpj = TaxIdUtils.removeSeparators(queue.getIssuer().getFederalTaxId());

        // Series and number are passed as text; for example, series 1 becomes "1".
        return new EmailMapper(argNfeQueue.getChaveNfe(), plainCnpj, String.valueOf(queue.getSeriesId()),
                String.valueOf(queue.getNnf()), queue.getModel(), argNfeQueue.getEmailAddress());
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
