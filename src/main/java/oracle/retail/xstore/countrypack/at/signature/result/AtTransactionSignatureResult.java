/*
 * Fiscal signature result that adds a post-void flag, a creation date, a business date and a
 * transaction sequence to the shared signature data. Results are ordered by business date and then
 * by transaction sequence, which ranks signatures in time order.
 */
package oracle.retail.xstore.countrypack.at.signature.result;

import java.util.Date;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class AtTransactionSignatureResult extends AbstractFiscalSignatureResult {

	private static final long serialVersionUID = 1L;

	private boolean postVoid_;

	private Date createDate_;
	private Date businessDate_;

	private Long transactionSequence_;

	@Override
	public int compareTo(IFiscalSignatureResult argOther) {
		// Against any other result type this one always compares greater, returning 1.
		if (!(argOther instanceof AtTransactionSignatureResult)) {
			return 1;
		} else {
			final AtTransactionSignatureResult other = (AtTransactionSignatureResult) argOther;
			// The business date decides first, and both dates must be non-null, since
			// Date.compareTo throws NullPointerException on a null argument.
			int compare = getBusinessDate().compareTo(other.getBusinessDate());
			if (compare != 0) {
				return compare;
			}
			// When the business dates are equal, the sequence breaks the tie; for example,
			// same-day results with sequences 4 and 7 give a negative value for the first.
			return getTransactionSequence().compareTo(other.getTransactionSequence());
		}
	}

	public Date getBusinessDate() {
		return businessDate_;
	}

	public Date getCreateDate() {
		return createDate_;
	}

	public Long getTransactionSequence() {
		return transactionSequence_;
	}

	public boolean isPostVoid() {
		return postVoid_;
	}

	public void setBusinessDate(Date argBusinessDate) {
		businessDate_ = argBusinessDate;
	}

	public void setCreateDate(Date argCreateDate) {
		createDate_ = argCreateDate;
	}

	public void setPostVoid(boolean argPostVoid) {
		postVoid_ = argPostVoid;
	}

	public void setTransactionSequence(Long argTransactionSequence) {
		transactionSequence_ = argTransactionSequence;
	}

	@Override
	public String toString() {
		return "AtTransactionSignatureResult [postVoid=" + postVoid_ + ", createDate=" + createDate_ + ", businessDate="
				+ businessDate_ + ", transactionSequence=" + transactionSequence_ + "]";
	}

}
