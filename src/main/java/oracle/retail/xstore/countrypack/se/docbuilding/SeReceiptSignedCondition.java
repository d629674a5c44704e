/*
 * Condition met only when digital signing is enabled and the transaction carries a signing device
 * id, original or copy; a post-void is judged by the transaction it voided.
 */
package oracle.retail.xstore.countrypack.se.docbuilding;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.se.SeConfiguration;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks if the receipt is already signed
 * 
 */
public class SeReceiptSignedCondition extends AbstractInvertableCondition
{
    /**
     * SeConfiguration instance
     */
    @Inject
    private SeConfiguration _configuration;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        // With signing disabled the result is false for every source, before the source is
        // examined.
        if (!_configuration.isDigitalSignEnabled())
        {
            return false;
        }

        IPosTransaction trn = null;
        if (argSource instanceof IPostVoidTransaction)
        {
            trn = ((IPostVoidTransaction) argSource).getVoidedTransaction();
        }
        else if (argSource instanceof IPosTransaction)
        {
            trn = (IPosTransaction) argSource;
        }

        // Reached when the source is neither a post-void nor a POS transaction, or when a
        // post-void returns no voided transaction.
        if (trn == null)
        {
            return false;
        }

        // Either property alone is enough; commons-lang isEmpty treats null as empty, so missing
        // properties count as unsigned.
        if (StringUtils.isEmpty(trn.getStringProperty("SE_FISCAL_SIGDEVICE_ID"))
            && StringUtils.isEmpty(trn.getStringProperty("SE_FISCAL_SIGDEVICE_ID_COPY")))
        {
            return false;
        }
        return true;
    }

}
