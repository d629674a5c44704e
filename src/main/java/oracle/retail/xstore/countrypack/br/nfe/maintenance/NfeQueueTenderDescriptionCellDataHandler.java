/*
 * Builds list-view cell text for an NFE tender line: an optional localised label and separator,
 * followed by the tender's description. The description is looked up for the current workstation
 * and passed through the same formattable factory for view output. Both label and separator can be
 * changed through list-view parameters.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import com.micros.xstore.config.listview.ListViewColumnType;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.ui.listview.CellContent;
import dtv.pos.framework.ui.listview.ICellDataHandler;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * ICellDataHandler that retrieves the tender description for a given tender line
 * 
 */
public class NfeQueueTenderDescriptionCellDataHandler implements ICellDataHandler {
    @Inject private NfeQueueHelper _nfeQueueHelper;
    @Inject private StationState _stationState;
    @Inject private FormattableFactory _formattables;

    /**
     * Resource key for the label; an empty label drops both label and separator from the cell.
     */
    private String _labelText = "_countrypack.br.nfe.maintenance.detail.tenders.tenderID";
    private String _separator = " ";

    /**
     * {@inheritDoc}
     */
    @Override
    public CellContent buildCellContent(ListViewColumnType argColConfig, Object argModel) {
        // Guards the cast below so that only tender lines are rendered.
        ICellDataHandler.checkIllegalArgument(argModel, IPafNfeQueueTender.class);
        IPafNfeQueueTender tenderLine = (IPafNfeQueueTender)argModel;
        StringBuilder sb = new StringBuilder();

        if (!StringUtils.isEmpty(_labelText)) {

            // Label+text -> Separator -> Description
            sb.append(_formattables.getSimpleFormattable(_labelText).toString(OutputContextType.VIEW));
            sb.append(_separator);
        }

        // The description string is resolved through the formattable factory just like the label
        // key.
        sb.append(_formattables.getSimpleFormattable(
                _nfeQueueHelper.getTenderDescription(tenderLine, _stationState.getWorkstationId())).toString(OutputContextType.VIEW));

        return new CellContent(sb.toString());
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // Parameter names are matched ignoring case; any other name is ignored.
        if("Label".equalsIgnoreCase(argName)) {
            _labelText = argValue;
        } else if("Separator".equalsIgnoreCase(argName)) {
            _separator = argValue;
        }
    }
}
