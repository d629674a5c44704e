package oracle.retail.xstore.countrypack.br.sat;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B8 (Brazil): the SAT device's status, block, unblock and logs through the fiscal middleware. */
class SatAdminJobTest {

    @Test
    void satDeviceIsBlockedUnblockedAndReportsItsLogShownAndWritten() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b8-sat-admin.json"))));
        assertTrue(out.matches("(?s).*prompt SAT_ADMIN_DONE\\[_countrypack.br.sat.admin.menuText, Resposta com Sucesso. SAT DESBLOQUEADO\\]"
            + ".*SAT bloqueado com sucesso.*Resposta com Sucesso. SAT BLOQUEADO\\].*SAT desbloqueado com sucesso"
            + ".*prompt SAT_ADMIN_DONE\\[_countrypack.br.sat.admin.menuText, Transferencia completa\\].*"), out);
        // the extracted log: shown as the log form's rows (ShowSatLogOp) and written to the log (WriteSATLogWorker)
        assertTrue(out.matches("(?s).*prompt SAT_MAINTENANCE_LOG\\[\\].*logListModel = \\[[^\\n]*SatLog@[^\\n]*, [^\\n]*SatLog@[^\\n]*\\]\n.*"
            + "WriteSATLogWorker - \n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d BLOQUEIO\n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d DESBLOQUEIO\n.*"), out);
    }
}
