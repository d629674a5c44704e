/*
 * Incoming-queue worker whose sends go through the file interface: each uses a FileNfeSender on
 * the envio directory with the worker's receive timeout and the row's mapper. The queue row and
 * NF-e arguments are not used.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.io.IOException;

import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileIncomingQueueProcessor extends AbstractIncomingQueueProcessor {

    private static final Logger LOG = LogManager.getLogger(FileIncomingQueueProcessor.class);

    @Override
    protected INfeSender makeSender(IPafNfeQueue argNfeQueue, IPafNfe argNfe, INfeXmlMapper argMapper)
            throws IOException {
        return new FileNfeSender(getEnvioDir(), receiveTimeoutMillis(), argMapper);
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
