// Stand-in for the absent host: the address data of one address form.
package dtv.util.address;

public interface IAddressServiceInstance {
    /** The choices of a field ("country": ICountry objects). */
    Object[] getArrayForField(String argField);
}
