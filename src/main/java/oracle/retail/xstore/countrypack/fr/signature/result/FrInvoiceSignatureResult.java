/*
 * Carries an invoice signature result with its business year and document number, both plain
 * values stored and read back through the accessors.
 */
package oracle.retail.xstore.countrypack.fr.signature.result;

import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;

public class FrInvoiceSignatureResult extends AbstractFiscalSignatureResult
{
    private static final long serialVersionUID = 8784119441718947329L;

    private Long businessYear_;
    private String documentNumber_;

    public FrInvoiceSignatureResult()
    {
        super();
    }

    /**
     * Always returns 0, so any two results compare as equal and neither field affects order; a
     * stable sort such as Collections.sort leaves a list of them in its input order.
     */
    @Override
    public int compareTo(IFiscalSignatureResult argO)
    {
        // invoice results carry no ordering
        return 0;
    }

    public Long getBusinessYear()
    {
        return businessYear_;
    }

    public String getDocumentNumber()
    {
        return documentNumber_;
    }

    public void setBusinessYear(Long argBusinessYear)
    {
        businessYear_ = argBusinessYear;
    }

    public void setDocumentNumber(String argDocumentNumber)
    {
        documentNumber_ = argDocumentNumber;
    }

}
