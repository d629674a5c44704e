package oracle.retail.xstore.countrypack.common.taxfree.country;

import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

/**
 * Wraps a tax free country so that equality and hashing use a single chosen field.
 */
public class TaxFreeCountryWrapper
{
    /** country_ reference */
    protected ITaxFreeCountry country_;

    /** the value to use in a comparison between Countries */
    protected String compareElement_;

    /**
     * constructor
     */
    public TaxFreeCountryWrapper()
    {
        // Wraps no country; every getter then returns null.
        this(null, false);
    }

    /**
     * constructor to create wrapped object for the supplied {@code
     * TaxFreeCountry}. The comparison uses the iso3 code
     * 
     * @param argCountry country
     */
    public TaxFreeCountryWrapper(ITaxFreeCountry argCountry)
    {
        this(argCountry, false);
    }

    /**
     * constructor to create wrapped object for the supplied {@code
     * TaxFreeCountry}. 
     * 
     * @param argCountry country
     * @param argComparePrefix flag indicating if the comparison is on the phone
     *            prefix or the iso3 code
     */
    public TaxFreeCountryWrapper(ITaxFreeCountry argCountry, boolean argComparePrefix)
    {
        init(argCountry, argComparePrefix);
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object argObj)
    {
        if (argObj == this)
        {
            return true;
        }
        if (!(argObj instanceof TaxFreeCountryWrapper))
        {
            return false;
        }

        String otherValue = ((TaxFreeCountryWrapper)argObj).getCompareElement();

        // Two wrappers with no compare value, such as two empty wrappers, are equal.
        if (compareElement_ == null)
        {
            return otherValue == null;
        }
        // Only the compare value counts: with the prefix flag, two countries sharing a phone
        // prefix are equal.
        return compareElement_.equals(otherValue);
    }

    /** obtains the document code */
    public String getDocumentCode()
    {
        return country_ != null ? country_.getPassportCode() : null;
    }

    /**
     * gets the iso3 code for the wrapped object
     * 
     * @return iso3 code if present else {@code null}
     */
    public String getIso3Code()
    {
        return country_ != null ? country_.getIso3NumCode() : null;
    }

    /** obtains the name */
    public String getName()
    {
        return country_ != null ? country_.getName() : null;
    }

    /** obtains the wrapped object */
    public ITaxFreeCountry getWrappedObject()
    {
        return country_;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode()
    {
        // Matches equals, so wrappers can be used as keys or in sets.
        return compareElement_ != null ? compareElement_.hashCode() : 0;
    }

    /**
     * Gets the comparison element.
     * 
     * @return the comparison element
     */
    protected String getCompareElement()
    {
        return compareElement_;
    }

    /**
     * initalise this object
     * 
     * @param argCountry
     * @param argComparePhone
     */
    protected void init(ITaxFreeCountry argCountry, boolean argComparePhone)
    {
        country_ = argCountry;
        if (argCountry == null)
        {
            compareElement_ = null;
        }
        else 
        {
            // The flag picks the field that equals and hashCode will use for this wrapper.
            compareElement_ = argComparePhone ? country_.getPhonePrefix() 
                    : argCountry.getIso3NumCode();
        }
    }

}
