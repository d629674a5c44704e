/*
 * Builds the ATCUD value for the current fiscal document and stores it as a transaction property,
 * and also on the current inventory document if one is in scope. The value is the ATS code from
 * the country helper, a hyphen, and the trailing digits of the fiscal document number. The number
 * of digits is the pad length of the NEXT_NUMBER part of the document type's sequence
 * configuration. The op runs only after the ATCUD activation date. The isShipping parameter
 * decides whether applicability follows the inventory document or the fiscal status of the
 * transaction. Reversing the op deletes the property from the inventory-control transaction.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.util.config.ConfigUtils;
import dtv.util.sequence.SequenceConfig;
import dtv.util.sequence.SequenceConfigHelper;
import dtv.util.sequence.SequencePartConfig;
import dtv.xst.dao.countrypack.cpor.IPtAts;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adds portuguese ATCUD to certain receipts.
 * 
 * 
 */
public class AddAtcudToReceiptOp extends Operation implements IReversibleOp {
    private static final Logger logger_ = LogManager.getLogger(AddAtcudToReceiptOp.class);

    /** The fiscal helper. */
    @Inject
    protected FiscalHelper fiscalHelper_;

    /** The country helper PT. */
    @Inject
    protected CountryHelperPT _countryHelper;

    @Inject
    protected WorkstationParameterMgr _wpm;

    @Inject
    private SysConfigAccessor _sysConfig;

    /** The isShipping flag */
    protected boolean _isShipping = false;

    @Override
    public IOpResponse handleOpExec(IXstEvent argParamIXstEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();

        // A null ATS entry means no code has been registered for this series and year; in that
        // case the transaction is left without an ATCUD and only warnings are logged.
        IPtAts ptAts = _countryHelper.getATSEntry(tran, null, _stationState, _wpm, _sysConfig);

        if (ptAts != null) {
            // The value -1 means the sequence has no NEXT_NUMBER part; the ATCUD is then not built
            // at all.
            int sequenceLength = -1;
            SequenceConfig sequence = SequenceConfigHelper.getInstance().getSequence(
                            _countryHelper.getDocumentTypePropertyValue(tran).getSequenceName());
            List<SequencePartConfig> parts = sequence.getSequenceParts();
            for (SequencePartConfig part : parts) {
                // Only the first NEXT_NUMBER part counts; its pad length is the width of the
                // running number inside the fiscal document number.
                if ("NEXT_NUMBER".equals(part.getSequencePartType())) {
                    sequenceLength = part.getPadLength();
                    break;
                }
            }
            if (sequenceLength != -1) {
                String sequenceNumber = _countryHelper.getFiscalDocumentNumberPropertyValue(tran);
                // Suppose the pad length is 5 and the fiscal number is "FT A/00042". The last five
                // characters give "00042", so the ATCUD becomes the ATS code followed by "-00042".
                // The fiscal number must be at least that long, or substring throws.
                String atcud = ptAts
                                .getAts()
                                + "-"
                                + sequenceNumber.substring(sequenceNumber.length() - sequenceLength,
                                                sequenceNumber.length());
                _countryHelper.setAtcudPropertyValue(tran, atcud);
                // The same value is copied onto an inventory document in scope, so shipping
                // documents carry the ATCUD as well.
                IInventoryDocument doc = getScopedValue(ValueKeys.CURRENT_INV_DOC);
                if (doc != null) {
                    doc.setStringProperty(_countryHelper.getAtcudProperty(), atcud);
                }
            }
        } else {
            logger_.warn("ATS Code is missing. Previous check, which can be done by PtPromptMissingATSCodeOp.java is not done before.");
            logger_.warn("RtlcId: " + tran.getRetailLocationId() + ", WkstId: " + tran.getWorkstationId()
                            + ", SequenceId: " + _countryHelper.getDocumentTypePropertyValue(tran).getSequenceName()
                            + ", Series: " + _countryHelper.getCurrentSequenceChar(_wpm) + ", Year: "
                            + _countryHelper.getBusinessYear(_stationState.getCurrentBusinessDate(), _sysConfig));
        }

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // Reversal looks only at the inventory-control transaction; if there is none, nothing is
        // deleted.
        IPosTransaction tran = _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);
        if (tran != null) {
            tran.deleteProperty(_countryHelper.getAtcudProperty());
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // Before the activation date the op is skipped in both modes.
        if (!_countryHelper.isAtcudActivationDateEnabled(_stationState.getCurrentBusinessDate())) {
            return false;
        }
        if (_isShipping) {
            return _countryHelper.shouldProcessDocument(getScopedValue(ValueKeys.CURRENT_INV_DOC),
                            _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL));
        } else {
            return fiscalHelper_.isTransactionFiscal(_transactionScope.getTransaction());
        }
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("isShipping".equalsIgnoreCase(argName)) {
            // ConfigUtils turns the configured text into the boolean; any other parameter name is
            // handed to the superclass.
            _isShipping = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected boolean isShipping() {
        return _isShipping;
    }

}
