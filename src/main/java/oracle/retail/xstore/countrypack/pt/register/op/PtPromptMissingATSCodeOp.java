/*
 * Halts a flow with an alert naming the fiscal document type when no ATS entry exists for it; when
 * an entry exists, the op completes at once. Parameters choose where the type comes from.
 * Transaction mode, the default, uses the current transaction. With useTransaction false,
 * useShipping true takes the current inventory document's subtype and useShipping false takes
 * MANUAL_RECEIPT_TYPE from scope. Any answer to the alert ends the op with a silent error response
 * rather than completion. The op applies only when the ATCUD activation-date check passes and, in
 * transaction mode, only for fiscal transactions.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PtFiscalDocumentType;

public class PtPromptMissingATSCodeOp extends AbstractPromptOp {
    @Inject
    protected CountryHelperPT _countryHelper;
    @Inject
    protected WorkstationParameterMgr _wpm;
    @Inject
    protected FiscalHelper _fiscalHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * With these defaults the op runs in transaction mode, and useShipping is consulted only when
     * _useTransaction is false.
     */
    protected boolean _useTransaction = true;
    protected boolean _useShipping = false;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.PT.ALERT_MISSING_ATS_DOCUMENT_TYPE";
    }

    @Override
    public IOpResponse handleInitialState(IXstEvent argEvent) {
        if (_useTransaction) {
            IPosTransaction tran = _transactionScope.getTransaction();
            // In transaction mode the lookup gets the transaction and no explicit type; the alert
            // then describes the transaction's document type property.
            if (_countryHelper.getATSEntry(tran, null, _stationState, _wpm, _sysConfig) == null) {
                setOpState(POST_PROMPT);
                return HELPER.getPromptResponse(getDefaultPromptKey(),
                        new IFormattable[] {
                            _formattables.getSimpleFormattable(_countryHelper.getDocumentTypePropertyValue(tran).getDescription())
                        });
            }
        } else {
            FiscalDocumentType fdt = null;
            if (_useShipping) {
                IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
                // Shipping mode maps the inventory document's subtype code to a fiscal document
                // type.
                fdt = PtFiscalDocumentType.forInventoryType((doc.getDocumentSubtypeCode()));
            } else {
                fdt = getScopedValue(CountryValueKeys.MANUAL_RECEIPT_TYPE);
            }
            // Here the type is passed explicitly and the transaction argument is null.
            if (_countryHelper.getATSEntry(null, fdt, _stationState, _wpm, _sysConfig) == null) {
                setOpState(POST_PROMPT);
                return HELPER.getPromptResponse(getDefaultPromptKey(), new IFormattable[] {_formattables.getSimpleFormattable(fdt.getDescription())});
            }            
        }

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        return HELPER.silentErrorResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // The fiscal check applies only in transaction mode; the other modes go straight to the
        // date check.
        if (_useTransaction && !_fiscalHelper.isTransactionFiscal(_transactionScope.getTransaction())) {
            return false;
        }
        // For example, if the helper reports that ATCUD is not enabled for the current business
        // date, the op is skipped in every mode.
        return _countryHelper.isAtcudActivationDateEnabled(_stationState.getCurrentBusinessDate());
    }

    @Override
    public void setParameter(final String argName, final String argValue) {
        // Names are compared case-insensitively, and unknown names go to the base class.
        if ("useTransaction".equalsIgnoreCase(argName)) {
            _useTransaction = ConfigUtils.toBoolean(argValue);
        } else if ("useShipping".equalsIgnoreCase(argName)) {
            _useShipping = ConfigUtils.toBoolean(argValue);
        }else {
            super.setParameter(argName, argValue);
        }
    }

    protected boolean isUseShipping() {
        return _useShipping;
    }

    protected boolean isUseTransaction() {
        return _useTransaction;
    }

}
