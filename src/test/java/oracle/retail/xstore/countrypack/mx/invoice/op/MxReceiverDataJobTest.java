package oracle.retail.xstore.countrypack.mx.invoice.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job M7: a customer's invoice is allowed (not the generic customer, a line with a price); the use of
 * CFDI list leaves out the uses a company or a person may not choose, puts the stored use first and
 * stores the one chosen; the generic customer is refused. The invoice customer summary refuses a Mexican
 * person without an RFC and takes one with it. The fiscal regime list leaves out the regimes of the
 * other customer kind and puts the stored one first.
 */
class MxReceiverDataJobTest {

    @Test
    void useOfCfdiIsChosenByCustomerKind() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(new File("jobs/m7-mx-receiver-data.json")));
        assertTrue(out.matches("(?s).*visibility: GRANTED.*validation: VALID.*choice G01 Adquisicion de mercancias.*"
            + "choice D01 Honorarios medicos.*choice D01 Honorarios medicos.*visibility: DENIED.*"
            + "VALIDATION_ERROR_MESSAGE\\[_countrypack.invoice.summaryform.EmptyFiscalCode\\].*response: BACKUP.*"
            + "MxInvoiceCustomerSummaryOp\"}\\s+[^\\n]*CUSTOMER_SUMMARY\\[\\]\\s+answer: [^\\n]*ACCEPT}\\s+response: COMPLETE.*"
            + "choice 612 Actividades Empresariales.*choice 605 Sueldos y Salarios.*choice 601 General de Ley Personas Morales.*"), out);
    }
}
