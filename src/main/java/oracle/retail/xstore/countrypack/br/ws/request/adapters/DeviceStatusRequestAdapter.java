/*
 * Fills a SAT request with a device status query. The source argument is ignored. adapt takes the
 * STATUS mapper from the standalone mapper factory and renders its XML without configuring it.
 * That XML is set on the target, wrapped in a GetDeviceStatus.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.servicex.impl.AbstractAdapter;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetDeviceStatus;
import oracle.retail.xstore.countrypack.br.ws.request.SATRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for the STATUS device request. Builds the device status request.
 * 
 */
public class DeviceStatusRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(DeviceStatusRequestAdapter.class);

  @Inject private INfeStandaloneXmlMapperFactory _standAloneFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {   
    SATRequestObject adaptedRequest = (SATRequestObject)argTarget;
    
    AbstractXmlMapper mapper = null;
    try
    {
      mapper = _standAloneFactory.getMapper("STATUS");
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when STATUS", ex);
      throw new IllegalStateException("Unable to obtain the STATUS mapper", ex);
    }
    
    GetDeviceStatus deviceStatus = new GetDeviceStatus();
    // The XML is rendered from the mapper in the state the factory hands it over.
    deviceStatus.setStringXML(mapper.toXmlString());  
    
    adaptedRequest.setDeviceStatus(deviceStatus);   
  }
  
}
