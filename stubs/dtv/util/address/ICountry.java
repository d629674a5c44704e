// Stand-in for the absent host: a country of the address service.
package dtv.util.address;

public interface ICountry {
    String getCode();

    String getLongName();
}
