// Stand-in for the absent host: a sale or return transaction.
package dtv.xst.dao.trl;

import java.util.Date;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

public interface IRetailTransaction extends IPosTransaction {
    IParty getCustomerParty();

    /** The customer's party id, 0 without a customer. */
    long getCustomerPartyId();

    ITaxExemption getTaxExemption();

    void setCustomerParty(IParty argParty);

    void setTaxExemption(ITaxExemption argTaxExemption);

    boolean getPostVoid();

    BigDecimal getTaxAmount();

    BigDecimal getDiscountAmount();

    BigDecimal getRoundedAmount();

    IRetailTransactionFlightInfo getFlightInformation();

    Date getCreateDate();
}
