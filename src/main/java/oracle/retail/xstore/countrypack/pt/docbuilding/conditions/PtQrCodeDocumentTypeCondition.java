package oracle.retail.xstore.countrypack.pt.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Condition applicable to a Document Source Produces true when printing for a PT QR Code
 */
public class PtQrCodeDocumentTypeCondition extends AbstractInvertableCondition {

    @Inject
    protected CountryHelperPT _countryHelper;

    @Override
    protected boolean conditionMetImpl(Object argSource) {
        // The source object is passed to the country helper unchanged, so this condition accepts
        // any document source type.
        return _countryHelper.isValidDocumentForQRCode(argSource);
    }
}
