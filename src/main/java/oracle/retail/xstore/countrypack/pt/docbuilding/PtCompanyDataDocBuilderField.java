/*
 * Prints either the company name or the company tax registration number on a document, depending
 * on the Field parameter. On each getContents call, the injected country helper is first pointed
 * at the retail location held in the station state. The value that matches the configured key is
 * then read from the helper. The source object and element factory are not used.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.iframework.security.StationState;
import dtv.util.config.IConfigObject;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

public class PtCompanyDataDocBuilderField
    extends AbstractDocBuilderField
{
    private static String COMPANY_NAME = "COMPANY_NAME";
    private static String COMPANY_NIF = "COMPANY_NIF";

    @Inject
    protected CountryHelperPT _countryHelper;

    @Inject
    protected StationState _stationState;

    /**
     * Holds the Field parameter. getContents calls equalsIgnoreCase on it, so it must be set
     * before the field is rendered.
     */
    protected String _fieldKey;

    public PtCompanyDataDocBuilderField(String argContents,
                                        String argStyle,
                                        Integer argLocation,
                                        DocBuilderAlignmentType argAlignment,
                                        int argPriority,
                                        IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    // ----------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    // ----------------------------------------------------------------------
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {

        String valueField =  null;
        // Done before any value is read, so the helper answers for the current station's location.
        _countryHelper.setRetailLocationByStationState(_stationState);

        // Keys are compared ignoring case, so "company_nif" also selects the tax registration
        // number. A key that matches neither constant leaves the result null.
        if (_fieldKey.equalsIgnoreCase(COMPANY_NAME)) {
            valueField = _countryHelper.getPtCompanyName();
        }
        if (_fieldKey.equalsIgnoreCase(COMPANY_NIF)) {
            valueField = _countryHelper.getPtTaxRegistrationNumber();
        }

        return valueField;
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // Unlike the key comparison in getContents, this parameter-name match is case-sensitive.
        if ("Field".equals(argName)) {
            _fieldKey = argValue.toString();
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

}
