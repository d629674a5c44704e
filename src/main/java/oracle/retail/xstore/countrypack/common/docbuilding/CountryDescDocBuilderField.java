/*
 * Prints the translated country name for a legal entity, party or retail location. It reads the
 * entity's country code and looks up the translation key "_country" followed by that code, in
 * fiscal-document context. Any other source, including null, is logged as a warning and yields no
 * output.
 */
package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.OutputContextType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.Locale;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Outputs a description of the country of a legal entity, party or retail location, looked up
 * from the translation key "_country" + country code.
 * 
 */
public class CountryDescDocBuilderField extends AbstractDocBuilderField {
    private static final Logger _logger = LogManager.getLogger(CountryDescDocBuilderField.class);

    @Inject
    private FormattableFactory _ff;

    public CountryDescDocBuilderField(String argContents,
            String argStyle,
            Integer argLocation,
            DocBuilderAlignmentType argAlignment,
            int argPriority,
            IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        String countryCode = null;
        // Legal entity is tested first, so an object implementing several of these types takes the
        // first matching branch.
        if (argSource instanceof ILegalEntity) {
            countryCode = ((ILegalEntity)argSource).getCountry();
        }
        else if (argSource instanceof IParty) {
            countryCode = ((IParty)argSource).getCountry();
        }
        else if (argSource instanceof IRetailLocation) {
            countryCode = ((IRetailLocation)argSource).getCountry();
        }
        else {
            // not a valid type, or null value
            _logger.warn("Requested country description for an unknown type or null");
        }

        // A null country code, whether from an unknown source or from a record without a country,
        // returns null instead of doing a lookup.
        if (countryCode != null) {
            // For code ES the key is "_countryES"; its text is rendered for fiscal documents and
            // then passed through the field formatter with the locale.
            return getFormatter().format(_ff.getSimpleFormattable("_country" + countryCode).toString(OutputContextType.FISCAL_DOCUMENT), argLocale);
        }

        return null;
    }

}
