package oracle.retail.xstore.countrypack.br.ws.response.adapters;

import dtv.servicex.impl.AbstractAdapter;

import oracle.retail.xstore.countrypack.br.nfe.process.response.StringXmlResponseParser;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.client.fiscal.GetDeviceStatusResponse;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fills a SATResponseObject from the XML string of a GetDeviceStatusResponse.
 */
public class DeviceStatusResponseAdapter extends AbstractAdapter {

  private final static Logger LOG = LogManager.getLogger(DeviceStatusResponseAdapter.class);

  @Override
  public void adapt(Object argSource, Object argTarget) {

    //objects
    GetDeviceStatusResponse deviceStatusResponse = (GetDeviceStatusResponse) argSource;
    SATResponseObject satResponseObject = (SATResponseObject) argTarget;

    //parsing the response XML into a SatResponse
    //and setting it on the target object.
    StringXmlResponseParser stringXmlResponseParser = new StringXmlResponseParser(
        deviceStatusResponse.getStringXML());
    // Parse failures are logged and rethrown, so no result is set on the target.
    try {
      stringXmlResponseParser.parse();
    } catch (Exception e) {
      LOG.error("GetDeviceStatusResponse parse error ", e);
      throw new IllegalStateException("GetDeviceStatusResponse parse error", e);
    }

    // A null result passes the cast; any type other than SatResponse throws ClassCastException.
    SatResponse queryRes = (SatResponse) stringXmlResponseParser.getQueryResult();
    satResponseObject.setQueryRes(queryRes);

  }
}
