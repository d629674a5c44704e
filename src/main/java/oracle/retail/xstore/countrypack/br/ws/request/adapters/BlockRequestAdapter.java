/*
 * Fills a SAT request with a block-device command. The source argument is not read. adapt takes
 * the LOCK mapper from the standalone mapper factory and renders its XML without setting any
 * values on it. That XML is then set on the target, wrapped in a BlockDevice.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.servicex.impl.AbstractAdapter;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.BlockDevice;
import oracle.retail.xstore.countrypack.br.ws.request.SATRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for the LOCK device request. Builds the block device request.
 * 
 */
public class BlockRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(BlockRequestAdapter.class);

  @Inject private INfeStandaloneXmlMapperFactory _standAloneFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {   
    SATRequestObject adaptedRequest = (SATRequestObject)argTarget;
    
    AbstractXmlMapper mapper = null;
    // If the mapper can't be obtained, the error is logged and rethrown as IllegalStateException
    // with its cause, and the target stays unchanged.
    try
    {
      mapper = _standAloneFactory.getMapper("LOCK");
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when STATUS", ex);
      throw new IllegalStateException("Unable to obtain the LOCK mapper", ex);
    }
    
    BlockDevice deviceStatus = new BlockDevice();
    // The XML comes from the mapper as the factory hands it over, since no values are set on it
    // here.
    deviceStatus.setStringXML(mapper.toXmlString());   
    
    adaptedRequest.setBlockDevice(deviceStatus);    
  }
  
}
