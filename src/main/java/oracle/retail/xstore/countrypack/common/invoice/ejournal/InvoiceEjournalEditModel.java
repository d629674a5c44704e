/*
 * Electronic-journal edit model that adds invoice number and invoice type text for the transaction
 * on display. Both getters first find the summary row for the current transaction. They do this by
 * rebuilding a PosTransactionId from each invoice row's key parts and comparing it with the
 * transaction's object id, then format that row. When no transaction or no matching invoice row
 * exists, both return null.
 */
package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.ejournal.EjournalEditModel;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

public class InvoiceEjournalEditModel extends EjournalEditModel
{
    public static final String INVOICE_NUMBER = "invoiceNumber";
    public static final String INVOICE_TYPE = "invoiceType";

    /**
     * Used only by getInvoiceType, to translate the external-id label.
     */
    @Inject
    private FormattableFactory _formattables;

    public InvoiceEjournalEditModel()
    {
        addField(INVOICE_NUMBER, String.class, 4);
        addField(INVOICE_TYPE, String.class, 4);
    }

    public String getInvoiceNumber()
    {
        InvoiceTransactionSummaryModel invModel = getInvoiceSummaryModel();
        // A row whose invoice number is 0 counts as having no invoice, so null is returned even if
        // an external id is present.
        if (invModel != null && invModel.getInvoiceNumber() != 0)
        {
            // An external id takes priority. Otherwise the local number is shown with its prefix.
            if (invModel.getInvoiceExternalId() != null)
            {
                return invModel.getInvoiceExternalId();
            }
            else
            {
                return invModel.getInvoiceNumberWithPrefix();
            }
        }
        else
        {
            return null;
        }

    }

    public String getInvoiceType()
    {
        InvoiceTransactionSummaryModel invModel = getInvoiceSummaryModel();
        if (invModel != null)
        {
            // The row's stored type string is resolved here; if resolution yields null, no type
            // text is returned.
            InvoiceType invType = InvoiceType.forName(invModel.getInvoiceType());
            if (invType != null)
            {
                String suffix = "";
                // Rows with an external id get a space and the translated ExternalId label
                // appended to the type description, rendered for the view context.
                if (invModel.getInvoiceExternalId() != null)
                {
                    suffix = " "
                            + _formattables.getTranslatable("_countrypack.invoice.ExternalId").toString(
                                    OutputContextType.VIEW);
                }

                return invType.getDescription() + suffix;
            }
        }
        return null;
    }

    protected InvoiceTransactionSummaryModel getInvoiceSummaryModel()
    {
        IPosTransaction pos = getTransaction();
        ICombinedListModel<?> summaryModel = getSummaryListModel();

        // Without a transaction there is nothing to match, so the scan is skipped.
        if (pos != null)
        {
            Object[] elements = summaryModel.getModel().getElements().toArray();
            for (Object obj : elements)
            {
                // Rows of other classes are ignored; the first matching invoice row is returned.
                if (obj instanceof InvoiceTransactionSummaryModel)
                {
                    InvoiceTransactionSummaryModel invoiceModel = (InvoiceTransactionSummaryModel) obj;
                    // The id is rebuilt from five key parts and equality needs all of them. A row
                    // that differs only in workstation or sequence does not match.
                    PosTransactionId posId = new PosTransactionId();
                    posId.setBusinessDate(invoiceModel.getBusinessDate());
                    posId.setRetailLocationId(invoiceModel.getRetailLocationId());
                    posId.setWorkstationId(invoiceModel.getWorkstationId());
                    posId.setTransactionSequence(invoiceModel.getTransactionSequence());
                    posId.setOrganizationId(invoiceModel.getOrganizationId());
                    if (pos.getObjectId().equals(posId))
                    {
                        return invoiceModel;
                    }
                }
            }
        }
        return null;
    }

}
