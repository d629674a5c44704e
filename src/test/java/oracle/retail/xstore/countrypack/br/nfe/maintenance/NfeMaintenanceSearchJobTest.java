package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B4 (Brazil), search and view: a key that matches nothing finds no NF-e; the rejected ones are listed and one is shown. */
class NfeMaintenanceSearchJobTest {

    @Test
    void unknownKeyFindsNothingAndRejectedNotesAreListedAndShown() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b4-nfe-search.json"))));
        assertTrue(out.contains("  not applicable\n== {\"class\":\"oracle.retail.xstore.countrypack.br.nfe.maintenance.op.NoNfeFoundPromptOp\"}\n"
            + "  response: INCOMPLETE_HALT prompt COUNTRYPACK.BR.NFE_SEARCH_NO_MATCHES[]"), out);
        assertTrue(out.contains("summaryListModel = [PafNfeQueueResult{CFOP=5102, CHAVE_NFE=35261211222333000181550010000010031100000039"), out);
        assertTrue(out.contains("STATUS_CODE=REJECTED, TOTAL_AMOUNT=130.000000"), out);
        assertTrue(out.contains("== {\"form\":\"NFE_MAINTENANCE_DETAIL\"}\n  natop = Venda de mercadoria\n  productAmount = 130.000000\n"), out);
        assertTrue(out.contains("  federalTaxId = 52998224700\n"), out);
        assertTrue(out.contains("transactionListModel = [NfeQueueTransQueryResult{BUSINESS_DATE=2026-12-17 00:00:00.0, ORGANIZATION_ID=1, "
            + "RETAIL_LOCATION_ID=101, TRANSACTION_SEQUENCE=62"), out);
        // the note's transaction, shown in the transaction detail form and its component
        assertTrue(out.contains("  tranTransactionSequence = 62\n") && out.contains("  shows: RETAIL_SALE 62 register 1 total 130.0\n"), out);
        // the search cleared: the summary lists nothing, and clearing again does not apply
        assertTrue(out.contains("ClearNfeSearchModelOp\"}\n  response: COMPLETE\n") && out.contains("  summaryListModel = []\n")
            && out.contains("ClearNfeSearchModelOp\"}\n  not applicable\n"), out);
        // the list cells: a result's complementary information after its label (another row keeps the default column), a tender's description
        assertTrue(out.contains("  cell: _countrypack.br.nfe.maintenance.infCpl: Pedido 2; entrega no endereco; \n")
            && out.contains("  cell: NfeQueueTransQueryResult{}\n")
            && out.contains("  cell: _countrypack.br.nfe.maintenance.detail.tenders.tenderID: Dinheiro\n"), out);
        // sending the NF-e by e-mail is off (config BrEmailEnabled unset): its option is hidden and refused
        assertTrue(out.contains("NfeEmailEnabledVisibilityRule\"}\n  visibility: DENIED\n")
            && out.contains("  validation: FAILED: _countrypack.br.nfe.email.disabled\n"), out);
    }
}
