package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.ejournal.IEjournalEditModel;
import dtv.pos.ejournal.ViewEJournalDetailOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceEjournalEditModel;

/**
 * Replacement {@code ViewEJournalDetailOp} class for invoice ej actions. It uses the
 * {@code InvoiceEjournalEditModel} and starts the op chain named by each data action key.
 */
@SuppressWarnings("serial")
public class ViewEJournalDetailInvoiceFunctionsOp
        extends ViewEJournalDetailOp
{

	/**
	 * Instantiates the invoice ej edit model.
	 */
	@Override
	protected IEjournalEditModel createEjournalModel()
	{
		return new InvoiceEjournalEditModel();
	}

	/**
	 * Starts the op chain named by the data action key.
	 */
	@Override
	protected IOpResponse handleDataAction(IXstDataAction argAction)
	{
        // Each data action key doubles as an op chain name. Its string form is looked up with
        // OpChainKey.valueOf, and the chain with that name is started.
        return HELPER.getStartChainResponse(OpChainKey.valueOf(argAction.getActionKey().toString()));
	}

}
