package oracle.retail.xstore.countrypack.br.nfe.op;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job B6 (Brazil): a reprint of the authorized NF-e is queued and handed to the NF-e software by the processor; a NO queues none. */
class ReprintNfeJobTest {

    @Test
    void reprintIsQueuedAndHandedOnOnlyWhenAsked() throws Exception {
        ObjectNode job = (ObjectNode) new ObjectMapper().readTree(Files.readString(Paths.get("jobs/b6-reprint-nfe.json")));
        String out = Start.run(job);
        assertTrue(out.matches("(?s).*row written CPAF_NFE_RESEND_QUEUE: [^\n]*CHAVE_NFE=35\\d{42}, COPIES=1, REQUESTING_USER=1\n.*"), out);
        // the await finds the resend row gone: the background worker may remove it before the step's rows are compared
        assertTrue(out.contains("ReprintMapper Mapper[IMP_") && out.contains("awaited: handed on"), out);

        ((ObjectNode) job.at("/answers/COUNTRYPACK.BR.NFE_PROMPT_REPRINT/0")).put("actionKey", "NO");
        out = Start.run(job);
        assertTrue(!out.contains("CPAF_NFE_RESEND_QUEUE") && out.contains("ReprintNfeOp\"}\n  not applicable"), out);

        // asked twice in the same flow, a YES and then a NO: the NO holds
        ((com.fasterxml.jackson.databind.node.ArrayNode) job.at("/answers/COUNTRYPACK.BR.NFE_PROMPT_REPRINT")).insert(0,
            new ObjectMapper().readTree("{\"interface\": \"dtv.pos.iframework.action.IXstDataAction\", \"actionKey\": \"YES\"}"));
        ((com.fasterxml.jackson.databind.node.ArrayNode) job.get("steps")).insert(9,
            new ObjectMapper().readTree("{\"class\": \"oracle.retail.xstore.countrypack.br.nfe.op.PromptReprintNfeOp\"}"));
        out = Start.run(job);
        assertTrue(!out.contains("CPAF_NFE_RESEND_QUEUE") && out.contains("ReprintNfeOp\"}\n  not applicable"), out);
    }
}
