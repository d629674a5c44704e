// Stand-in for the absent host: the e-journal's view: lists the transactions the last search's criteria
// (EJOURNAL_SEARCH_CRITERIA) find, and shows the one chosen (selected as SELECTED_TRANSACTION) with the model's fields;
// the model is in scope as EJOURNAL_EDIT_MODEL while it is shown.
package dtv.pos.ejournal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

@SuppressWarnings("serial")
public class ViewEJournalDetailOp extends AbstractFormOp<IEjournalEditModel> {
    private static final FormattableFactory FF = FormattableFactory.getInstance();

    @Inject
    protected TransactionSearchHelper _transactionSearchHelper;

    private Object[] _shownList = new Object[0];

    protected IEjournalEditModel createEjournalModel() {
        return new EjournalEditModel();
    }

    @Override
    protected IEjournalEditModel createModel() {
        IEjournalEditModel model = createEjournalModel();
        ITransactionSearchCriteria criteria = getScopedValue(ValueKeys.EJOURNAL_SEARCH_CRITERIA);
        model.setSummaries((criteria == null) ? new ArrayList<>()
            : Arrays.asList(_transactionSearchHelper.runTransactionSearchQuery(criteria)));
        setScopedValue(ValueKeys.EJOURNAL_EDIT_MODEL, model);
        return model;
    }

    @Override
    protected String getFormKey() {
        return "EJOURNAL";
    }

    /** The rows found, then the fields of the transaction shown ("key: value"). */
    @Override
    protected IOpResponse handleDisplayAgain() {
        IEjournalEditModel model = getModel();
        _shownList = model.getSummaryListModel().getModel().getElements().toArray();
        List<IFormattable> args = new ArrayList<>();
        for (Object row : _shownList) {
            args.add(FF.getLiteral(row));
        }
        if (model.getTransaction() != null && model instanceof BasicEditModel) {
            args.add(FF.getLiteral("shown: " + model.getTransaction().getObjectId()));
            for (String key : ((BasicEditModel) model).getFieldKeys()) {
                if (dtv.pos.ejournal.EjournalEditModel.TRANSACTION.equals(key)) {
                    continue;
                }
                args.add(FF.getLiteral(key + ": " + model.getValue(key)));
            }
        }
        return HELPER.getPromptResponse(getFormKey(), args.toArray(new IFormattable[0]));
    }

    /** The rows of the list last shown. */
    public Object[] getShownList() {
        return _shownList.clone();
    }

    /** A row chosen from the list: its transaction is read and shown. */
    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
        if (argEvent instanceof IXstDataAction && ((IXstDataAction) argEvent).getData() instanceof DefaultTransactionSummaryModel) {
            DefaultTransactionSummaryModel row = (DefaultTransactionSummaryModel) ((IXstDataAction) argEvent).getData();
            IPosTransaction trans = DataFactory.getObjectByIdNoThrow(row.getTransactionId());
            getModel().setTransaction(trans);
            setScopedValue(ValueKeys.SELECTED_TRANSACTION, trans);
            return handleDisplayAgain();
        }
        return null;
    }
}
