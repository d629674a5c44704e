/*
 * Builds a DANFE PDF request for the queue entry of a POS transaction. adapt looks the entry up,
 * and makeMapper fills the PDF_DANFE mapper with the entry's NFe key and a fixed file name
 * pattern. The mapper's XML is then set on the target, wrapped in a GetPdfDANFE. The key read here
 * is the one the authorization adapters copy onto the entry and persist.
 */
package oracle.retail.xstore.countrypack.br.ws.request.adapters;

import dtv.servicex.impl.AbstractAdapter;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.AbstractXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeStandaloneXmlMapperFactory;
import oracle.retail.xstore.countrypack.br.nfe.mapping.PDFDANFEMapper;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetPdfDANFE;
import oracle.retail.xstore.countrypack.br.ws.request.PDFRequestObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adapter (Mapper) for CPAF NFe object. Builds the DANFE PDF request.
 * 
 */
public class PDFRequestAdapter extends AbstractAdapter
{
  private static final Logger LOG = LogManager.getLogger(PDFRequestAdapter.class);

  @Inject private NfeQueueHelper _nfeQueueHelper;
  @Inject private INfeStandaloneXmlMapperFactory _standAloneFactory;

  @Override
  public void adapt(Object argSource, Object argTarget)
  {
    PDFRequestObject request = (PDFRequestObject)argSource;
    PDFRequestObject adaptedRequest = (PDFRequestObject)argTarget;
    
    IPafNfeQueue nfeQueue = _nfeQueueHelper.getNfeQueue(request.getPosTransaction());
    
    AbstractXmlMapper pdfMapper = null;
    try
    {
      pdfMapper = makeMapper(nfeQueue);
    }
    catch (Exception ex)
    {
     LOG.error("ERROR when mappin the PDF_DANFE", ex);
     throw new IllegalStateException("ERROR when mappin the PDF_DANFE", ex);
    }
        
    GetPdfDANFE pdfDANFe = new GetPdfDANFE();
    pdfDANFe.setStringXML(pdfMapper.toXmlString());
    
    adaptedRequest.setPdfDANFE(pdfDANFe);    
  }
  
  private AbstractXmlMapper makeMapper(IPafNfeQueue argNfeQueue)
  {
    PDFDANFEMapper pdfXmlMapper = (PDFDANFEMapper)_standAloneFactory.getMapper("PDF_DANFE");
      
    // The key is taken from the queue entry as it stands; no NFe record is mapped here. Every
    // request gets the same name pattern, "DANFe.pdf".
    pdfXmlMapper.setChave(argNfeQueue.getChaveNfe());
    pdfXmlMapper.setNamePattern("DANFe.pdf");

    return pdfXmlMapper;
  }
}
