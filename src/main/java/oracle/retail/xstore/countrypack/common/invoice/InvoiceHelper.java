package oracle.retail.xstore.countrypack.common.invoice;

import dtv.util.StringUtils;

/**
 * Helper for the invoicing of transactions: tells how a customer is invoiced.
 */
public class InvoiceHelper {

    /**
     * Tells whether an organization type code denotes a company. A party is a company when it
     * carries an organization type code; a private customer has none.
     *
     * @param argOrganizationTypeCode the party's organization type code, null or empty for none
     * @return true if the code denotes a company, false otherwise
     */
    public boolean isCustomerCompany(String argOrganizationTypeCode) {
        return !StringUtils.isEmpty(argOrganizationTypeCode);
    }
}
