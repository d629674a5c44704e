package oracle.retail.xstore.countrypack.br.pos.framework.ui.listview;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.ui.listview.DefaultCellDataHandler;
import dtv.pos.framework.ui.listview.config.ListViewColumnConfig;
import dtv.ui.layout.ViewCellData;
import dtv.util.config.IConfigObject;

import java.awt.Color;
import java.awt.Font;

/**
 * CellDataHandler implementation that builds a column whose text is a translated label followed by data taken
 * from the model.
 * 
 * The label is specified by the translationKey parameter.
 * The appended data is provided by subclasses through getResourceData.
 * 
 * The separator parameter contains a string that is placed between the label and the appended data.
 */
@SuppressWarnings("serial")
public abstract class AbstractAppendableCellDataHandler extends DefaultCellDataHandler {

    /**
     * Both default to empty until setParameter supplies them from configuration.
     */
    private String translationKey_ = "";
    private String separator_ = "";
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ViewCellData.CellColumn buildCellColumn(ListViewColumnConfig argColConfig, Object argModel, Color argDefaultRowTextColor, Font argDefaultRowFont) {
        // The data is fetched before the check so that allowNull can let a null value through.
        // Otherwise a null result falls back to the superclass's default column.
        String resourceData = getResourceData(argModel);
        if (allowNull() || resourceData != null) {
            // build formattable to display data
            FormattableFactory ff = FormattableFactory.getInstance();
            IFormattable translation = ff.getSimpleFormattable(translationKey_);
            IFormattable data = ff.getSimpleFormattable(resourceData);
            // The separator goes between the label and the data. For example, label "Model",
            // separator ": " and data "55" give "Model: 55".
            IFormattable text = ff.getAppendingFormattable(separator_, new IFormattable[] {translation, data});
            String colText = text.toString(OutputContextType.VIEW);
            return buildCellColumn(colText, argColConfig.getIcon(), argDefaultRowTextColor, argDefaultRowFont, argColConfig);
        }
        return super.buildCellColumn(argColConfig, argModel, argDefaultRowTextColor, argDefaultRowFont);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // Parameter names match without regard to case. Any other name goes to the superclass so
        // its own parameters keep working.
        if ("translationKey".equalsIgnoreCase(argName)) {
            translationKey_ = argValue.toString();
        } else if ("separator".equalsIgnoreCase(argName)) {
            separator_ = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }
    
    /**
     * Override this method to specify if the data column should be built into the row if the data is null.
     * Defaults to false.
     * @return true to build the column into the row
     */
    protected boolean allowNull() {
        return false;
    }

    /**
     * Returns the data to append after the translated label.
     * 
     * @param argModel the row model
     * @return the data to display, or null if there is none
     */
    protected abstract String getResourceData(Object argModel);
}
