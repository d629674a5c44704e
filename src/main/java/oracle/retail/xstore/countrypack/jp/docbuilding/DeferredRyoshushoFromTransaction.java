package oracle.retail.xstore.countrypack.jp.docbuilding;

import dtv.docbuilding.DocBuilderCall;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.IPosDocument;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;

import java.io.IOException;

import oracle.retail.xstore.countrypack.jp.JpUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A Doc Builder implementation that verifies if the current transaction has a linked deferred
 * Ryoshusho.
 *<p> If the transaction contains a IPosTransactionLink (JpUtils.getLastIdentifiedLink())
 *<p> It processes the child nodes of the link {@link DocBuilderCall} which should result
 * in printing Deferred Ryoshusho details
 */
public class DeferredRyoshushoFromTransaction extends DocBuilderCall
{
    private static final Logger _logger = LogManager.getLogger(DeferredRyoshushoFromTransaction.class);

    /**
     * {@inheritDoc}
     * */
    @Override
    public void buildDoc(IPosDocument argDoc, Object argSource, IDocElementFactory argElementFactory)
    {
        // argSource must be a retail transaction; any other source fails this cast.
        IRetailTransaction posTran = (IRetailTransaction) argSource;
        posTran.getTransactionLinks();

        // Check only if linked deferred Ryoshusho exists. Print receipt if linked deferred Ryoshusho found
        // JP_RSS_ISSUED is not validated here
        boolean doesRSSLinkExist = JpUtils.doesRyoshushoExist(posTran, false, true);
        if (doesRSSLinkExist)
        {
            /**
             * {@link JpUtils#doesRyoshushoExist} call is supposed to set the last DEFERRED_RECEIPT
             * link in any of out calls
             * */
            IPosTransactionLink currentLink = JpUtils.getLastIdentifiedLink();
            // This reads the shared static state that the call above has just set. It is checked
            // again because that state is shared with other callers.
            if (currentLink != null)
            {
                try
                {
                    // Child elements are rendered against the link, not against the sale
                    // transaction.
                    iterate(argDoc, argElementFactory, currentLink);
                }
                catch (IOException ex)
                {
                    // An IOException is only logged, and the rest of the document still builds.
                    _logger.warn("CAUGHT EXCEPTION at " + getSourceDescription(), ex);
                }
            }

        }
    }

}
