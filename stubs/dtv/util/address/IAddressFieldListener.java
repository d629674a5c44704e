// Stand-in for the absent host: told of each field an address service instance sets.
package dtv.util.address;

public interface IAddressFieldListener {
    void fieldChanged(AddressServiceInstance argInstance, String argField, String argValue);
}
