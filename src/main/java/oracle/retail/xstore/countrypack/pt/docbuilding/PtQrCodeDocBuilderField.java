/*
 * Produces QR code content for a retail transaction by asking CountryHelperPT to build it with the
 * signature handler. Other sources yield null, and the text is returned without going through the
 * formatter.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

public class PtQrCodeDocBuilderField extends AbstractDocBuilderField{

    @Inject
    protected CountryHelperPT _countryHelper;
    
    @Inject
    protected StationState _stationState;
    
    @Inject
    protected PtSignatureHandler _signatureHandler;
    
    public PtQrCodeDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        String content = null;
        if (argSource instanceof IRetailTransaction) {
            // The station's retail location is set on the injected helper on every call, before
            // createQrCode runs, so the helper is updated from the current station state before
            // each code is built.
            _countryHelper.setRetailLocationByStationState(_stationState);
            content = _countryHelper.createQrCode(argSource, _signatureHandler);
        }
        return content;
    }

  
}
