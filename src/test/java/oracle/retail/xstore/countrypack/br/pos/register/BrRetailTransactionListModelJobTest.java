package oracle.retail.xstore.countrypack.br.pos.register;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B13 (Brazil), the sale screen's list model: a sale of voided lines shows empty; a fiscal sale NFC-e until its NF-e is made, then NF-e with its CFOP and nature. */
class BrRetailTransactionListModelJobTest {

    @Test
    void saleShowsNfceUntilItsNfeIsMadeThenNfeWithCfop() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b13-sale-list-model.json"))));
        // with both lines voided the sale shows as empty
        assertTrue(out.matches("(?s).*BrRetailTransactionListModel\n    NfeCfop = \n    NfeModel = _countrypack.br.saletype.empty\n.*"
            + "BrRetailTransactionListModel\n    NfeCfop = \n    NfeModel = _countrypack.br.saletype.nfce\n    NfeNatop = \n.*"), out);
        assertTrue(out.contains("  BrRetailTransactionListModel\n    NfeCfop = 5102\n    NfeModel = _countrypack.br.saletype.nfe\n"
            + "    NfeNatop = Venda de mercadoria\n"), out);
        // the NF-e's complementary information typed during the sale (EditSaleNfeInfCplOp): on the transaction and the queue
        assertTrue(out.contains("propertyCode=BR::INF_CPL, type=STRING, stringValue=Entrega amanha")
            && out.matches("(?s).*row written CPAF_NFE_QUEUE: [^\\n]*INF_CPL=Entrega amanha, .*"), out);
    }
}
