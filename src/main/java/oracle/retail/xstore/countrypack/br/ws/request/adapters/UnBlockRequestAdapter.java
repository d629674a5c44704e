package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.servicex.impl.AbstractAdapter;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.UnBlockDevice;
import oracle.retail.xstore.countrypack.br.ws.request.SATRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for the LOCK device request. Builds the unblock device request.
 * 
 */
public class UnBlockRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(UnBlockRequestAdapter.class);

  @Inject private INfeStandaloneXmlMapperFactory _standAloneFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {   
    // Only the target is used; argSource is never read.
    SATRequestObject adaptedRequest = (SATRequestObject)argTarget;
    
    AbstractXmlMapper mapper = null;
    try
    {
      // This uses the same LOCK mapper key as BlockRequestAdapter. The request differs only in
      // being wrapped in UnBlockDevice.
      mapper = _standAloneFactory.getMapper("LOCK");
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when STATUS", ex);
      throw new IllegalStateException("Unable to obtain LOCK mapper", ex);
    }
    
    UnBlockDevice deviceStatus = new UnBlockDevice();
    // The request carries only the XML string produced by the mapper.
    deviceStatus.setStringXML(mapper.toXmlString());    
    
    adaptedRequest.setUnBlockDevice(deviceStatus);    
  }
  
}
