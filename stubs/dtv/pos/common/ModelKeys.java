// Stand-in for the absent host: model keys.
package dtv.pos.common;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.type.ModelKey;

public class ModelKeys {
    /** The model of the transaction the screen shows. */
    public static final ModelKey<IEditModel> CURRENT_TRANSACTION = new ModelKey<>("CURRENT_TRANSACTION");
}
