/*
 * Turns an NF-e request into a cancellation request. It looks up the queue record for the
 * request's POS transaction and builds a cancel mapper from that record's environment id, access
 * key and protocol. The mapper's XML goes into a new VoidNFe on the target request, and the queue
 * record is then persisted.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidNFe;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VoidNfeRequestAdapter extends AbstractAdapter {

    private static final Logger LOG = LogManager.getLogger(VoidNfeRequestAdapter.class);

    @Inject
    private INfeXmlMapperFactory _factory;

    @Inject
    private NfeQueueHelper _nfeQueueHelper;

    @Override
    public void adapt(Object argSource, Object argTarget) {
        NFeRequestObject request = (NFeRequestObject) argSource;
        NFeRequestObject adaptedRequest = (NFeRequestObject) argTarget;

        // The queue record is fetched once and used both to fill the mapper and to be persisted at
        // the end, so both steps work on the same object.
        IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(request.getPosTransaction());

        INfeXmlMapper voidMapper = null;
        // Any exception from makeMapper is caught here, logged and rethrown with its cause.
        try {
            voidMapper = makeMapper(nfeQueue);
        } catch (Exception ex) {
            LOG.error("ERROR when makeMapper", ex);
            throw new IllegalStateException("ERROR when makeMapper", ex);
        }

        VoidNFe voidNFe = new VoidNFe();
        // The XML is read only after init has run, so its content comes from the queue fields
        // passed in makeMapper.
        voidNFe.setStringXML(voidMapper.toXmlString());
        adaptedRequest.setVoidNFe(voidNFe);

        // Persisting happens only after the XML is set on the target. If makeMapper throws, the
        // method leaves before this point and nothing is saved.
        _nfeQueueHelper.persistNfeQueue(nfeQueue);
    }

    private INfeXmlMapper makeMapper(IPafNfeQueue argNfeQueue) {
        // Mapper to do the work
        AbstractNfXmlMapper<?, ?> nfeXmlMapper = null;
        nfeXmlMapper = _factory.getMapper("CANCEL");
        // init gets the environment id, the access key and the protocol from the queue record,
        // plus a fixed justification string.
        nfeXmlMapper.init(argNfeQueue.getEnvironmentId(), argNfeQueue.getChaveNfe(), argNfeQueue.getProtocolo(),
                "_countrypack.br.nfe.justification.cancel");
        return nfeXmlMapper;
    }

}
