/*
 * Reads the last signature and the last turnover value through the fiscal signature writer, using
 * file names the country helper builds from workstation parameters, and stores both as scoped
 * values for later operations in the chain to read. Reversing clears the same two keys. No checks
 * are made on the values read, so a null or empty value is stored as it comes.
 */
package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.AtValueKeys;
import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;

/**
 * Operation to set previous signature and turn over to the operation scope
 */
@SuppressWarnings("serial")
public class SetPrevSignatureScopeOp extends Operation implements IReversibleOp {

    @Inject
    private CountryHelperAT _countryHelper;
    @Inject
    private FiscalSignatureWriter _fiscalSignatureWriter;
    @Inject
    private WorkstationParameterMgr _wpm;

    public SetPrevSignatureScopeOp() {
        super();
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        String signatureFileName = _countryHelper.getSignatureFileName(_wpm);
        String turnOverFileName =_countryHelper.getTurnoverFileName(_wpm);
        // The turnover is read with the same getter as the signature, only from the turnover file
        // name instead.
        String prevJwsSignature = _fiscalSignatureWriter.getSignatureValue(signatureFileName);
        String prevTurnOver = _fiscalSignatureWriter.getSignatureValue(turnOverFileName);

        setScopedValue(AtValueKeys.PREVIEWS_SIGNATURE, prevJwsSignature);
        setScopedValue(AtValueKeys.PREVIEWS_TURNOVER, prevTurnOver);

        return HELPER.completeResponse();
    }

    /**
     * Resets value of the previous signature and turn-over.
     */
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // Only the two keys set by execution are cleared, so a reversed chain leaves no stale
        // previous values in scope.
        clearScopedValue(AtValueKeys.PREVIEWS_SIGNATURE);
        clearScopedValue(AtValueKeys.PREVIEWS_TURNOVER);
        return HELPER.completeResponse();
    }

}
