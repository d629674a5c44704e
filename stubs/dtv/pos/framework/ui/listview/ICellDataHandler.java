// Stand-in for the absent host: builds the content of a list-view cell from its row's model.
package dtv.pos.framework.ui.listview;

import com.micros.xstore.config.listview.ListViewColumnType;

public interface ICellDataHandler {
    /** Refuses a row model that is not of the type the handler shows. */
    static void checkIllegalArgument(Object argModel, Class<?> argType) {
        if (!argType.isInstance(argModel)) {
            throw new IllegalArgumentException("expected a " + argType.getName() + ", got " + argModel);
        }
    }

    CellContent buildCellContent(ListViewColumnType argColConfig, Object argModel);

    /** A parameter of the column's configuration; none by default. */
    default void setParameter(String argName, String argValue) {
    }
}
