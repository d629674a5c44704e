/*
 * Turns the fiscal queue entry of a POS transaction into a CFe authorization request. adapt looks
 * the entry up and has mapNfe map it to an NFe record, using the current store's CNPJ and IM
 * properties. It then wraps that record's XML in an AuthCFe and puts both the wrapper and the
 * record on the target request. Last, it copies the record's key onto the queue entry and persists
 * the entry.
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
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthCFe;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for CPAF NFe object. Builds the CFe authorization request.
 * 
 */
public class AuthCfeRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(AuthCfeRequestAdapter.class);

  @Inject private NfeQueueMapper _nfeQueueMapper;
  @Inject private NfeQueueHelper _nfeQueueHelper;
  @Inject private StationState _stationState;
  @Inject private ILocationFactory _locationFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {
    // From argSource only the POS transaction is read; argTarget is a separate object that
    // receives the results.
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
    
    AuthCFe authCFe = new AuthCFe();  
    authCFe.setStringXML(nfe.getXml());
    
    adaptedRequest.setAuthCFe(authCFe);    
    adaptedRequest.setNfe(nfe);   
    // The key is copied before persisting so that the stored queue entry matches the NFe just
    // mapped; PDFRequestAdapter later reads this key from the entry.
    nfeQueue.setChaveNfe(nfe.getChaveNfe());   
    _nfeQueueHelper.persistNfeQueue(nfeQueue);   
  }
  
  private IPafNfe mapNfe(IPafNfeQueue argNfeQueue) throws Exception
  {  
    // The store comes from the station's retail location id, and its CNPJ and IM properties go to
    // the mapper exactly as stored. mapNfe returns the NFe half of the mapped pair.
    IRetailLocation loc = _locationFactory.getStoreById(_stationState.getRetailLocationId());
    
    CompositeObject.TwoPiece<IPafNfe, INfeXmlMapper> mapped = _nfeQueueMapper
            .map(argNfeQueue, loc.getStringProperty("BR::CNPJ"), loc.getStringProperty("BR::IM"));

    IPafNfe nfe = mapped.a();

    return nfe;
  }
}
