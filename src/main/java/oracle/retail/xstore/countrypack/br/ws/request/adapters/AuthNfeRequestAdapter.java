/*
 * Turns the fiscal queue entry of a POS transaction into an NFe authorization request. adapt looks
 * the entry up and mapNfe maps it to an NFe record, using the CNPJ and IM properties of the
 * station's store. The record's XML is wrapped in an AuthNFe, and both the wrapper and the record
 * are set on the target. Finally the record's key is written onto the queue entry, which is then
 * persisted.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.servicex.impl.AbstractAdapter;
import dtv.util.CompositeObject;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.NfeQueueMapper;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthNFe;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for CPAF NFe object. Builds the NFe authorization request.
 * 
 */
public class AuthNfeRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(AuthNfeRequestAdapter.class);

  @Inject private NfeQueueMapper _nfeQueueMapper;
  @Inject private NfeQueueHelper _nfeQueueHelper;
  @Inject private StationState _stationState;
  @Inject private ILocationFactory _locationFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {
    // The source object supplies only the POS transaction; every result is written to the target
    // object.
    NFeRequestObject request = (NFeRequestObject)argSource;
    NFeRequestObject adaptedRequest = (NFeRequestObject)argTarget;
    
    IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(request.getPosTransaction());
    IPafNfe nfe = null;    
    try
    {
      nfe = mapNfe(nfeQueue);
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when mapNFe", ex);
      throw new IllegalStateException("ERROR when mapNFe", ex);
    }
    
    AuthNFe authNFe = new AuthNFe();  
    authNFe.setStringXML(nfe.getXml());
    
    adaptedRequest.setAuthNFe(authNFe);    
    adaptedRequest.setNfe(nfe);   
    // The queue entry is persisted only after it holds the new key, so the stored entry points at
    // the NFe built here. The DANFE PDF request later reads that key.
    nfeQueue.setChaveNfe(nfe.getChaveNfe());   
    _nfeQueueHelper.persistNfeQueue(nfeQueue);   
  }
  
  private IPafNfe mapNfe(IPafNfeQueue argNfeQueue) throws Exception
  {  
    // The store is the station's configured retail location; CNPJ and IM are passed on without
    // separator stripping. Only the first piece of the pair, the NFe record, is returned.
    IRetailLocation loc = _locationFactory.getStoreById(_stationState.getRetailLocationId());
    
    CompositeObject.TwoPiece<IPafNfe, INfeXmlMapper> mapped = _nfeQueueMapper
            .map(argNfeQueue, loc.getStringProperty("BR::CNPJ"), loc.getStringProperty("BR::IM"));

    IPafNfe nfe = mapped.a();

    return nfe;
  }
}
