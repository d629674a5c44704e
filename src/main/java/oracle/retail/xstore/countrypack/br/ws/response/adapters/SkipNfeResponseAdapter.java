package oracle.retail.xstore.countrypack.br.ws.response.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;
import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.SkipNFeResponse;
import oracle.retail.xstore.countrypack.br.ws.response.AuthNFeResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fills an AuthNFeResponseObject from the XML string of a SkipNFeResponse.
 */
public class SkipNfeResponseAdapter extends AbstractAdapter {

  private final static Logger LOG = LogManager.getLogger(SkipNfeResponseAdapter.class);

  @Override
  public void adapt(Object argSource, Object argTarget) {

    //objects
    SkipNFeResponse skipNFeResponse = (SkipNFeResponse) argSource;
    AuthNFeResponseObject authNFeResponseObject = (AuthNFeResponseObject) argTarget;

    //parsing the response XML into a NfeServiceResponse
    //and setting it on the target object.
    StringXmlResponseParser stringXmlResponseParser = new StringXmlResponseParser(
        skipNFeResponse.getStringXML());
    // Parse failures are logged and rethrown, so no result is set on the target.
    try {
      stringXmlResponseParser.parse();
    } catch (Exception e) {
      LOG.error("no IPafNfeQueue parse error ", e);
      throw new IllegalStateException("no IPafNfeQueue parse error", e);
    }

    // A null result passes the cast; any type other than NfeServiceResponse throws
    // ClassCastException.
    NfeServiceResponse queryRes = (NfeServiceResponse) stringXmlResponseParser.getQueryResult();
    authNFeResponseObject.setQueryRes(queryRes);

  }
}
