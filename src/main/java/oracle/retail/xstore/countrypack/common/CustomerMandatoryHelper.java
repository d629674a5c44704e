/*
 * Decides whether a fiscal transaction needs a customer by comparing the absolute amount from the
 * injected fiscal helper against a threshold. The threshold starts null, which turns the check off
 * until the setter is called. A zero threshold makes every fiscal transaction need a customer. The
 * title and message getters return fixed translation keys whatever their arguments.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.NumberUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CustomerMandatoryHelper {

    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * Contains sale total at or above which a customer is mandatory for a fiscal transaction
     */
    private BigDecimal _saleTotalForMandatoryCustomer = null;

	public BigDecimal getSaleTotalForMandatoryCustomer() {
		return _saleTotalForMandatoryCustomer;
	}

	public String getTranslationTextForMessage(IPosTransaction argTransaction, boolean argUseCommonMessage) {
		return "_countrypack.common.fiscalSummaryform.message";
	}

	public String getTranslationTextForTitle(IPosTransaction argTransaction, boolean argUseCommonTitle) {
		return "_countrypack.common.fiscalSummaryform.description";
	}
	
	public CustomerMandatoryType isCustomerMandatory(IPosTransaction argTransaction,
			boolean isInvoiceRequested, IParty argOriginalCustomer, SysConfigAccessor argSysConfig) {
		
		// No customer is demanded when the transaction is null, no threshold is set, or an invoice
		// was requested.
		if (argTransaction != null && getSaleTotalForMandatoryCustomer() != null && !isInvoiceRequested) {
			boolean isFiscal = _fiscalHelper.isTransactionFiscal(argTransaction);
			if (isFiscal) {
				if (NumberUtils.isZero(getSaleTotalForMandatoryCustomer())) {
					return CustomerMandatoryType.CUSTOMER_MANDATORY;
				}
				// abs makes a return count like a sale: with a threshold of 1000, an amount of
				// -1200 compares as 1200, so a customer is required. An amount equal to the
				// threshold also requires one.
				return NumberUtils.isGreaterThanOrEqual(
						NumberUtils.nonNull(_fiscalHelper.getTransactionAmountForCustomerMandatory(argTransaction)).abs(),
						getSaleTotalForMandatoryCustomer())
						? CustomerMandatoryType.CUSTOMER_MANDATORY : CustomerMandatoryType.CUSTOMER_NOT_MANDATORY;
			}
		}
		return CustomerMandatoryType.CUSTOMER_NOT_MANDATORY;	
	}

    /**
     * Sets the SaleTotalForMandatoryCustomer
     * @param argSaleTotalForMandatoryCustomer
     */
	public void setSaleTotalForMandatoryCustomer(BigDecimal argSaleTotalForMandatoryCustomer) {
		_saleTotalForMandatoryCustomer = argSaleTotalForMandatoryCustomer;
	}

    /**
     * Contains information if customer is mandatory for the given transaction
     *
     */
    public enum CustomerMandatoryType {
        CUSTOMER_NOT_MANDATORY, CUSTOMER_MANDATORY, CUSTOMER_MANDATORY_COUNTRYSPECIFIC;
    }

}
