/*
 * Collects SII transaction beans dated from the current location's last SII completion. If there
 * are any, it sends them to the invoices issued web service under the file name held in scope. On
 * a response, the sent XML and the response are published to scope for later steps. With nothing
 * to send, the scoped values are left untouched.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.es.CountryHelperES;
import oracle.retail.xstore.countrypack.es.ws.bean.SiiTransactionBean;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends the SII transactions since the last SII completion date to the invoices issued web service.
 */
public class InvoicesIssuedWebServiceOp  extends Operation {
	
	private static final Logger logger_ = LogManager.getLogger(InvoicesIssuedWebServiceOp.class);
	
	@Inject private CountryHelperES _countryHelper;
	@Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
		Date startDate = _countryHelper.getLastSiiCompletionDate(_stationState.getRetailLocationId());
		List<SiiTransactionBean> posTrans = _countryHelper.getSiiTransactions(startDate);
		
		if(!posTrans.isEmpty())
		{
			//clear the sent XML before calling the Web Service
			setScopedValue(CountryValueKeys.XML_SEND, "");
			InvoicesIssuedResponseObject response = null;

			//make the Web Service call
			try
			{
				response = _countryHelper.callInvoicesIssuedWS(posTrans, getScopedValue(CountryValueKeys.FILE_NAME));
			}
			catch (Exception ex)
			{
				// A failed call is only logged. XML_SEND stays the empty string and WS_RESPONSE is
				// not written, so later steps see no response instead of an error, and the
				// operation still completes.
				logger_.error(ex);
			}
			
			if (response != null)
			{
				setScopedValue(CountryValueKeys.XML_SEND, _countryHelper.getXmlContent());
				setScopedValue(CountryValueKeys.WS_RESPONSE, response);
			}
		}
		
        return HELPER.completeResponse();
    }
}
