/*
 * A receipt condition that holds when the last segment of the transaction's AT_JWS_SIGNATURE
 * property equals the string configured under the "value" parameter.
 */
package oracle.retail.xstore.countrypack.at.rcpt.condition;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Condition checking if the transactional signature is the dummy one
 */
public class IsDummySignatureCondition extends AbstractInvertableCondition {

    private String _dummySignature;


    @Override
    public void setParameter(String argName, Object argValue) {
        if ("value".equalsIgnoreCase(argName)) {
            // The parameter name is matched ignoring case. Every other parameter is passed to the
            // inherited handler.
            _dummySignature = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Sources that are not transactions always give false. _dummySignature must be set before
     * evaluation.
     */
    protected boolean conditionMetImpl(Object argSource) {
        boolean isDummySign = false;

        if (argSource instanceof IPosTransaction) {
            IPosTransaction trans = (IPosTransaction) argSource;
            // the JWS is in the form header.payload.signature
            String transJWS = trans.getStringProperty("AT_JWS_SIGNATURE", "empty.empty.empty");
            String transSignature = transJWS.split("\\.")[2];

            if (_dummySignature.equals(transSignature)) {
                isDummySign = true;
            }
        }

        return isDummySign;
    }
}
