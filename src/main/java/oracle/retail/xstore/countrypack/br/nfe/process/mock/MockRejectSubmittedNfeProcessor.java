/*
 * A variant of the submitted-NFe mock that keeps its SUBMITTED target, the SENT step and the
 * 5-second delay, but records REJECTED with response code 999 and a fixed text. The status comes
 * directly from getNewStatusCode rather than being derived from the response code through
 * toNfeQueueStatusCode.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.mock;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

/**
 * Mock submitted NFe processor that rejects
 *
 */
public class MockRejectSubmittedNfeProcessor extends MockSubmittedNfeProcessor {

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.MockSubmittedNfeProcessor#getNewStatusCode()
     */
    @Override
    protected String getNewStatusCode() {
        return NfeQueueStatusCode.REJECTED.getName();
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.MockSubmittedNfeProcessor#getResponseCode()
     */
    @Override
    protected String getResponseCode() {
        return "999";
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.MockSubmittedNfeProcessor#getResponseText()
     */
    @Override
    protected String getResponseText() {
        return "Rejected NF-e";
    }

}
