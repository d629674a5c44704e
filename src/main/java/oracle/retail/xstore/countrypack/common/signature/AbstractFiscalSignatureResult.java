/*
 * Holds the signature, the signed source text and the signing workstation read back by a signature
 * query, and exposes them through the IFiscalSignatureResult getters. The setters let query code
 * fill each value; nothing here checks or derives them.
 */
package oracle.retail.xstore.countrypack.common.signature;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

public abstract class AbstractFiscalSignatureResult extends AbstractQueryResult implements IFiscalSignatureResult {

	private static final long serialVersionUID = -6903261971865893319L;

	private String signature_;
	private String signatureSource_;
	private BigDecimal signWorkstation_;

	@Override
	public String getSignature() {
		return signature_;
	}

	@Override
	public String getSignatureSource() {
		return signatureSource_;
	}

	@Override
	public BigDecimal getSignWorkstation() {
		return signWorkstation_;
	}

	public void setSignature(String argSignature) {
		signature_ = argSignature;
	}

	public void setSignatureSource(String argSignatureSource) {
		signatureSource_ = argSignatureSource;
	}

	public void setSignWorkstation(BigDecimal argSignWorkstation) {
		signWorkstation_ = argSignWorkstation;
	}

	/**
	 * Always returns null, so a result built on this class carries no object id.
	 */
	protected IObjectId getObjectIdImpl() {
		return null;
	}
}
