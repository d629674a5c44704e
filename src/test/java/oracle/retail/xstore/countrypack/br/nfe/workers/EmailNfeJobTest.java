package oracle.retail.xstore.countrypack.br.nfe.workers;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B6 (Brazil): the DANFE e-mailed to the note's recipient, then to an address typed, through the mail server. */
class EmailNfeJobTest {

    @Test
    void danfeIsMailedToTheAddressGiven() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b6-email-nfe.json"))));
        assertTrue(out.indexOf("e-mail RECEIPT") > out.indexOf("DANFE of 35"), out);
        assertTrue(out.matches("(?s).*mail server received for maria.souza@exemplo.com.br: RECEIPT \\[NFe_[-\\d_]+\\.pdf, application/pdf, \\d+ bytes\\]\n"
            + "  mail server received for financeiro@cliente.com.br: RECEIPT .*"), out);
        assertTrue(out.contains("RECEIPT_DELIVERY_METHODS, type=STRING, stringValue=EMAIL,PAPER"), out);
        // the address asked is put on the note's recipient and the note is sent to it by the NF-e software's e-mail queue
        assertTrue(out.matches("(?s).*BrNfeUpdateDestinationEmailOp.*row written CPAF_NFE_QUEUE_DEST: [^\n]*EMAIL=financeiro@cliente.com.br\n"
            + "  row written CPAF_NFE_QUEUE_P: [^\n]*PROPERTY_CODE=BR::EMAIL_FLAG, TYPE=BOOLEAN, STRING_VALUE=true\n.*EmailNfeOp.*"
            + "row written CPAF_NFE_RESEND_QUEUE: [^\n]*CHAVE_NFE=35\\d{42}, [^\n]*EMAIL_ADDRESS=financeiro@cliente.com.br\n.*"), out);
    }
}
