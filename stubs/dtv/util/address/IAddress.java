// Stand-in for the absent host: a postal address.
package dtv.util.address;

public interface IAddress {
    String getAddress1();

    String getAddress2();

    String getCity();

    String getCounty();

    String getNeighborhood();

    String getState();

    String getPostalCode();

    String getCountry();
}
