/*
 * Holds a built receipt together with its transaction so both can travel as one source object to
 * the reprint iterator, which casts its source to this type.
 */
package oracle.retail.xstore.countrypack.se;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.xst.dao.trn.IPosTransaction;

public class SeReceiptReprintSource
{
    private IRcpt rcpt_;
    
    private IPosTransaction transaction_;
    
    public SeReceiptReprintSource(IRcpt argRcpt, IPosTransaction argTransaction)
    {
        rcpt_ = argRcpt;
        transaction_ = argTransaction;
    }

    public IRcpt getRcpt()
    {
        return rcpt_;
    }

    public IPosTransaction getTransaction()
    {
        return transaction_;
    }
    
    
}
