/*
 * Backs a form showing a list of tax-free receipt summaries with entry fields, a receipt count and
 * a total amount. Adding or removing a receipt rebuilds the element list and recomputes the total
 * and the change flag. It then passes the new list to UIServices.invoke, where the list model is
 * replaced and the first row is selected if nothing is. init must be called to register the event
 * handler that also sets the change flag when a receipt summary event arrives.
 */
package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.event.Event;
import dtv.event.EventDescriptor;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.pos.framework.form.BasicListEditModel;
import dtv.ui.UIServices;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;

public class TaxFreeReceiptListEditModel extends BasicListEditModel
{
    private static final String DATE_FIELD = "DateField";
    private static final String REGISTER_FIELD = "registerField";
    private static final String RECEIPT_FIELD = "receiptField";
    private static final String RECEIPT_VALUE_FIELD = "receiptValueField";
    private static final String CUSTOMER_FIELD = "customerField";
    private static final String RECEIPT_COUNT_FIELD_KEY = "taxFreeReceiptCount";
    private static final String RECEIPT_AMOUNT_FIELD_KEY = "taxFreeReceiptAmount";
    /**
     * Source list of receipts; duplicates are allowed, and removeReceipt drops only the first
     * equal entry.
     */
    private final List<TaxFreeDefaultTransactionSummaryModel> receipts_ = new ArrayList<>();
    /**
     * Set true by a receipt summary event or by a rebuild of a non-empty list, and set false by a
     * rebuild of an empty list; reported by hasLayoutChanged.
     */
    private boolean _changeOccurred = false;
    private String dateField_;
    private Integer registerField_;
    private Integer receiptField_;
    private BigDecimal receiptValueField_;
    private String customerField_;
    protected Integer taxFreeReceiptCount_;
    protected BigDecimal taxFreeReceiptAmount_;
    
    @Inject
    private EventManager _eventManager;

    /**
     * Registers every bound field with its value type, then initializes field state once all of
     * them are added.
     */
    public TaxFreeReceiptListEditModel()
    {
        addField(DATE_FIELD, String.class);
        addField(REGISTER_FIELD, Integer.class);
        addField(RECEIPT_FIELD, Integer.class);
        addField(RECEIPT_VALUE_FIELD, BigDecimal.class);
        addField(CUSTOMER_FIELD, String.class);
        addField(RECEIPT_COUNT_FIELD_KEY, Integer.class);
        addField(RECEIPT_AMOUNT_FIELD_KEY, BigDecimal.class);
        initializeFieldState();
    }

    /**
     * Adds a {@link TaxFreeDefaultTransactionSummaryModel} to this model's collection of receipts.
     *
     * @param argReceipt the receipt that is to be added
     */
    public void addReceipt(TaxFreeDefaultTransactionSummaryModel argReceipt)
    {
        receipts_.add(argReceipt);
        updateListItems();
    }

    public String getCustomerField()
    {
        return customerField_;
    }

    public String getDateField()
    {
        return dateField_;
    }

    public Integer getReceiptField()
    {
        return receiptField_;
    }

    /**
     * Returns the live list, so changes made through it skip the rebuild until updateListItems is
     * called.
     */
    public List<TaxFreeDefaultTransactionSummaryModel> getReceipts()
    {
        return receipts_;
    }

    public BigDecimal getReceiptValueField()
    {
        return receiptValueField_;
    }

    public Integer getRegisterField()
    {
        return registerField_;
    }

    public BigDecimal getTaxFreeReceiptAmount()
    {
        return taxFreeReceiptAmount_;
    }

    /**
     * Always derived from the current list size, not from the stored count field.
     */
    public Integer getTaxFreeReceiptCount()
    {
        return receipts_.size();
    }

    public boolean hasLayoutChanged()
    {
        return _changeOccurred;
    }
    
    public void init()
    {
        // The handler listens for events described by the receipt summary class; before this call
        // no such event reaches it.
        _eventManager.registerEventHandler(receiptEventHandler_,
                                           new EventDescriptor(TaxFreeDefaultTransactionSummaryModel.class));
    }

    private final EventHandler receiptEventHandler_ = new EventHandler()
    {
        @Override
        protected void handle(Event argEvent)
        {
            _changeOccurred = true;
        }
    };

    /**
     * Removes a {@link TaxFreeDefaultTransactionSummaryModel} from this model's collection of receipts.
     *
     * @param argReceipt the receipt that is to be removed
     */
    public void removeReceipt(TaxFreeDefaultTransactionSummaryModel argReceipt)
    {
        receipts_.remove(argReceipt);
        updateListItems();
    }

    public void setCustomerField(String argCustomerField)
    {
        customerField_ = argCustomerField;
    }

    public void setDateField(String argDateField)
    {
        dateField_ = argDateField;
    }

    public void setReceiptField(Integer argReceiptField)
    {
        receiptField_ = argReceiptField;
    }

    public void setReceiptValueField(BigDecimal argReceiptValue)
    {
        receiptValueField_ = argReceiptValue;
    }

    public void setRegisterField(Integer argRegisterField)
    {
        registerField_ = argRegisterField;
    }


    public void setTaxFreeReceipt(Integer argInt)
    {
    }

    public void setTaxFreeReceiptAmount(BigDecimal argReceiptAmount)
    {
        taxFreeReceiptAmount_ = argReceiptAmount;
    }

    /**
     * The argument is not used; the stored count is copied from the list size, so three receipts
     * give 3.
     */
    public void setTaxFreeReceiptCount(Integer argReceiptCount)
    {
        taxFreeReceiptCount_ = getTaxFreeReceiptCount();
    }

    /**
     * Updates the list of receipts.
     */
    public void updateListItems()
    {
        // Building the elements runs on the calling thread and updates the total and change flag
        // there; only the list model swap is handed to UIServices.invoke.
        List<TaxFreeDefaultTransactionSummaryModel> elements = buildElementList(receipts_);
        ListUpdater updater = new ListUpdater(elements);
        UIServices.invoke(updater);
    }

    /**
     * A helper method for converting the list of receipts to something that can be presented on the screen.
     *
     * @param argReceipts the original list of receipts
     *
     * @return the list of receipts in a format that is friendlier for the UI
     */
    protected List<TaxFreeDefaultTransactionSummaryModel> buildElementList(List<TaxFreeDefaultTransactionSummaryModel> argReceipts)
    {
        List<TaxFreeDefaultTransactionSummaryModel> elements = new ArrayList<TaxFreeDefaultTransactionSummaryModel>();

        // Copies into a new list so the list given to the updater does not change when receipts_
        // is later edited.
        for (TaxFreeDefaultTransactionSummaryModel receipt : argReceipts)
        {
            elements.add(receipt);
        }

        BigDecimal amount = BigDecimal.ZERO;
        // Totals every receipt, so receipts of 10.00 and 5.50 give 15.50; a receipt with a null
        // total makes BigDecimal.add throw.
        for (TaxFreeDefaultTransactionSummaryModel value : argReceipts)
        {
            amount = amount.add(value.getTotal());
        }
        setTaxFreeReceiptAmount(amount);

        // The change flag follows the source list rather than the argument list: an empty list
        // clears it and any receipt sets it.
        if (receipts_.size() == 0)
        {
            _changeOccurred = false;
        }
        else
        {
            _changeOccurred = true;
        }

        return elements;
    }

    /**
     * The Runnable used to update the list.
     */
    private class ListUpdater implements Runnable
    {
        /**
         * Snapshot of the elements built before scheduling, so run uses the list as it was when
         * the update was requested.
         */
        private final List<TaxFreeDefaultTransactionSummaryModel> elements_;

        /**
         * Creates an instance of the runnable with the given elements.
         *
         * @param argElements the new list of elements
         */
        public ListUpdater(List<TaxFreeDefaultTransactionSummaryModel> argElements)
        {
            elements_ = argElements;
        }

        /**
         * This method is responsible for updating the list of receipts with the collection of elements.
         */
        public void run()
        {
            getModel().setElements(elements_);

            // Selecting the first row only when nothing is selected keeps an existing selection
            // across updates.
            if (getSelectionModel().isSelectionEmpty())
            {
                getSelectionModel().selectFirst();
            }
        }
    }
}
