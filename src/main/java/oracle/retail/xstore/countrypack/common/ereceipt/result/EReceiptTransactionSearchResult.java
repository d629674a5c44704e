/*
 * Wraps a transaction summary from an eReceipt search with whether the service replied and what
 * status it gave, and derives a localizable status key from them.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.result;

import dtv.util.StringUtils;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

/**
 * This class contains the search results from an eReceipt search.
 */
public class EReceiptTransactionSearchResult extends DefaultTransactionSummaryModel 
{
	private static final long serialVersionUID = -1301042497088499721L;

	private boolean _hasResponse = false;
	private String _status;

	public EReceiptTransactionSearchResult()
	{
		// no content
	}

	public boolean getHasResponse()
	{
		return _hasResponse;
	}

	public String getStatus()
	{
		return _status;
	}

	public String getStatusKey()
	{
		String keyPrefix = "_countrypack.ereceipt.status.";
		String status = getStatus();
		// When the status is empty it becomes PENDING if no reply arrived, else UNKNOWN; a status
		// of "sent" gives _countrypack.ereceipt.status.SENT.
		if (StringUtils.isEmpty(status))
		{
			if (!getHasResponse())
			{
				status = "PENDING";
			}
			else
			{
				status = "UNKNOWN";
			}
		}
		
		return keyPrefix + status.toUpperCase();
	}

	public void setHasResponse(boolean argHasResponse)
	{
		_hasResponse = argHasResponse;
	}

	public void setStatus(String status)
	{
		_status = status;
	}
}
