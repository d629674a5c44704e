package oracle.retail.xstore.countrypack.br.address;

/**
 * BR specific constants for creating an object
 */
public final class BrAddressConstants
{

    /** Country ID for BR. */
    public static final String COUNTRY_BR = "BR";

    /**
     * Private Constructor.
     */
    private BrAddressConstants()
    {
        // Even a reflective call to this constructor throws, so no instance is created.
        throw new IllegalAccessError();
    }
}
