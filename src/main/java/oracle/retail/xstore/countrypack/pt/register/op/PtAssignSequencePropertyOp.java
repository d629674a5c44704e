/*
 * Assigns sequence properties only to fiscal transactions, and gives the inherited operation
 * Portugal-specific sequence parameters. The parameters depend on the workstation parameters, the
 * business date and system configuration.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.op.AssignSequencePropertyOp;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * <p>
 * Portugal specific way to assign sequences to transactions. Current implementation only adds sequences to 
 * transactions that are considered as fiscal.
 * </p>
 *
 */
public class PtAssignSequencePropertyOp extends AssignSequencePropertyOp<CountryHelperPT> {

    @Inject
    protected FiscalHelper fiscalHelper_;

    @Inject
    protected WorkstationParameterMgr _wpm;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public boolean isOperationApplicable() {
        IPosTransaction transaction = _transactionScope.getTransaction();
        // The fiscal test runs first, so for a non-fiscal transaction the inherited applicability
        // rules are never evaluated.
        if (!fiscalHelper_.isTransactionFiscal(transaction)) {
            return false;
        }        
        
        return super.isOperationApplicable();
    }

    @Override
    protected Object[] getParams() {
        // The parameters are built by the country helper for the current sequence name and
        // business date, so the assigned number belongs to the active series and year.
        return _fiscalCommon.getSequenceParameters(getSequenceName(), 
                        _wpm, 
                        _stationState.getCurrentBusinessDate(), 
                        _sysConfig);
    }
}
