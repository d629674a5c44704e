package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;

/**
 * This cache-aware operation places the {@link IEditModel} instance used for the Edit form behind a {@link ValueKey}, such that logically
 * related Operations (like those involving commands accessible from the edit form) can share a single instance. The cached instance is
 * cleared from the scope when the form completes.<br>
 * <br>
 * Implementations of this class should be used with care.
 *
 */
public abstract class AbstractCacheableEditNfeMaintenanceFormOp extends AbstractEditNfeMaintenanceFormOp<IEditModel> {

    /**
     * The key is static and fixed, so every cacheable edit op in the same scope reads and clears
     * one shared model slot.
     */
    private static ValueKey<IEditModel> EDIT_MODEL = new ValueKey<IEditModel>(IEditModel.class, "BR:NFE:MAINTENANCE:EDIT_MODEL");

    @Override
    protected IOpResponse getCompleteResponse(IXstEvent argEvent) {

        // Once the form completes, clear the cached model
        setScopedValue(EDIT_MODEL, null);
        return super.getCompleteResponse(argEvent);
    }

    @Override
    protected IEditModel getModel() {

        IEditModel model = getScopedValue(EDIT_MODEL);
        // Only the first call builds the model. Later calls, including those from related ops, get
        // the cached instance until completion clears it.
        if (model == null) {
            // Edit form is like a modal dialog. Populate the model now. It will be cleared at the end of the form
            model = super.getModel();
            setScopedValue(EDIT_MODEL, model);
        }

        return model;
    }

}
