package oracle.retail.xstore.countrypack.br.nfe.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B1 (Brazil): the NF-e of a sale of two items is authorized by the fiscal middleware; a mistyped customer CPF is rejected. */
class AuthorizeNfeJobTest {

    @Test
    void saleNfeIsAuthorizedAndBadCustomerCpfIsRejected() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfe.json")));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*fiscal middleware: NF-e 35\\d{42} -> 100 Autorizado o uso da NF-e protocol 35\\d{13}\n.*"), out);
        assertTrue(out.contains("STAT_CODE=APPROVED, RESPONSE_CODE=100"), out);
        assertTrue(out.matches("(?s).*row written CPAF_NFE_ITEM: .*SEQUENCE=2, ITEM_ID=CALCA.*"), out);
        assertTrue(out.contains("BR::NFE_AUTH_FAIL, type=BOOLEAN, booleanValue=false") && out.contains("BR::NFE_NUMBER, type=BIGDECIMAL, decimalValue=1"), out);

        ((ObjectNode) job.at("/transaction/customerParty")).put("nationalTaxId", "529.982.247-24");
        out = Start.run(job);
        assertTrue(out.contains("-> 237 Rejeicao: CPF do destinatario invalido") && out.contains("STAT_CODE=REJECTED, RESPONSE_CODE=237"), out);
        assertTrue(out.contains("BR::NFE_AUTH_FAIL, type=BOOLEAN, booleanValue=true"), out);
    }
}
