/*
 * Prints the fiscal tender id configured on the tender behind a tender line item. The tender is
 * resolved through the tender helper from the line and its workstation, and the id is taken from
 * the first of its tender options.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.TenderLineDescriptionDocBuilderField;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This DocBuilderField returns the fiscal tender ID for the specified ITenderLineItem.
 * 
 * Expected Source object type: <b>ITendLineItem</b>.
 * 
 */
public class FiscalTenderIdDocBuilderField extends AbstractDocBuilderField {
    private static final Logger LOG = LogManager.getLogger(TenderLineDescriptionDocBuilderField.class);

    @Inject
    private TenderHelper _tenderHelper;

    public FiscalTenderIdDocBuilderField(String argContents,
            String argStyle,
            Integer argLocation,
            DocBuilderAlignmentType argAlignment,
            int argPriority,
            IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        // A null source prints an empty string without logging.
        if (argSource == null) {
            return "";
        }
        if (!(argSource instanceof ITenderLineItem)) {
            // A wrong source type is logged with a new Throwable, so the warning carries the
            // caller's stack trace, and then an empty string is printed.
            LOG.warn("Attempting to format an object that is not an ITenderLineItem ["
                    + argSource.toString()
                    + "] with a fiscal tender line doc builder!", new Throwable());
            return "";
        }

        ITenderLineItem tenderLineItem = (ITenderLineItem)argSource;
        // Select the tender definition referenced by this tender line item and that
        // tender definitions tender options. 
        Tender tender =
                _tenderHelper.getTenderByLine(tenderLineItem,
                        tenderLineItem.getWorkstationId(),
                        "");

        // Only the first tender option is read; the helper must return a tender with at least one
        // option, since neither the tender nor the list is checked here.
        return getFormatter().format(tender.getTenderOptions().get(0).getFiscalTenderId(),
                argLocale);
    }
}
