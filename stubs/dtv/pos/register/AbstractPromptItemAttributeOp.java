// Stand-in for the absent host: base of the ops that ask for a value of the current item (a price, a serial number...).
package dtv.pos.register;

import java.math.BigDecimal;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;

public abstract class AbstractPromptItemAttributeOp extends AbstractPromptOp {

    /** The answer as a number, or null when it is none. */
    protected BigDecimal getBigDecimal(IXstEvent argEvent) {
        Object data = (argEvent == null) ? null : argEvent.getData();
        if (data instanceof BigDecimal) {
            return (BigDecimal) data;
        }
        try {
            return (data == null) ? null : new BigDecimal(data.toString().trim());
        }
        catch (NumberFormatException ex) {
            return null;
        }
    }
}
