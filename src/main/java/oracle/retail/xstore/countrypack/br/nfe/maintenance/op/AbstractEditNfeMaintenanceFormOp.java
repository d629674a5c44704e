package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.AbstractNfeDaoEditModel;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.NfeMaintenanceEditModel;

/**
 * This AbstractFormOp extension allows for a related NFe item to be edited via the edit nfe item screen as well as several nfe transaction header
 * fields.
 *
 * @param <EM> the EditModel
 */
public abstract class AbstractEditNfeMaintenanceFormOp<EM extends IEditModel> extends AbstractViewNfeMaintenanceFormOp<EM>
        implements IReversibleOp {

    /**
     * These keys are matched by reference in handleDataAction, so an action is only dispatched
     * here if it carries the same instance that valueOf returned.
     */
    protected static final XstDataActionKey ITEM_EDIT = XstDataActionKey.valueOf("ITEM_EDIT");
    protected static final XstDataActionKey TOTAL_EDIT = XstDataActionKey.valueOf("TOTAL_EDIT");
    protected static final XstDataActionKey DESTINATION_EDIT = XstDataActionKey.valueOf("DESTINATION_EDIT");
    protected static final XstDataActionKey INF_CPL_EDIT = XstDataActionKey.valueOf("INF_CPL_EDIT");
    protected static final XstDataActionKey RESUBMIT_NFE = XstDataActionKey.valueOf("RESUBMIT_NFE");

    public static final String REGISTER_APP_KEY = "REGISTER";
    public static final String BACKOFFICE_APP_KEY = "BACK_OFFICE";

    protected static final String ITEM_EDIT_CHAIN = "COUNTRYPACK.BR.NFE_MAINTENANCE_ITEM_EDIT";
    protected static final String TOTAL_EDIT_CHAIN = "COUNTRYPACK.BR.NFE_MAINTENANCE_TOTAL_EDIT";
    protected static final String DESTINATION_EDIT_CHAIN = "COUNTRYPACK.BR.NFE_MAINTENANCE_DESTINATION_EDIT";
    protected static final String INF_CPL_EDIT_CHAIN = "COUNTRYPACK.BR.NFE_MAINTENANCE_INF_CPL_EDIT";
    protected static final String RESUBMIT_NFE_CHAIN = "COUNTRYPACK.BR.NFE_MAINTENANCE_RESUBMIT_NFE";

    /**
     * These two are matched with compareTo in isAction rather than by reference.
     */
    private static final XstDataActionKey ABORT_CHANGES = XstDataActionKey.valueOf("ABORT_CHANGES");
    private static final XstDataActionKey SAVE = XstDataActionKey.valueOf("SAVE");

    protected boolean _editable = false;

    /**
     * Clears the state that handleInitialState set, then completes.
     */
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        setOpState(null);
        return HELPER.completeResponse();
    }

    /**
     * Saving and aborting both end here, so leaving the form either way acts like pressing back.
     */
    @SuppressWarnings("unchecked")
    protected IOpResponse getCompleteResponse(IXstEvent argEvent) {
        // completing the edit returns the same response as if backup was pressed
        return HELPER.getBackupResponse();
    }

    /**
     * By default, all persisted objects are in the model and this impl will persist all of these persistable objects. To
     * persist a subset, override this method to change behavior. A null return value will result in nothing persisted.
     * An empty array return value will result in nothing being persisted.
     *
     * @return an array of persist-able objects contained within an IEditModel or null.
     */
    @SuppressWarnings("unchecked")
    protected Object[] getPersistables() {
        // Subclasses that keep this default must supply an AbstractNfeDaoEditModel, or this cast
        // fails.
        AbstractNfeDaoEditModel model = (AbstractNfeDaoEditModel) getModel();
        return model.getDaos();
    }

    @SuppressWarnings("unchecked")
    protected IOpResponse handleAbortChangesResponse(IXstEvent argEvent) {
        // The model is reverted before completing, so no unsaved edits remain in it once the form
        // is left.
        performAbortChangesAction();
        return getCompleteResponse(argEvent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
        // Abort is handled before the data action runs. A null return lets every other action
        // proceed.
        if (isAction(argEvent, ABORT_CHANGES)) {
            return handleAbortChangesResponse(argEvent);
        }
        return null;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        XstDataActionKey dataAction = (XstDataActionKey) argAction.getActionKey();
        OpChainKey actionChain;

        // A selected item in the model takes priority over the action data. It is put in scope so
        // the item edit op can build its model from it, and it may be null.
        if (dataAction == ITEM_EDIT) {
            NfeMaintenanceEditModel editModel = (NfeMaintenanceEditModel) getModel();

            IPafNfeQueueItem nfeItem = editModel.getSelectedItem();
            if (nfeItem == null) {
                nfeItem = (IPafNfeQueueItem) argAction.getData();
            }
            setScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS_ITEM, nfeItem);

            actionChain = OpChainKey.valueOf(ITEM_EDIT_CHAIN);
        } else if (dataAction == TOTAL_EDIT) {
            actionChain = OpChainKey.valueOf(TOTAL_EDIT_CHAIN);
        } else if (dataAction == DESTINATION_EDIT) {
            actionChain = OpChainKey.valueOf(DESTINATION_EDIT_CHAIN);
        } else if (dataAction == INF_CPL_EDIT) {
            actionChain = OpChainKey.valueOf(INF_CPL_EDIT_CHAIN);
        } else if (dataAction == RESUBMIT_NFE) {
            actionChain = OpChainKey.valueOf(RESUBMIT_NFE_CHAIN);
        } else {
            // Actions not listed here go to the parent.
            return super.handleDataAction(argAction);
        }

        // Without a transaction, start a new chain; otherwise run the chain on the completed stack.
        if (_transactionScope == null || _transactionScope.getTransaction() == null) {
            return HELPER.getStartChainResponse(actionChain);
        } else {
            return HELPER.getCompleteStackChainResponse(actionChain);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        if (isAction(argEvent, ABORT_CHANGES)) {
            return handleAbortChangesResponse(argEvent);
        }

        if (isAction(argEvent, SAVE)) {
            return handleSaveResponse(argEvent);
        }

        return super.handleFormResponse(argEvent);
    }

    @SuppressWarnings("unchecked")
    protected IOpResponse handleSaveResponse(IXstEvent argEvent) {
        // The form completes even when getPersistables returns null and nothing is saved.
        performSaveDataAction();
        return getCompleteResponse(argEvent);
    }

    @Override
    protected boolean isEditable() {
        return true;
    }

    protected void performAbortChangesAction() {
        // revert all the data in the edit model
        getModel().revertChanges();
    }

    @SuppressWarnings("unchecked")
    protected void performSaveDataAction() {
        Object[] objs = getPersistables();

        // A null or empty array persists nothing. Otherwise each object is persisted separately,
        // in array order.
        if (objs != null) {
            for (Object ob : objs) {
                DataFactory.makePersistent(ob);
            }
        }
    }

    /**
     * Convenience method to check if the passed in XstEvent is an IXstDataAction and if the action matches the passed in
     * action.
     */
    @SuppressWarnings("unchecked")
    private boolean isAction(IXstEvent argEvent, XstDataActionKey argActionKey) {
        if (argEvent instanceof IXstDataAction) {
            IXstDataAction action = (IXstDataAction) argEvent;
            XstDataActionKey actionKey = (XstDataActionKey) action.getActionKey();
            // An action with a null key never matches.
            if ((actionKey != null) && (actionKey.compareTo(argActionKey) == 0)) {
                return true;
            }
        }
        return false;
    }
}
