/*
 * Holds the AT code in one mutable field. The getter returns what the last setAtCode call stored,
 * or null before any call.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services.response;

public class PtShippingWSResponse implements IPtShippingWSResponse
{
    /** The AT code */
    protected String _atCode;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getATCode()
    {
        return _atCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAtCode(String argValue)
    {
        _atCode = argValue;
    }
}
