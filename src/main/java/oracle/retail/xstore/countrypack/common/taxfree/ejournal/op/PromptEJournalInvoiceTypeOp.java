package oracle.retail.xstore.countrypack.common.taxfree.ejournal.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;

/**
 * This is an override of the {@link AbstractPromptOp} which can be used for version of this module
 * with both tax free and invoicing. This prompt does not appear in case where there is single option available.
 * i.e. user does not have an option to choose a Sale invoice or tax free invoice.
 */
public class PromptEJournalInvoiceTypeOp extends AbstractPromptOp {
	private static final IXstDataActionKey INVOICE = XstDataActionKey.valueOf("INVOICE");
	private static final IXstDataActionKey TAXFREE = XstDataActionKey.valueOf("TAXFREE");
	@Inject
	protected ITrainingModeHelper _trainingModeHelper;
	@Inject
	protected ITaxFreeProvider taxFreeProvider_;
	@Inject
	private SysConfigAccessor _sysConfig;

	@Override
	public String getDefaultPromptKey() {
		return "COUNTRYPACK.INVOICE_ISSUE_TYPE_REQUEST";
	}

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		if (getOpState() == null) {
			// Tax free is offered only when it is enabled in config, the register is not in
			// training mode and back office tax free is enabled.
			boolean taxFree = _sysConfig.isTaxFreeInvoicingEnabled() && !_trainingModeHelper.isTrainingMode()
					&& taxFreeProvider_.getCountryRequirements().getBackofficeTaxFreeEnabled();
			boolean invoice = _sysConfig.isInvoicingEnabled();

			// When exactly one option is available, it is chosen without a prompt. When both or
			// neither are available, the prompt is shown.
			if (invoice && !taxFree) {
				handleSaleInvoiceSelected();
				return HELPER.completeResponse();
			} else if (!invoice && taxFree) {
				handleTaxFreeInvoiceSelected();
				return HELPER.completeResponse();
			}
		}

		return super.handleOpExec(argEvent);
	}

	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent) {
		IXstActionKey key = ((IXstAction) argEvent).getActionKey();

		// Any other key completes the op without choosing either invoice type.
		if (key == INVOICE) {
			handleSaleInvoiceSelected();
		} else if (key == TAXFREE) {
			handleTaxFreeInvoiceSelected();
		}

		return HELPER.completeResponse();
	}

	/**
	 * The two choices exclude each other, so each clears the other's flag.
	 */
	protected void handleSaleInvoiceSelected() {
		setScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE, Boolean.TRUE);
		_transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
	}

	protected void handleTaxFreeInvoiceSelected() {
		clearScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE);
		_transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_REQUESTED);
	}
}
