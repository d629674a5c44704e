/*
 * Runs the sale authorization jobs through Start.run and checks the printed trace. It covers NF-e,
 * NFC-e and CF-e SAT approvals on current and earlier layouts, rejections from a mistyped CPF, a
 * blocked SAT, and tax values traced from edited lines. It also covers a rejected NF-e rolled back
 * before the next sale goes as NFC-e. Most tests parse a job file into a mutable ObjectNode,
 * change fields or steps, and run it again; each run sees every change made before it, so later
 * edits build on earlier ones.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B1 (Brazil): the NF-e, NFC-e and CF-e SAT of a sale of two items are authorized by the fiscal middleware; a mistyped customer CPF is rejected, a blocked SAT refuses. */
class AuthorizeNfeJobTest {

    @Test
    void saleNfeIsAuthorizedAndBadCustomerCpfIsRejected() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfe.json")));
        // the stored NF-e read back: its property rows copied from the queue keep their type and value
        ((com.fasterxml.jackson.databind.node.ArrayNode) job.get("steps")).addAll((com.fasterxml.jackson.databind.node.ArrayNode) new ObjectMapper().readTree(
            "[{\"create\": \"dtv.xst.dao.countrypack.cpaf.IPafNfe\", \"as\": \"nfe\", \"fields\": {\"organizationId\": 1, \"retailLocationId\": 101,"
            + " \"environmentId\": 2, \"tpNf\": 1, \"seriesId\": 1, \"nnf\": 1, \"model\": \"55\"}}, {\"read\": \"nfe\"}]"));
        String out = Start.run(job);
        // The key in the pattern is 44 digits beginning with 35, and the protocol is 15 digits
        // beginning with 35.
        assertTrue(out.matches("(?s).*fiscal middleware: NF-e 35\\d{42} -> 100 Autorizado o uso da NF-e protocol 35\\d{13}\n.*"), out);
        // The CFOP is checked twice: once in the row written to the queue and once in the value
        // that the appended read step prints from the stored note.
        assertTrue(out.contains("PROPERTY_CODE=BR::CFOP, TYPE=STRING, STRING_VALUE=5102")
            && out.matches("(?s).*\"read\":\"nfe\".*PropertyCode = BR::CFOP\n\\s+PropertyValue = 5102\n.*"), out);
        // Approval writes status APPROVED with code 100, and the note's XML carries layout version
        // 4.00.
        assertTrue(out.contains("STAT_CODE=APPROVED, RESPONSE_CODE=100") && out.contains("versao=\"4.00\""), out);
        // the customer's address in the schema's order: municipality, state, postal code, then country
        assertTrue(out.contains("<cMun>3550308</cMun><xMun>Sao Paulo</xMun><UF>SP</UF><CEP>01310100</CEP><cPais>1058</cPais>"), out);
        // The second line item is written with SEQUENCE=2 and item CALCA.
        assertTrue(out.matches("(?s).*row written CPAF_NFE_ITEM: .*SEQUENCE=2, ITEM_ID=CALCA.*"), out);
        // On approval the failure flag property is false and the NF-e number property holds 1.
        assertTrue(out.contains("BR::NFE_AUTH_FAIL, type=BOOLEAN, booleanValue=false") && out.contains("BR::NFE_NUMBER, type=BIGDECIMAL, decimalValue=1"), out);

        ((ObjectNode) job.at("/transaction/customerParty")).put("nationalTaxId", "529.982.247-24");
        // Only the CPF's last digit differs from the valid one. The middleware rejects it with
        // 237, which writes REJECTED and sets the failure flag true.
        out = Start.run(job);
        assertTrue(out.contains("-> 237 Rejeicao: CPF do destinatario invalido") && out.contains("STAT_CODE=REJECTED, RESPONSE_CODE=237"), out);
        assertTrue(out.contains("BR::NFE_AUTH_FAIL, type=BOOLEAN, booleanValue=true"), out);

        // the operator cancels at the rejection's prompt: the op backs out instead of completing
        ((ObjectNode) job.at("/answers/NFE_AUTHORIZED/0")).put("actionKey", "CANCEL");
        // This run keeps the mistyped CPF from the previous edit, so the rejection prompt appears
        // again and the CANCEL answer leads to the BACKUP response.
        out = Start.run(job);
        assertTrue(out.contains("-> 237 Rejeicao") && out.contains("answer: IXstDataAction{actionKey=CANCEL}\n  response: BACKUP\n"), out);
    }

    /** An item taxed with IPI (CST 50, 25% held in its price of 100.00): the IPI base is the item's amount without the IPI, also when the quantity does not divide the IPI. */
    @Test
    void saleNfeWithTaxedIpiStatesTheItemAmountAsTheIpiBase() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfe.json")));
        // Only the seed row for tax authority IPI gets CST 50; all other seed rows are left as
        // read.
        for (com.fasterxml.jackson.databind.JsonNode seed : job.get("seed")) {
            if ("IPI".equals(seed.at("/row/tax_authority_id").asText())) {
                ((ObjectNode) seed.get("row")).put("cst", "50");
            }
        }
        ((ObjectNode) job.at("/transaction/retailTransactionLineItems/0")).set("taxModifiers", new ObjectMapper().readTree(
            "[{\"interface\": \"dtv.xst.dao.trl.ISaleTaxModifier\", \"taxGroupId\": \"TRIB\", \"taxLocationId\": \"SP\", \"authorityId\": \"IPI\","
            + " \"taxPercentage\": 0.25, \"taxableAmount\": 100.0, \"taxAmount\": 20.0, \"void\": false}]"));
        // Worked example: the line's 100.00 holds 20.00 of IPI at 25%, so the base is 100.00 -
        // 20.00 = 80.00, and 80.00 x 25% = 20.00.
        String out = Start.run(job);
        assertTrue(out.contains("<IPITrib><CST>50</CST><vBC>80.00</vBC><pIPI>25.00</pIPI><vIPI>20.00</vIPI></IPITrib>")
            && out.contains("<vProd>160.00</vProd>") && out.contains("<vIPI>20.00</vIPI><vIPIDevol>0.00</vIPIDevol>"), out);

        // three units share an IPI of 10.00 that they do not divide exactly: the unit value is rounded
        ObjectNode line = (ObjectNode) job.at("/transaction/retailTransactionLineItems/0");
        // Three units costing 150.00 in all, with 10.00 of IPI, give a line amount of 150.00 -
        // 10.00 = 140.00. The unit value is 140 / 3 = 46.666667, printed to ten decimal places.
        line.put("quantity", 3).put("extendedAmount", 150.0).put("baseExtendedPrice", 150.0);
        ((ObjectNode) line.at("/taxModifiers/0")).put("taxableAmount", 140.0).put("taxAmount", 10.0);
        out = Start.run(job);
        assertTrue(out.contains("<vUnCom>46.6666670000</vUnCom><vProd>140.00</vProd>") && out.contains("<vNF>230.00</vNF>"), out);
    }

    /** A line without tax modifiers gets its ICMS from the rate: 18% of 2.75 is 0.495, half a cent rounded up. */
    @Test
    void lineTaxOfHalfACentIsRoundedUp() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfe.json")));
        ObjectNode line = (ObjectNode) job.at("/transaction/retailTransactionLineItems/1");
        // All four price fields of the second line are set to 2.75, so that line, which has no tax
        // modifiers, is taxed on that amount.
        for (String field : new String[] {"unitPrice", "extendedAmount", "baseUnitPrice", "baseExtendedPrice"}) {
            line.put(field, 2.75);
        }
        String out = Start.run(job);
        // 0.18 x 2.75 = 0.495, which rounds half up to 0.50 rather than down to 0.49.
        assertTrue(out.contains("<vBC>2.75</vBC><pICMS>18.00</pICMS><vICMS>0.50</vICMS>"), out);
    }

    @Test
    void saleNfceIsAuthorizedAndBadCustomerCpfIsRejected() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfce.json")));
        String out = Start.run(job);
        // The NFC-e key pattern requires 65 in the two digits after the first twenty, where the
        // CF-e key below has 59.
        assertTrue(out.matches("(?s).*fiscal middleware: NFC-e 35\\d{18}65\\d{22} -> 100 Autorizado.*"), out);
        assertTrue(out.contains("row written CPAF_NFCE_TENDER: ") && out.contains("TNDR_ID=CASH, AMOUNT=180.000000, FISCAL_TENDER_ID=01"), out);
        // each item's CFOP is the one of config BrNfceCfop
        assertTrue(out.contains("<CFOP>5102</CFOP>") && !out.contains("<CFOP/>"), out);
        // NFC-e approval sets its own failure flag to false and stores the authorization protocol
        // as a property.
        assertTrue(out.contains("BR::NFCE_AUTH_FAIL, type=BOOLEAN, booleanValue=false") && out.contains("propertyCode=BR::NFCE_AUTH_PROTOCL_NO"), out);

        ((ObjectNode) job.at("/transaction/customerParty")).put("nationalTaxId", "529.982.247-24");
        out = Start.run(job);
        // The same CPF edit gets the NFC-e rejected with 237 and sets the NFC-e failure flag true.
        assertTrue(out.contains("STAT_CODE=REJECTED, RESPONSE_CODE=237") && out.contains("BR::NFCE_AUTH_FAIL, type=BOOLEAN, booleanValue=true"), out);
    }

    @Test
    void saleCfeIsIssuedBySatAndRefusedWhenSatIsBlocked() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-cfe.json")));
        String out = Start.run(job);
        // The SAT answers 06000, and the returned key carries the CFe prefix with 59 in the place
        // where the NFC-e key has 65.
        assertTrue(out.matches("(?s).*SAT sale -> 06000 Emitido com sucesso \\+ conteudo notas\\. key CFe35\\d{18}59\\d{22}\n.*"), out);
        assertTrue(out.contains("MODEL=59") && out.contains("STAT_CODE=APPROVED, RESPONSE_CODE=100") && out.contains("versaoDadosEnt=\"0.07\""), out);
        assertTrue(out.contains("<CFOP>5102</CFOP>") && !out.contains("<CFOP/>"), out);
        assertTrue(out.contains("BR::NFCE_AUTH_FAIL, type=BOOLEAN, booleanValue=false"), out);
        // The fiscal-document run condition is asserted both true and false, so the flow evaluates
        // it more than once and gets different results.
        assertTrue(out.contains("SatEnabledVisibilityRule\"}\n  visibility: GRANTED\n")
            && out.contains("SatCfeFiscalDocumentRunCondition\"}\n  shouldRun: true\n")
            && out.contains("SatCfeDocumentRunCondition\"}\n  shouldRun: true\n")
            && out.contains("SatCfeFiscalDocumentRunCondition\"}\n  shouldRun: false\n"), out);

        // The SAT_BLOCK call is inserted at step index 4, ahead of the later steps, so the sale
        // meets a blocked SAT. The SAT_BLOCKED and NFE_DENIED prompts reuse the NFE_AUTHORIZED
        // answer list, so each prompt on the blocked path has a reply.
        ObjectNode block = (ObjectNode) new ObjectMapper().readTree("{\"class\": \"oracle.retail.xstore.countrypack.br.nfe.op.CallBRWebServiceOp\","
            + " \"parameters\": {\"ServiceType\": \"SAT_BLOCK\", \"AuthPromptKey\": \"SAT_BLOCKED\"}}");
        ((com.fasterxml.jackson.databind.node.ArrayNode) job.get("steps")).insert(4, block);
        ((ObjectNode) job.get("answers")).set("SAT_BLOCKED", job.at("/answers/NFE_AUTHORIZED"));
        ((ObjectNode) job.get("answers")).set("NFE_DENIED", job.at("/answers/NFE_AUTHORIZED"));
        out = Start.run(job);
        // A blocked SAT answers 06098, the queue row becomes ERROR, and the NF-e failure flag is
        // set true.
        assertTrue(out.contains("SAT sale -> 06098 SAT bloqueado") && out.contains("STAT_CODE=ERROR"), out);
        assertTrue(out.contains("BR::NFE_AUTH_FAIL, type=BOOLEAN, booleanValue=true"), out);
    }

    /** An item under a supplemental ICMS group whose reduction of the effective basis is stored as a whole percentage. */
    @Test
    void reductionOfTheEffectiveBasisIsTakenAsAPercentage() throws Exception {
        // The rule key TRIB.SP.1 lines up with the tax modifier below, which has group TRIB,
        // location SP and rule sequence 1.
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfe.json")));
        ((ObjectNode) job.get("config")).put("TaxGroupRule.TRIB.SP.1", "VAT;F;0.18;ICMS");
        ObjectNode line = (ObjectNode) job.at("/transaction/retailTransactionLineItems/0");
        ((com.fasterxml.jackson.databind.node.ArrayNode) line.at("/item/options/properties")).add(new ObjectMapper().readTree(
            "{\"interface\": \"dtv.xst.dao.itm.IItemOptionsProperty\", \"propertyCode\": \"BR:REDUCT_EFFECT_ICMS_P\", \"type\": \"STRING\", \"stringValue\": \"12\"}"));
        line.set("taxModifiers", new ObjectMapper().readTree("[{\"interface\": \"dtv.xst.dao.trl.ISaleTaxModifier\", \"taxGroupId\": \"TRIB\","
            + " \"taxLocationId\": \"SP\", \"taxRuleSequence\": 1, \"authorityId\": \"ICMS\", \"taxPercentage\": 0.18, \"taxableAmount\": 100.0,"
            + " \"taxAmount\": 18.0, \"void\": false}]"));
        String out = Start.run(job);
        // The property's string 12 is read as 12%, giving a rate of 0.120000 and an effective
        // basis of 100.00 x (1 - 0.12) = 88.00.
        assertTrue(out.contains("ITEM_ID=CAMISA, ") && out.contains("RED_BC_EFET_RATE=0.120000, BC_EFET_AMOUNT=88.000000"), out);
    }

    /** The same sales on the earlier layouts the system properties name: NF-e and NFC-e 3.10, CF-e SAT 0.06. */
    @Test
    void saleNfeIsAuthorizedOnLayout310() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfe-3-10.json"))));
        // Each earlier-layout test reads its own job file and checks that only the older version
        // attribute appears.
        assertTrue(out.matches("(?s).*fiscal middleware: NF-e 35\\d{42} -> 100 Autorizado.*") && out.contains("versao=\"3.10\"")
            && !out.contains("versao=\"4.00\""), out);
        assertTrue(out.contains("<cMun>3550308</cMun><xMun>Sao Paulo</xMun><UF>SP</UF><CEP>01310100</CEP><cPais>1058</cPais>"), out);
    }

    @Test
    void saleNfceIsAuthorizedOnLayout310() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-nfce-3-10.json"))));
        assertTrue(out.matches("(?s).*fiscal middleware: NFC-e 35\\d{18}65\\d{22} -> 100 Autorizado.*") && out.contains("versao=\"3.10\"")
            && !out.contains("versao=\"4.00\"") && out.contains("<CFOP>5102</CFOP>"), out);
    }

    @Test
    void saleCfeIsIssuedBySatOnLayout006() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-authorize-cfe-0-06.json"))));
        assertTrue(out.matches("(?s).*SAT sale -> 06000 Emitido com sucesso.*") && out.contains("versaoDadosEnt=\"0.06\"")
            && out.contains("STAT_CODE=APPROVED, RESPONSE_CODE=100") && out.contains("<CFOP>5102</CFOP>"), out);
    }

    @Test
    void rejectedSaleNfeIsRolledBackAndTheNextSaleGoesAsNfce() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b1-sale-auth-flow.json"))));
        // The NF-e rejection halts with the AUTH_FAILED form; the rollback notice then completes
        // and rolls the chain back.
        assertTrue(out.contains("-> 237 Rejeicao: CPF do destinatario invalido") && out.contains("response: INCOMPLETE_HALT prompt FORM AUTH_FAILED"), out);
        assertTrue(out.contains("prompt COUNTRYPACK.BR.NOTIFY_ROLLBACK_TRAN[_countrypack.br.nfe.trans.rollback.msg]")
            && out.contains("response: COMPLETE stack chain ROLLBACK"), out);
        // The next sale is approved as NFC-e, and no item has an empty CFOP.
        assertTrue(out.matches("(?s).*fiscal middleware: NFC-e 35\\d{18}65\\d{22} -> 100 Autorizado.*") && !out.contains("<CFOP/>"), out);
        // The card tender's tax id and installment count are stored as string properties.
        assertTrue(out.contains("BR::CARD_TAX_ID, type=STRING, stringValue=01027058000191")
            && out.contains("BR::CARD_INSTALLMENTS, type=STRING, stringValue=3"), out);
        // The NF-e model condition comes out true for one sale and false for another in the same
        // run.
        assertTrue(out.contains("IsNFeModelCondition\"}\n  shouldRun: true\n") && out.contains("IsNFeModelCondition\"}\n  shouldRun: false\n")
            && out.contains("\"StatusName\":\"APPROVED\"}}\n  shouldRun: true\n"), out);
        // the sale selected again (a return of it): its NFC-e link made inactive, no note found for it any more
        assertTrue(out.matches("(?s).*NfceInactiveNfceOp.*row written CPAF_NFE_QUEUE_TRANS: [^\n]*QUEUE_SEQ=2, [^\n]*TRANS_SEQ=63, INACTIVE_FLAG=true.*"
            + "\"StatusName\":\"APPROVED\"}}\n  shouldRun: false\n.*"), out);
    }
}
