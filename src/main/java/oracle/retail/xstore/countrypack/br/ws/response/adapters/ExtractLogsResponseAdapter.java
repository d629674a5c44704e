package oracle.retail.xstore.countrypack.br.ws.response.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.ExtractLogsResponse;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fills a SATResponseObject from the XML string of an ExtractLogsResponse.
 */
public class ExtractLogsResponseAdapter extends AbstractAdapter {

  private final static Logger LOG = LogManager.getLogger(ExtractLogsResponseAdapter.class);

  @Override
  public void adapt(Object argSource, Object argTarget) {

    //objects
    ExtractLogsResponse extractLogsResponse = (ExtractLogsResponse) argSource;
    SATResponseObject satResponseObject = (SATResponseObject) argTarget;

    //parsing the response XML into a SatResponse
    //and setting it on the target object.
    StringXmlResponseParser stringXmlResponseParser = new StringXmlResponseParser(
        extractLogsResponse.getStringXML());
    // Parse failures are logged and rethrown, so no result is set on the target.
    try {
      stringXmlResponseParser.parse();
    } catch (Exception e) {
      LOG.error("SATResponseObject parse error ", e);
      throw new IllegalStateException("SATResponseObject parse error", e);
    }

    // A null result passes the cast; any type other than SatResponse throws ClassCastException.
    SatResponse queryRes = (SatResponse) stringXmlResponseParser.getQueryResult();
    satResponseObject.setQueryRes(queryRes);

  }
}
