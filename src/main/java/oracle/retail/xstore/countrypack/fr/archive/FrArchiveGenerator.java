/*
 * Builds a signed XML archive, with root element ArchivePeriod, for one sales-total period of a
 * store workstation. The period is a year, a month or a day, depending on which reference fields
 * of the total are non-zero. setCurrentArchiveData must be called first, because almost every
 * other method dereferences currentTotal_. After that, prepare loads the ticket results,
 * writeXMLHeader opens the root, writeXMLBody writes the sections in a fixed order, and
 * handleCompletion signs the finished file into a companion .sign file. Each list of records forms
 * its own signature chain, in which one record's stored signature becomes the previous signature
 * of the next.
 */
package oracle.retail.xstore.countrypack.fr.archive;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.Version;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.customer.email.EmailRcptDeliveryType;
import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.register.tax.TaxBreakPointType;
import dtv.pos.register.tax.TaxHelper;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.tnd.TenderOptions;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;
import dtv.xst.dao.hrs.EmployeeId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.xml.stream.XMLStreamException;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.xmlfile.AbstractXMLFileGenerator;
import oracle.retail.xstore.countrypack.common.xmlfile.XMLFileResult;
import oracle.retail.xstore.countrypack.fr.FrFiscalDate;
import oracle.retail.xstore.countrypack.fr.archive.result.FrInvoiceTicketResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrInvoiceTicketsLinesResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsLinesResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsTendersResult;
import oracle.retail.xstore.countrypack.fr.signature.FrArchiveSignatureData;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrClosureSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrInvoiceSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrLogEntrySignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintInvoiceSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrReprintReceiptSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransClosureSignatureHandler;
import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fills the hooks of AbstractXMLFileGenerator: prepare, getPath, getPrefix, getFileNameBody,
 * writeXMLHeader, writeXMLBody and handleCompletion. It also relies on the base class's _writer,
 * its writeElement family of helpers and its file-name state.
 */
public class FrArchiveGenerator extends AbstractXMLFileGenerator {
    private static final Logger LOG = LogManager.getLogger(FrArchiveGenerator.class);

    private static final String XML_ENCODING = "UTF-8";
    /**
     * Caps how many trailing digits getIdFromNumber keeps. Six digits can be at most 999999, so
     * Integer.parseInt on the kept digits cannot overflow.
     */
    private static final int MAX_DOC_NUMBER_LEN = 6;
    protected static final String SF_NAMESPACE = null;
    /**
     * Written for yes/no elements. In addSignatureTags, FirstSignature is YES only when the
     * signature data carries no previous signature.
     */
    protected static final String YES_FIRST_SIGN = "YES";
    protected static final String NO_FIRST_SIGN = "NO";

    /**
     * Operation types for totals and payments. A non-negative payment amount counts as CREDIT, and
     * a negative one counts as DEBIT.
     */
    protected static final String CREDIT_OPERATION_TYPE = "CREDIT";
    protected static final String DEBIT_OPERATION_TYPE = "DEBIT";
    /**
     * Gives eight-digit day stamps, used for the invoice Date and TicketDate elements.
     */
    protected SimpleDateFormat dateFormat_ = new SimpleDateFormat("yyyyMMdd");
    /**
     * Gives fourteen-digit timestamps down to the second. It is used for every Date,
     * CreateDateTime and IssueDate element and for the root's CreationDate.
     */
    protected SimpleDateFormat dateTimeFormat_ = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Filled by prepare and read by addTickets and addGrandTotalTickets, so both of those must run
     * after prepare. The same list feeds both sections.
     */
    protected List<FrTotalTicketsResult> transTickets_;
    /**
     * The period total being archived. It drives every query, the file path, the prefix and the
     * period id. It stays null until setCurrentArchiveData is called, and getCurrentStore only
     * logs an error in that case.
     */
    private IFrSalesTotal currentTotal_;
    /**
     * Caller's choice, passed through setCurrentArchiveData. It is one of the three conditions
     * writeXMLBody checks before writing the invoice sections.
     */
    private boolean exportInvoices_;
    /**
     * Signature of the whole archive file. It is set by handleCompletion and cleared again by
     * setCurrentArchiveData.
     */
    private String fileSignature_;
    /**
     * Cache of tax-group id to export description. null results are stored too, so a missing group
     * is looked up only once. setCurrentArchiveData does not clear this map, so entries are reused
     * for every archive this instance writes.
     */
    protected Map<String, String> _taxGroupDesc = new HashMap<>();
    /**
     * Tax group rules of the current store's tax location, reloaded on every
     * setCurrentArchiveData. Both fiscal-id lookups search this list.
     */
    protected List<TaxGroupRule> taxGroupRules_;
    /**
     * Cache of tender id to fiscal tender code, kept for the life of the instance like
     * _taxGroupDesc. null codes are cached as well.
     */
    protected Map<String, String> _tenderCodes = new HashMap<>();

    @Inject
    protected FormattableFactory ff_;

    @Inject
    protected ILocationFactory _locationFactory;
    @Inject
    protected InvoiceHelper _invoiceHelper;
    /**
     * Source of every record written: tickets, invoices, reprints and technical log events.
     */
    @Inject
    protected FrArchiveData _dataLoader;

    /**
     * Signs the period total, signs the finished file in handleCompletion and supplies the hash
     * control value for the root attribute.
     */
    @Inject
    protected FrClosureSignatureHandler _closureSignatureHandler;
    
    @Inject
    protected FrTransactionSignatureHandler _transSignatureHandler;
    
    @Inject
    protected FrTransClosureSignatureHandler _transTotalSignatureHandler;
    
    @Inject
    protected FrLogEntrySignatureHandler _logSignatureHandler;
    
    @Inject
    protected FrReprintReceiptSignatureHandler _reprintSignatureHandler;
    
    @Inject
    protected FrInvoiceSignatureHandler _invoiceSignatureHandler;
    
    @Inject
    protected FrReprintInvoiceSignatureHandler _reprintInvoiceSignatureHandler;

    @Inject
    protected TenderHelper _tenderHelper;

    @Inject
    protected TaxHelper _taxHelper;

    @Inject
    protected FileOperationsHelper _fileOperationsHelper;

    @Inject
    protected FiscalHelper _fiscalHelper;

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Passes UTF-8 to the base generator. getFileContent reads the file back with the same
     * encoding.
     */
    protected FrArchiveGenerator() {
        super(XML_ENCODING);
    }

    /**
     * Writes the Invoices section for the reference day of the current total. When invoices and
     * credit notes share one numbering sequence, a single query with a null type loads every
     * document. Otherwise invoices and credit notes are loaded separately and written one list
     * after the other. Each call to addInvoicesList starts its own signature chain, so with
     * separate sequences the credit notes do not chain from the last invoice.
     */
    public void addInvoices() throws XMLStreamException {
        List<FrInvoiceTicketResult> invoices = null;
        List<FrInvoiceTicketResult> creditNotes = null;
        if (_invoiceHelper.isUsingTheSameSequence()) {
            invoices = _dataLoader.loadInvoiceData(currentTotal_.getOrganizationId(),
                                                   currentTotal_.getRetailLocationId(),
                                                   currentTotal_.getReferenceYear(),
                                                   currentTotal_.getReferenceMonth(),
                                                   currentTotal_.getReferenceDay(),
                                                   null);
        } else {
            invoices = _dataLoader.loadInvoiceData(currentTotal_.getOrganizationId(),
                                                   currentTotal_.getRetailLocationId(),
                                                   currentTotal_.getReferenceYear(),
                                                   currentTotal_.getReferenceMonth(),
                                                   currentTotal_.getReferenceDay(),
                                                   InvoiceType.INVOICE.getCode());
            creditNotes = _dataLoader.loadInvoiceData(currentTotal_.getOrganizationId(),
                                                      currentTotal_.getRetailLocationId(),
                                                      currentTotal_.getReferenceYear(),
                                                      currentTotal_.getReferenceMonth(),
                                                      currentTotal_.getReferenceDay(),
                                                      InvoiceType.CREDIT_NOTE.getCode());
        }
        // creditNotes stays null in the shared-sequence case. The Invoices element is written only
        // when at least one document exists.
        if (invoices.isEmpty() && (creditNotes == null || creditNotes.isEmpty())) {
            return;
        }
        _writer.writeStartElement("Invoices");
        if (!invoices.isEmpty()) {
            addInvoicesList(invoices);
        }
        if (creditNotes != null && !creditNotes.isEmpty()) {
            addInvoicesList(creditNotes);
        }
        _writer.writeEndElement();
    }

    /**
     * Reads the finished archive back as one UTF-8 string, so it is only useful after the file has
     * been written. On an IOException it logs the error and returns null.
     */
    public String getFileContent() {
        String result = null;
        try {
            byte[] encoded = Files.readAllBytes(Paths.get(getFullFilename()));
            result = new String(encoded, XML_ENCODING);
        } catch (IOException ex) {
            LOG.error("Caught exception loading the archive file", ex);
        }
        return result;
    }

    /**
     * Swaps the last extension of the full file name for .sign, or appends .sign when there is no
     * dot. For example, "dir/a.xml" becomes "dir/a.sign" and "dir/a" becomes "dir/a.sign".
     * handleCompletion writes the file signature to this name.
     */
    public String getFullSignatureFilename() {
        String fileName = getFullFilename();
        String sigFileName;
        if (fileName.contains(".")) {
            sigFileName = fileName.substring(0, fileName.lastIndexOf('.'));
        } else {
            sigFileName = fileName;
        }
        sigFileName += ".sign";
        return sigFileName;
    }

    /**
     * Returns null until handleCompletion has signed the file, and null again after the next
     * setCurrentArchiveData.
     */
    public String getSignature() {
        return fileSignature_;
    }

    /**
     * Selects the total to archive. It resets _fullFileName and fileSignature_ so that no name or
     * signature from an earlier archive carries over. Call it before generating, because prepare,
     * getPath, getPrefix and every add method read currentTotal_ and taxGroupRules_.
     */
    public void setCurrentArchiveData(IFrSalesTotal argTotal, boolean argExportInvoices) {
        _fullFileName = null;
        fileSignature_ = null;
        currentTotal_ = argTotal;
        exportInvoices_ = argExportInvoices;
        // Resolves the tax location from the total's retail location and keeps that location's
        // group rules for the fiscal tax-id lookups.
        taxGroupRules_ = _taxHelper.getGroupRules(_taxHelper.getTaxLocationByRetailLocation(argTotal.getRetailLocationId()));
    }

    /**
     * Writes the Company block from the store's legal entity. It is written once at the top level
     * and again inside every Ticket and Invoice, each time looking the store up afresh. With no
     * store nothing is written at all. With no legal entity an empty Company element is written
     * and a warning is logged.
     */
    protected void addCompany() throws XMLStreamException {
        IRetailLocation currentStore = getCurrentStore();
        if (currentStore == null) {
            return;
        }
        ILegalEntity legalEntity = currentStore.getLegalEntity();
        _writer.writeStartElement("Company");
        if (legalEntity == null) {
            LOG.warn("No legal entity is set for Company information");
        } else {
            writeElement(SF_NAMESPACE, "BusinessName", legalEntity.getCompanyBusinessName(), true, 0);
            writeElement(SF_NAMESPACE, "Name", legalEntity.getDescription(), true, 0);
            // The four address lines are merged into one Address element by joinAddress.
            writeElement(SF_NAMESPACE, "Address", joinAddress(legalEntity.getAddress1(),
                                                              legalEntity.getAddress2(),
                                                              legalEntity.getAddress3(),
                                                              legalEntity.getAddress4()), true, 0);
            writeElement(SF_NAMESPACE, "PostalCode", legalEntity.getPostalCode(), false, 0);
            writeElement(SF_NAMESPACE, "City", legalEntity.getCity(), true, 0);
            writeElement(SF_NAMESPACE, "Country", getCountryDescription(legalEntity.getCountry()), true, 0);
            writeElement(SF_NAMESPACE, "LegalForm", legalEntity.getLegalForm(), true, 0);
            writeElement(SF_NAMESPACE, "CapitalSocial", legalEntity.getSocialCapital(), true, 0);
            writeElement(SF_NAMESPACE, "VatIdentifier", legalEntity.getTaxId(), true, 0);
            writeElement(SF_NAMESPACE, "Siren", legalEntity.getStatisticalCode(), true, 0);
            // Siret and NafCode use the OrSuppress variant, unlike the other Company fields.
            writeElementOrSuppress(SF_NAMESPACE, "Siret", legalEntity.getEstablishmentCode(), false, 0);
            writeElement(SF_NAMESPACE, "RCS", legalEntity.getLegalEmployerId(), true, 0);
            writeElement(SF_NAMESPACE, "CityOfRegistration", legalEntity.getRegistrationCity(), true, 0);
            writeElement(SF_NAMESPACE, "CompanyRegisterNumber", legalEntity.getCompaniesRegisterNumber(), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "NafCode", legalEntity.getActivityCode(), false, 0);
        }
        _writer.writeEndElement();
    }

    /**
     * Writes the AuditTrails section from the technical event log of the total's workstation and
     * reference date. The wrapper element is written even when no events exist. Events are chained
     * in the order the loader returns them.
     */
    protected void addDayEvents() throws XMLStreamException {
        List<IFrTechnicalEventLog> events = _dataLoader.loadLogEvents(currentTotal_.getOrganizationId(),
                                                                      currentTotal_.getRetailLocationId(),
                                                                      currentTotal_.getWorkstationId(),
                                                                      currentTotal_.getReferenceYear(),
                                                                      currentTotal_.getReferenceMonth(),
                                                                      currentTotal_.getReferenceDay());
        String prevSignature = null;
        _writer.writeStartElement("AuditTrails");
        for (IFrTechnicalEventLog event : events) {
            _writer.writeStartElement("AuditTrail");
            _writer.writeAttribute("id", Long.toString(event.getEventNumber()));
            _writer.writeAttribute("data-type", "LOG");
            writeElement(SF_NAMESPACE, "Date", dateTimeFormat_.format(event.getTimeStamp()), false, 0);
            writeElement(SF_NAMESPACE, "Code", Long.toString(event.getEventCode()), false, 0);
            writeElement(SF_NAMESPACE, "Description", event.getDescription(), true, 0);
            writeElement(SF_NAMESPACE, "SellerUserId", event.getOperatorCode(), false, 0);
            writeElement(SF_NAMESPACE, "Informations", event.getInformations(), true, 0);
            // The handler receives the previous event's stored signature. prevSignature is then
            // advanced to this event's stored signature, not to anything the handler returns, so
            // the chain follows the stored values.
            addSignatureTags(_logSignatureHandler.getSignatureData(event, prevSignature, null));
            prevSignature = event.getSignature();
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
    }

    /**
     * Writes the receipt Duplicates section, in which each reprint is chained to the one before
     * it.
     */
    protected void addDuplicates() throws XMLStreamException {
        //Only daily totals carry duplicates
        if (currentTotal_.getReferenceDay() == 0L) {
            return;
        }
        // Combines the total with the configured first month of the fiscal year to get the
        // calendar date that the reprint query uses.
        FrFiscalDate fiscalDate = new FrFiscalDate(currentTotal_, _sysConfig.getFrFiscalYearFirstMonth());
        String prevSignature = null;
        List<IFrRcptDuplicate> duplicates = _dataLoader.getReprintReceipts(currentTotal_.getOrganizationId(),
                                                                           currentTotal_.getRetailLocationId(),
                                                                           currentTotal_.getWorkstationId(),
                                                                           fiscalDate.getDate(),
                                                                           null);
        _writer.writeStartElement("Duplicates");
        for (IFrRcptDuplicate duplicate : duplicates) {
            _writer.writeStartElement("Duplicate");
            // The id is the numeric tail of the reprint id. For example, "R000123" gives 123, as
            // traced in getIdFromNumber.
            _writer.writeAttribute("id", Integer.toString(getIdFromNumber(duplicate.getReprintId())));
            // A null document type becomes "DUPLICATA" in the attribute. The OriginalDocumentType
            // element below still gets the raw value.
            _writer.writeAttribute("document-type", duplicate.getDocumentType() != null ?
                                                    duplicate.getDocumentType() : "DUPLICATA");
            writeElement(SF_NAMESPACE, "SellerUserId", duplicate.getOperatorCode(), false, 0);
            writeElement(SF_NAMESPACE, "DocumentIdentifier", duplicate.getReprintId(), false, 0);
            writeElement(SF_NAMESPACE, "ReprintIteration", Long.toString(duplicate.getReprintNumber()), false, 0);
            writeElement(SF_NAMESPACE, "AmountLines", Long.toString(duplicate.getAmountLines()), false, 0);
            writeElement(SF_NAMESPACE, "OriginalTicketIdentifier", duplicate.getDocNumber(), false, 0);
            writeElement(SF_NAMESPACE, "OriginalDocumentType", duplicate.getDocumentType(), false, 0);
            writeElement(SF_NAMESPACE, "Date", dateTimeFormat_.format(duplicate.getReprintDate()), false, 0);
            writeElement(SF_NAMESPACE, "AppVersion", CountryCommon.getShortApplicationVersion(), false, 0);
            writeElement(SF_NAMESPACE, "ServerVersion", CountryCommon.getShortCentralVersion(), false, 0);
            addSignatureTags(_reprintSignatureHandler.getSignatureData(duplicate, prevSignature, null));
            prevSignature = duplicate.getSignature();
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
    }

    /**
     * Writes the GrandTotalPeriod block for the total itself: period id, fiscal year, optional
     * month and day, cumulative amounts, the closure signature and a per-rate tax breakdown.
     * FiscalMonth and Day are omitted when they are zero, so a yearly total shows only FiscalYear.
     */
    protected void addGrandTotalPeriod() throws XMLStreamException {
        FrFiscalDate refDate = new FrFiscalDate(currentTotal_, _sysConfig.getFrFiscalYearFirstMonth());
        String prevSignature = null;
        BigDecimal totalTaxAmount = BigDecimal.ZERO;
        _writer.writeStartElement("GrandTotalPeriod");
        _writer.writeAttribute("id", getPeriodAsString());
        writeElement(SF_NAMESPACE, "Date", dateTimeFormat_.format(currentTotal_.getTimeStamp()), false, 0);
        writeElement(SF_NAMESPACE, "FiscalYear", Long.toString(currentTotal_.getFiscalYear()), false, 0);
        if (currentTotal_.getFiscalMonth() != 0L) {
            writeElement(SF_NAMESPACE, "FiscalMonth", Long.toString(currentTotal_.getFiscalMonth()), false, 0);
        }
        if (currentTotal_.getReferenceDay() != 0L) {
            writeElement(SF_NAMESPACE, "Day", Long.toString(currentTotal_.getReferenceDay()), false, 0);
        }

        // Adds up the VAT of every rate so the excluding-tax figure can be derived. For example,
        // if the sales total is 120.00 and the summed VAT is 20.00, then CumulativeExclTax is
        // 100.00.
        for (IFrSalesTaxTotal taxTotal : currentTotal_.getSalesTaxTotal()) {
            totalTaxAmount = totalTaxAmount.add(FrArchiveGeneratorHelper.getVatAmount(taxTotal.getSalesTotal(),
                                                                                      Long.valueOf(taxTotal.getTaxRate())));
        }
        writeElementNoDecimals(SF_NAMESPACE, "CumulativeExclTax", currentTotal_.getSalesTotal().subtract(totalTaxAmount),
                               2);
        writeElementNoDecimals(SF_NAMESPACE, "CumulativeInclTax", currentTotal_.getSalesTotal(), 2);
        // RealPerpetual below is optional and written only when the total carries a value.
        writeElementNoDecimals(SF_NAMESPACE, "Perpetual", currentTotal_.getPerpetualGrandTotal(), 2);
        if (currentTotal_.getRealPerpetualGrandTotal() != null) {
            writeElementNoDecimals(SF_NAMESPACE, "RealPerpetual", currentTotal_.getRealPerpetualGrandTotal(), 2);
        }
        //Add the signature
        addSignatureTags(_closureSignatureHandler.getSignatureData(currentTotal_, prevSignature, null));
        // One GrandTotalPeriodTax per sales tax total. Each entry's excluding-tax amount is its
        // sales total minus the VAT computed for its rate.
        _writer.writeStartElement("GrandTotalPeriodTaxes");
        for (IFrSalesTaxTotal taxTotal : currentTotal_.getSalesTaxTotal()) {
            BigDecimal taxAmount = FrArchiveGeneratorHelper.getVatAmount(taxTotal.getSalesTotal(),
                                                                         taxTotal.getTaxRate());
            _writer.writeStartElement("GrandTotalPeriodTax");
            writeElementNoDecimals(SF_NAMESPACE, "TotalExclTax", taxTotal.getSalesTotal().subtract(taxAmount), 2);
            writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax", taxTotal.getSalesTotal(), 2);
            _writer.writeStartElement("TaxRate");
            // Adds an id attribute to TaxRate only when a tax group rule resolves to this rate.
            // Otherwise TaxRate has no id.
            addTaxFiscalIdAttribute(taxTotal.getTaxRate(), refDate.getDate());
            writeElement(SF_NAMESPACE, "Rate", Long.toString(taxTotal.getTaxRate()), false, 0);
            writeElementNoDecimals(SF_NAMESPACE, "Amount", taxAmount, 2);
            _writer.writeEndElement();
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
        _writer.writeEndElement();
    }

    /**
     * Writes the GrandTotalsTicket section with one signed total per ticket. writeXMLBody calls it
     * only when the addTicketTotalsToArchive system property is true.
     */
    protected void addGrandTotalTickets() throws XMLStreamException {
        String prevSignature = null;
        _writer.writeStartElement("GrandTotalsTicket");
        for (FrTotalTicketsResult ticket : transTickets_) {
            IFrSalesTransTotal transTotal = ticket.getTotalRecord();
            // Net is sales minus returns, and a negative net marks the ticket as a debit. For
            // example, sales 0 and returns 30 give -30, so isDebit is true. getSignedAmount then
            // negates it, and TotalInclTax is written as 30 with OperationType DEBIT.
            BigDecimal totalAmt = transTotal.getSalesOnlyTotal().subtract(transTotal.getReturnsOnlyTotal());
            boolean isDebit = totalAmt.compareTo(BigDecimal.ZERO) < 0;
            boolean isPostVoid = TransactionType.POST_VOID.matches(ticket.getTypeCode());
            // A post-void with a non-zero ticket total reverses the direction found from the net
            // amount. A post-void with a zero total keeps it.
            if (isPostVoid && ticket.getTotalAmount().compareTo(BigDecimal.ZERO) != 0) {
                isDebit = !isDebit;
            }
            _writer.writeStartElement("GrandTotalTicket");
            // Voided reflects whether this ticket was voided later. PostVoid reflects whether the
            // ticket is itself a post-void transaction.
            writeElement(SF_NAMESPACE, "Voided", ticket.getPostVoidFlag() ? "YES" : NO_FIRST_SIGN, false, 0);
            writeElement(SF_NAMESPACE, "PostVoid", isPostVoid ? YES_FIRST_SIGN : NO_FIRST_SIGN, false, 0);
            writeElement(SF_NAMESPACE, "TicketIdentifier", transTotal.getDocumentNumber(), false, 0);
            writeElement(SF_NAMESPACE, "Date", dateTimeFormat_.format(transTotal.getTimeStamp()), false, 0);
            writeElement(SF_NAMESPACE, "OperationType", isDebit ? DEBIT_OPERATION_TYPE : CREDIT_OPERATION_TYPE, false, 0);
            writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax", getSignedAmount(totalAmt, isDebit), 2);
            writeElementNoDecimals(SF_NAMESPACE, "CumulativeInclTax", transTotal.getDailySalesTotal(), 2);
            writeElementNoDecimals(SF_NAMESPACE, "Perpetual", transTotal.getPerpetualGrandTotal(), 2);
            if (transTotal.getRealPerpetualGrandTotal() != null) {
                writeElementNoDecimals(SF_NAMESPACE, "RealPerpetual", transTotal.getRealPerpetualGrandTotal(), 2);
            }
            //Add signature tags
            addSignatureTags(_transTotalSignatureHandler.getSignatureData(transTotal, prevSignature, null));
            prevSignature = transTotal.getSignature();

            List<IFrSalesTransTaxTotal> taxes = transTotal.getSalesTransTaxTotal();
            // GrandTotalTicketLines is omitted for a ticket total with no per-rate tax rows.
            if (!taxes.isEmpty()) {
                _writer.writeStartElement("GrandTotalTicketLines");
                Map<Long, BigDecimal> vatAmounts = ticket.getVatAmountsPerRate();
                for (IFrSalesTransTaxTotal taxLine : taxes) {
                    BigDecimal lineAmount = taxLine.getSalesOnlyTotal().subtract(taxLine.getReturnsOnlyTotal());
                    // VAT is looked up by rate in the ticket's map. getSignedAmount returns null
                    // unchanged, so a rate missing from the map is passed on as null.
                    BigDecimal taxAmount = vatAmounts.get(taxLine.getTaxRate());
                    _writer.writeStartElement("GrandTotalTicketLine");
                    writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax", getSignedAmount(lineAmount, isDebit), 2);
                    _writer.writeStartElement("TaxRate");
                    addTaxFiscalIdAttribute(taxLine.getTaxRate(), ticket.getBusinessDate());
                    writeElement(SF_NAMESPACE, "Rate", Long.toString(taxLine.getTaxRate()), false, 0);
                    writeElementNoDecimals(SF_NAMESPACE, "Amount", getSignedAmount(taxAmount, isDebit), 2);
                    _writer.writeEndElement();
                    _writer.writeEndElement();
                }
                _writer.writeEndElement();
            }
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
    }

    /**
     * Writes the identifying header. BusinessDate holds the period string, which is the year, year
     * and month, or full date depending on the total's level.
     */
    protected void addHeader() throws XMLStreamException {
        _writer.writeStartElement("Header");
        writeElement(SF_NAMESPACE, "OrganizationId", String.valueOf(currentTotal_.getOrganizationId()), false, 0);
        writeElement(SF_NAMESPACE, "StoreId", String.valueOf(currentTotal_.getRetailLocationId()), false, 0);
        writeElement(SF_NAMESPACE, "BusinessDate", getPeriodAsString(), false, 0);
        writeElement(SF_NAMESPACE, "WorkstationId", String.valueOf(currentTotal_.getWorkstationId()), false, 0);
        _writer.writeEndElement();
    }

    /**
     * Writes the InvoiceDuplicates section only for daily totals. Unlike receipt duplicates, the
     * reprint query gets no workstation id, so it covers invoice reprints of the whole store for
     * that date.
     */
    protected void addInvoiceDuplicates() throws XMLStreamException {
        //Only daily totals carry duplicates
        if (currentTotal_.getReferenceDay() == 0L) {
            return;
        }
        FrFiscalDate fiscalDate = new FrFiscalDate(currentTotal_, _sysConfig.getFrFiscalYearFirstMonth());
        String prevSignature = null;
        List<IFrInvoiceDuplicate> duplicates = _dataLoader.loadInvoiceReprints(currentTotal_.getOrganizationId(),
                                                                               currentTotal_.getRetailLocationId(),
                                                                               fiscalDate.getDate(),
                                                                               null);

        _writer.writeStartElement("InvoiceDuplicates");
        for (IFrInvoiceDuplicate duplicate : duplicates) {
            _writer.writeStartElement("InvoiceDuplicate");
            _writer.writeAttribute("id", Integer.toString(getIdFromNumber(duplicate.getReprintId())));
            // The attribute takes the raw document type here, with no default.
            _writer.writeAttribute("document-type", duplicate.getDocumentType());
            writeElement(SF_NAMESPACE, "SellerUserId", duplicate.getOperatorCode(), false, 0);
            // The prefix is the first character of the reprint id, so a non-empty id is expected.
            writeElement(SF_NAMESPACE, "DocumentPrefix", duplicate.getReprintId().substring(0, 1), false, 0);
            writeElement(SF_NAMESPACE, "DocumentIdentifier", duplicate.getReprintId(), false, 0);
            writeElement(SF_NAMESPACE, "ReprintIteration", Long.toString(duplicate.getReprintNumber()), false, 0);
            // DuplicateType is always written as ORIGINAL.
            writeElement(SF_NAMESPACE, "DuplicateType", "ORIGINAL", false, 0);
            writeElement(SF_NAMESPACE, "OriginalDocumentIdentifier", duplicate.getDocNumber(), false, 0);
            writeElement(SF_NAMESPACE, "Date", dateTimeFormat_.format(duplicate.getReprintDate()), false, 0);
            writeElement(SF_NAMESPACE, "AppVersion", CountryCommon.getShortApplicationVersion(), false, 0);
            writeElement(SF_NAMESPACE, "ServerVersion", CountryCommon.getShortCentralVersion(), false, 0);
            addSignatureTags(_reprintInvoiceSignatureHandler.getSignatureData(duplicate, prevSignature, null));
            prevSignature = duplicate.getSignature();
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
    }

    /**
     * Writes one Invoice element per document. Each contains the company and store blocks, the
     * customer, numbered lines, the chained signature, version data, a per-rate tax breakdown and
     * absolute totals. prevSignature starts at null for every list passed in.
     */
    protected void addInvoicesList(List<FrInvoiceTicketResult> argInvoices) throws XMLStreamException {
        String prevSignature = null;
        for (FrInvoiceTicketResult invoice : argInvoices) {
            _writer.writeStartElement("Invoice");
            addCompany();
            addStore();
            writeElement(SF_NAMESPACE, "InternalReference", invoice.getInternalReference(), false, 0);
            writeElement(SF_NAMESPACE, "DocumentType", invoice.getInvoiceType(), false, 0);
            // The first character of the invoice number is written as DocumentPrefix, so the
            // invoice number must not be empty.
            writeElement(SF_NAMESPACE, "DocumentPrefix", invoice.getInvoiceNumber().substring(0, 1), false, 0);
            writeElement(SF_NAMESPACE, "DocumentIdentifier", invoice.getInvoiceNumber(), false, 0);
            writeElement(SF_NAMESPACE, "DeliveryMethod", invoice.getDeliveryType(), false, 0);
            writeElement(SF_NAMESPACE, "Date", dateFormat_.format(invoice.getBusinessDate()), false, 0);
            writeElement(SF_NAMESPACE, "Deferred", invoice.isDeferredInvoice() ? YES_FIRST_SIGN : NO_FIRST_SIGN, false, 0);
            writeElement(SF_NAMESPACE, "OperatorCode", invoice.getOperator(), false, 0);
            _writer.writeStartElement("Customer");
            _writer.writeAttribute("id", Long.toString(invoice.getPartyId()));
            // The customer counts as a company whenever an organization name is present, even if
            // personal names are also set.
            writeElement(SF_NAMESPACE, "IsCompany", invoice.getOrgName() != null ? YES_FIRST_SIGN : NO_FIRST_SIGN, false, 0);
            // The name is taken from the signature handler, so the exported name matches the one
            // used when the invoice was signed.
            writeElement(SF_NAMESPACE, "Name", _invoiceSignatureHandler.getNameForSignature(invoice), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "FirstName", invoice.getFirstName(), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "LastName", invoice.getLastName(), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "Organization", invoice.getOrgName(), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "Address", invoice.getAddress(), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "PostalCode", invoice.getPostalCode(), false, 0);
            writeElementOrSuppress(SF_NAMESPACE, "City", invoice.getCity(), true, 0);
            writeElementOrSuppress(SF_NAMESPACE, "Country", invoice.getCountry(), true, 0);
            // Uses the tax code, prefixed for the customer's country by the fiscal helper, when
            // one exists, and otherwise the fiscal code.
            writeElementOrSuppress(SF_NAMESPACE, "VatIdentifier", invoice.getTaxCode() != null ?
                                                                  _fiscalHelper
                                                                          .getTaxCodeWithPrefix(invoice.getCountry(),
                                                                                                invoice.getTaxCode())
                                                                  : invoice.getFiscalCode(), false, 0);
            _writer.writeEndElement();
            writeElement(SF_NAMESPACE, "TicketIdentifier", invoice.getDocumentNumber(), false, 0);
            writeElement(SF_NAMESPACE, "TicketDate", dateFormat_.format(invoice.getDocumentDate()), false, 0);
            writeElement(SF_NAMESPACE, "IssueDate", dateTimeFormat_.format(invoice.getTimeStamp()), false, 0);
            _writer.writeStartElement("Lines");
            List<FrInvoiceTicketsLinesResult> lines = invoice.getLines();
            // Lines are renumbered from 1 within each invoice, regardless of the source line
            // numbers.
            int currentLine = 1;
            for (FrInvoiceTicketsLinesResult line : lines) {
                // Returned lines are negated. For example, a returned line with extended amount 50
                // is written with TotalInclTax -50.
                boolean isDebitLine = line.getReturnFlag();
                _writer.writeStartElement("Line");
                _writer.writeAttribute("line", Integer.toString(currentLine));
                currentLine++;
                _writer.writeAttribute("origin", "IN");
                writeElement(SF_NAMESPACE, "InternalReference", line.getInternalReference(), false, 0);
                _writer.writeStartElement("Product");
                _writer.writeAttribute("id", line.getProductCode());
                writeElement(SF_NAMESPACE, "Name", ff_.getSimpleFormattable(line.getDescription()).toString(OutputContextType.FISCAL_EXPORT),
                             true, 0);
                writeElementOrSuppress(SF_NAMESPACE, "UnitOfMeasure", line.getUnitOfMeasure(), false, 0);
                _writer.writeEndElement();
                _writer.writeStartElement("TaxRate");
                // The id attribute carries the group's fiscal tax id, or the group id itself when
                // none is configured.
                _writer.writeAttribute("id", getTaxFiscalIdAttribute(line.getTaxGroupId()));
                writeElement(SF_NAMESPACE, "Rate", Long.toString(line.getTaxRate()), false, 0);
                writeElementOrSuppress(SF_NAMESPACE, "Description", getTaxGroupDescription(line.getTaxGroupId()), false,
                                       0);
                _writer.writeEndElement();
                writeElement(SF_NAMESPACE, "Quantity", line.getQuantity(), 0);
                // Unit prices excluding tax are passed scale 5, while amounts including tax and
                // totals are passed scale 2.
                writeElementNoDecimals(SF_NAMESPACE, "OrigUnitPriceExclTax",
                                       getSignedAmount(line.getBaseNetUnitPrice(), isDebitLine), 5);
                writeElementNoDecimals(SF_NAMESPACE, "OrigUnitPriceInclTax",
                                       getSignedAmount(line.getBaseUnitPrice(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "UnitPriceExclTax",
                                       getSignedAmount(line.getUnitNetPrice(), isDebitLine), 5);
                writeElementNoDecimals(SF_NAMESPACE, "UnitPriceInclTax", getSignedAmount(line.getUnitPrice(), isDebitLine),
                                       2);
                writeElementOrSuppress(SF_NAMESPACE, "DiscountCode", line.getDiscountCode(), false, 0);
                writeElementNoDecimalsOrSuppress(SF_NAMESPACE, "DiscountAmount",
                                                 getSignedAmount(line.getDiscountAmount(), isDebitLine), 2);
                // The discount percentage is never sign-adjusted, even on returned lines.
                writeElementNoDecimalsOrSuppress(SF_NAMESPACE, "DiscountPercentage", line.getDiscountPercentage(), 2);
                writeElementNoDecimals(SF_NAMESPACE, "TotalExclTax",
                                       getSignedAmount(line.getExtendedNetAmount(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "TaxAmount", getSignedAmount(line.getVatAmount(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax",
                                       getSignedAmount(line.getExtendedAmount(), isDebitLine), 2);
                writeElementOrSuppress(SF_NAMESPACE, "OriginalDocumentIdentifier", line.getOriginalInvoiceId(), true, 0);
                _writer.writeEndElement();
            }
            _writer.writeEndElement();
            //Add the signature fields
            addSignatureTags(_invoiceSignatureHandler.getSignatureData(invoice, prevSignature, null));
            prevSignature = invoice.getSignature();

            writeElement(SF_NAMESPACE, "SoftwareName", Version.getLongTitle(), false, 0);
            writeElement(SF_NAMESPACE, "AppVersion", CountryCommon.getShortApplicationVersion(), false, 0);
            writeElement(SF_NAMESPACE, "ServerVersion", CountryCommon.getShortCentralVersion(), false, 0);
            IFrSalesTransTotal transTotal = invoice.getTotalRecord();
            // Taxes is written only when the invoice has a transaction total record.
            if (transTotal != null) {
                _writer.writeStartElement("Taxes");
                List<IFrSalesTransTaxTotal> taxes = transTotal.getSalesTransTaxTotal();
                Map<Long, BigDecimal> vatAmounts = invoice.getVatAmountsPerRate();
                for (IFrSalesTransTaxTotal taxLine : taxes) {
                    BigDecimal lineAmount = taxLine.getSalesOnlyTotal().subtract(taxLine.getReturnsOnlyTotal());
                    BigDecimal taxAmount = vatAmounts.get(taxLine.getTaxRate());
                    _writer.writeStartElement("Tax");
                    // Every value in this block is absolute, so invoices and credit notes show
                    // positive tax figures. For example, a line amount of -120 with VAT -20 gives
                    // TotalExclTax 100, TotalInclTax 120 and Amount 20.
                    writeElementNoDecimals(SF_NAMESPACE, "TotalExclTax", lineAmount.abs().subtract(taxAmount.abs()), 2);
                    writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax", lineAmount.abs(), 2);
                    _writer.writeStartElement("TaxRate");
                    addTaxFiscalIdAttribute(taxLine.getTaxRate(), invoice.getBusinessDate());
                    writeElement(SF_NAMESPACE, "Rate", Long.toString(taxLine.getTaxRate()), false, 0);
                    writeElementNoDecimals(SF_NAMESPACE, "Amount", taxAmount.abs(), 2);
                    _writer.writeEndElement();
                    _writer.writeEndElement();
                }
                _writer.writeEndElement();
            }
            // Invoice totals are absolute too. AmountPayable repeats the full total amount.
            writeElementNoDecimals(SF_NAMESPACE, "TotalInvoiceExclTax", invoice.getNetTotalAmount().abs(), 2);
            writeElementNoDecimals(SF_NAMESPACE, "TotalTaxAmount", invoice.getVatTotalAmount().abs(), 2);
            writeElementNoDecimals(SF_NAMESPACE, "TotalInvoice", invoice.getTotalAmount().abs(), 2);
            writeElementNoDecimals(SF_NAMESPACE, "AmountPayable", invoice.getTotalAmount().abs(), 2);
            writeElementNoDecimalsOrSuppress(SF_NAMESPACE, "DiscountAmount", invoice.getTotalDiscount().abs(), 2);
            _writer.writeEndElement();
        }
    }

    /**
     * Writes the four signature elements shared by every signed record. SignatureVersion is
     * omitted when it is zero, and FirstSignature is YES exactly when the data reports no previous
     * signature.
     */
    protected void addSignatureTags(FrArchiveSignatureData argSignatureData) throws XMLStreamException {
        if (argSignatureData.getSignatureVersion() != 0L) {
            writeElement(SF_NAMESPACE, "SignatureVersion", Long.toString(argSignatureData.getSignatureVersion()), false, 0);
        }
        writeElement(SF_NAMESPACE, "Signature", argSignatureData.getSignature(), false, 0);
        writeElement(SF_NAMESPACE, "FirstSignature", argSignatureData.hasPreviousSignature() ? NO_FIRST_SIGN : YES_FIRST_SIGN, false, 0);
        writeElement(SF_NAMESPACE, "PreviousSignature", argSignatureData.getPreviousSignature(), false, 0);
    }

    /**
     * Writes the Store block for the current total's retail location. Nothing is written when the
     * store cannot be found.
     */
    protected void addStore() throws XMLStreamException {
        IRetailLocation currentStore = getCurrentStore();
        if (currentStore == null) {
            return;
        }
        _writer.writeStartElement("Store");
        writeElement(SF_NAMESPACE, "Description", currentStore.getStoreName(), true, 0);
        writeElement(SF_NAMESPACE, "Address", joinAddress(currentStore.getAddress1(),
                                                          currentStore.getAddress2(), currentStore.getAddress3(),
                                                          currentStore.getAddress4()), true, 0);
        writeElement(SF_NAMESPACE, "PostalCode", currentStore.getPostalCode(), false, 0);
        writeElement(SF_NAMESPACE, "City", currentStore.getCity(), true, 0);
        writeElement(SF_NAMESPACE, "Country", getCountryDescription(currentStore.getCountry()), true, 0);
        // The SIRET value comes from the store's FR_SIRET string property.
        writeElementOrSuppress(SF_NAMESPACE, "Siret", currentStore.getStringProperty("FR_SIRET"), false, 0);
        _writer.writeEndElement();
    }

    /**
     * Finds the tax group rule whose combined rate at the reference date equals argTaxRate, and
     * writes that rule's fiscal id, or its group id, as the id attribute. The combined rate is
     * multiplied by 100 and scaled to 2 decimals, and its unscaled value is compared with
     * argTaxRate. For example, a single rule percent of 0.2 gives 20.00, whose unscaled value 2000
     * must equal argTaxRate. The first match wins, and no attribute is written if nothing matches.
     */
    protected void addTaxFiscalIdAttribute(long argTaxRate, Date argReferenceDate) throws XMLStreamException {
        for (TaxGroupRule groupRule : taxGroupRules_) {
            BigDecimal rate = BigDecimal.ZERO;
            BigDecimal groupRuleRate = BigDecimal.ZERO;
            for (ITaxRuleDTO rateRule : _taxHelper.getRateRules(groupRule, BigDecimal.ZERO, () -> argReferenceDate)) {
                // A PART breakpoint rule that passes the percent check replaces the running group
                // rate, while any other rule is added to it.
                if (TaxBreakPointType.PART.toString().equals(rateRule.getBreakPointTypeCode()) &&
                    NumberUtils.isGreaterThanOrEqual(rateRule.getPercent(), rate)) {
                    groupRuleRate = rateRule.getPercent();
                } else {
                    groupRuleRate = NumberUtils.add(groupRuleRate, rateRule.getPercent());
                }
            }
            rate = NumberUtils.add(rate, groupRuleRate).multiply(NumberUtils.HUNDRED).setScale(2, RoundingMode.HALF_UP);
            // The comparison uses the int value of the unscaled digits, so the rate must be
            // expressed in the same hundredths that setScale(2) produces.
            if (rate.unscaledValue().intValue() == argTaxRate) {
                String value = groupRule.getFiscalTaxId();
                _writer.writeAttribute("id", value != null ? value : groupRule.getTaxGroupId());
                // Stops after the first match, so at most one id attribute is written on the
                // element.
                break;
            }
        }
    }

    /**
     * Writes the Tickets section, one Ticket per loaded result, each chained to the previous
     * ticket's stored signature. Two sign flags drive the amounts. isDebit, taken from a negative
     * ticket total, governs the taxes and footer. isDebitLine starts equal to it and governs the
     * item lines.
     */
    protected void addTickets() throws XMLStreamException {
        String prevSignature = null;
        _writer.writeStartElement("Tickets");
        for (FrTotalTicketsResult ticket : transTickets_) {
            boolean isDebit = ticket.getTotalAmount().compareTo(BigDecimal.ZERO) < 0;
            boolean isDebitLine = isDebit;
            boolean isPostVoid = TransactionType.POST_VOID.matches(ticket.getTypeCode());
            // Tracks the highest source line number seen across tenders and item lines. Tax rows
            // are numbered past it.
            long maxUsedLine = 0;
            // For a post-void, a non-zero total flips only the footer and tax direction, while a
            // zero total flips only the line direction. For example, a post-void with total 50
            // gets isDebit true and isDebitLine false, so its footer shows -50 while its lines
            // stay positive.
            if (isPostVoid) {
                if (ticket.getTotalAmount().compareTo(BigDecimal.ZERO) != 0) {
                    isDebit = !isDebit;
                } else {
                    isDebitLine = !isDebitLine;
                }
            }
            int currentLine = 1;
            _writer.writeStartElement("Ticket");
            // The id is the numeric tail of the document number, at most six digits.
            _writer.writeAttribute("id", Integer.toString(getIdFromNumber(ticket.getDocumentNumber())));
            // A null signature type code defaults to SALE. The OperationType element below uses
            // the same rule.
            _writer.writeAttribute("document-type", ticket.getSignatureTypecode() == null ? "SALE" :
                                                    ticket.getSignatureTypecode());
            //Company information
            addCompany();
            //Internal Reference
            writeElement(SF_NAMESPACE, "InternalReference", ticket.getInternalReference(), false, 0);
            writeElement(SF_NAMESPACE, "Voided", ticket.getPostVoidFlag() ? YES_FIRST_SIGN : NO_FIRST_SIGN, false, 0);
            writeElement(SF_NAMESPACE, "PostVoid", isPostVoid ? YES_FIRST_SIGN : NO_FIRST_SIGN, false, 0);
            //Reference to sale/return Document
            writeElementOrSuppress(SF_NAMESPACE, "ReferenceDocument", ticket.getVoidedDocument(), false, 0);
            //Reference to void Document
            writeElementOrSuppress(SF_NAMESPACE, "ReferenceDocument", ticket.getVoidingDocument(), false, 0);
            // Software name
            writeElement(SF_NAMESPACE, "SoftwareName", Version.getLongTitle(), false, 0);
            // Application Version
            writeElement(SF_NAMESPACE, "AppVersion", CountryCommon.getShortApplicationVersion(), false, 0);
            // Server Version
            writeElement(SF_NAMESPACE, "ServerVersion", CountryCommon.getShortCentralVersion(), false, 0);
            // Begin date time
            writeElement(SF_NAMESPACE, "Date", dateTimeFormat_.format(ticket.getBeginDateTime()), false, 0);
            // Reprints count
            writeElement(SF_NAMESPACE, "ReprintsCount", Long.toString((long) ticket.getReprintCount()), false, 0);
            // Looks up the operator as an employee of the configured organization. seller stays
            // null for an empty operator id, and names are written only when a record is returned.
            IEmployee seller = null;
            if (!StringUtils.isEmpty(ticket.getOperator())) {
                EmployeeId id = new EmployeeId();
                id.setOrganizationId(ConfigurationMgr.getOrganizationId());
                id.setEmployeeId(ticket.getOperator());
                seller = (IEmployee) DataFactory.getObjectByIdNoThrow(id);
            }

            //Seller information
            _writer.writeStartElement("Seller");
            _writer.writeAttribute("id", ticket.getOperator());
            if (seller != null) {
                writeElementOrSuppress(SF_NAMESPACE, "FirstName", seller.getParty().getFirstName(), true, 0);
                writeElementOrSuppress(SF_NAMESPACE, "LastName", seller.getParty().getLastName(), true, 0);
            }
            _writer.writeEndElement();

            //Operator information
            _writer.writeStartElement("Operator");
            _writer.writeAttribute("id", ticket.getOperator());
            if (seller != null) {
                writeElementOrSuppress(SF_NAMESPACE, "FirstName", seller.getParty().getFirstName(), true, 0);
                writeElementOrSuppress(SF_NAMESPACE, "LastName", seller.getParty().getLastName(), true, 0);
            }
            _writer.writeEndElement();

            // Till Identification number
            writeElement(SF_NAMESPACE, "TillIdentifier", String.format("%06d%03d", ticket.getLocationId(),
                                                                       ticket.getWorkstationId()), false, 0);
            // Amount of clients for the transaction
            writeElement(SF_NAMESPACE, "AmountClient", "1", false, 0);
            writeElement(SF_NAMESPACE, "OperationType",
                         ticket.getSignatureTypecode() == null ? "SALE" : ticket.getSignatureTypecode(), false, 0);
            writeElement(SF_NAMESPACE, "LinesCount", Integer.toString(ticket.getLineCount()), false, 0);
            // A post-void always reports printed and not e-mailed. Other tickets test the delivery
            // type string for the EMAIL and PAPER names, so both flags can be YES.
            if (isPostVoid) {
                writeElement(SF_NAMESPACE, "SentViaEMail", "NO", false, 0);
                writeElement(SF_NAMESPACE, "Printed", "YES", false, 0);
            } else {
                writeElement(SF_NAMESPACE, "SentViaEMail", ticket.getDeliveryType() != null &&
                                                           ticket.getDeliveryType()
                                                                 .contains(EmailRcptDeliveryType.EMAIL.toString()) ? "YES" : "NO",
                             false, 0);
                writeElement(SF_NAMESPACE, "Printed", ticket.getDeliveryType() != null &&
                                                      ticket.getDeliveryType()
                                                            .contains(EmailRcptDeliveryType.PAPER.toString()) ? "YES" : "NO",
                             false, 0);
            }
            List<FrTotalTicketsTendersResult> tenderRows = ticket.getTenders();
            //Payment method tags
            _writer.writeStartElement("Payments");
            for (FrTotalTicketsTendersResult tenderRow : tenderRows) {
                // The tender definition is resolved with the current station's workstation id, not
                // the ticket's.
                Tender tndr = _tenderHelper.getTender(tenderRow.getTenderId(), (long) _stationState.getWorkstationId(),
                                                      null);
                if (tenderRow.getLineNumber() > maxUsedLine) {
                    maxUsedLine = tenderRow.getLineNumber();
                }
                _writer.writeStartElement("Payment");
                //Internal Reference
                writeElement(SF_NAMESPACE, "InternalReference", tenderRow.getInternalReference(), false, 0);
                //Operation Type (CREDIT or DEBIT)
                writeElement(SF_NAMESPACE, "OperationType",
                             tenderRow.getAmount().compareTo(BigDecimal.ZERO) >= 0 ? "CREDIT" : "DEBIT",
                             false, 0);
                //Document Identifier
                writeElement(SF_NAMESPACE, "DocumentIdentifier", ticket.getDocumentNumber(), false, 0);
                // Type and Description are written only when the tender definition is found. The
                // tender code comes from the cache in getTenderCode.
                if (tndr != null) {
                    writeElement(SF_NAMESPACE, "Type", getTenderCode(tndr), false, 0);
                    writeElement(SF_NAMESPACE, "Description", ff_.getSimpleFormattable(tndr.getDescription()).toString(OutputContextType.FISCAL_EXPORT),
                                 false, 0);
                }
                // Post-void payment amounts are forced negative and all others forced positive.
                // For example, a row of -20 is written as 20 normally and as -20 in a post-void.
                if (isPostVoid) {
                    writeElementNoDecimals(SF_NAMESPACE, "Amount", tenderRow.getAmount().abs().negate(), 2);
                } else {
                    writeElementNoDecimals(SF_NAMESPACE, "Amount", tenderRow.getAmount().abs(), 2);
                }
                // For a foreign-currency row, tndr is reused for the currency's tender.
                // ForeignCurrency is skipped when that tender is missing or its currency id is
                // "*".
                if (tenderRow.hasForeignCurrency()) {
                    tndr = _tenderHelper.getTender(tenderRow.getForeignCurrency(),
                                                   (long) _stationState.getWorkstationId(), null);
                    writeElement(SF_NAMESPACE, "ForeignCurrencyFlag", "YES", false, 0);
                    if (tndr != null && !"*".equals(tndr.getCurrencyId())) {
                        writeElementOrSuppress(SF_NAMESPACE, "ForeignCurrency", tndr.getCurrencyId(), false, 0);
                    }
                    if (isPostVoid) {
                        writeElementNoDecimals(SF_NAMESPACE, "ForeignCurrencyAmount",
                                               tenderRow.getForeignCurrencyAmount().abs().negate(), 2);
                    } else {
                        writeElementNoDecimals(SF_NAMESPACE, "ForeignCurrencyAmount",
                                               tenderRow.getForeignCurrencyAmount().abs(), 2);
                    }
                    // The exchange rate is written at scale 2, like the amounts.
                    writeElementNoDecimals(SF_NAMESPACE, "ExchangeRate", tenderRow.getForeignCurrencyExchange(), 2);
                }
                writeElement(SF_NAMESPACE, "CreateDateTime", dateTimeFormat_.format(tenderRow.getCreateDate()), false,
                             0);
                _writer.writeEndElement();
            }
            _writer.writeEndElement();

            //Line tags
            _writer.writeStartElement("Lines");
            List<FrTotalTicketsLinesResult> lines = ticket.getLines();
            for (FrTotalTicketsLinesResult line : lines) {
                // Item line numbers also raise maxUsedLine, so tax references never reuse a tender
                // or line number.
                if (line.getLineNumber() > maxUsedLine) {
                    maxUsedLine = line.getLineNumber();
                }
                _writer.writeStartElement("Line");
                _writer.writeAttribute("line", Integer.toString(currentLine));
                currentLine++;
                _writer.writeAttribute("origin", "IN");
                // Line internal reference
                writeElement(SF_NAMESPACE, "InternalReference", line.getInternalReference(), false, 0);
                writeElement(SF_NAMESPACE, "DocumentIdentifier", ticket.getDocumentNumber(), false, 0);
                _writer.writeStartElement("Product");
                _writer.writeAttribute("id", line.getProductCode());
                writeElement(SF_NAMESPACE, "Name", ff_.getSimpleFormattable(line.getDescription()).toString(OutputContextType.FISCAL_EXPORT),
                             true, 0);
                writeElementOrSuppress(SF_NAMESPACE, "UnitOfMeasure", line.getUnitOfMeasure(), false, 0);
                _writer.writeEndElement();
                _writer.writeStartElement("TaxRate");
                // Here the id attribute holds the raw tax group id and RateCode holds the fiscal
                // id. Invoice lines instead put the fiscal id in the attribute.
                _writer.writeAttribute("id", line.getTaxGroupId());
                writeElement(SF_NAMESPACE, "Rate", Long.toString((long) line.getTaxRate()), false, 0);
                writeElement(SF_NAMESPACE, "RateCode", getTaxFiscalIdAttribute(line.getTaxGroupId()), false, 0);
                _writer.writeEndElement();
                writeElement(SF_NAMESPACE, "Quantity", line.getQuantity(), 0);
                writeElementNoDecimals(SF_NAMESPACE, "OrigUnitPriceExclTax",
                                       getSignedAmount(line.getBaseNetUnitPrice(), isDebitLine), 5);
                writeElementNoDecimals(SF_NAMESPACE, "OrigUnitPriceInclTax",
                                       getSignedAmount(line.getBaseUnitPrice(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "UnitPriceExclTax",
                                       getSignedAmount(line.getUnitNetPrice(), isDebitLine), 5);
                writeElementNoDecimals(SF_NAMESPACE, "UnitPriceInclTax", getSignedAmount(line.getUnitPrice(), isDebitLine),
                                       2);
                writeElementOrSuppress(SF_NAMESPACE, "DiscountCode", line.getDiscountCode(), false, 0);
                writeElementNoDecimalsOrSuppress(SF_NAMESPACE, "DiscountAmount",
                                                 getSignedAmount(line.getDiscountAmount(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "TotalExclTax",
                                       getSignedAmount(line.getExtendedNetAmount(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "TaxAmount", getSignedAmount(line.getVatAmount(), isDebitLine), 2);
                writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax",
                                       getSignedAmount(line.getExtendedAmount(), isDebitLine), 2);
                writeElement(SF_NAMESPACE, "SellerUserId", line.getSellerId(), false, 0);
                // RETURN or SALE follows the line's return flag alone, whatever the sign flags
                // say.
                writeElement(SF_NAMESPACE, "OperationType", line.getReturnFlag() ? "RETURN" : "SALE", false, 0);
                writeElement(SF_NAMESPACE, "CreateDateTime", dateTimeFormat_.format(line.getCreateDate()), false, 0);
                _writer.writeEndElement();
            }
            _writer.writeEndElement();

            // Taxes is written only when a transaction total record exists for the ticket.
            IFrSalesTransTotal transTotal = ticket.getTotalRecord();
            if (transTotal != null) {
                _writer.writeStartElement("Taxes");
                List<IFrSalesTransTaxTotal> taxes = transTotal.getSalesTransTaxTotal();
                Map<Long, BigDecimal> vatAmounts = ticket.getVatAmountsPerRate();
                for (IFrSalesTransTaxTotal taxLine : taxes) {
                    BigDecimal lineAmount = taxLine.getSalesOnlyTotal().subtract(taxLine.getReturnsOnlyTotal());
                    BigDecimal taxAmount = vatAmounts.get(taxLine.getTaxRate());
                    _writer.writeStartElement("Tax");
                    _writer.writeAttribute("line", Integer.toString(currentLine));
                    currentLine++;
                    maxUsedLine++;
                    writeElement(SF_NAMESPACE, "InternalReference",
                                 ticket.getInternalReference() + "::" + maxUsedLine, false, 0);
                    writeElement(SF_NAMESPACE, "DocumentIdentifier", ticket.getDocumentNumber(), false, 0);
                    // Excluding tax is the net line amount minus its VAT. For example, 120 with
                    // VAT 20 and isDebit false gives 100, and with isDebit true gives -100.
                    writeElementNoDecimals(SF_NAMESPACE, "TotalExclTax",
                                           getSignedAmount(lineAmount.subtract(taxAmount), isDebit), 2);
                    writeElementNoDecimals(SF_NAMESPACE, "TotalInclTax", getSignedAmount(lineAmount, isDebit), 2);
                    _writer.writeStartElement("TaxRate");
                    addTaxFiscalIdAttribute(taxLine.getTaxRate(), ticket.getBusinessDate());
                    writeElement(SF_NAMESPACE, "Rate", Long.toString(taxLine.getTaxRate()), false, 0);
                    writeElementNoDecimals(SF_NAMESPACE, "Amount", getSignedAmount(taxAmount, isDebit), 2);
                    _writer.writeEndElement();
                    _writer.writeEndElement();
                }
                _writer.writeEndElement();
            }
            // The footer repeats the ticket identifiers and gives totals signed by isDebit.
            _writer.writeStartElement("Footer");
            writeElement(SF_NAMESPACE, "InternalReference", ticket.getInternalReference(), false, 0);
            writeElement(SF_NAMESPACE, "DocumentIdentifier", ticket.getDocumentNumber(), false, 0);
            _writer.writeStartElement("Total");
            writeElementNoDecimals(SF_NAMESPACE, "ExclTax", getSignedAmount(ticket.getNetTotalAmount(), isDebit), 2);
            writeElementNoDecimals(SF_NAMESPACE, "InclTax", getSignedAmount(ticket.getTotalAmount(), isDebit), 2);
            _writer.writeEndElement();
            writeElement(SF_NAMESPACE, "TotalQuantity", ticket.getTotalQuantity(), 0);
            writeElementNoDecimalsOrSuppress(SF_NAMESPACE, "DiscountAmount",
                                             getSignedAmount(ticket.getTotalDiscount(), isDebit), 2);
            _writer.writeEndElement();
            //Add the signature tags
            addSignatureTags(_transSignatureHandler.getSignatureData(ticket, prevSignature, null));
            prevSignature = ticket.getSignature();
            //End of a Ticket
            _writer.writeEndElement();
        }
        _writer.writeEndElement();
    }

    /**
     * Translates the country code through the "_country" translation key for fiscal export. An
     * empty or null code gives null.
     */
    protected String getCountryDescription(String argCountryCode) {
        if (StringUtils.isEmpty(argCountryCode)) {
            return null;
        }
        return ff_.getTranslatable("_country" + argCountryCode).toString(OutputContextType.FISCAL_EXPORT);
    }

    /**
     * Looks up the store of the current total on each call. It returns null, after logging an
     * error, when no total is set or the store is not found.
     */
    protected IRetailLocation getCurrentStore() {
        if (currentTotal_ == null) {
            LOG.error("No working total has been set");
            return null;
        }
        IRetailLocation result = _locationFactory.getStoreById(currentTotal_.getRetailLocationId());
        if (result == null) {
            LOG.error("Current retail location {} non found in the database", currentTotal_.getRetailLocationId());
        }
        return result;
    }

    @Override
    protected String getFileNameBody() {
        // The file name body is the period string, such as four, six or eight digits for a yearly,
        // monthly or daily total.
        return getPeriodAsString();
    }

    /**
     * Parses the trailing digits of a document number, up to six of them. "ABC1234567" gives
     * 234567, "T12" gives 12, and "ABC" or an empty string gives 0.
     */
    protected int getIdFromNumber(String argDocNumber) {
        int count = 0;
        int i = argDocNumber.length() - 1;
        // The loop stops at the first non-digit from the right or after six digits, leaving i just
        // before the kept digits.
        for (; i >= 0 && count < MAX_DOC_NUMBER_LEN; i--, count++) {
            if (!Character.isDigit(argDocNumber.charAt(i))) {
                break;
            }
        }
        String number = argDocNumber.substring(i + 1);
        if (number.length() > 0) {
            return Integer.parseInt(number);
        }
        return 0;
    }

    @Override
    protected String getPath() {
        StringBuilder sb = new StringBuilder();
        if (currentTotal_.getReferenceMonth() != 0L) {
            sb.append(File.separator);
            sb.append(String.format("%04d", currentTotal_.getFiscalYear()));
        }
        // A daily total also has a non-zero month, so both segments are appended. For example,
        // month 3 nests a <year>-03 folder under the <year> folder.
        if (currentTotal_.getReferenceDay() != 0L) {
            sb.append(File.separator);
            sb.append(String.format("%04d", currentTotal_.getFiscalYear()));
            sb.append('-');
            sb.append(String.format("%02d", currentTotal_.getReferenceMonth()));
        }
        // The export folder is obtained or created by the helper on every call.
        Path filePath = Paths.get(_fileOperationsHelper.createExportFolder(), sb.toString());
        return filePath.toString();
    }

    /**
     * Joins the four-digit fiscal year with the reference month and day, each padded to two digits
     * and added only when non-zero. For example, month 3 and day 7 append 03 and 07.
     */
    protected String getPeriodAsString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("%04d", currentTotal_.getFiscalYear()));
        if (currentTotal_.getReferenceMonth() != 0L) {
            sb.append(String.format("%02d", currentTotal_.getReferenceMonth()));
        }
        if (currentTotal_.getReferenceDay() != 0L) {
            sb.append(String.format("%02d", currentTotal_.getReferenceDay()));
        }

        return sb.toString();
    }

    @Override
    protected String getPrefix() {
        StringBuilder sb = new StringBuilder();
        sb.append("Archive_Period_");
        sb.append(String.format("%04d", currentTotal_.getRetailLocationId()));
        sb.append("_");
        sb.append(String.format("%02d", currentTotal_.getWorkstationId()));
        sb.append("_");

        return sb.toString();
    }

    /**
     * Negates the amount only for debits. null passes through unchanged in either case.
     */
    protected BigDecimal getSignedAmount(BigDecimal argAmount, boolean argIsDebit) {
        return argAmount != null && argIsDebit ? argAmount.negate() : argAmount;
    }

    /**
     * Returns the first non-null fiscal tax id among the rules of the given group, or the group id
     * itself when none has one. The loop stops at that first value.
     */
    protected String getTaxFiscalIdAttribute(String argTaxGroupId) {
        for (TaxGroupRule groupRule : taxGroupRules_.stream().filter(tr -> tr.getTaxGroupId().equals(argTaxGroupId)).
                collect(Collectors.toList())) {
            String value = groupRule.getFiscalTaxId();
            if (value != null) {
                return value;
            }
        }
        return argTaxGroupId;
    }

    /**
     * Resolves the group's description, or its name when the description is empty, formatted for
     * fiscal export. The result is cached per group id, including null for an unknown group.
     */
    protected String getTaxGroupDescription(String argTaxGroupId) {
        if (_taxGroupDesc.containsKey(argTaxGroupId)) {
            return _taxGroupDesc.get(argTaxGroupId);
        }
        String descr = null;
        TaxGroup group = _taxHelper.getTaxGroupById(argTaxGroupId);
        if (group != null) {
            String groupDesc = !StringUtils.isEmpty(group.getDescription()) ? group.getDescription() : group.getName();
            descr = ff_.getSimpleFormattable(groupDesc).toString(OutputContextType.FISCAL_EXPORT);
        }
        _taxGroupDesc.put(argTaxGroupId, descr);
        return descr;
    }

    /**
     * Reads the fiscal tender id from the first tender option and caches it per tender id. When no
     * code is found, a warning is logged once and null is cached and returned from then on.
     */
    protected String getTenderCode(Tender argTndr) {
        if (_tenderCodes.containsKey(argTndr.getTenderId())) {
            return _tenderCodes.get(argTndr.getTenderId());
        }
        String tenderCode = null;
        TenderOptions tndrOptions = argTndr.getTenderOptions().get(0);
        if (tndrOptions != null) {
            tenderCode = tndrOptions.getFiscalTenderId();
        }
        if (tenderCode == null) {
            LOG.warn("The code for tender: {} is not defined", argTndr.getTenderId());
        }
        _tenderCodes.put(argTndr.getTenderId(), tenderCode);
        return tenderCode;
    }

    @Override
    protected XMLFileResult handleCompletion() {
        fileSignature_ = _closureSignatureHandler.signFile(getFullFilename(), XML_ENCODING, getFullSignatureFilename());
        // A null signature means the signature file could not be written.
        if (fileSignature_ == null) {
            return XMLFileResult.FILE_ERROR;
        }
        return super.handleCompletion();
    }

    /**
     * Joins the non-empty address parts with single spaces. ("A", null, "", "B") gives "A B", and
     * four empty parts give "".
     */
    protected String joinAddress(String argAddress1, String argAddress2, String argAddress3, String argAddress4) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(argAddress1)) {
            sb.append(argAddress1);
        }
        if (!StringUtils.isEmpty(argAddress2)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(argAddress2);
        }
        if (!StringUtils.isEmpty(argAddress3)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(argAddress3);
        }
        if (!StringUtils.isEmpty(argAddress4)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(argAddress4);
        }
        return sb.toString();
    }

    @Override
    protected XMLFileResult prepare() {
        transTickets_ = _dataLoader.loadData(currentTotal_.getOrganizationId(), currentTotal_.getRetailLocationId(),
                                             currentTotal_.getWorkstationId(), currentTotal_.getFiscalYear(),
                                             currentTotal_.getReferenceMonth(), currentTotal_.getReferenceDay(), true);
        return XMLFileResult.SUCCESS;
    }

    @Override
    protected void writeXMLBody() throws XMLStreamException {
        _exportDataFound = true;
        addHeader();
        addCompany();
        addGrandTotalPeriod();
        addTickets();
        addDuplicates();
        // Invoices need three things at once: invoicing enabled in system config, the caller's
        // export flag, and an enabled invoice path.
        if (_sysConfig.isInvoicingEnabled() && exportInvoices_ && _invoiceHelper.isInvoicePathEnabled()) {
            addInvoices();
            addInvoiceDuplicates();
        }
        // Boolean.parseBoolean is true only for the text "true" in any letter case. An absent
        // property leaves the ticket totals out.
        if (Boolean.parseBoolean(System.getProperty("oracle.retail.xstore.countrypack" +
                                                    ".fr.addTicketTotalsToArchive"))) {
            addGrandTotalTickets();
        }
        addDayEvents();
    }

    @Override
    protected void writeXMLHeader() throws XMLStreamException {
        _writer.writeStartDocument(_fileEncoding, "1.0");
        _writer.writeStartElement("ArchivePeriod");
        _writer.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        _writer.writeAttribute("xsi:noNamespaceSchemaLocation", "archive-period-2022.xsd");
        _writer.writeAttribute("PeriodId", getPeriodAsString());
        _writer.writeAttribute("CreationDate", dateTimeFormat_.format(new Date()));
        _writer.writeAttribute("FileName", getPrefix() + getFileNameBody());
        _writer.writeAttribute("HashControlCode", "0163-" + _closureSignatureHandler.getHashControl());
    }
}
