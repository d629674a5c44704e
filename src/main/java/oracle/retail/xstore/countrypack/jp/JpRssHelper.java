package oracle.retail.xstore.countrypack.jp;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionLinkTypeCode;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IPosTransactionProperty;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps two Ryoshusho flags in plain fields. They hold their values until the setters change them,
 * so the caller must reset them between transactions.
 */
public class JpRssHelper
{

    private boolean _isRssEnabled = false;
    private boolean _isRssPrintAsked = false;

    @Inject
    protected TransactionScope _transactionScope;
    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * Get number of days within which user is allowed to issue Ryoshusho for the
     * deferred ryoshusho transactions.
     *
     * @return
     */
    public long getNumDaysLimitForDeferredRSS()
    {
        return _sysConfig.getJapanMaxTransactionAgeForIssueRyoshushoDays();
    }

    /**
     * Gets the value of the local boolean flag indicating weather RSS was
     * enabled for this transaction.
     *
     * @return
     */
    public boolean getRssEnabled()
    {
        return _isRssEnabled;
    }

    /**
     * Gets the value of the local boolean flag indicating weather RSS was asked
     * for this transaction.
     *
     * @return
     */
    public boolean getRssWasAsked()
    {
        return _isRssPrintAsked;
    }

    /**
     * Get sale transaction associated with deferred ryoshusho.
     *
     * @param argTrn
     * @return
     */
    public IPosTransaction getSaleFromDeferredRyoshusho(IPosTransaction argTrn)
    {
        if (argTrn == null)
        {
            return null;
        }
        // Returns the target of the first DEFERRED_RECEIPT_TRANSACTION link only. Other link types
        // are ignored, and the result is null when no link matches.
        IPosTransaction rtrn = null;
        List<IPosTransactionLink> trnLinks = argTrn.getTransactionLinks();
        for (IPosTransactionLink link : trnLinks)
        {
            if (TransactionLinkTypeCode.DEFERRED_RECEIPT_TRANSACTION.getName()
                    .equals(link.getLinkTypeCode()))
            {
                rtrn = link.getLinkedTransaction();
                break;
            }
        }
        return rtrn;
    }

    /**
     * Remove RSS issued property from the transaction.
     *
     * @param trans
     */
    public void removeTransactionPropertyRssIssued(IPosTransaction trans)
    {
        if (trans != null)
        {
            // The property is looked up by key first, because removal takes the property object
            // rather than its name. Nothing happens when the property is absent.
            IPosTransactionProperty property = trans
                    .getProperty(JPConstants.JP_RSS_ISSUED);
            if (property != null)
            {
                trans.removePosTransactionProperty(property);
            }
        }
    }

    /**
     * Sets the value of the local boolean flag indicating weather RSS was
     * enabled for this transaction.
     *
     * @param argIsRssEnabled
     */
    public void setRssEnabled(boolean argIsRssEnabled)
    {
        _isRssEnabled = argIsRssEnabled;
    }

    /**
     * Sets the value of the local boolean flag indicating weather RSS was asked
     * for this transaction.
     *
     * @param argIsRssAsked
     */
    public void setRssWasAsked(boolean argIsRssAsked)
    {
        _isRssPrintAsked = argIsRssAsked;
    }

    /**
     * Adds RSS issued property to the transaction.
     * 
     * @param trans
     */
    public void setTransactionPropertyRssIssued(IPosTransaction trans)
    {
        if (trans != null)
        {
            // Stored as a boolean so JpUtils.doesRyoshushoExist can read it with
            // getBooleanProperty, which defaults to false.
            trans.setBooleanProperty(JPConstants.JP_RSS_ISSUED, true);
        }
    }
}
