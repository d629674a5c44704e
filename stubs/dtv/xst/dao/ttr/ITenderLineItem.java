// Stand-in for the absent host: a tender (payment) line of a transaction.
package dtv.xst.dao.ttr;

import java.math.BigDecimal;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface ITenderLineItem extends IRetailTransactionLineItem {
    String getTenderId();

    void setTenderId(String argTenderId);

    void setTenderStatusCode(String argTenderStatusCode);

    BigDecimal getAmount();

    void setAmount(BigDecimal argAmount);

    String getTenderStatusCode();

    BigDecimal getExchangeRate();

    String getCurrencyId();

    /** The tender of the line: the stored tender of its id. */
    default dtv.xst.dao.tnd.ITender getTender() {
        dtv.xst.dao.tnd.TenderId id = new dtv.xst.dao.tnd.TenderId();
        id.setOrganizationId(dtv.pos.common.ConfigurationMgr.getOrganizationId());
        id.setTenderId(getTenderId());
        return dtv.data2.access.DataFactory.getObjectByIdNoThrow(id);
    }

    BigDecimal getForeignAmount();

    void setForeignAmount(BigDecimal argForeignAmount);
}
