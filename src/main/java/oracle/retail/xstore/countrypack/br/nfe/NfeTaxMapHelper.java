package oracle.retail.xstore.countrypack.br.nfe;

import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrTaxHelper;
import oracle.retail.xstore.countrypack.br.pos.register.tax.BrTaxRateHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeTaxMapHelper {
    private static final Logger logger_ = LogManager.getLogger(NfeTaxMapHelper.class);

    @Inject
    protected BrTaxHelper _brTaxHelper;

    @Inject
    protected BrTaxRateHelper _brTaxRateHelper;

    /**
     * Indicates whether the tax mapping applies to the sale return line item.
     *
     * @param argLineItem ISaleReturnLineItem
     *
     * @return {@code true} if non-ICMS tax mapping is allowed or the line item's tax situation is ICMS, otherwise
     * {@code false}
     */
    public boolean isEligible(ISaleReturnLineItem argLineItem) {
        // When non-ICMS mapping is allowed, every line item qualifies and the tax situation is
        // never looked up.
        if(ConfigurationMgr.getBrAllowNonIcmsTaxMapping()) {
            return true;
        }

        String taxSituation = _brTaxHelper.getTaxSituation(argLineItem);
        if("ICMS".equals(taxSituation)) {
            return true;
        }

        // A null tax situation also ends up here and is logged as "[null]".
        logger_.warn("The tax type of [" + taxSituation + "] is not ICMS. Using the existing tax group rule id.");
        return false;
    }

}
