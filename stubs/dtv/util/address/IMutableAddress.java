// Stand-in for the absent host: a postal address that can be changed.
package dtv.util.address;

public interface IMutableAddress extends IAddress {
    void setAddress1(String argAddress1);

    void setCity(String argCity);

    void setState(String argState);

    void setPostalCode(String argPostalCode);

    void setCountry(String argCountry);

    void setCounty(String argCounty);
}
