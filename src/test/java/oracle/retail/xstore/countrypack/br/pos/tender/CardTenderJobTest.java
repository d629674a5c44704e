package oracle.retail.xstore.countrypack.br.pos.tender;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B11 (Brazil): a card tender gets its network, installments and authorization; a zero or non-numeric entry is asked again. */
class CardTenderJobTest {

    @Test
    void cardTenderTakesNetworkInstallmentsAndAuthorization() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b11-card-tender.json"))));
        assertTrue(out.matches("(?s).*data=0\\}.*?response: INCOMPLETE_HALT prompt BR::CAPTURE_NBR_OF_SPLITS.*data=3\\}.*?response: COMPLETE"
            + ".*data=abc\\}.*?response: INCOMPLETE_HALT prompt BR::CAPTURE_AUTH_CODE.*data=482913\\}.*?response: COMPLETE.*"), out);
        String tender = out.substring(out.indexOf("ICreditDebitTenderLineItem"));
        for (String property : new String[] {"BR::CARD_NETWORK_NAME, type=STRING, stringValue=REDE", "BR::CARD_NETWORK_ID, type=STRING, stringValue=02",
            "BR::CARD_INSTALLMENTS, type=STRING, stringValue=3", "BR::CARD_INTEGRATION_MODE, type=STRING, stringValue=1",
            "BR::CARD_TYPE, type=STRING, stringValue=2", "BR::CARD_AUTH_CODE, type=STRING, stringValue=1000"}) {
            assertTrue(tender.contains(property), property + " in " + tender);
        }
        // the tenders that need an authorization (the card, not the cash) are gone through: the authorization document
        // number asked, a zero refused
        assertTrue(out.matches("(?s).*stack chain CARD_AUTH_DOC\n.*data=0\\}\n  response: INCOMPLETE_HALT prompt BR::CAPTURE_AUTH_DOC.*"), out);
        assertTrue(tender.contains("BR::CARD_AUTH_NBR, type=STRING, stringValue=907311") && out.split("chain CARD_AUTH_DOC:").length == 2, out);
    }
}
