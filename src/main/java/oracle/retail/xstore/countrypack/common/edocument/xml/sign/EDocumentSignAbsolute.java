package oracle.retail.xstore.countrypack.common.edocument.xml.sign;

import java.math.BigDecimal;

/**
 * Implement a absolute behavior for amount sign.
 * All values will be returned with positive sign
 * 
 */
public class EDocumentSignAbsolute implements IEDocumentSignHandler
{

    @Override
    public BigDecimal getSigned(BigDecimal argAmount)
    {
        // Negative amounts lose their sign and zero or positive amounts pass through; a null
        // amount throws.
        return argAmount.abs();
    }

}
