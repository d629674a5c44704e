/*
 * Edit model for a SAT maintenance screen that shows log lines as a list. The constructor loads
 * the entries that the SAT helper returns for the given log into a list input model, registers
 * that model as the logListModel field, and then initializes field state.
 */
package oracle.retail.xstore.countrypack.br.sat.maintenance.model;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.ui.model.DefaultListInputModel;
import dtv.ui.model.ICombinedListModel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.sat.SatHelper;

public class SatMaintenanceEditModel extends BasicEditModel {

    public static final String SAT_MAINTENANCE_LOG_KEY = "SAT_MAINTENANCE_LOG";
    private static final String LOG_LIST_MODEL = "logListModel";

    /**
     * Created once per model, and getLogListModel returns this same instance, so the field shows
     * the entries loaded in the constructor.
     */
    private final DefaultListInputModel logListModel_ = new DefaultListInputModel();

    @Inject
    SatHelper _satHelper;

    private String  log_;
    
    public SatMaintenanceEditModel(String argLog) {
        log_ = argLog;
        addField(LOG_LIST_MODEL,
                ICombinedListModel.class);
        logListModel_.getModel().addElements(_satHelper.getLogEntries(log_));

        initializeFieldState();
    }
    
    public ICombinedListModel<?> getLogListModel() {
        return (ICombinedListModel<?>) logListModel_;
    }

    @SuppressWarnings("unused")
    public void setLogListModel(ICombinedListModel<?> argModel) {
    }

}
