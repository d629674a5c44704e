// Stand-in for the absent host: the edit model of one item of the item look-up's results, made on the item's data
// objects (the item first).
package dtv.pos.inventory.lookup;

import dtv.data2.access.IDataModel;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;
import dtv.xst.dao.itm.IItem;

public class ItemResultsEditModel extends BasicEditModel {
    private final IDataModel[] _daos;

    public ItemResultsEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argIsNew) {
        _daos = argDaos;
    }

    /** The item the model shows. */
    public IItem getModeledItem() {
        for (IDataModel dao : _daos) {
            if (dao instanceof IItem) {
                return (IItem) dao;
            }
        }
        return null;
    }
}
