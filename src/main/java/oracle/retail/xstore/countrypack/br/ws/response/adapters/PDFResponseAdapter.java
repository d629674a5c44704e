/*
 * Fills a PDFResponseObject from a GetPdfDANFEResponse web service reply. The reply's XML string
 * is parsed by a StringXmlResponseParser whose result is itself a PDFResponseObject. Its value,
 * compression, error and encoding are then copied onto the target passed in.
 */
package oracle.retail.xstore.countrypack.br.ws.response.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetPdfDANFEResponse;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PDFResponseAdapter extends AbstractAdapter {

  private final static Logger LOG = LogManager.getLogger(PDFResponseAdapter.class);

  @Override
  public void adapt(Object argSource, Object argTarget) {

    //objects
    GetPdfDANFEResponse getPdfDANFEResponse = (GetPdfDANFEResponse) argSource;
    PDFResponseObject pdfResponseObject = (PDFResponseObject) argTarget;

    //parsing the response XML into a PDFResponseObject
    //and copying its fields to the target object.
    StringXmlResponseParser stringXmlResponseParser = new StringXmlResponseParser(
        getPdfDANFEResponse.getStringXML());
    // Parse failures are logged and rethrown, so no result is set on the target.
    try {
      // parse() has to finish before getQueryResult() is read below; if it throws, none of the
      // four fields is copied.
      stringXmlResponseParser.parse();
    } catch (Exception e) {
      LOG.error("no GetPdfDANFEResponse, parse error ", e);
      // Wrapping in the unchecked IllegalStateException lets checked parse errors leave adapt,
      // which declares none, and keeps the original as the cause.
      throw new IllegalStateException("no GetPdfDANFEResponse, parse error", e);
    }

    PDFResponseObject queryRes = (PDFResponseObject) stringXmlResponseParser.getQueryResult();
    // The caller keeps its own target instance, which receives only these four values from the
    // parsed object.
    pdfResponseObject.setValue(queryRes.getValue());
    pdfResponseObject.setCompression(queryRes.getCompression());
    pdfResponseObject.setError(queryRes.getError());
    pdfResponseObject.setEncoding(queryRes.getEncoding());

  }
}
