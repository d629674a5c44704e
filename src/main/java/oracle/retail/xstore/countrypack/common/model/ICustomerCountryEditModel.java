package oracle.retail.xstore.countrypack.common.model;

/**
 * Implementers provide the country and company information of a customer edit model
 */
public interface ICustomerCountryEditModel {

    /**
     * Get country associated with the customer
     * 
     * @return country
     */
    String getCountry();

    /**
     * Is customer company.
     * 
     * @return true if customer is company, false otherwise
     */
    boolean isCompany();

}
