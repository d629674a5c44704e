/*
 * Runs the invoice search form and also accepts a scanned tax-free form in place of typed
 * criteria. The form's model is an InvoiceSearchModel built from system configuration. The base
 * search operation gets its form key and its no-criteria and no-match prompt keys from the
 * overrides here. The operation listens for hardware input events of the tax-free form id type.
 * When such an event arrives before a data action, its document id goes into the model's
 * invoiceExternalId field and the form response is handled at once.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.hardware.events.AbstractInputEvent;
import dtv.hardware.events.IHardwareInputEvent;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;

import java.util.Arrays;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceSearchModel;
import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeFormIdEvent;

/**
 * Search operation for invoices
 * 
 */
public class SearchInvoiceOp extends AbstractSearchInvoiceOp<InvoiceSearchModel> implements IXstEventObserver {

	/**
	 * The only event type the operation registers for, paired with the hardware input interface
	 * returned below.
	 */
	private static final IXstEventType[] EVENTS = { InvoiceConstants.TAXFREE_FORM_ID_EVENT_TYPE };

	@Inject
	private SysConfigAccessor _sysConfig;

	@Override
	public Class<?>[] getObservedEventInterfaces() {
		return new Class<?>[] { IHardwareInputEvent.class };
	}

	@Override
	public IXstEventType[] getObservedEvents() {
		// Returns a copy, so a caller that changes the returned array cannot change the shared
		// static one.
		return Arrays.copyOf(EVENTS, EVENTS.length);
	}

	@Override
	protected InvoiceSearchModel createModel() {
		return new InvoiceSearchModel(_sysConfig);
	}

	@Override
	protected String getFormKey() {
		return "INVOICE_SEARCH";
	}

	@Override
	protected String getNoCriteriaPrompt() {
		return "COUNTRYPACK.INVOICE_SEARCH_NO_CRITERIA";
	}

	@Override
	protected String getNoResultsPromptKey() {
		return "COUNTRYPACK.INVOICE_SEARCH_NO_MATCHES";
	}

	@Override
	protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
		// Events that are not input events, such as form actions, get no response here.
		if (!(argEvent instanceof AbstractInputEvent)) {
			return null;
		}

		// Handle event of Tax Free Form Read
		if (argEvent instanceof ITaxFreeFormIdEvent) {
			ITaxFreeFormIdEvent event = (ITaxFreeFormIdEvent) argEvent;
			String docId = event.getDocumentId();
			InvoiceSearchModel model = getModel();
			// The scanned document id becomes the external invoice id criterion, so the search
			// runs on that id alone without the user typing it.
			model.setValue("invoiceExternalId", docId);

			return handleFormResponse(argEvent);
		}

		// Any other input, such as an ordinary barcode scan, moves the operation to its
		// error-prompt state before it shows the bad-read prompt.
		setOpState(SHOWING_ERROR_PROMPT);
		return HELPER.getPromptResponse("TAXFREE_SEARCH_BAD_BARCODE_READ", new IFormattable[0]);
	}

}
