/*
 * Carries a log entry signature result with its event number and a unique id, and orders such
 * results by event number alone.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrLogEntrySignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = 6663772172128493773L;

    private Long eventNumber_;
    private String uniqueId_;

    public FrLogEntrySignatureResult()
    {
        super();
    }

    /**
     * Returns 1 for null or any other result type, ranking this result after them; the unique id
     * plays no part in the order.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        if (!(argO instanceof FrLogEntrySignatureResult))
        {
            return 1;
        }

        FrLogEntrySignatureResult other = (FrLogEntrySignatureResult)argO;

        // Reads the field directly, so both event numbers must be set; events 4 and 9 give a
        // negative value.
        return eventNumber_.compareTo(other.getEventNumber());
    }

    public Long getEventNumber()
    {
        return eventNumber_;
    }

    public String getUniqueId()
    {
        return uniqueId_;
    }

    public void setEventNumber(Long argEventNumber)
    {
        eventNumber_ = argEventNumber;
    }

    public void setUniqueId(String argUniqueId)
    {
        uniqueId_ = argUniqueId;
    }

}
