package oracle.retail.xstore.countrypack.se.docbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;

/**
 * Doc builder field for custom digital signature text.
 * 
 */
public class SeDigitalSignDocBuilderField extends AbstractSeFiscalDocBuilderField
{

    /**
     * FormattableFactory instance.
     */
    private static final FormattableFactory FF = FormattableFactory.getInstance();

    /**
     * Constructor.
     * 
     * @param argContents Content field for builder
     * @param argStyle Styling field for builder
     * @param argLocation Location field for builder
     * @param argAlignment Alignment field for builder
     * @param argPriority Priority field for builder
     * @param argFormatter Formatter field for builder
     */
    public SeDigitalSignDocBuilderField(String argContents, String argStyle, Integer argLocation,
        DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter)
    {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Object getResult(IRetailTransaction argTrans)
    {
        // Empty properties are treated as absent, so an empty copy signature falls back to the
        // original.
        String signature = null;
        // The copy signature takes precedence over the original one
        if (!StringUtils.isEmpty(argTrans.getStringProperty("SE_FISCAL_SIGNATURE_COPY")))
        {
            signature = argTrans.getStringProperty("SE_FISCAL_SIGNATURE_COPY");
        }
        else if (!StringUtils.isEmpty(argTrans.getStringProperty("SE_FISCAL_SIGNATURE")))
        {
            signature = argTrans.getStringProperty("SE_FISCAL_SIGNATURE");
        }
        if (signature != null)
        {
            // The signature is passed as a literal so it is inserted unchanged into the translated
            // control code text.
            IFormattable fSignature = FF.getLiteral(signature);
            IFormattable field = FF.getTranslatable("_countrypack.se.controlCode", new IFormattable[] { fSignature });
            // This is formatted here without a locale. getContents then formats the resulting
            // string again with the receipt locale.
            return getFormatter().format(field, null);
        }
        // With neither signature present the field prints nothing.
        return null;
    }

}
