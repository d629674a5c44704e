package oracle.retail.xstore.countrypack.br.nfe.reversal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B5 (Brazil): the inbound note of a return refers to the original sale's NF-e key; a referenced key with a wrong check digit is rejected. */
class ReturnNoteJobTest {

    @Test
    void returnNoteReferencesTheOriginalKeyAndABadKeyIsRejected() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b5-return-note.json")));
        String out = Start.run(job);
        assertTrue(out.contains("propertyCode=BR:NFE_RETURN_REF:REF_NFE, type=STRING, stringValue=35261211222333000181550010000000071123456781"), out);
        assertTrue(out.contains("<tpNF>0</tpNF>") && out.contains("<finNFe>4</finNFe>")
            && out.contains("<NFref><refNFe>35261211222333000181550010000000071123456781</refNFe></NFref>"), out);
        assertTrue(out.contains("USAGE_TYPE=NFE_RETURN") && out.contains("STAT_CODE=APPROVED, RESPONSE_CODE=100"), out);
        // the return's default complementary info names the original note and key; the sale's default does not apply
        assertTrue(out.contains("BR::INF_CPL, type=STRING, stringValue=_countrypack.br.nfe.reversal.infcpl.return[7, , "
            + "35261211222333000181550010000000071123456781, 180.0, 529.982.247-25]") && out.contains("SaveDefaultTranNfeInfCplOp\"}\n  not applicable\n"), out);

        ((ObjectNode) job.at("/seed/2/row")).put("chave_nfe", "35261211222333000181550010000000071123456782");
        out = Start.run(job);
        assertTrue(out.contains("-> 547 Rejeicao: Digito Verificador da Chave de Acesso da NF-e Referenciada invalido")
            && out.contains("STAT_CODE=REJECTED, RESPONSE_CODE=547"), out);
    }
}
