package oracle.retail.xstore.countrypack.common;

import dtv.data2.access.pm.PersistenceManagerStatus;
import dtv.data2.access.status.StatusMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.util.NumberUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Keeps the fiscal document type and number as string properties on the transaction. The property
 * names are configured per country.
 */
public class FiscalCommon implements IFiscalCommon {

    protected String _countryId;
    protected String _documentTypeProperty;
    protected String _internalDocumentTypeProperty;
    protected String _documentNumberProperty;

    @Inject
    private FiscalHelper _fiscalHelper;
    @Inject
    private FiscalDocumentTypes _docTypes;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * @return the countryId
     */
    public String getCountryId() {
	return _countryId;
    }

    /**
     * @return the documentNumberProperty
     */
    public String getDocumentNumberProperty() {
	return _documentNumberProperty;
    }

    /**
     * @return the documentTypeProperty
     */
    public String getDocumentTypeProperty() {
	return _documentTypeProperty;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FiscalDocumentType getDocumentTypePropertyValue(IPosTransaction argTran) {
        // Reads the internal code property, not the fiscal type property written alongside it.
        return FiscalDocumentType.forName(argTran.getStringProperty(getInternalDocumentTypeProperty()));
    }

    @Override
    public String getFiscalDocumentNumberPropertyValue(IPosTransaction argTran) {
        return argTran.getStringProperty(getDocumentNumberProperty());
    }

    public String getInternalDocumentTypeProperty() {
        return _internalDocumentTypeProperty;
    }

    @Override
    public String getSequenceName(FiscalDocumentType docType) {
        return docType.getSequenceName();
    }

    /**
     * Determines whether a customer is mandatory for the transaction: its document type is the full
     * invoice (the type named {@link FiscalDocumentTypes#INVOICE}).
     *
     * @param argTran the transaction
     * @return true if the transaction is a full invoice
     */
    public boolean isCustomerMandatory(IPosTransaction argTran) {
        FiscalDocumentType invoice = _docTypes.forName(FiscalDocumentTypes.INVOICE);
        return argTran != null && invoice != null && invoice.equals(getDocumentTypePropertyValue(argTran));
    }

    /**
     * Determines whether the line item is fiscal (see {@link FiscalHelper#itemIsFiscal(ISaleReturnLineItem)}).
     */
    public boolean itemIsFiscal(ISaleReturnLineItem argItem) {
        return _fiscalHelper.itemIsFiscal(argItem);
    }

    /**
     * Determines whether all non-void line items of the transaction are fiscal.
     */
    public boolean itemsAreAllFiscal(IPosTransaction argTran) {
        return _fiscalHelper.itemsAreAllFiscal(argTran);
    }

    /**
     * Determines whether the fiscal document type of the transaction has the given fiscal type
     * ({@code INVOICE}, {@code SIMPLE_INVOICE}...).
     */
    public boolean isSameDocumentType(IPosTransaction argTran, String argDocumentType) {
        FiscalDocumentType docType = (argTran == null) ? null : getDocumentTypePropertyValue(argTran);
        return docType != null && docType.getFiscalType().equals(argDocumentType);
    }

    /**
     * Determines whether StorePrimary datasource is available.
     *
     * @return true if StorePrimary datasource is ONLINE.
     */
    public boolean isStorePrimaryAvailable() {
        // Checks only the data source named "StorePrimary". Any status other than ONLINE gives
        // false.
        return PersistenceManagerStatus.ONLINE.equals(StatusMgr.getInstance().getDataSourceStatus(
                "StorePrimary"));
    }

    /**
     * Determines whether the transaction is credit note.
     *
     * @param tran - transaction to check
     * @return true if the transaction is credit note, false otherwise.
     */
    @Override
    public boolean isTransactionCreditNote(IPosTransaction tran) {
        // Any transaction with a negative total counts as a credit note. A null transaction gives
        // false.
        return tran != null && NumberUtils.isNegative(tran.getTotal());
    }

    /**
     * Determines whether the transaction is over the limit for issuing invoice.
     *
     * @param tran        - POS transaction
     * @param argSysConfig SysConfig accessor
     * @return true if the transaction total is greater than the allowed invoicing limit for individual or company if the
     *         customer is an organization, false otherwise
     */
    @Override
    public boolean isTransactionOverInvoiceLimit(IPosTransaction tran, SysConfigAccessor argSysConfig) {
        if (tran == null) {
            return false;
        }

        // Limits are compared strictly, so a total equal to the limit is not over it. With a limit
        // of 1000, 1000.00 gives false and 1000.01 gives true; compareTo ignores scale.
        BigDecimal total = tran.getTotal();
        BigDecimal invoiceLimit = getInvoiceLimit(argSysConfig);
        BigDecimal invoiceLimitForCompanies = getInvoiceLimitForCompanies(argSysConfig);
        boolean isOrganization = false;
        // The company limit applies only when the customer party has an organization name.
        // Exceeding either limit returns true.
        if (tran instanceof IRetailTransaction) {
            IParty party = ((IRetailTransaction) tran).getCustomerParty();
            if (party != null && party.getOrganizationName() != null) {
                isOrganization = true;
            }
        }

        return total != null && (invoiceLimit.compareTo(total) < 0 || (isOrganization && invoiceLimitForCompanies.compareTo(total) < 0));
    }

    /**
     * Determines whether the transaction is over the limit for issuing invoice, by the system configuration.
     */
    public boolean isTransactionOverInvoiceLimit(IPosTransaction tran) {
        return isTransactionOverInvoiceLimit(tran, _sysConfig);
    }

    /**
     * @param argCountryId the countryId to set
     */
    public void setCountryId(String argCountryId) {
	_countryId = argCountryId;
    }

    /**
     * @param docNumberProperty the docNumberProperty to set
     */
    public void setDocumentNumberProperty(String docNumberProperty) {
	_documentNumberProperty = docNumberProperty;
    }

    /**
     * @param argDocumentTypeProperty the documentTypeProperty to set
     */
    public void setDocumentTypeProperty(String argDocumentTypeProperty) {
	_documentTypeProperty = argDocumentTypeProperty;
    }

    /**
     * Sets the fiscal document type on the specified transaction.
     *
     * @param tran    - post transaction to update
     * @param docType - fiscal document type to store
     */
    @Override
    public void setDocumentTypePropertyValue(IPosTransaction tran, FiscalDocumentType docType) {
        // Two properties are written: the internal code, which getDocumentTypePropertyValue reads
        // back, and the fiscal type. Both must stay in step.
        tran.setStringProperty(getInternalDocumentTypeProperty(), docType.getCode());
        tran.setStringProperty(getDocumentTypeProperty(), docType.getFiscalType());
    }

    /**
     * Sets the document number on the transaction
     *
     * @param tran - post transaction to update
     * @param value - document number
     */
    @Override
    public void setFiscalDocumentNumberPropertyValue(IPosTransaction tran, String value) {
        tran.setStringProperty(getDocumentNumberProperty(), value);
    }

    /**
     * @param argInternalDocumentTypeProperty the internalDocumentTypeProperty to set
     */
    public void setInternalDocumentTypeProperty(String argInternalDocumentTypeProperty) {
        _internalDocumentTypeProperty = argInternalDocumentTypeProperty;
    }

    /**
     * <p>
     * Gets the amount of money above which an invoice must be generated.
     * </p>
     *
     * @return the amount of money above which an invoice must be generated.
     */
    protected BigDecimal getInvoiceLimit(SysConfigAccessor argSysConfig) {
        // Limits are looked up per country id, so setCountryId must be called before these checks.
        return argSysConfig.getCountryInvoiceLimit(getCountryId());
    }

    /**
     * <p>
     * Gets the amount of money above which an invoice must be generated for a company customer.
     * </p>
     *
     * @return the amount of money above which an invoice must be generated for a company customer.
     */
    protected BigDecimal getInvoiceLimitForCompanies(SysConfigAccessor argSysConfig) {
        return argSysConfig.getCountryInvoiceLimitForCompanies(getCountryId());
    }


}
