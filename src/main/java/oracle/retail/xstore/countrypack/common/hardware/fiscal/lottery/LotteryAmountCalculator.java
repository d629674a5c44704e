/*
 * Base lottery amount calculator: it returns zero for any transaction and device, and exposes the
 * injected fiscal helper and printer config to subclasses that compute real amounts.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class LotteryAmountCalculator {
    @Inject
    protected FiscalHelper _fiscalHelper;

    @Inject
    protected FiscalPrinterConfig _fiscalPrinterConfig;

    public BigDecimal getTotalLotteryAmount(IRetailTransaction argTransaction, IDtvFiscalDevice argFiscalDevice) {
        return BigDecimal.ZERO;
    }
}
