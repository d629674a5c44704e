/*
 * Fills a SATResponseObject from a VoidCFeResponse web service reply. The reply's XML string goes
 * through a StringXmlResponseParser, and the parsed result, cast to SatResponse, is stored on the
 * caller's target with setQueryRes.
 */
package oracle.retail.xstore.countrypack.br.ws.response.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.VoidCFeResponse;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VoidCfeResponseAdapter extends AbstractAdapter {

  private final static Logger LOG = LogManager.getLogger(VoidCfeResponseAdapter.class);

  @Override
  public void adapt(Object argSource, Object argTarget) {

    //objects
    VoidCFeResponse voidCFeResponse = (VoidCFeResponse) argSource;
    // Both casts throw ClassCastException for other types, before the parser is built.
    SATResponseObject satResponseObject = (SATResponseObject) argTarget;

    //parsing the response XML into a SatResponse
    //and setting it on the target object.
    StringXmlResponseParser stringXmlResponseParser = new StringXmlResponseParser(
        voidCFeResponse.getStringXML());
    // Parse failures are logged and passed on to the caller.
    try {
      // parse() has to complete before getQueryResult() is read; if it throws, the target is left
      // untouched.
      stringXmlResponseParser.parse();
    } catch (Exception e) {
      LOG.error("no VoidCFeResponse parse error ", e);
      // Any exception becomes an unchecked IllegalStateException carrying the original as cause,
      // since adapt declares no checked exceptions.
      throw new IllegalStateException("VoidCFeResponse parse error", e);
    }

    // A parsed result of another type raises ClassCastException here.
    SatResponse queryRes = (SatResponse) stringXmlResponseParser.getQueryResult();
    satResponseObject.setQueryRes(queryRes);

  }
}
