package oracle.retail.xstore.countrypack.common.invoice.ui;

import com.micros.xstore.config.listview.ListViewColumnType;

import dtv.i18n.FormattableFactory;
import dtv.i18n.FormatterFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.pos.common.TransactionLinkTypeCode;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.ui.listview.CellContent;
import dtv.pos.framework.ui.listview.ICellDataHandler;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.SequenceInfoHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.ejournal.InvoiceTransactionSummaryModel;

/**
 * Builds the invoice id cell text for one transaction summary row in the list view.
 */
public class InvoiceIdDataHandler implements ICellDataHandler {

	@Inject
	protected FormattableFactory _formattables;
	/** The formattables, as the Mexican handler names them. */
	protected final FormattableFactory _FF = FormattableFactory.getInstance();
	protected SequenceInfoHelper sequenceHelper_;
	
	//This formatter is used to display the date of the invoices in the view of the UI, using the
	//medium predefined format
	protected final IFormatter dateFormatter = FormatterFactory.getInstance().getDateMediumFormatter();

	@Override
	public CellContent buildCellContent(ListViewColumnType argColConfig, Object argModel) {
		ICellDataHandler.checkIllegalArgument(argModel, InvoiceTransactionSummaryModel.class);
		String description = null;
		InvoiceTransactionSummaryModel model = (InvoiceTransactionSummaryModel) argModel;
		if (TransactionType.DEFERRED_INVOICE.matches(model.getTransactionTypeCodeStringOnly())) {
			// this transaction is a transaction of type deferred invoice. The description
			// is built from the information of the linked transaction.
			description = getDeferredInvoiceDescription(model);
		} else {
			// In this scenario, the transaction is not of type deferred invoice
			// and therefore the model holds the invoice type and invoice number
			if (model.getInvoiceType() != null) {
				InvoiceType type = InvoiceType.forName(model.getInvoiceType());

				// first scenario: the invoice could be a global invoice
				String globalInvoiceDescription = globalInvoiceInformationDescription(model);
				if ( globalInvoiceDescription != null) {
					description = globalInvoiceDescription;
				} else if (model.getInvoiceNumber() != 0) {
					// second scenario: something different from globalInvoice, just display the
					// invoice type and the invoice number setup
					description = type.getDescription() + "\u00A0" + invoiceNumberToDisplay(model);
				}
			}
		}

		return new CellContent(description);
	}

	/**
	 * Get the description of the invoice when the transaction is a deferred
	 * invoice.
	 * 
	 * @param argModel
	 *            The model with the transaction information to be displayed.
	 * @return The information related to the linked transaction.
	 */
	protected String getDeferredInvoiceDescription(final InvoiceTransactionSummaryModel argModel) {
		return getDeferredInvoiceDescriptionFirst(argModel) + getDeferredInvoiceDescriptionSecond(argModel);
	}

	/**
	 * The first part of a deferred invoice's description: what the link stands for.
	 */
	protected String getDeferredInvoiceDescriptionFirst(final InvoiceTransactionSummaryModel argModel) {
		StringBuilder sb = new StringBuilder();
		TransactionLinkTypeCode tlc = TransactionLinkTypeCode.forName(argModel.getLinkType());

		if (TransactionLinkTypeCode.DEFERRED_INVOICE_TRANSACTION.equals(tlc)) {
			// deferred_invoice_transaction
			String globalInvoiceDescription = globalInvoiceInformationDescription(argModel);
			if (globalInvoiceDescription != null) {
				sb.append(globalInvoiceDescription);
			} else {
				sb.append( _formattables.getTranslatable("_countrypack.invoice.invoiceIssued").toString(OutputContextType.VIEW) );
			}
		} else if (TransactionLinkTypeCode.DEFERRED_TAXFREE_TRANSACTION.equals(tlc)) {
			// deferred_taxfree_transaction
			if (argModel.getLinkInvoiceCount() == 1) {
				sb.append( _formattables.getTranslatable("_countrypack.invoice.taxFreeIssued").toString(OutputContextType.VIEW) );
			} else {
				sb.append(
						_formattables.getTranslatable( "_countrypack.invoice.taxFreeConsolidatedInvoices", _formattables.getLiteral(argModel.getLinkInvoiceCount()))
								.toString(OutputContextType.VIEW));
			}
		} else if (TransactionLinkTypeCode.VOID_INVOICE_TRANSACTION.equals(tlc)) {
			sb.append( _formattables.getTranslatable("_countrypack.invoice.invoiceVoided").toString(OutputContextType.VIEW) );
		} else if (TransactionLinkTypeCode.VOID_TAXFREE_TRANSACTION.equals(tlc)) {
			sb.append( _formattables.getTranslatable("_countrypack.invoice.taxFreeVoided").toString(OutputContextType.VIEW) );
		} else if (TransactionLinkTypeCode.REISSUE_TAXFREE_TRANSACTION.equals(tlc)) {
			sb.append( _formattables.getTranslatable("_countrypack.invoice.taxFreeReissued").toString(OutputContextType.VIEW) );
		} else {
			// Any link type not listed above, including one that does not resolve, gets the
			// generic linked-transaction text.
			sb.append( _formattables.getTranslatable("_countrypack.invoice.linkedTran").toString(OutputContextType.VIEW) );
		}
		return sb.toString();
	}

	/**
	 * The second part of a deferred invoice's description: the linked transaction, empty where the first part
	 * carries its own details.
	 */
	protected String getDeferredInvoiceDescriptionSecond(final InvoiceTransactionSummaryModel argModel) {
		StringBuilder sb = new StringBuilder();
		TransactionLinkTypeCode tlc = TransactionLinkTypeCode.forName(argModel.getLinkType());
		// Global descriptions and consolidated tax-free text already carry their own details, so
		// these turn off the linked-transaction suffix.
		boolean addExtraInformation = !(TransactionLinkTypeCode.DEFERRED_INVOICE_TRANSACTION.equals(tlc)
				&& globalInvoiceInformationDescription(argModel) != null)
				&& !(TransactionLinkTypeCode.DEFERRED_TAXFREE_TRANSACTION.equals(tlc) && argModel.getLinkInvoiceCount() != 1);

		// Suffix shape: non-breaking space, medium date, a space, then "location -
		// workstation/sequence". For example, location 12, workstation 3 and sequence 456 give "12
		// - 3/456".
		if (addExtraInformation) {
			sb.append("\u00A0");
			// *** NFR: This dateFormat MUST be medium.
			sb.append(dateFormatter.format(argModel.getLinkTranBusinessDate(), OutputContextType.VIEW));
			sb.append(" ");
			sb.append(argModel.getLinkTranRetailLocationId());
			sb.append(" - ");
			sb.append(argModel.getLinkTranWorkstationId());
			sb.append("/");
			sb.append(argModel.getLinkTranTransactionSequence());
		}

		return sb.toString();
	}

	/**
	 * This method will display the description related to the invoice
	 * 
	 * @param argModel The model object to be displayed
	 * @return The description of the invoice if the invoice type is a global or
	 *         pending global invoice or credit note; otherwise null
	 */
	private String globalInvoiceInformationDescription(InvoiceTransactionSummaryModel argModel) {
		String invoiceType = argModel.getInvoiceType();
		// Only the global and pending-global invoice and credit note types produce text here.
		// Every other type, including a null type, returns null so callers can fall through.
		if (!(InvoiceType.GLOBAL_INVOICE.equals(InvoiceType.forName(invoiceType))
				|| InvoiceType.GLOBAL_CREDIT_NOTE.equals(InvoiceType.forName(invoiceType))
				|| InvoiceType.PENDING_GLOBAL_INVOICE.equals(InvoiceType.forName(invoiceType))
				|| InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.equals(InvoiceType.forName(invoiceType)))) {
			return null;
		}

		// The date of the invoice is represented by linkTranBusinessDate. That
		// attribute will be used if exists; otherwise, the transaction date is used.
		Date date = argModel.getLinkTranBusinessDate() != null ? argModel.getLinkTranBusinessDate() : argModel.getTransactionDate();

		// *** NFR: This dateFormat MUST be medium.
		String dateToDisplay = dateFormatter.format(date, OutputContextType.VIEW);

		// Here the scenarios for global invoice or global credit note will be
		// considered. The translatable object is used in order to consider the
		// i18n of the descriptions.
		String traslationKey = null;
		if (InvoiceType.GLOBAL_INVOICE.equals(InvoiceType.forName(invoiceType))) {
			traslationKey = "_countrypack.invoice.globalInvoiceIssued";
		} else if (InvoiceType.GLOBAL_CREDIT_NOTE.equals(InvoiceType.forName(invoiceType))) {
			traslationKey = "_countrypack.invoice.globalCreditNoteIssued";
		} else if (InvoiceType.PENDING_GLOBAL_INVOICE.equals(InvoiceType.forName(invoiceType))) {
			traslationKey = "_countrypack.invoice.pendingGlobalInvoiceIssued";
		} else if (InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.equals(InvoiceType.forName(invoiceType))) {
			traslationKey = "_countrypack.invoice.pendingGlobalCreditNoteIssued";
		} 

		// The translation receives the invoice number and the formatted date, in that order.
		return  _formattables.getTranslatable(
				traslationKey,
				_formattables.getLiteral(invoiceNumberToDisplay(argModel)),
				_formattables.getLiteral(dateToDisplay)
				).toString(OutputContextType.VIEW);
	}

	/**
	 * Converts the invoice number from the model object to the invoice number to be
	 * displayed in the GUI
	 * 
	 * @param argModel The model object containing the information.
	 * @return The invoice number that is finally displayed.
	 */
	private String invoiceNumberToDisplay(InvoiceTransactionSummaryModel argModel) {
		// The prefixed number is preferred. Otherwise the plain numeric number is shown, which can
		// be "0".
		return (argModel.getInvoiceNumberWithPrefix() != null) ? argModel.getInvoiceNumberWithPrefix()
				: String.valueOf(argModel.getInvoiceNumber());
	}
}
