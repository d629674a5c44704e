/*
 * Search form model for invoices in the electronic journal. It holds name, organization, external
 * id, invoice-number range, invoice-date range and type criteria, exposed through the criteria
 * interface. The constructor picks the form description from the tax-free setting, registers the
 * fields, and builds the type list from an all-types sentinel plus the types enabled in system
 * configuration. init resets both dates to the transaction date and selects all types. validate
 * adds a date-order check to the parent's results. Date setters also forward their value to the
 * parent's start and end dates.
 */
package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.ejournal.EjournalEditModel;
import dtv.pos.framework.form.CodeEnumValueWrapper;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceTypeSelection;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;

@SuppressWarnings("serial")
public class InvoiceSearchModel extends EjournalEditModel implements IInvoiceTransactionSearchCriteria {

    public static final String LAST_NAME = "lastName";
    public static final String FIRST_NAME = "firstName";
    public static final String ORGANIZATION_NAME = "organizationName";
    public static final String INVOICE_TYPE = "invoiceType";
    public static final String INVOICE_NUMBER_START = "invoiceNumberStart";
    public static final String INVOICE_NUMBER_END = "invoiceNumberEnd";
    public static final String INVOICE_DATE_START = "invoiceDateStart";
    public static final String INVOICE_DATE_END = "invoiceDateEnd";
    public static final String INVOICE_EXT_ID = "invoiceExternalId";

    /**
     * One shared sentinel, built statically from the inherited FF. It is placed first in the type
     * list and chosen by init; its type id is null.
     */
    private static final AllInvoiceTypeCode ALL_INVOICE_TYPES = new AllInvoiceTypeCode(FF);

    protected String lastName_;
    protected String firstName_;
    protected String organizationName_;
    /**
     * Holds either the sentinel or a value resolved by InvoiceType.forName through
     * setInvoiceTypeId.
     */
    protected IInvoiceTypeSelection invoiceType_;
    protected Long invoiceNumberStart_;
    protected Long invoiceNumberEnd_;
    protected Date invoiceDateStart_;
    protected Date invoiceDateEnd_;
    protected String invoiceExternalId_;
    /**
     * Set from configuration in the constructor but can be overridden by setTaxFreeEnabled. The
     * form description chosen at construction does not follow later changes.
     */
    protected boolean isTaxFreeEnabled_;
    protected SysConfigAccessor _sysConfig;
    private final IValueWrapperFactory invoiceTypeWrapper_ = ValueWrapperFactory.makeWrapperFactory(CodeEnumValueWrapper.class);

    /**
     * Class constructor
     */
    public InvoiceSearchModel(SysConfigAccessor argSysConfig) {
        // The description text is chosen once here, from the tax-free setting at construction
        // time.
        super(
                FF.getTranslatable("_countrypack.taxfree.searchform.TaxFreeInvoiceSearchMixedTitle"),
                argSysConfig.isTaxFreeInvoicingEnabled() ? FF
                        .getTranslatable("_countrypack.taxfree.searchform.TaxFreeInvoiceSearchDescriptionTaxFreeEnabled")
                        : FF.getTranslatable("_countrypack.taxfree.searchform.TaxFreeInvoiceSearchDescriptionTaxFreeDisabled"));
        // _sysConfig must be assigned before addInvoiceTypes below reads it.
        this._sysConfig = argSysConfig;
        this.isTaxFreeEnabled_ = this._sysConfig.isTaxFreeInvoicingEnabled();
        addField(LAST_NAME, String.class);
        addField(FIRST_NAME, String.class);
        addField(ORGANIZATION_NAME, String.class);
        addField(INVOICE_EXT_ID, String.class);
        addField(INVOICE_NUMBER_START, Long.class);
        addField(INVOICE_NUMBER_END, Long.class);
        addField(INVOICE_DATE_START, Date.class);
        addField(INVOICE_DATE_END, Date.class);

        // The sentinel is added first so it heads the list ahead of any configured type.
        List<IInvoiceTypeSelection> possibleInvTypes = new ArrayList<IInvoiceTypeSelection>();
        possibleInvTypes.add(ALL_INVOICE_TYPES);
        addInvoiceTypes(possibleInvTypes);

        // The type field is optional and offers exactly the list built above, wrapped by the
        // code-enum wrapper factory.
        IEditModelField<IInvoiceTypeSelection> invoiceTypeField =
            EditModelField.makeFieldDef(this, INVOICE_TYPE, IInvoiceTypeSelection.class, 2,
                (IFieldDependencyConfig) null, ICardinality.OPTIONAL, possibleInvTypes, (IListFieldElementDescr) null,
                invoiceTypeWrapper_, (SecuredObjectID) null);

        addField(invoiceTypeField);
    }

    public String getFirstName() {
        return firstName_;
    }

    public Date getInvoiceDateEnd() {
        return invoiceDateEnd_;
    }

    public Date getInvoiceDateStart() {
        return invoiceDateStart_;
    }

    public String getInvoiceExternalId() {
        return invoiceExternalId_;
    }

    public Long getInvoiceNumberEnd() {
        return invoiceNumberEnd_;
    }

    public Long getInvoiceNumberStart() {
        return invoiceNumberStart_;
    }

    public IInvoiceTypeSelection getInvoiceType() {
        return invoiceType_;
    }

    public String getInvoiceTypeId() {
        // Null when nothing is selected. The all-types sentinel also yields null here.
        return invoiceType_ != null ? invoiceType_.getInvoiceTypeId() : null;
    }

    public String getLastName() {
        return lastName_;
    }

    public String getOrganizationName() {
        return organizationName_;
    }

    @Override
    public boolean getTaxFreeEnabled() {
        return isTaxFreeEnabled_;
    }

    @Override
    public void init() {
        super.init();

        // Both dates start at the same day, so a fresh search covers one day. Direct assignment
        // skips the setStartDate and setEndDate calls that the setters make.
        invoiceDateStart_ = invoiceDateEnd_ = _transDateProvider.getDate();
        setInvoiceType(ALL_INVOICE_TYPES);
    }

    public void setFirstName(String argFirstName) {
        firstName_ = argFirstName;
    }

    public void setInvoiceDateEnd(Date argInvoiceDateEnd) {
        // The parent's end date is updated too, so the inherited range matches this field.
        setEndDate(argInvoiceDateEnd);
        invoiceDateEnd_ = argInvoiceDateEnd;
    }

    public void setInvoiceDateStart(Date argInvoiceDateStart) {
        // Keeps the parent's start date in step with the invoice start date.
        setStartDate(argInvoiceDateStart);
        invoiceDateStart_ = argInvoiceDateStart;
    }

    public void setInvoiceExternalId(String argInvoiceExternalId) {
        invoiceExternalId_ = argInvoiceExternalId;
    }

    public void setInvoiceNumberEnd(Long argInvoiceNumberEnd) {
        invoiceNumberEnd_ = argInvoiceNumberEnd;
    }

    public void setInvoiceNumberStart(Long argInvoiceNumberStart) {
        invoiceNumberStart_ = argInvoiceNumberStart;
    }

    public void setInvoiceType(IInvoiceTypeSelection argInvoiceType) {
        invoiceType_ = argInvoiceType;
    }

    public void setInvoiceTypeId(String argInvoiceType) {
        // forName yields an InvoiceType, so the all-types sentinel cannot be restored through this
        // setter.
        invoiceType_ = InvoiceType.forName(argInvoiceType);
    }

    public void setLastName(String argLastName) {
        lastName_ = argLastName;
    }

    public void setOrganizationName(String argOrganizationName) {
        organizationName_ = argOrganizationName;
    }

    @Override
    public void setTaxFreeEnabled(boolean argValue) {
        isTaxFreeEnabled_ = argValue;
    }

    @Override
    public IValidationResultList validate() {
        IValidationResultList results = super.validate();

        Date _invoiceStartDate = getInvoiceDateStart();
        Date _invoiceEndDate = getInvoiceDateEnd();

        IValidationResult result;
        // The order check runs only when both dates are set. Equal dates pass because only a
        // positive compareTo fails; a start one day after the end adds a failure.
        if (_invoiceStartDate != null && _invoiceEndDate != null) {
            // Fail when the start date is after the end date.
            if (_invoiceStartDate.compareTo(_invoiceEndDate) > 0) {
                // The message key is passed as a plain string.
                result = SimpleValidationResult.getFailed("_invalidEndDateBeforeStartDate");
                results.add(result);
            }
        }

        // The parent's result list is returned, with the date failure appended when it occurs.
        return results;
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialised.
     */
    protected void addInvoiceTypes(List<IInvoiceTypeSelection> argValues) {
        // The two checks are independent. With both settings on, the list becomes sentinel,
        // INVOICE, CREDIT_NOTE, TAXFREE; with both off, it keeps only the sentinel.
        if (_sysConfig.isInvoicingEnabled()) {
            argValues.add(InvoiceType.INVOICE);
            argValues.add(InvoiceType.CREDIT_NOTE);
        }
        if (_sysConfig.isTaxFreeInvoicingEnabled()) {
            argValues.add(InvoiceType.TAXFREE);
        }
    }

}
