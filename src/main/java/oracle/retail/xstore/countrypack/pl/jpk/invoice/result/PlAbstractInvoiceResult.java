/*
 * Carries the four values that identify an invoice query row: workstation, business year, sequence
 * id and sequence number. The header, line and total result types extend it, and getKey joins the
 * four values into one string. No object id is supplied for these rows.
 */
package oracle.retail.xstore.countrypack.pl.jpk.invoice.result;

import dtv.data2.access.AbstractQueryResult;
import dtv.data2.access.IObjectId;

public class PlAbstractInvoiceResult extends AbstractQueryResult
{
    private static final long serialVersionUID = 1L;
    private Long workstationId_;
    /**
     * A primitive, so it reads 0 until set, while the other three identifiers stay null until set.
     */
    private long businessYear_;
    private String sequenceId_;
    private Long sequenceNbr_;

    public long getBusinessYear()
    {
        return businessYear_;
    }

    /**
     * Key built as workstationId::businessYear::sequenceId::sequenceNbr
     */
    public String getKey()
    {
        // Example: workstation 3, year 7, sequence "INV" and number 42 give "3::7::INV::42". Null
        // parts are printed as the text "null".
        return workstationId_ + "::" + businessYear_ + "::" + sequenceId_ + "::" + sequenceNbr_;
    }

    public String getSequenceId()
    {
        return sequenceId_;
    }

    public Long getSequenceNbr()
    {
        return sequenceNbr_;
    }

    public Long getWorkstationId()
    {
        return workstationId_;
    }

    public void setBusinessYear(long argBusinessYear)
    {
        businessYear_ = argBusinessYear;
    }

    public void setSequenceId(String argSequenceId)
    {
        sequenceId_ = argSequenceId;
    }

    public void setSequenceNbr(Long argSequenceNbr)
    {
        sequenceNbr_ = argSequenceNbr;
    }

    public void setWorkstationId(Long argWorkstationId)
    {
        workstationId_ = argWorkstationId;
    }

    @Override
    protected IObjectId getObjectIdImpl()
    {
        // Returns null, so rows of this type carry no object id.
        return null;
    }
}
