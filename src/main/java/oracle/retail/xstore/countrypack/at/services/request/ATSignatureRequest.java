/*
 * Signature request carrying the string to sign, the POS transaction it belongs to and a cash box
 * identifier. Header and footer data are not kept, so only the data to sign and the transaction
 * pass through the ISignatureRequest interface.
 */
package oracle.retail.xstore.countrypack.at.services.request;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.signature.ws.request.ISignatureRequest;

public class ATSignatureRequest implements ISignatureRequest<String> {
	
	private String _dataToSign; 
	private IPosTransaction _transaction;
	private String _cashBoxId;

	public String getCashBoxId() {
		return _cashBoxId;
	}

	@Override
	public String getDataToSign() {
		return _dataToSign;
	}

	@Override
	public String getFooterData() {
		return "";
	}

	@Override
	public String getHeaderData() {
		return "";
	}

	@Override
	public IPosTransaction getTransaction() {
		return _transaction;
	}

	public void setCashBoxId(String argCashBoxId) {
		_cashBoxId = argCashBoxId;
	}

	@Override
	public void setDataToSign(String argDataToSign) { 
		_dataToSign = argDataToSign;
	}

	/**
	 * The argument is discarded, so getFooterData still returns an empty string afterwards.
	 */
	@Override
	public void setFooterData(String argFooterData) {
	}

	/**
	 * Discarded like the footer, so getHeaderData stays empty.
	 */
	@Override
	public void setHeaderData(String argHeaderData) {
	}

	@Override
	public void setTransaction(IPosTransaction argTransaction) { 
		_transaction = argTransaction;
	}
}
