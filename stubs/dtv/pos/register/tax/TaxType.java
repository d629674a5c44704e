// Stand-in for the absent host: the type of a tax.
package dtv.pos.register.tax;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class TaxType extends AbstractCodeEnum<TaxType> {
    public static final TaxType VAT = new TaxType("VAT");

    private TaxType(String argName) {
        super(TaxType.class, argName);
    }
}
