/*
 * Extends the default transaction summary row with a customer party id and a tax exemption id that
 * a query can fill in. Both start null and are stored and returned as given.
 */
package oracle.retail.xstore.countrypack.es.query.results;

import dtv.xst.query.results.DefaultTransactionSummaryModel;

public class SiiTransactionSearchResult extends DefaultTransactionSummaryModel
{
    private static final long serialVersionUID = 1L;

    /**
     * A Long rather than a long, so a transaction without a customer can keep null here.
     */
    private Long               customerPartyId_;
    private String             taxExemptionId_;

    /**
     * Constructor
     */
    public SiiTransactionSearchResult()
    {
        super();
    }

    public Long getCustomerPartyId()
    {
        return customerPartyId_;
    }

    public String getTaxExemptionId()
    {
        return taxExemptionId_;
    }

    public void setCustomerPartyId(Long argCustomerPartyId)
    {
        customerPartyId_ = argCustomerPartyId;
    }

    public void setTaxExemptionId(String argTaxExemptionId)
    {
        taxExemptionId_ = argTaxExemptionId;
    }
}
