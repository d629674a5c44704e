/*
 * Helpers for sale invoices: they copy invoice header and customer data onto a POS transaction as
 * typed properties, look up a transaction's invoices through the INVOICE_LOOKUP query, pick the
 * tax-free invoice out of a list, and read validation begin dates for an invoice. Every property
 * write goes through addTransactionProperty. It reuses a property with the same code when the
 * transaction already has one; otherwise it creates one keyed to the transaction's organization,
 * location, business date, workstation and sequence. setPropertyTypeAndValue then stores the value
 * in the slot that matches its Java type.
 */
package oracle.retail.xstore.countrypack.common.invoice;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple utility methods to perform common tasks related to invoices.
 */
public class InvoiceUtils
    {
    /**
     * Named query returning ISaleInvoice rows. Its parameters are the five transaction key fields
     * plus an optional void flag, all built in getInvoicesFromTransaction.
     */
    protected static final IQueryKey<ISaleInvoice> INVOICE_LOOKUP = new QueryKey<ISaleInvoice>(
            "COUNTRYPACK.INVOICE_LOOKUP", ISaleInvoice.class);

    /**
     * Named query whose result rows carry a beginDate column, which getTransactionValidationDates
     * reads.
     */
    protected static final IQueryKey<DefaultQueryResult> TRANSACTION_VALIDATION_DATES =
            new QueryKey<DefaultQueryResult>(
                    "COUNTRYPACK.TAXFREE.TRANSACTION_VALIDATION_DATES",
                    DefaultQueryResult.class);

    /**
     * Writes the invoice's party id as a string under CIVC_CUST_PARTY_ID, then copies each invoice
     * property onto the transaction under its own code. An invoice property whose code matches an
     * existing transaction property, including CIVC_CUST_PARTY_ID, overwrites that value. One with
     * a null value is skipped.
     */
    public static void addInvoiceCustomerProperties(ISaleInvoice argInvoice, IPosTransaction argTransaction)
        {
        addTransactionProperty(argTransaction, "CIVC_CUST_PARTY_ID", String.valueOf(argInvoice.getPartyId()));
        for (ISaleInvoiceProperty prop : argInvoice.getProperties())
            {
            addTransactionProperty(argTransaction, prop.getPropertyCode(), prop.getPropertyValue());
            }
        }

    /**
     * Add key invoice header data to the transaction for future reference.
     * 
     * @param argInvoice -
     * @param argTransaction -
     */
    public static void addInvoiceHeaderProperties(ISaleInvoice argInvoice, IPosTransaction argTransaction)
        {
        // Numbers are wrapped as BigDecimal because setPropertyTypeAndValue stores only String,
        // Boolean, Date and BigDecimal values.
        addTransactionProperty(argTransaction, "CIVC_YEAR", BigDecimal.valueOf(argInvoice.getBusinessYear()));
        addTransactionProperty(argTransaction, "CIVC_SEQUENCE_NBR", BigDecimal.valueOf(argInvoice
                .getSequenceNumber()));
        addTransactionProperty(argTransaction, "CIVC_TYPE", argInvoice.getInvoiceType());
        }

    /**
     * Add a transaction property. This is mainly used in reporting for information that can't be
     * retrieved directly from the domain model.
     * 
     * @param argTran transaction to which property will be added.
     * @param argPropertyCode unique key for the transaction property
     * @param argValue value for transaction property
     * @return not <code>null<code> if successful, otherwise if no value was passed, <code>null<code>
     * will be returned
     */
    public static IPosTransactionProperty addTransactionProperty(IPosTransaction argTran,
            String argPropertyCode, Object argValue)
        {
        // A null value returns null without creating or changing anything, so an existing property
        // with this code keeps its old value.
        if (argValue != null)
            {
            // Reuse by code keeps one property per code. A second call with the same code updates
            // the first property instead of building another.
            IPosTransactionProperty prop = getTransactionProperty(argTran, argPropertyCode);
            if (prop == null)
                {
                // A new property takes the five transaction key fields so that it belongs to this
                // transaction's record.
                prop = DataFactory.createObject(IPosTransactionProperty.class);
                prop.setOrganizationId(argTran.getOrganizationId());
                prop.setRetailLocationId(argTran.getRetailLocationId());
                prop.setBusinessDate(argTran.getBusinessDate());
                prop.setWorkstationId(argTran.getWorkstationId());
                prop.setTransactionSequence(argTran.getTransactionSequence());
                prop.setPropertyCode(argPropertyCode);
                }
            // Type and value are set on both new and reused properties. A value of any other type,
            // such as Integer, leaves them as they were.
            setPropertyTypeAndValue(prop, argValue);
            argTran.addPosTransactionProperty(prop);

            return prop;
            }
        else
            return null;
        }

    /**
     * Delegates with a null data source name.
     */
    public static List<ISaleInvoice> getInvoicesFromTransaction(PosTransactionId argTransId, boolean excludeVoided)
        {
        return getInvoicesFromTransaction(argTransId, excludeVoided, null);
        }

    /**
     * The same lookup in the named data source, or the default one when it is null.
     */
    public static List<ISaleInvoice> getInvoicesFromTransaction(PosTransactionId argTransId, boolean excludeVoided,
            String argDataSource)
        {
        // The query parameters are the five parts of the transaction id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", argTransId.getOrganizationId());
        params.put("argRtlLocId", argTransId.getRetailLocationId());
        params.put("argBusinessDate", argTransId.getBusinessDate());
        params.put("argWorkstationId", argTransId.getWorkstationId());
        params.put("argTransactionSequence", argTransId.getTransactionSequence());
        // The void-flag parameter is present, with value 0, only when voided invoices are to be
        // excluded; otherwise the key is absent from the map.
        if (excludeVoided)
            {
            params.put("argVoidFlag", 0);
            }
        return DataFactory.getObjectByQueryNoThrow(INVOICE_LOOKUP, params, argDataSource);
        }

    /**
     * Returns the first invoice, in list order, whose type code resolves to InvoiceType.TAXFREE.
     * It returns null for a null or empty list or when none matches. If forName gives null for a
     * code, TAXFREE.equals(null) is false, so that invoice is passed over.
     */
    public static ISaleInvoice getTaxFreeInvoice(List<? extends ISaleInvoice> invoiceBeans)
        {
        ISaleInvoice result = null;
        if (invoiceBeans != null && !invoiceBeans.isEmpty())
            {
            for (ISaleInvoice invoice : invoiceBeans)
                {
                InvoiceType invoiceType = InvoiceType.forName(invoice.getInvoiceType());
                if (InvoiceType.TAXFREE.equals(invoiceType))
                    {
                    result = invoice;
                    // Stopping here keeps the first match when the list holds several tax-free
                    // invoices.
                    break;
                    }
                }
            }
        return result;
        }

    /**
     * Returns the beginDate of each query row, in row order.
     */
    public static List<Date> getTransactionValidationDates(ISaleInvoice invoice)
        {
        Map<String, Object> params = new HashMap<String, Object>();
        // The organization comes from the configuration, not from the invoice. Location,
        // workstation, business year, sequence id and sequence number all come from the invoice.
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argRtlLocId", invoice.getRetailLocationId());
        params.put("argWorkstationId", invoice.getWorkstationId());
        params.put("argBusinessYear", invoice.getBusinessYear());
        params.put("argSequenceId", invoice.getSequenceId());
        params.put("argSequenceNbr", invoice.getSequenceNumber());

        List<DefaultQueryResult> results =
                DataFactory.getObjectByQueryNoThrow(TRANSACTION_VALIDATION_DATES, params);

        List<Date> res = new ArrayList<Date>();
        for (DefaultQueryResult record : results)
            {
            // The column value is cast to Date. A row whose beginDate is null adds a null entry.
            res.add((Date) record.get("beginDate"));
            }
        return res;
        }

    /**
     * Linear scan that returns the first property whose code equals argPropertyCode exactly
     * (case-sensitive), or null when none does.
     */
    protected static IPosTransactionProperty getTransactionProperty(IPosTransaction argTran,
            String argPropertyCode)
        {
        for (IPosTransactionProperty prop : argTran.getProperties())
            {
            if (argPropertyCode.equals(prop.getPropertyCode()))
                return prop;
            }
        return null;
        }

    protected static void setPropertyTypeAndValue(IPosTransactionProperty argProp, Object argValue)
        {
        // The checks run in this order, so a Date subclass such as java.sql.Timestamp is stored as
        // DATE.
        if (argValue instanceof String)
            {
            argProp.setType("STRING");
            argProp.setStringValue((String) argValue);
            }
        else if (argValue instanceof Boolean)
            {
            argProp.setType("BOOLEAN");
            argProp.setBooleanValue((Boolean) argValue);
            }
        else if (argValue instanceof Date)
            {
            argProp.setType("DATE");
            argProp.setDateValue((Date) argValue);
            }
        else if (argValue instanceof BigDecimal)
            {
            argProp.setType("BIGDECIMAL");
            argProp.setDecimalValue((BigDecimal) argValue);
            }
        }
    }
