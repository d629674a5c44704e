/*
 * Service request holding one cash box identifier, stored in the _cashbox field and exposed
 * through the CashboxId getter and setter.
 */
package oracle.retail.xstore.countrypack.at.services.globaltrust.request;

import dtv.service.req.IServiceRequest;

public class CertificateSerialRequest implements IServiceRequest {

	private String _cashbox;
	
	
	public String getCashboxId() {
		return _cashbox;
	}

	public void setCashboxId(String argCashBoxId) {
		_cashbox = argCashBoxId;
	}
	
}
