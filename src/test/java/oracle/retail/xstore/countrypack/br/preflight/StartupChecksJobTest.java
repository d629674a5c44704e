package oracle.retail.xstore.countrypack.br.preflight;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B13 (Brazil): the store's CNPJ, state tax id and state (IBGE code) startup checks; a store state that is no UF fails. */
class StartupChecksJobTest {

    @Test
    void storeDataPassesAndAStateWithoutIbgeCodeFails() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b13-startup-checks.json"))));
        assertTrue(out.matches("(?s).*LocPropertyCnpjPreFlightCheck passed.*LocPropertyStateTaxIdPreFlightCheck passed"
            + ".*LocDataStateCUFCodePreFlightCheck passed.*\"state\":\"XX\".*LocDataStateCUFCodePreFlightCheck failed: _countrypack.common.pfc.data.invalid\\[state, LOC_RTL_LOC\\].*"), out);
        // the NF-e series' sequence is ahead of the notes given; the NFC-e series' is behind them
        assertTrue(out.contains("NfeSequencePreFlightCheck passed")
            && out.contains("NfceSequencePreFlightCheck failed: _preflightSequenceBehind[COUNTRYPACK.BR.NFCE_TEST, 6, 8]"), out);
    }
}
