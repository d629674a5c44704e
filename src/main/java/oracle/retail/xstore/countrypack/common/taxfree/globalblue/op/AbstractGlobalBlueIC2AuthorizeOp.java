/*
 * Base for Global Blue IC2 authorize operations. It picks the retry instruction key for a sale and
 * the back-office key otherwise, and treats the operation as an issue when the selected
 * transaction is complete.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;

/**
 * Base class for all Global Blue Instant Cash IC2 operations.
 *
 */
public abstract class AbstractGlobalBlueIC2AuthorizeOp extends AbstractTaxFreeAuthorizeOp
{

    @Override
    protected String getInstructionString()
    {
        if (this.isSaleTransaction())
        {
            return "_countrypack.taxfree.auth.retry";
        }
        else
        {
            return "_countrypack.taxfree.auth.continueBackoffice";
        }
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp#isIssueOperation() */
    @Override
    protected boolean isIssueOperation()
    {
        SelectedTransactionInfo trnInfo = new SelectedTransactionInfo(null);
        return trnInfo.isComplete();
    }
}
