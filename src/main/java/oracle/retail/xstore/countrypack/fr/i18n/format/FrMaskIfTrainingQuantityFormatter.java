package oracle.retail.xstore.countrypack.fr.i18n.format;

import dtv.data2.ITrainingModeHelper;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.QuantityFormatter;
import dtv.util.StringUtils;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Masks the formatted value if the store is in training mode.
 */
public class FrMaskIfTrainingQuantityFormatter
    extends QuantityFormatter
{
    @Inject
    private ITrainingModeHelper _trainingModeHelper;
    private String maskChar_;

    /**
     * Constructor
     */
    public FrMaskIfTrainingQuantityFormatter()
    {
        // The no-argument form uses the DEFAULT output context.
        this(OutputContextType.DEFAULT);
    }

    /**
     * Constructor
     * @param argContext
     */
    public FrMaskIfTrainingQuantityFormatter(OutputContextType argContext)
    {
        super(argContext);
        // The default mask is a single space, so masked values print as blanks.
        maskChar_ = " ";
    }

    /** {@inheritDoc} */
    @Override
    public String format(Object argO, Locale argLocale)
    {
        // Formatting runs even in training mode because the mask length is taken from the
        // formatted text.
        String formattedText = super.format(argO, argLocale);
        if (_trainingModeHelper.isTrainingMode())
        {
            // Only the length of the formatted text reaches the fill, so in training mode the
            // quantity itself never appears in the output.
            formattedText = StringUtils.fill(maskChar_, formattedText.length());
        }
        return formattedText;
    }

    /**
     * Sets the mask character(s) used to mask the formatted value
     * @param argMaskChar
     */
    public void setMaskChar(String argMaskChar)
    {
        maskChar_ = argMaskChar;
    }
}
