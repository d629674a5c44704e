/*
 * Fills a SAT request with an extract-logs command. Only the target is used. adapt takes the LOG
 * mapper from the standalone mapper factory, renders its XML with no values set on it, and puts
 * that XML on the target in an ExtractLogs wrapper.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.servicex.impl.AbstractAdapter;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ExtractLogs;
import oracle.retail.xstore.countrypack.br.ws.request.SATRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for the LOG device request. Builds the extract logs request.
 * 
 */
public class ExtractLogsRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(UnBlockRequestAdapter.class);

  @Inject private INfeStandaloneXmlMapperFactory _standAloneFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {   
    SATRequestObject adaptedRequest = (SATRequestObject)argTarget;
    
    AbstractXmlMapper mapper = null;
    try
    {
      mapper = _standAloneFactory.getMapper("LOG");
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when ExtractLogs", ex);
      throw new IllegalStateException("ERROR when ExtractLogs", ex);
    }
    
    ExtractLogs deviceStatus = new ExtractLogs();
    // No values are set on the mapper before rendering, so the XML reflects only what the
    // factory's mapper holds.
    deviceStatus.setStringXML(mapper.toXmlString());
    
    adaptedRequest.setExtractLogs(deviceStatus);    
  }
  
}
