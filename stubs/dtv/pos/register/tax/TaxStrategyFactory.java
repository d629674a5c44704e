// Stand-in for the absent host: the tax strategy of a tax type: the class of config TaxStrategy.<tax type code>
// (a country's strategy), else the VAT strategy; made through the bean container.
package dtv.pos.register.tax;

import standin.HostBeans;
import standin.HostConfig;

public class TaxStrategyFactory {
    public ITaxStrategy createTaxStrategy(String argTaxTypeCode) {
        try {
            return (ITaxStrategy) HostBeans.create(HostConfig.get("TaxStrategy." + argTaxTypeCode, VatTaxStrategy.class.getName()));
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
