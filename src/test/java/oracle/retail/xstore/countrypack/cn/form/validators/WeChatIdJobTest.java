/*
 * Runs the WeChat id field validator as a job over three seeded customers and checks its verdicts
 * in order. The row for party 501 is active, 502 is the customer being edited, and 503 is active
 * but voided. So an id is refused only when another live customer holds it.
 */
package oracle.retail.xstore.countrypack.cn.form.validators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import standin.Start;

/** Job V1 (China): a WeChat id taken by another active customer is refused; the customer's own, or a voided customer's, is not. */
class WeChatIdJobTest {

    /**
     * The model's party is always 502, and only the WeChat id changes between steps. So
     * "wang_fang" is the customer's own id, while the other ids belong to other rows.
     */
    private static final String STEP = """
        {"class": "oracle.retail.xstore.countrypack.cn.form.validators.WeChatIdFieldValidator", "field": "weChatId",
         "model": {"partyId": "502", "weChatId": "%s"}}""";

    @Test
    void weChatIdOfAnotherActiveCustomerIsRefused() throws Exception {
        // The steps run in the order own id, voided holder's id, then an active holder's id, and
        // the regex below relies on that order.
        String out = Start.run(new ObjectMapper().readTree("""
            {"seed": [
              {"table": "crm_party", "row": {"organization_id": 1, "party_id": 501, "wechat_id": "li_wei88", "active_flag": true, "void_flag": false}},
              {"table": "crm_party", "row": {"organization_id": 1, "party_id": 502, "wechat_id": "wang_fang", "active_flag": true, "void_flag": false}},
              {"table": "crm_party", "row": {"organization_id": 1, "party_id": 503, "wechat_id": "old_zhao", "active_flag": true, "void_flag": true}}],
             "steps": [%s, %s, %s]}""".formatted(STEP.formatted("wang_fang"), STEP.formatted("old_zhao"), STEP.formatted("li_wei88"))));
        // (?s) lets .* cross newlines, so one match checks that the three verdicts appear in this
        // order.
        assertTrue(out.matches("(?s).*wang_fang.*field validation: VALID.*old_zhao.*field validation: VALID"
            + ".*li_wei88.*field validation: FAILED: _countrypack.customerform.WeChatIdField.*"), out);
    }
}
