package oracle.retail.xstore.countrypack.common.edocument.xml.sign;

import java.math.BigDecimal;

/**
 * Interface that models the behaviors to sign amounts into eDocumemnts.
 */
public interface IEDocumentSignHandler
{
    /**
     * Behavior to return an amount
     * 
     * @param amount
     *            The amount to be processed
     * @return Return the same amount or a signed modified
     */
    BigDecimal getSigned(BigDecimal amount);
}
