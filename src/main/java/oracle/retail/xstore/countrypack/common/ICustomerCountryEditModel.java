/*
 * Exposes a customer's country and whether the customer is a company.
 */
package oracle.retail.xstore.countrypack.common;

public interface ICustomerCountryEditModel {

    String getCountry();

    boolean isCompany();
}
