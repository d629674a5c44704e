/*
 * Builds a CFe void request for the queue entry of a POS transaction. adapt initializes the
 * factory's CANCEL_SAT mapper from the whole entry and sets its XML on the target, wrapped in a
 * VoidCFe. It then looks up the NFe record whose id repeats the entry's key fields and sets that
 * record on the target too. The queue entry is persisted last, after the target is filled.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.data2.access.DataFactory;
import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidCFe;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for CPAF NFe object. Builds the CFe void request.
 * 
 */
public class VoidCfeRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(VoidCfeRequestAdapter.class);

  @Inject private INfeXmlMapperFactory _factory;
  @Inject private NfeQueueHelper _nfeQueueHelper;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {
    NFeRequestObject request = (NFeRequestObject)argSource;
    NFeRequestObject adaptedRequest = (NFeRequestObject)argTarget;
    
    IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(request.getPosTransaction());
    
    INfeXmlMapper voidMapper = null;
    try
    {
      voidMapper = makeMapper(nfeQueue);
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when makeMapper", ex);
      throw new IllegalStateException("ERROR when makeMapper", ex);
    }
    
    VoidCFe voidCFe = new VoidCFe();
    voidCFe.setStringXML(voidMapper.toXmlString());
    
    adaptedRequest.setVoidCFe(voidCFe);
    // The note of the queue entry (same store, environment, type, series, number and model) is
    // handed on, as the authorization hands on the note it maps.
    PafNfeId nfeId = new PafNfeId();
    // All seven id fields come from the queue entry; leaving one out would address a different id.
    nfeId.setOrganizationId(nfeQueue.getOrganizationId());
    nfeId.setRetailLocationId(nfeQueue.getRetailLocationId());
    nfeId.setEnvironmentId(nfeQueue.getEnvironmentId());
    nfeId.setTpNf(nfeQueue.getTpNf());
    nfeId.setSeriesId(nfeQueue.getSeriesId());
    nfeId.setNnf(nfeQueue.getNnf());
    nfeId.setModel(nfeQueue.getModel());
    adaptedRequest.setNfe(DataFactory.getObjectByIdNoThrow(nfeId));
    
    // Persisting is the last step, so a failure earlier in adapt leaves the stored entry as it
    // was.
    _nfeQueueHelper.persistNfeQueue(nfeQueue);
  }
  
  private INfeXmlMapper makeMapper(IPafNfeQueue argNfeQueue)
  {
    AbstractNfXmlMapper<?, ?> nfeXmlMapper = null;
    // The CANCEL_SAT mapper receives the whole queue entry, unlike the SKIP mapper, which is given
    // separate values.
    nfeXmlMapper = _factory.getMapper("CANCEL_SAT");
    nfeXmlMapper.init(argNfeQueue);

    return nfeXmlMapper;
  }
}
