// Stand-in for the absent host: receipt field of the transaction's country data that the configured country data accessor
// gives (CountryDataHelper): parameter "value" names it, QRCode, Signature, SignatureStartDateTime or SignatureEndDateTime.
package dtv.pos.docbuilding;

import java.util.Locale;

import javax.inject.Inject;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.register.CountryDataHelper;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.trn.IPosTransaction;

public class CountryDataDocBuilderField extends AbstractDocBuilderField {
    @Inject
    private CountryDataHelper _countryDataHelper;
    private String _value;

    public CountryDataDocBuilderField(String argContents, String argStyle, Integer argLocation,
            DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if ("value".equalsIgnoreCase(argName)) {
            _value = argValue.toString();
        }
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        IPosTransaction trans = (IPosTransaction) argSource;
        Object data;
        switch (_value) {
            case "QRCode":
                data = _countryDataHelper.getQRCode(trans);
                break;
            case "Signature":
                data = _countryDataHelper.getSignature(trans);
                break;
            case "SignatureStartDateTime":
                data = _countryDataHelper.getSignatureStartDateTime(trans);
                break;
            default:
                data = _countryDataHelper.getSignatureEndDateTime(trans);
        }
        return getFormatter().format(data, argLocale);
    }
}
