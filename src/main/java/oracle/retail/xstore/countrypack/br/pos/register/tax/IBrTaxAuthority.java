package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

/**
 * Interface to be used by the tax authorities in Brazil. It enforces to implement {@code #getTaxBasis},
 * {@code #getTaxAmount()} and {@code #getTaxRate()} methods.
 */
public interface IBrTaxAuthority {

    /**
     * Returns the tax base of the item as per the rules defined for the tax authority.
     */
    BigDecimal getTaxBasis(ISaleReturnLineItem argLine, String argTaxGroupId);

    /**
     * Returns the tax amount of the item as per the rules defined for the tax authority.
     */
    BigDecimal getTaxAmount(ISaleReturnLineItem argLine, String argTaxGroupId);

    /**
     * Returns the tax rate of the item as per the rules defined for the tax authority.
     */
    BigDecimal getTaxRate(ISaleReturnLineItem argLine, String argTaxGroupId);

}
