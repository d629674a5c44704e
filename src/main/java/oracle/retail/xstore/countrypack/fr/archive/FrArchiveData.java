/*
 * Reads a store's fiscal archive data for one business day through named DataFactory queries and
 * assembles the results in memory. Each loader fills a parameter map with the organization, the
 * location, an optional workstation and the day (either as year/month/day values or as a Date from
 * getDate), plus property codes, and then runs one query. loadData and loadInvoiceData chain these
 * loaders: headers are loaded first, and only when some exist are lines, tenders and totals
 * loaded. The prepare methods then attach those rows to their headers by key and have each header
 * compute its derived values. The reprint and log-event lookups are single queries with no
 * assembly.
 */
package oracle.retail.xstore.countrypack.fr.archive;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate;
import dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal;
import dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.fr.archive.result.FrInvoiceTicketResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrInvoiceTicketsLinesResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsLinesResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsResult;
import oracle.retail.xstore.countrypack.fr.archive.result.FrTotalTicketsTendersResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FrArchiveData {
    private static final Logger LOG = LogManager.getLogger(FrArchiveData.class);
    /**
     * Property code for the receipt delivery method, passed to both the ticket header query and
     * the invoice header query.
     */
    private static final String RCPT_DELIVERY_PROPERTY_CODE = "RECEIPT_DELIVERY_METHOD";

    /**
     * Each key pairs a query name with the type its result rows are mapped to; the loaders below
     * select a query only through these keys.
     */
    protected static final IQueryKey<IFrSalesTransTotal> DAY_TRANSACTION_TOTALS =
            new QueryKey("COUNTRYPACK.FR.ARCHIVE_LOAD_DAY_TRANS_TOTALS", IFrSalesTransTotal.class);
    protected static final IQueryKey<IFrSalesTransTotal> DAY_INVOICE_TOTALS =
            new QueryKey("COUNTRYPACK.FR.LOAD_INVOICE_DAY_TRANS_TOTALS", IFrSalesTransTotal.class);
    protected static final IQueryKey<FrTotalTicketsResult> DAY_TRANSACTION_TICKETS =
            new QueryKey("COUNTRYPACK.FR_ARCHIVE_LOAD_TRANSACTIONS", FrTotalTicketsResult.class);
    protected static final IQueryKey<FrTotalTicketsTendersResult> DAY_TRANSACTION_TENDERS_LINES =
            new QueryKey("COUNTRYPACK.FR_ARCHIVE_LOAD_TRANSACTIONS_TENDERS", FrTotalTicketsTendersResult.class);
    protected static final IQueryKey<FrTotalTicketsLinesResult> DAY_TRANSACTION_TICKETS_LINES =
            new QueryKey("COUNTRYPACK.FR_ARCHIVE_LOAD_TRANSACTIONS_LINES", FrTotalTicketsLinesResult.class);
    protected static final IQueryKey<IFrTechnicalEventLog> DAY_ALL_EVENTS =
            new QueryKey("COUNTRYPACK.FR_ARCHIVE_LOAD_EVENTS", IFrTechnicalEventLog.class);
    protected static final IQueryKey<FrInvoiceTicketResult> INVOICE_TRANSACTIONS =
            new QueryKey("COUNTRYPACK.FR_LOAD_INVOICE_TRANSACTIONS", FrInvoiceTicketResult.class);
    protected static final IQueryKey<FrInvoiceTicketsLinesResult> INVOICE_LINES =
            new QueryKey("COUNTRYPACK.FR_ARCHIVE_LOAD_INVOICES_LINES", FrInvoiceTicketsLinesResult.class);
    protected static final IQueryKey<IFrRcptDuplicate> REPRINT_RECEIPTS =
            new QueryKey("COUNTRYPACK.FR.RECEIPT_DUPLICATES", IFrRcptDuplicate.class);
    protected static final IQueryKey<IFrInvoiceDuplicate> REPRINT_INVOICES =
            new QueryKey("COUNTRYPACK.FR.INVOICE_DUPLICATES", IFrInvoiceDuplicate.class);

    @Inject protected FiscalHelper _fiscalhelper;

    /**
     * Retrieves a list of receipt re-print
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argBusinessDate filter by
     * @param argDocNumber filter by
     * @return data found
     */
    public List<IFrRcptDuplicate> getReprintReceipts(long argOrgId, long argLocId, Long argWkstnId, Date argBusinessDate, String argDocNumber) {
        // Organization and location are always set; workstation, date and document number are put
        // into the map only when non-null, so an unset filter is absent from the map rather than
        // present with a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);

        if (argWkstnId != null) {
            params.put("argWorkstationId", argWkstnId);
        }
        if (argBusinessDate != null) {
            params.put("argBusinessDate", argBusinessDate);
        }
        if (argDocNumber != null) {
            params.put("argDocNumber", argDocNumber);
        }
        return DataFactory.getObjectByQueryNoThrow(REPRINT_RECEIPTS, params);
    }

    /**
     * Loads a date data from DB
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argRefYear reference year
     * @param argRefMonth reference month
     * @param argRefDay reference day
     * @param argLoadLines load transaction lines and tenders
     * @return tickets found
     */
    public List<FrTotalTicketsResult> loadData(long argOrgId, long argLocId, long argWkstnId, long argRefYear, long argRefMonth, long argRefDay, boolean argLoadLines) {
        // A zero day yields an empty list here, and the isEmpty check then skips every other
        // query, so loaders without their own day-0 guard never run with day 0.
        List<FrTotalTicketsResult> tickets = loadTransTickets(argOrgId, argLocId, argWkstnId, argRefYear, argRefMonth, argRefDay);
        if (!tickets.isEmpty()) {
            // Lines and tenders are optional and are attached before totals; totals are loaded
            // whenever tickets were found, whatever argLoadLines is.
            if (argLoadLines) {
                // full load
                List<FrTotalTicketsLinesResult> transLines = loadTransTicketsLines(argOrgId, argLocId, argWkstnId, argRefYear, argRefMonth, argRefDay);
                List<FrTotalTicketsTendersResult> tenderLines = loadTransTenders(argOrgId, argLocId, argWkstnId, argRefYear, argRefMonth, argRefDay);
                // This step also runs calculateLinesValues on every ticket, including tickets that
                // received no lines or tenders.
                prepareTicketLines(tickets, transLines, tenderLines);
            }
            List<IFrSalesTransTotal> transTotals = loadTransTotals(argOrgId, argLocId, argWkstnId, argRefYear, argRefMonth, argRefDay);
            // Totals are matched by document number, not by the transaction key used for lines, so
            // a ticket with lines may still lack a total.
            prepareTotals(tickets, transTotals);
        }
        return tickets;
    }

    /**
     * Loads the invoices of the specified location for the specified day
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argRefYear reference year
     * @param argRefMonth reference month
     * @param argRefDay reference day
     * @param argDocumentType document type to retrieve
     * @return invoices found
     */
    public List<FrInvoiceTicketResult> loadInvoiceData(long argOrgId, long argLocId, long argRefYear, long argRefMonth, long argRefDay, String argDocumentType) {
        List<FrInvoiceTicketResult> invoices;
        // Day 0 means no day is requested: an empty list comes back and no query runs.
        if (argRefDay == 0) {
            invoices = new ArrayList<FrInvoiceTicketResult>();
        } else {
            Date businessDate = getDate((int) argRefYear, (int) argRefMonth, (int) argRefDay);

            List<String> docTypes = new ArrayList<>();
            // A null document type selects both invoices and credit notes; any other value is
            // passed through as a single-element list.
            if (argDocumentType == null) {
                docTypes.add(InvoiceType.INVOICE.getCode());
                docTypes.add(InvoiceType.CREDIT_NOTE.getCode());
            } else {
                docTypes.add(argDocumentType);
            }
            invoices = loadInvoiceTickets(argOrgId, argLocId, businessDate, docTypes);

            // Totals and lines are queried only when at least one invoice header came back.
            if (!invoices.isEmpty()) {
                List<IFrSalesTransTotal> transTotals = loadInvoiceTotals(argOrgId, argLocId, businessDate, docTypes);
                List<FrInvoiceTicketsLinesResult> invoiceLines = loadInvoiceLines(argOrgId, argLocId, businessDate, docTypes);

                // Totals are matched by document number and lines by invoice key, so both values
                // must be set on each loaded invoice for it to receive its data.
                prepareInvoiceTotals(invoices, transTotals);
                prepareInvoiceTicketLines(invoices, invoiceLines);
            }
        }

        return invoices;
    }

    /**
     * Retrieves a list of invoices reprints
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argBusinessDate filter by
     * @param argDocNumber filter by
     * @return data found
     */
    public List<IFrInvoiceDuplicate> loadInvoiceReprints(long argOrgId, long argLocId, Date argBusinessDate, String argDocNumber) {
        // Works like getReprintReceipts but has no workstation filter: organization and location
        // are always set, and date and document number only when non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);

        if (argBusinessDate != null) {
            params.put("argBusinessDate", argBusinessDate);
        }
        if (argDocNumber != null) {
            params.put("argDocNumber", argDocNumber);
        }
        return DataFactory.getObjectByQueryNoThrow(REPRINT_INVOICES, params);
    }

    /**
     * Loads DB data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argRefYear year
     * @param argRefMonth month
     * @param argRefDay day
     * @return log events found
     */
    public List<IFrTechnicalEventLog> loadLogEvents(long argOrgId, long argLocId, long argWkstnId, long argRefYear, long argRefMonth, long argRefDay) {
        List<IFrTechnicalEventLog> result;

        // Same day-0 rule as loadInvoiceData: an empty list comes back and no query runs.
        if (argRefDay == 0) {
            result = new ArrayList<IFrTechnicalEventLog>();
        } else {
            Map<String, Object> params = new HashMap<>();
            // Unlike the ticket queries, which take year, month and day separately, this query
            // receives the day as a single Date.
            Date businessDate = getDate((int) argRefYear, (int) argRefMonth, (int) argRefDay);

            params.put("argOrganizationId", argOrgId);
            params.put("argRtlLocId", argLocId);
            params.put("argWorkstationId", argWkstnId);
            params.put("argBusinessDate", businessDate);
            result = DataFactory.getObjectByQueryNoThrow(DAY_ALL_EVENTS, params);
        }
        return result;
    }

    /**
     * Get a date
     * @param argYear year
     * @param argMonth month
     * @param argDay day
     * @return built date
     */
    protected Date getDate(int argYear, int argMonth, int argDay) {
        // Calendar months are zero-based, so argMonth 1 becomes index 0, January.
        // GregorianCalendar is lenient by default, so day 32 rolls into the next month instead of
        // failing, and the time fields are zero in the default time zone.
        return new GregorianCalendar(argYear, argMonth - 1, argDay).getTime();
    }

    /**
     * Loads invoices lines data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argBusinessDate business date
     * @param argDocTypes document types
     * @return result
     */
    protected List<FrInvoiceTicketsLinesResult> loadInvoiceLines(long argOrgId, long argLocId, Date argBusinessDate, List<String> argDocTypes) {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);
        params.put("argBusinessDate", argBusinessDate);
        // The document-type list goes under an @-prefixed key, as do the three FiscalHelper values
        // that filter the lines, matching the ticket-lines query in loadTransTicketsLines.
        params.put("@argDocumentTypes", argDocTypes);
        params.put("@argLvlNodeList", _fiscalhelper.getOrgHierarchy());
        params.put("@argSaleLineItemTypes", _fiscalhelper.getValidSaleLineItemTypes());
        params.put("@argNonFiscalSellingGroups", _fiscalhelper.getNonFiscalSellingGroups());

        return DataFactory.getObjectByQueryNoThrow(INVOICE_LINES, params);
    }

    /**
     * Loads invoices data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argBusinessDate business date
     * @param argDocTypes document types
     * @return result
     */
    protected List<FrInvoiceTicketResult> loadInvoiceTickets(long argOrgId, long argLocId, Date argBusinessDate, List<String> argDocTypes) {
        Map<String, Object> params = new HashMap<>();

        // These property codes tell the query which transaction properties feed the signature,
        // postponement, customer and number columns; FR_DOCUMENT_NUMBER supplies the ticket number
        // and CIVC_DOCUMENT_NUMBER the invoice number.
        params.put("argSignatureProperty", "CIVC_SIGNATURE");
        params.put("argPostponementProperty", "CIVC_POSTPONEMENT_FLAG");
        params.put("argSignatureVersionProperty", "CIVC_SIGNATURE_VERSION");
        params.put("argCustomerIdProperty", "CIVC_CUST_CUST_ID");
        params.put("argFirstNameProperty", "CIVC_CUST_FIRST_NAME");
        params.put("argLastNameProperty", "CIVC_CUST_LAST_NAME");
        params.put("argOrganizationNameProperty", "CIVC_CUST_ORG_NAME");
        params.put("argAddress1Property", "CIVC_CUST_ADDRESS1");
        params.put("argAddress2Property", "CIVC_CUST_ADDRESS2");
        params.put("argCityProperty", "CIVC_CUST_CITY");
        params.put("argPostalCodeProperty", "CIVC_CUST_POSTAL_CODE");
        params.put("argCountryProperty", "CIVC_CUST_COUNTRY");
        params.put("argFiscalCodeProperty", "CIVC_CUST_FISCAL_CODE");
        params.put("argTaxCodeProperty", "CIVC_CUST_TAX_CODE");
        params.put("argTicketNumberProperty", "FR_DOCUMENT_NUMBER");
        params.put("argInvoiceNumberProperty", "CIVC_DOCUMENT_NUMBER");
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);
        params.put("argBusinessDate", argBusinessDate);
        params.put("argDeliveryTypeProperty", RCPT_DELIVERY_PROPERTY_CODE);
        params.put("@argDocumentTypes", argDocTypes);

        return DataFactory.getObjectByQueryNoThrow(INVOICE_TRANSACTIONS, params);
    }

    /**
     * Loads invoices totals data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argBusinessDate business date
     * @param argDocTypes document types
     * @return result
     */
    protected List<IFrSalesTransTotal> loadInvoiceTotals(long argOrgId, long argLocId, Date argBusinessDate, List<String> argDocTypes) {
        // Takes the same day and document-type filters as loadInvoiceTickets but no property
        // codes, so the totals cover the same set of documents as the headers.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);
        params.put("argBusinessDate", argBusinessDate);
        params.put("@argDocumentTypes", argDocTypes);

        return DataFactory.getObjectByQueryNoThrow(DAY_INVOICE_TOTALS, params);
    }

    /**
     * Loads tenders from a day data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argRefYear year
     * @param argRefMonth month
     * @param argRefDay day
     * @return result
     */
    protected List<FrTotalTicketsTendersResult> loadTransTenders(long argOrgId, long argLocId, long argWkstnId, long argRefYear, long argRefMonth, long argRefDay) {
        // Has no day-0 guard of its own; loadData only calls it after loadTransTickets found
        // tickets, which cannot happen for day 0.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);
        params.put("argWorkstationId", argWkstnId);
        params.put("argRefYear", argRefYear);
        params.put("argRefMonth", argRefMonth);
        params.put("argRefDay", argRefDay);

        return DataFactory.getObjectByQueryNoThrow(DAY_TRANSACTION_TENDERS_LINES, params);
    }

    /**
     * Loads tickets from a day data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argRefYear year
     * @param argRefMonth month
     * @param argRefDay day
     * @return result
     */
    protected List<FrTotalTicketsResult> loadTransTickets(long argOrgId, long argLocId, long argWkstnId, long argRefYear, long argRefMonth, long argRefDay) {
        List<FrTotalTicketsResult> result;

        if (argRefDay == 0) {
            result = new ArrayList<FrTotalTicketsResult>();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("argOrganizationId", argOrgId);
            params.put("argRtlLocId", argLocId);
            params.put("argWorkstationId", argWkstnId);
            params.put("argRefYear", argRefYear);
            params.put("argRefMonth", argRefMonth);
            params.put("argRefDay", argRefDay);
            // The ticket header query uses the FR_ property codes, while the invoice header query
            // uses the CIVC_ codes; both use the same document-number property for the ticket
            // number.
            params.put("argSignatureProperty", "FR_DOCUMENT_SIGNATURE");
            params.put("argSignatureVersionProperty", "FR_DOCUMENT_SIGNATURE_VERSION");
            params.put("argSignaturePostponeProperty", "FR_POSTPONEMENT_FLAG");
            params.put("argSignatureTypecodeProperty", "FR_DOCUMENT_SIGNATURE_SALETYPE");
            params.put("argPropertyDocumentNumber", "FR_DOCUMENT_NUMBER");
            params.put("argDeliveryTypeProperty", RCPT_DELIVERY_PROPERTY_CODE);
            result = DataFactory.getObjectByQueryNoThrow(DAY_TRANSACTION_TICKETS, params);
        }
        return result;
    }

    /**
     * Loads tickets lines from a day data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argRefYear year
     * @param argRefMonth month
     * @param argRefDay day
     * @return result
     */
    protected List<FrTotalTicketsLinesResult> loadTransTicketsLines(long argOrgId, long argLocId, long argWkstnId, long argRefYear, long argRefMonth, long argRefDay) {
        // Also unguarded for day 0 and reached only through loadData; it applies the same three
        // FiscalHelper filters as the invoice-lines query.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);
        params.put("argWorkstationId", argWkstnId);
        params.put("argRefYear", argRefYear);
        params.put("argRefMonth", argRefMonth);
        params.put("argRefDay", argRefDay);
        params.put("@argLvlNodeList", _fiscalhelper.getOrgHierarchy());
        params.put("@argSaleLineItemTypes", _fiscalhelper.getValidSaleLineItemTypes());
        params.put("@argNonFiscalSellingGroups", _fiscalhelper.getNonFiscalSellingGroups());

        return DataFactory.getObjectByQueryNoThrow(DAY_TRANSACTION_TICKETS_LINES, params);
    }

    /**
     * Loads daily totals data
     * @param argOrgId organization_id
     * @param argLocId location_id
     * @param argWkstnId workstation_id
     * @param argRefYear year
     * @param argRefMonth month
     * @param argRefDay day
     * @return result
     */
    protected List<IFrSalesTransTotal> loadTransTotals(long argOrgId, long argLocId, long argWkstnId, long argRefYear, long argRefMonth, long argRefDay) {
        // Unguarded for day 0 like the other loaders that loadData calls after it has found
        // tickets.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", argOrgId);
        params.put("argRtlLocId", argLocId);
        params.put("argWorkstationId", argWkstnId);
        params.put("argRefYear", argRefYear);
        params.put("argRefMonth", argRefMonth);
        params.put("argRefDay", argRefDay);

        return DataFactory.getObjectByQueryNoThrow(DAY_TRANSACTION_TOTALS, params);
    }

    /**
     * Configures lines on invoices
     * @param argInvoices invoice list
     * @param argInvoiceLines line data
     */
    protected void prepareInvoiceTicketLines(List<FrInvoiceTicketResult> argInvoices, List<FrInvoiceTicketsLinesResult> argInvoiceLines) {
        // Each invoice key maps to one invoice: if two invoices share a key, the later one wins
        // and the earlier one gets no lines.
        Map<String, FrInvoiceTicketResult> tMap = new HashMap<>();
        for (FrInvoiceTicketResult invoice : argInvoices) {
            tMap.put(invoice.getInvoiceKey(), invoice);
        }
        for (FrInvoiceTicketsLinesResult invoiceLine : argInvoiceLines) {
            FrInvoiceTicketResult invoice = tMap.get(invoiceLine.getInvoiceKey());
            // A line whose key matches no loaded invoice is logged and dropped, and processing
            // continues.
            if (invoice == null) {
                LOG.error("Found a line without invoice for document: {}", invoiceLine.getInvoiceKey());
            } else {
                invoice.addLine(invoiceLine);
            }
        }
        // Runs only after every line has been attached, so each invoice computes its values over
        // its full set of lines; an invoice with no lines still gets the call.
        for (FrInvoiceTicketResult ticket : argInvoices) {
            ticket.calculateLinesValues();
        }
    }

    /**
     * Configures totals on invoices
     * @param argInvoices invoices list
     * @param argTotals totals data
     */
    protected void prepareInvoiceTotals(List<FrInvoiceTicketResult> argInvoices, List<IFrSalesTransTotal> argTotals) {
        Map<String, FrInvoiceTicketResult> tMap = new HashMap<>();
        for (FrInvoiceTicketResult invoice : argInvoices) {
            // Indexed by document number here rather than by invoice key as in
            // prepareInvoiceTicketLines; a duplicate number leaves only the last such invoice
            // reachable.
            tMap.put(invoice.getDocumentNumber(), invoice);
        }
        for (IFrSalesTransTotal total : argTotals) {
            FrInvoiceTicketResult invoice = tMap.get(total.getDocumentNumber());
            if (invoice == null) {
                LOG.error("Found a total without invoice for document: {}", total.getDocumentNumber());
            } else {
                // calculateVatAmountsPerRate follows setTotalRecord so it sees the total just set;
                // an invoice with no matching total gets neither call.
                invoice.setTotalRecord(total);
                invoice.calculateVatAmountsPerRate();
            }
        }
    }

    /**
     * Configures lines and tenders for the specified tickets
     * @param argTickets tickets to be updated
     * @param argTransLines lines to add
     * @param argTicketsTenders tenders to add
     */
    protected void prepareTicketLines(List<FrTotalTicketsResult> argTickets, List<FrTotalTicketsLinesResult> argTransLines, List<FrTotalTicketsTendersResult> argTicketsTenders) {
        // A single map serves both the line loop and the tender loop; a duplicate transaction key
        // leaves only the last ticket reachable.
        Map<String, FrTotalTicketsResult> tMap = new HashMap<>();
        for (FrTotalTicketsResult ticket : argTickets) {
            tMap.put(ticket.getTransKey(), ticket);
        }
        for (FrTotalTicketsLinesResult transLine : argTransLines) {
            FrTotalTicketsResult ticket = tMap.get(transLine.getTransKey());
            // An orphan line is logged and skipped so that the remaining lines still attach.
            if (ticket == null) {
                LOG.error("Found a line without transaction for document: {}", transLine.getTransKey());
            } else {
                ticket.addLine(transLine);
            }
        }
        // Tenders are matched by the same transaction key as lines, and orphan tenders are logged
        // and dropped in the same way.
        for (FrTotalTicketsTendersResult tenderLine : argTicketsTenders) {
            FrTotalTicketsResult ticket = tMap.get(tenderLine.getTransKey());
            if (ticket == null) {
                LOG.error("Found a tender without transaction for document: {}", tenderLine.getTransKey());
            } else {
                ticket.addTender(tenderLine);
            }
        }
        // Runs after both lines and tenders are attached, so each ticket computes its values over
        // its complete data.
        for (FrTotalTicketsResult ticket : argTickets) {
            ticket.calculateLinesValues();
        }
    }

    /**
     * Configures totals on tickets
     * @param argTickets tickets list
     * @param argTotals totals data
     */
    protected void prepareTotals(List<FrTotalTicketsResult> argTickets, List<IFrSalesTransTotal> argTotals) {
        // Indexed by document number, the same key that loadTransTotals rows carry.
        Map<String, FrTotalTicketsResult> tMap = new HashMap<>();
        for (FrTotalTicketsResult ticket : argTickets) {
            tMap.put(ticket.getDocumentNumber(), ticket);
        }
        for (IFrSalesTransTotal total : argTotals) {
            FrTotalTicketsResult ticket = tMap.get(total.getDocumentNumber());
            // An orphan total is logged and skipped, and the loop continues with the next total.
            if (ticket == null) {
                LOG.error("Found a total without transaction for document: " + total.getDocumentNumber());
            } else {
                // Runs once per matching total row, and the VAT breakdown is computed right after
                // the total is set on the ticket.
                ticket.setTotalRecord(total);
                ticket.calculateVatAmountsPerRate();
            }
        }
    }
}
