/*
 * Builds two requests for the contingency path from one POS transaction's queue entry: a status
 * update and an NFe authorization. First makeMapper fills a CONTING_STATUS mapper with the store
 * CNPJ and the entry's model, series and number. Its XML goes on the target as a GetStatusUpdate.
 * Then mapNfe maps the same entry to an NFe record, using the store's CNPJ and IM. That record and
 * its XML, wrapped in an AuthNFe, are set on the target as well.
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

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.ContingencyStatusMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.NfeQueueMapper;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.AuthNFe;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetStatusUpdate;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for CPAF NFe object. Builds the contingency status update and NFe authorization requests.
 * 
 */
public class ContingencyRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(ContingencyRequestAdapter.class);

  @Inject private NfeQueueHelper _nfeQueueHelper;
  @Inject private StationState _stationState;
  @Inject private ILocationFactory _locationFactory;
  @Inject private INfeStandaloneXmlMapperFactory _standAloneFactory;
  @Inject private NfeQueueMapper _nfeQueueMapper;
  
  @Override
  public void adapt(Object argSource, Object argTarget)
  {
    NFeRequestObject request = (NFeRequestObject)argSource;
    NFeRequestObject adaptedRequest = (NFeRequestObject)argTarget;
    
    IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(request.getPosTransaction());
       
    AbstractXmlMapper statusUpdateMapper = null;
    try
    {
      statusUpdateMapper = makeMapper(nfeQueue);
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when mapping the CONTING_STATUS", ex);
      throw new IllegalStateException("ERROR when mapping the CONTING_STATUS", ex);
    }
    
    GetStatusUpdate statusUpdate = new GetStatusUpdate();
    statusUpdate.setStringXML(statusUpdateMapper.toXmlString());
    
    adaptedRequest.setStatusUpdate(statusUpdate);   
    
    // The status update is already on the target at this point, so a mapping failure below still
    // leaves the status update set there.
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
  }
  
  private AbstractXmlMapper makeMapper(IPafNfeQueue argNfeQueue)
  {
    // The factory's CONTING_STATUS mapper must be a ContingencyStatusMapper, or this cast throws
    // inside adapt's try block.
    ContingencyStatusMapper statusUpdateMapper = (ContingencyStatusMapper)_standAloneFactory
            .getMapper("CONTING_STATUS");

    IRetailLocation loc = _locationFactory.getStoreById(_stationState.getRetailLocationId());

    // This CNPJ goes through TaxIdUtils.removeSeparators first, unlike the raw CNPJ that mapNfe
    // hands to NfeQueueMapper.
    statusUpdateMapper.setCnpj(TaxIdUtils.removeSeparators(loc.getStringProperty("BR::CNPJ")));
    statusUpdateMapper.setModel(argNfeQueue.getModel());
    // Series and number are turned into text with String.valueOf; for example, 1 and 1234 become
    // "1" and "1234".
    statusUpdateMapper.setSerie(String.valueOf(argNfeQueue.getSeriesId()));
    statusUpdateMapper.setSequence(String.valueOf(argNfeQueue.getNnf()));

    return statusUpdateMapper;
  }
  
  private IPafNfe mapNfe(IPafNfeQueue argNfeQueue) throws Exception
  {  
    // The store is looked up again here instead of reusing the one from makeMapper. Only the NFe
    // piece of the mapped pair is kept and returned.
    IRetailLocation loc = _locationFactory.getStoreById(_stationState.getRetailLocationId());
    
    CompositeObject.TwoPiece<IPafNfe, INfeXmlMapper> mapped = _nfeQueueMapper
            .map(argNfeQueue, loc.getStringProperty("BR::CNPJ"), loc.getStringProperty("BR::IM"));

    IPafNfe nfe = mapped.a();

    return nfe;
  }
}
