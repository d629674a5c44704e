/*
 * Runs small inline jobs through Start.run and checks, in order, the outcome each invoice issue
 * rule reports. Each job gives a config, sometimes a transaction, and a list of steps. Steps set a
 * scope value, change config, or run a rule class. Steps run in the order listed, so a config or
 * scope step affects only the rules after it. Each test compares the whole list of outcomes, so a
 * missing, extra or reordered outcome fails it.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** The branches of the invoice issue rules that the issue job does not take. */
class InvoiceIssueRuleBranchesTest {

    /**
     * Turns the job's output into a list with one entry per rule outcome, in output order, which
     * is also step order.
     */
    private static List<String> results(String argJob) throws Exception {
        // The argument is JSON text rather than a file; readTree parses it, and malformed text
        // throws before anything runs.
        String out = Start.run(new ObjectMapper().readTree(argJob));
        // Keeps validation lines and any line containing THREW, so an exception shows up as an
        // extra entry and breaks the list comparison. The map keeps only the text after the first
        // ": ", turning "  validation: VALID" into "VALID".
        return Arrays.stream(out.split("\n")).filter(l -> l.startsWith("  validation: ") || l.contains("THREW"))
            .map(l -> l.substring(l.indexOf(": ") + 2)).collect(Collectors.toList());
    }

    /** With no days allowed only the business date's own sales pass (both dates shown); a later-dated one never does. */
    @Test
    void businessDateLimit() throws Exception {
        // PrintInvoiceWithinDayMax starts at 0 with business date 2026-12-17. Sale 30 of
        // 2026-12-16 fails, and the message carries both dates. Sale 31 of 2026-12-17 passes. The
        // config step then raises the limit to 3, yet sale 32 dated 2026-12-18 still fails, with
        // the too-late message carrying that 3.
        assertEquals(Arrays.asList("FAILED: _countrypack.invoice.ValidationBusinessDateMessage[2026-12-16 00:00, 2026-12-17 00:00]", "VALID",
            "FAILED: _countrypack.invoice.ValidationBusinessDateTooLateMessage[3]"), results("""
            {"config": {"RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2026-12-17", "InvoicingEnabled": "true", "PrintInvoiceWithinDayMax": "0"},
            "steps": [{"scope": "SELECTED_TRANSACTION", "value": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "businessDate": "2026-12-16", "transactionSequence": 30}},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceBusinessDateValidationRule"},
            {"scope": "SELECTED_TRANSACTION", "value": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "businessDate": "2026-12-17", "transactionSequence": 31}},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceBusinessDateValidationRule"},
            {"config": {"PrintInvoiceWithinDayMax": "3"}},
            {"scope": "SELECTED_TRANSACTION", "value": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "businessDate": "2026-12-18", "transactionSequence": 32}},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceBusinessDateValidationRule"}]}
            """));
    }

    /**
     * Under the threshold the register lets the listed organization types through; the invoice's chosen party wins
     * over the sale's customer; the back office refuses every organization; a selection of a non-sales invoice passes.
     */
    @Test
    void organizationThreshold() throws Exception {
        // The threshold is 100 and SA is the only allowed organization type; the total-amount rule
        // reports failures under its errorMessage parameter, "total", with the threshold as
        // 100.00. First run: sale total 59.4, customer party 7 of type SA, so it passes. Second
        // run: party 8 of type LDA is set as the invoice party; it outweighs the SA customer, so
        // the rule fails. Third run: party 7 is restored and the transaction is put in the
        // selected-transaction scope (the back-office case), and the rule still fails. Fourth run:
        // only a TAXFREE invoice is selected, and the rule passes.
        assertEquals(Arrays.asList("VALID", "FAILED: total[100.00]", "FAILED: total[100.00]", "VALID"), results("""
            {"config": {"RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2026-12-17", "InvoicingEnabled": "true", "Invoice.MaximumTotalToNotAllowInvoice": "100", "Invoice.OrganizationTypeToAllowInvoice": "SA"},
            "transaction": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "organizationId": 1, "retailLocationId": 101, "workstationId": 1, "businessDate": "2026-12-17", "transactionSequence": 52, "transactionTypeCode": "RETAIL_SALE", "total": 59.4, "customerParty": {"interface": "dtv.xst.dao.crm.IParty", "partyId": 7, "organizationTypeCode": "SA"},
            "retailTransactionLineItems": [{"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "retailTransactionLineItemSequence": 1, "itemId": "SHIRT", "quantity": 2, "extendedAmount": 39.8,
            "item": {"interface": "dtv.xst.dao.itm.IItem", "itemId": "SHIRT", "options": {"interface": "dtv.xst.dao.itm.IItemOptions", "sellingGroupId": "GEN"}}},
            {"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "retailTransactionLineItemSequence": 2, "itemId": "SOCKS", "quantity": 1, "extendedAmount": 19.6,
            "item": {"interface": "dtv.xst.dao.itm.IItem", "itemId": "SOCKS", "options": {"interface": "dtv.xst.dao.itm.IItemOptions", "sellingGroupId": "GEN"}}}]},
            "steps": [{"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceCustomerTotalAmountValidationRule", "parameters": {"errorMessage": "total"}},
            {"scope": "CURRENT_INVOICE_PARTY", "value": {"interface": "dtv.xst.dao.crm.IParty", "partyId": 8, "organizationTypeCode": "LDA"}},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceCustomerTotalAmountValidationRule", "parameters": {"errorMessage": "total"}},
            {"scope": "CURRENT_INVOICE_PARTY", "value": {"interface": "dtv.xst.dao.crm.IParty", "partyId": 7, "organizationTypeCode": "SA"}},
            {"scope": "SELECTED_TRANSACTION",
            "transaction": true},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceCustomerTotalAmountValidationRule", "parameters": {"errorMessage": "total"}},
            {"scope": "SELECTED_INVOICES", "value": [{"interface": "dtv.xst.dao.countrypack.civc.ISaleInvoice", "invoiceType": "TAXFREE"}]},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceCustomerTotalAmountValidationRule", "parameters": {"errorMessage": "total"}}]}
            """));
    }

    /** A full pre-tax discount is a gift only when the rule counts discounts of any taxability. */
    @Test
    void giftDiscountTaxability() throws Exception {
        // SOCKS carries the FREE discount, configured as pre-tax. InitFiscalHelperWorker runs
        // before the rules. The rule with default parameters passes the sale. The same rule with
        // includeOnlyPostTaxDiscounts set to false fails it as a gift discount.
        assertEquals(Arrays.asList("VALID", "FAILED: _countrypack.invoice.ValidationGiftItemDiscounts"), results("""
            {"config": {"RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2026-12-17", "InvoicingEnabled": "true", "Discount.FREE.Percent": "1", "Discount.FREE.TaxabilityCode": "PRE_TAX"},
            "transaction": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "organizationId": 1, "retailLocationId": 101, "workstationId": 1, "businessDate": "2026-12-17", "transactionSequence": 53, "transactionTypeCode": "RETAIL_SALE", "total": 19.6,
            "retailTransactionLineItems": [{"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "retailTransactionLineItemSequence": 1, "itemId": "SOCKS", "quantity": 1, "extendedAmount": 19.6,
            "item": {"interface": "dtv.xst.dao.itm.IItem", "itemId": "SOCKS", "options": {"interface": "dtv.xst.dao.itm.IItemOptions", "sellingGroupId": "GEN"}},
            "retailPriceModifiers": [{"interface": "dtv.xst.dao.trl.IRetailPriceModifier", "retailPriceModifierSequence": 1, "discountCode": "FREE", "void": false}]}]},
            "steps": [{"class": "oracle.retail.xstore.countrypack.common.worker.InitFiscalHelperWorker"},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceHasGiftItemsValidationRule"},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceHasGiftItemsValidationRule", "parameters": {"includeOnlyPostTaxDiscounts": "false"}}]}
            """));
    }

    /**
     * A sale with the return of a non-physical item that leaves a negative balance is refused as a mix, once credit notes
     * may cover non-invoiced returns; otherwise the credit-note refusal comes first and alone.
     */
    @Test
    void negativeBalanceWithSales() throws Exception {
        // The total is -10.3: the SOCKS sale of 19.6 plus the FEE return of -29.9. The FEE is a
        // non-physical item, so the balance is negative with a sale present. With
        // AllowToCreateCreditNoteOnNonInvoicedItems true, ValidateInvoiceIssueRule reports the
        // mix. After the config step sets it to false, the same rule reports only the credit-note
        // refusal, so each run yields exactly one entry.
        assertEquals(Arrays.asList("FAILED: _countrypack.invoice.ValidationMixedSaleReturnsMessage",
            "FAILED: _countrypack.invoice.ValidationCreditNoteNotAllowed"), results("""
            {"config": {"RetailLocationId": "101", "WorkstationId": "1", "BusinessDate": "2026-12-17", "InvoicingEnabled": "true", "AllowToCreateCreditNoteOnNonInvoicedItems": "true"},
            "transaction": {"interface": "dtv.xst.dao.trl.IRetailTransaction", "organizationId": 1, "retailLocationId": 101, "workstationId": 1, "businessDate": "2026-12-17", "transactionSequence": 53, "transactionTypeCode": "RETAIL_SALE", "total": -10.3,
            "retailTransactionLineItems": [{"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "retailTransactionLineItemSequence": 1, "itemId": "SOCKS", "quantity": 1, "extendedAmount": 19.6,
            "item": {"interface": "dtv.xst.dao.itm.IItem", "itemId": "SOCKS", "options": {"interface": "dtv.xst.dao.itm.IItemOptions", "sellingGroupId": "GEN"}}},
            {"interface": "dtv.xst.dao.trl.ISaleReturnLineItem", "retailTransactionLineItemSequence": 2, "itemId": "FEE", "quantity": -1, "extendedAmount": -29.9, "return": true,
            "item": {"interface": "dtv.xst.dao.itm.INonPhysicalItem", "itemId": "FEE", "options": {"interface": "dtv.xst.dao.itm.IItemOptions", "sellingGroupId": "GEN"}}, "saleReturnLineItemTypeCode": "RETURN"}]},
            "steps": [{"class": "oracle.retail.xstore.countrypack.common.worker.InitFiscalHelperWorker"},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.ValidateInvoiceIssueRule"},
            {"config": {"AllowToCreateCreditNoteOnNonInvoicedItems": "false"}},
            {"class": "oracle.retail.xstore.countrypack.common.invoice.validation.ValidateInvoiceIssueRule"}]}
            """));
    }
}
