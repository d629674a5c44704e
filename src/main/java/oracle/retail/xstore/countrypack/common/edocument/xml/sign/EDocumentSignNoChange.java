package oracle.retail.xstore.countrypack.common.edocument.xml.sign;

import java.math.BigDecimal;

/**
 * Implement a keep the sign behavior for amount.
 * All values will be returned as is
 * 
 */
public class EDocumentSignNoChange implements IEDocumentSignHandler
{

    @Override
    public BigDecimal getSigned(BigDecimal argAmount)
    {
        // Returns the same instance, so a null amount comes back as null.
        return argAmount;
    }

}
