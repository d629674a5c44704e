package oracle.retail.xstore.countrypack.se;

import dtv.xst.dao.loc.RetailLocationId;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

/**
 *  Header bean used for the X report when itemizing by tender.
 *  This is a wrapper class around the details but provides the details that needs to be on the report header.
 */
public class XReportBean extends AbstractSeReportBean
{
    /**
     * The transaction that is being displayed.
     */
    private IPosTransaction _headerTransaction; 

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getBeginDatetimestamp()
    {
        // Every header getter reads from the header transaction. setHeaderTransaction must run
        // before any of them, or they throw NullPointerException.
        return _headerTransaction.getBeginDateTimestamp();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getRetailLocationId()
    {
        return _headerTransaction.getRetailLocationId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RetailLocationId getRetailLocationIdObject()
    {
        return _headerTransaction.getRetailLocationIdObject();
    }

    /**
     * {@inheritDoc}
     */
    public Long getTransactionSequence()
    {
        return _headerTransaction.getTransactionSequence();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getWorkstationId()
    {
        return _headerTransaction.getWorkstationId();
    }

    /**
     * Sets the transaction that is being displayed. These details will be wrapped around the x report.
     * @param argHeaderTransaction the transaction
     */
    public void setHeaderTransaction(IPosTransaction argHeaderTransaction)
    {
        // This one transaction supplies the date, location, workstation and sequence shown in the
        // report header.
        _headerTransaction = argHeaderTransaction;
    }
}
