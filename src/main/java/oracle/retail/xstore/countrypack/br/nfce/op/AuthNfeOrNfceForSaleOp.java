/*
 * Extends the NF-e sale authorization step so that, when NFC-e or SAT is enabled in system config,
 * the sale can be authorized through a configured NFC-e chain instead. On first run, if either
 * flag is on and the transaction scope has no NF-e queue record, the op records the NFCE_AUTH
 * state and returns a wait response for nfceAuthChain_. Otherwise it defers to the parent. When
 * control comes back in NFCE_AUTH, the transaction is marked for rollback unless the NFC-e is
 * approved, and the SAT flag picks the rollback message key. nfceAuthChain_ must be set through
 * setParameter before a first run takes the NFC-e path.
 */
package oracle.retail.xstore.countrypack.br.nfce.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.op.AuthNfeForSaleOp;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

public class AuthNfeOrNfceForSaleOp extends AuthNfeForSaleOp
{

    /**
     * Per-instance state marker, compared by reference in getRollbackMsg and handleOtherState.
     */
    protected final IOpState NFCE_AUTH = new OpState("NFCE_AUTH");
    protected OpChainKey nfceAuthChain_;

    @Inject
    protected NfceHelper _nfceHelper;

    @Inject
    protected FiscalHelper _fiscalhelper;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public boolean isOperationApplicable()
    {
        // With NFC-e or SAT on, the parent's rules are bypassed: the op applies only when the
        // fiscal helper reports every item as fiscal.
        if(isNfceSatEnable()){
            return hasSaleItem(getTransaction());
        }
        else
        {
            return super.isOperationApplicable();
        }
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("nfceAuthChain".equalsIgnoreCase(argName))
        {
            // The parameter name is matched case-insensitively, and any other name is passed to
            // the parent.
            nfceAuthChain_ = OpChainKey.valueOf(argValue.toString());
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getRollbackMsg()
    {
        boolean isSat = _sysConfig.getBrSatEnable();
        final IOpState state = getOpState();
        if (state == NFCE_AUTH && isSat)
        {
            return "_countrypack.br.sat.trans.rollback.msg";
        }
        else if(state == NFCE_AUTH && !isSat)
        {
            return "_countrypack.br.nfce.trans.rollback.msg";
        }
        else
        {
            return super.getRollbackMsg();
        }
    }

    @Override
    protected IOpResponse handleFirstRun()
    {
        if (isNfceSatEnable() && !_nfeQueueHelper.hasNfe(_transactionScope, _sysConfig))
        {
            setOpState(NFCE_AUTH);
            return HELPER.getWaitStackChainResponse(nfceAuthChain_);
        }
        else
        {
            return super.handleFirstRun();
        }
    }

    @Override
    protected IOpResponse handleOtherState(IXstEvent argEvent)
    {
        final IOpState state = getOpState();
        if (state == NFCE_AUTH)
        {
            //If NFCe did not get authorized, set transaction to rollback
            if (!_nfceHelper.isNfceApproved(getTransaction()))
            {
                setRollbackTransaction();
            }
        }
        return null;
    }

    protected boolean isNfceSatEnable()
    {
        // True if either flag is set, so SAT alone also routes the sale through the NFC-e chain.
        return _sysConfig.getBrNfceEnabled() || _sysConfig.getBrSatEnable();
    }

    private boolean hasSaleItem(IPosTransaction argTransaction)
    {
        return _fiscalhelper.itemsAreAllFiscal(argTransaction);
    }

}
