/*
 * Sends cancellation requests for queue rows in CANCEL_REQUEST status through the shared
 * asynchronous sender flow. Rows are marked CANCELLING once submitted, or CANCEL_FAILED on error.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileCancelProcessor extends AbstractSender {

    private static final Logger LOG = LogManager.getLogger(FileCancelProcessor.class);

    protected FileCancelProcessor() {
        super("NfeService-Cancel-Sender");
    }

    @Override
    protected String getChaveNfe(IPafNfe argNfe, IPafNfeQueue argNfeQueue) {
        return argNfeQueue.getChaveNfe();
    }

    @Override
    protected NfeQueueStatusCode getErrorStatusCode() {
        return NfeQueueStatusCode.CANCEL_FAILED;
    }

    @Override
    protected String getJustificationKey() {
        return "_countrypack.br.nfe.justification.cancel";
    }

    @Override
    protected NfeQueueStatusCode getReadyStatusCode() {
        return NfeQueueStatusCode.CANCELLING;
    }

    @Override
    protected INfeXmlMapper makeMapper(IPafNfeQueue argNfeQueue) {
        // SAT models use the CANCEL_SAT mapper, initialized from the whole row. All other models
        // use the CANCEL mapper with environment, key, protocol and the localized cancel
        // justification.
        AbstractNfXmlMapper<?, ?> nfeXmlMapper = null;

        if (SatHelper.isSat(argNfeQueue.getModel())) {
            nfeXmlMapper = _factory.getMapper("CANCEL_SAT");
            nfeXmlMapper.init(argNfeQueue);

        } else {
            nfeXmlMapper = _factory.getMapper("CANCEL");
            nfeXmlMapper.init(argNfeQueue.getEnvironmentId(), argNfeQueue.getChaveNfe(), argNfeQueue.getProtocolo(),
                    getJustificationText(argNfeQueue));
        }

        return nfeXmlMapper;
    }

    @Override
    protected IPafNfe mapNfe(IPafNfeQueue argNfeQueue) {
        return null;
    }

    @Override
    protected IQueryResultList<IPafNfeQueue> runQuery() {
        // Filters only by organization and CANCEL_REQUEST status, not by retail location or
        // workstation.
        return DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE, getParams());
    }

    private Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argStatus", NfeQueueStatusCode.CANCEL_REQUEST.getName());
        return params;
    }

    @Override
    protected Logger logger() {
        return LOG;
    }
}
