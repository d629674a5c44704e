package oracle.retail.xstore.countrypack.se.docbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;

/**
 * Doc builder field that provides the device id that is used for signing.
 * 
 * 
 */
public class SeSigningDeviceIdDocBuilderField extends AbstractSeFiscalDocBuilderField
{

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
    public SeSigningDeviceIdDocBuilderField(String argContents, String argStyle, Integer argLocation,
        DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter)
    {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    /**
     * The raw id is returned here; the base class applies the field formatter.
     */
    @Override
    protected Object getResult(IRetailTransaction argTrans)
    {
        // The copy device id takes precedence over the original, the same order
        // SeDigitalSignDocBuilderField uses. Empty values are treated as absent.
        if (!StringUtils.isEmpty(argTrans.getStringProperty("SE_FISCAL_SIGDEVICE_ID_COPY")))
        {
            return argTrans.getStringProperty("SE_FISCAL_SIGDEVICE_ID_COPY");
        }
        else if (!StringUtils.isEmpty(argTrans.getStringProperty("SE_FISCAL_SIGDEVICE_ID")))
        {
            return argTrans.getStringProperty("SE_FISCAL_SIGDEVICE_ID");
        }
        // Returning null makes the field print nothing.
        return null;
    }

}
