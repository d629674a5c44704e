/*
 * Binds the Epson config edit model to the shared TSE edit-config operation, supplying only the
 * key of the form to display.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.op;

import oracle.retail.xstore.countrypack.de.tse.hardware.epson.model.DeTseEpsonConfigEditModel;
import oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseEditConfigFormOp;

public class DeEpsonTseConfigFormOp extends DeAbstractTseEditConfigFormOp<DeTseEpsonConfigEditModel>
{
    /**
     * {@inheritDoc}
     */
    protected String getFormKey()
    {
        return "DE_TSE_EPSON_CONFIG";
    }
}
