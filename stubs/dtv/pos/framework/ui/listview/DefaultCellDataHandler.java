// Stand-in for the absent host: builds a list-view column from the row's model, by default the model's text.
package dtv.pos.framework.ui.listview;

import java.awt.Color;
import java.awt.Font;

import dtv.pos.framework.ui.listview.config.ListViewColumnConfig;
import dtv.ui.layout.ViewCellData;
import dtv.util.config.IConfigObject;

public class DefaultCellDataHandler implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    /** The column of the row's model: its text. */
    public ViewCellData.CellColumn buildCellColumn(ListViewColumnConfig argColConfig, Object argModel, Color argDefaultRowTextColor,
            Font argDefaultRowFont) {
        return buildCellColumn((argModel == null) ? "" : argModel.toString(), argColConfig.getIcon(), argDefaultRowTextColor,
            argDefaultRowFont, argColConfig);
    }

    /** A column of that text. */
    protected ViewCellData.CellColumn buildCellColumn(String argText, String argIcon, Color argColor, Font argFont,
            ListViewColumnConfig argColConfig) {
        return new ViewCellData.CellColumn(argText, argIcon, argColor, argFont);
    }

    /** A parameter of the column's configuration; none by default. */
    public void setParameter(String argName, IConfigObject argValue) {
    }
}
