package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.data2.access.IDataModel;
import dtv.pos.framework.form.EditModelKey;
import dtv.pos.framework.form.EditModelMapper;
import dtv.pos.iframework.form.IEditModel;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeMaintenanceCalculator;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceEditModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceItemEditModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This AbstractFormOp extension allows for a related NFe item to be edited via the edit nfe item screen.
 */
public class EditNfeMaintenanceItemOp extends AbstractCacheableEditNfeMaintenanceFormOp {
    private static final Logger logger_ = LogManager.getLogger(EditNfeMaintenanceItemOp.class);

    @Inject
    protected NfeMaintenanceCalculator _nfeMaintenanceCalculator;

    /**
     * Create the model mapped to the edit form from the NFe and the item selected in scope.
     *
     * @return An IEditModel instance used to build the form.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected IEditModel createModel() {
        NfeMaintenanceEditModel editModel = (NfeMaintenanceEditModel) _modeProvider.get()
                .getStationModel().getEditModel("NFE_MAINTENANCE_DETAIL");
        // The NFe comes first and the selected item second. The item is whatever ITEM_EDIT stored
        // in scope.
        IDataModel[] daos = new IDataModel[] {editModel.getNfe(_transactionScope),
                (IDataModel) getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS_ITEM)};

        // Both DAOs are mapped under the queue item key, and the result must be an
        // NfeMaintenanceItemEditModel.
        NfeMaintenanceItemEditModel itemModel = (NfeMaintenanceItemEditModel) EditModelMapper.getInstance()
                .mapDao(EditModelKey.valueOf("BR::NFE_QUEUE_ITEM"), daos, false);

        return itemModel;
    }

    /**
     * Override to update the item related totals of the NFe with values calculated in NfeMaintenanceCalculator before
     * persisting it. Returns null if the calculation fails.
     *
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    protected Object[] getPersistables() {
        // This is the cached model, so it is the same instance the form edited.
        NfeMaintenanceItemEditModel model = (NfeMaintenanceItemEditModel) getModel();
        IPafNfeQueue nfe = model.getNfe(_transactionScope);

        try {
            // The item totals are recalculated before persisting so they reflect the edited item.
            // Only the NFe is returned to be persisted.
            _nfeMaintenanceCalculator.updateNfeItemRelatedTotals(nfe);
            return new Object[] {nfe};
        } catch (NoSuchMethodException ex) {
            logger_.fatal("CAUGHT " + ex.getClass().getCanonicalName(), ex);
        } catch (SecurityException ex) {
            logger_.fatal("CAUGHT " + ex.getClass().getCanonicalName(), ex);
        } catch (IllegalAccessException ex) {
            logger_.fatal("CAUGHT " + ex.getClass().getCanonicalName(), ex);
        } catch (IllegalArgumentException ex) {
            logger_.fatal("CAUGHT " + ex.getClass().getCanonicalName(), ex);
        } catch (InvocationTargetException ex) {
            logger_.fatal("CAUGHT " + ex.getClass().getCanonicalName(), ex);
        }

        // Reached only when the calculation threw one of the exceptions above. A null result saves
        // nothing, yet the form still completes.
        return null;
    }

    @Override
    protected String getStringFormKey() {
        return "NFE_ITEM_EDIT";
    }
}
