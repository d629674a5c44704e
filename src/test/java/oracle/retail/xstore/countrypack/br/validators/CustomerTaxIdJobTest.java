/*
 * Feeds customer tax ids and city codes to field validators and checks each verdict in the printed
 * log. The first test reads job B12 from a file. The second builds a minimal job inline: it
 * creates and persists a Brazilian store in SP, then validates only the county field.
 */
package oracle.retail.xstore.countrypack.br.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B12 (Brazil): CPF and CNPJ check digits of a customer's tax id. */
class CustomerTaxIdJobTest {

    @Test
    void cpfAndCnpjCheckDigitsAreChecked() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b12-customer-tax-ids.json"))));
        // Each lazy .*? ties an id to the first verdict after it, so the job must keep its ids in
        // this order. The city code pattern, on the line below, allows one log line between a
        // request and its verdict.
        assertTrue(out.matches("(?s).*529.982.247-25.*?field validation: VALID.*11.222.333/0001-81.*?field validation: VALID"
            + ".*529.982.247-24.*?field validation: FAILED.*11.111.111/1111-11.*?field validation: FAILED.*"), out);
        // a city code of Sao Paulo state, then given with the state RJ
        assertTrue(out.matches("(?s).*\"SP\",\"county\":\"3550308\"},\"bean\":\"cityCodeFieldValidator\"}\n  field validation: VALID\n"
            + ".*\"RJ\",\"county\":\"3550308\"},\"bean\":\"cityCodeFieldValidator\"}\n(log [^\n]*\n)?  field validation: FAILED.*"), out);
    }

    @Test
    void cityCodeOfOneDigitIsRefused() throws Exception {
        // The store is persisted before the field step, so the validator runs with a stored retail
        // location present.
        String out = Start.run(new ObjectMapper().readTree("""
            {"config": {"RetailLocationId": "101"}, "steps": [
              {"create": "dtv.xst.dao.loc.IRetailLocation", "as": "store", "fields": {"retailLocationId": 101, "country": "BR", "state": "SP"}},
              {"persist": "store"}, {"field": "county", "model": {"country": "BR", "state": "SP", "county": "3"}, "bean": "cityCodeFieldValidator"}]}"""));
        // The one-digit code must end in a FAILED verdict, and no THREW line may appear.
        assertTrue(out.contains("field validation: FAILED") && !out.contains("THREW"), out);
    }
}
