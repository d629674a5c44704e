/*
 * Builds a request to skip an NFe number for the queue entry of a POS transaction. adapt looks the
 * entry up. makeMapper initializes the factory's SKIP mapper from the entry's environment, issue
 * year, cUF, series, number and model, together with a localized justification. The mapper's XML
 * is then set on the target, wrapped in a SkipNFe. This adapter neither sets the key on the queue
 * entry nor persists it.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.servicex.impl.AbstractAdapter;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractNfXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.SkipNFe;
import oracle.retail.xstore.countrypack.br.ws.request.SkipNFeRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for CPAF NFe object. Builds the NFe number skip request.
 * 
 */
public class SkipNfeRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(SkipNfeRequestAdapter.class);

  @Inject private NfeQueueHelper _nfeQueueHelper;
  @Inject private INfeXmlMapperFactory _factory;
  /**
   * _ff supplies the justification text passed to the SKIP mapper.
   */
  @Inject private FormattableFactory _ff;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {
    SkipNFeRequestObject request = (SkipNFeRequestObject)argSource;
    SkipNFeRequestObject adaptedRequest = (SkipNFeRequestObject)argTarget;
    
    IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(request.getPosTransaction());
    
    INfeXmlMapper skipMapper = null;    
    try
    {
      skipMapper = makeMapper(nfeQueue);
    }
    catch (Exception ex)
    {
      LOG.error("ERROR when mapNFe", ex);
      throw new IllegalStateException("ERROR when mapNFe", ex);
    }
    
    SkipNFe skipNFe = new SkipNFe();  
    skipNFe.setStringXML(skipMapper.toXmlString());
    
    adaptedRequest.setSkipNFe(skipNFe);    
  }
  
  private INfeXmlMapper makeMapper(IPafNfeQueue argNfeQueue)
  {
    // Only the year of the issue date reaches the mapper; the rest of the date is not passed on.
    int year = DateUtils.getYear(argNfeQueue.getIssueDate());
    AbstractNfXmlMapper<?, ?> nfeXmlMapper = _factory.getMapper("SKIP");
    // The same nNF fills both number arguments. The justification is the text of the
    // _countrypack.br.nfe.justification.skip key, rendered for the RECEIPT output context.
    nfeXmlMapper.init(argNfeQueue.getEnvironmentId(), year, argNfeQueue.getCuf(),
        argNfeQueue.getSeriesId(), argNfeQueue.getNnf(), argNfeQueue.getNnf(), _ff
                .getSimpleFormattable("_countrypack.br.nfe.justification.skip")
                .toString(OutputContextType.RECEIPT), argNfeQueue.getModel());

    return nfeXmlMapper;
  }
}
