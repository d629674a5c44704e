/*
 * Describes the invoice model that reporting reads. It covers the header, fiscal and invoice
 * numbers, party, location and legal entity, plus lists of sale lines, tax summaries, tenders,
 * account details and transactions, and the rendered XML, dataset and XSL layout. Setters exist
 * for only a few values: the output formats, sign handling, fiscal code override, pending
 * reference, the ignore flag and free-form properties. Everything else is read-only through this
 * interface. Line, tax line, tax totals and tender line objects return this bean from getParent.
 */
package oracle.retail.xstore.countrypack.common.invoice.reporting;

import dtv.data2.access.IObjectId;
import dtv.i18n.OutputContextType;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;

public interface IInvoiceBean {

    /**
     * Typed to the concrete InvoiceBeanAccountDetail rather than its interface, so callers also
     * get its public setters.
     */
    List<InvoiceBeanAccountDetail> getAccountDetails();

    String getAmountInWords();

    IInvoiceBeanTenderLine getChange();

    boolean getCreditNote();

    InvoiceBean.ValueSignHandling getCreditNoteSignHandling();

    BigDecimal getDiscountAmount();

    String getExtendedFiscalNumber();

    String getExtendedFiscalNumberFromProperty(String argFiscalNumProp);

    String getFiscalCode();

    String getFiscalPrinterNumber();

    String getFiscalReceiptNumber();

    List<IInvoiceBeanLine> getFiscalSaleItems();

    /**
     * InvoiceBeanKitItem calls this with its own line group number to fill
     * getLineGroupDescription. A kit line built with the short constructor passes group 0.
     */
    String getGroupDescription(int aLine);

    ISaleInvoice getInvoice();

    long getInvoiceBusinessYear();

    InvoiceDataBean getInvoiceData();

    Date getInvoiceDate();

    BigDecimal getInvoiceFinalAmount();

    BigDecimal getInvoiceFinalAmountRaw();

    String getInvoiceNumber();

    IInvoiceNumberHelper getInvoiceNumberData();

    String getInvoiceNumberWithPrefix();

    IParty getInvoiceParty();

    String getInvoicePrefix();

    Date getIssueDate();

    Date getLastInvoiceDate();

    String getLastInvoiceId();

    ILegalEntity getLegalEntity();

    OutputContextType getOutputContextType();

    String getOverriddenFiscalCode();

    IObjectId getPendingInvoiceReference();

    boolean getPrintReferenceOnHeader();

    Map<String, Object> getProperties();

    IRetailLocation getRetailLocation();

    BigDecimal getRoundedAmount();

    /**
     * Elements may be InvoiceBeanKitItem instances, whose amount getters return null.
     */
    List<IInvoiceBeanLine> getSaleItems();

    IRetailTransaction getSaleTransaction();

    /**
     * Two overloads exist. The second also takes a currency id and a scale.
     */
    BigDecimal getSignedValue(BigDecimal argValue);

    BigDecimal getSignedValue(BigDecimal argUnitPrice, String argCurrencyId, int argScale);

    String getStringProperty(String argProperty);

    IInvoiceBeanTaxTotals getSummaryTaxesData();

    String getTaxCode();

    List<InvoiceBeanTaxDetail> getTaxDetails();

    ITaxExemption getTaxExemption();

    String getTaxExemptionReasonCode();

    List<IInvoiceBeanTaxLine> getTaxSummaryItems();

    boolean getTenderReportVisible();

    List<IInvoiceBeanTenderLine> getTenders();

    List<IInvoiceBeanTenderLine> getTendersIncChange();

    Date getTimeStamp();

    String getTitle();

    boolean getTrainingMode();

    IPosTransaction getTransaction();

    List<InvoiceBeanTransaction> getTransactions();

    /**
     * The WS XML, XML, dataset, format and XSL layout getters each have a matching setter below.
     */
    String getWSXML();

    String getXML();

    byte[] getXmlDataset();

    String getXMLFormat();

    byte[] getXslLayout();

    boolean isGlobalInvoiceOrCreditNote();

    boolean isIgnore();

    boolean isInitSuccess();

    boolean isPendingGlobalInvoiceOrCreditNote();

    void setAmountInWords(String argAmountInWords);

    void setCreditNoteSignHandlers(Map<String, String> argValueSignHandlersMap);

    void setCreditNoteSignHandling(InvoiceBean.ValueSignHandling argCreditNoteSignHanding);

    void setIgnore(boolean argIgnore);

    void setOutputContextType(OutputContextType argOutputContextType);

    void setOverriddenFiscalCode(String argFiscalCode);

    void setPendingInvoiceReference(IObjectId argRef);

    /**
     * Free-form key/value entries, alongside getProperties and getStringProperty.
     */
    void setProperty(String argKey, Object argValue);

    void setWSXML(String argWSXML);

    void setXML(String argXML);

    void setXmlDataset(byte[] argDataset);

    void setXMLFormat(String argXMLFormat);

    void setXslLayout(byte[] argXslLayout);

}
