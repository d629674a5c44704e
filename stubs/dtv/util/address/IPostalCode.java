// Stand-in for the absent host: a postal code record (its country, code, state and city).
package dtv.util.address;

public interface IPostalCode {
    String getCountryCode();

    String getPostalCode();

    String getState();

    String getCity();
}
