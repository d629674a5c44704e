package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

/**
 * This op will add deposit VAT Exemption code.
 */
public class TaxFreeExemptForcedVatOffDepositOp extends Operation {

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    private TaxFreeHelper taxFreeHelper_;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Applies the configured deposit exemption code to the current transaction. This only runs
     * when the country check below allows it.
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        taxFreeHelper_.applyDepositExemption(_transactionScope.getTransaction(), _sysConfig.getTaxFreeDepositExemptionCode());
        return HELPER.completeResponse();

    }

    /**
     * Check which country we are and if there is a requirement for deposit forced VAT off.
     */
    @Override
    public boolean isOperationApplicable() {

        // Skipped unless the active country requirements force VAT off when a deposit is taken.
        return taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit();
    }
}
