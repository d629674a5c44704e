/*
 * Forces a retail location close transaction whenever TSE is enabled for the current business
 * date; otherwise the inherited rule decides.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.pos.systemcycle.retaillocation.CreateStoreCloseTransactionOp;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public class DeCreateStoreCloseTransactionOp
        extends CreateStoreCloseTransactionOp {

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    /**
     * Returning true here skips the parent's own test entirely.
     */
    @Override
    protected boolean needCreateRtlLocCloseTransaction() {
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            return true;
        }
        else {
            return super.needCreateRtlLocCloseTransaction();
        }
    }

}
