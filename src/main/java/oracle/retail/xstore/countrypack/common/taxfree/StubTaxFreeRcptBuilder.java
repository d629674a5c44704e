/*
 * Satisfies the abstract tax free receipt builder without real work: both the decoded receipt and
 * each normalized line come back as null, whatever the input or encoding.
 */
package oracle.retail.xstore.countrypack.common.taxfree;

import java.io.UnsupportedEncodingException;

import oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding.AbstractTaxFreeRcptElement;

/**
 * Stub tax free receipt builder that decodes and normalizes nothing.
 */
public class StubTaxFreeRcptBuilder extends AbstractTaxFreeRcptBuilder {

    @Override
    protected String[] getDecodedReceipt(Object argRawRecipt, String argEncoding) throws UnsupportedEncodingException {
        
        return null;
    }

    @Override
    protected AbstractTaxFreeRcptElement normalizeLine(String argData) {

        return null;
    }

}
