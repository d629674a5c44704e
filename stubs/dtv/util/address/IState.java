// Stand-in for the absent host: a state (province) of a country.
package dtv.util.address;

public interface IState {
    String getCode();

    String getName();

    String getLongName();

    String getCountryCode();
}
