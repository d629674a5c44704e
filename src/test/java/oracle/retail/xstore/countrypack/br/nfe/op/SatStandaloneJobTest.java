package oracle.retail.xstore.countrypack.br.nfe.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/**
 * Job B8 (Brazil), the SAT device administered in the standalone file mode: each command is dropped for the NF-e
 * software, picked up and answered; with the software stopped the request is not picked up and no answer awaited.
 */
class SatStandaloneJobTest {

    @Test
    void satCommandsGoThroughTheFileDrop() throws Exception {
        String out = Start.run(new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b8-sat-standalone.json"))));
        assertTrue(out.matches("(?s).*MessageSate = Resposta com Sucesso. SAT DESBLOQUEADO\n.*MessageSate = Equipamento SAT bloqueado com sucesso.\n"
            + ".*MessageSate = Resposta com Sucesso. SAT BLOQUEADO\n.*MessageSate = Equipamento SAT desbloqueado com sucesso.\n"
            + ".*MessageSate = Transferencia completa\n.*XmlString = \\d{14}\\|BLOQUEIO\n\\d{14}\\|DESBLOQUEIO\n.*"), out);
        assertTrue(out.contains("Timeout while waiting request file to be deleted\n  response: COMPLETE\n")
            && out.endsWith("WaitForStandaloneResponseOp\",\"parameters\":{\"Timeout\":\"10000\"}}\n  not applicable\n" + out.substring(out.lastIndexOf("transaction ended"))), out);
    }
}
