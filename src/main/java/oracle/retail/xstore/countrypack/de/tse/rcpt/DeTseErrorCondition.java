/*
 * Decides a document-building condition that holds only for a POS transaction with an empty
 * TSE_QR_CODE property and a non-empty TSE_START_ERROR or TSE_FINISH_ERROR property; any other
 * source, including null, yields false.
 */
package oracle.retail.xstore.countrypack.de.tse.rcpt;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

public class DeTseErrorCondition extends AbstractInvertableCondition {

    public DeTseErrorCondition() {
        super();
    }

    @Override
    protected boolean conditionMetImpl(Object argSource) {
        if (argSource instanceof IPosTransaction) {
            IPosTransaction pst = (IPosTransaction) argSource;
            // A recorded QR code outweighs any error, so a transaction with both a QR code and an
            // error yields false.
            if (StringUtils.isEmpty(pst.getStringProperty("TSE_QR_CODE"))
             && (!StringUtils.isEmpty(pst.getStringProperty("TSE_START_ERROR")) ||
                 !StringUtils.isEmpty(pst.getStringProperty("TSE_FINISH_ERROR")))
               )
            {
                return true;
            }
        }
        return false;
    }

}
