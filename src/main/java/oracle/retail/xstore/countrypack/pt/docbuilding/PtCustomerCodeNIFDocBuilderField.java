/*
 * Prints the customer's tax number (NIF) for a retail transaction. The current NIF comes from
 * CountryHelperPT. When it is absent, the generic customer NIF from PropertyHelper is printed;
 * otherwise the customer's country decides whether FiscalHelper strips a prefix from it. Any other
 * source yields null.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.Locale;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;
import oracle.retail.xstore.countrypack.pt.PropertyHelper;

public class PtCustomerCodeNIFDocBuilderField extends AbstractDocBuilderField {

    @Inject
    protected CountryHelperPT _countryHelper;

    @Inject
    protected FiscalHelper _fiscalHelper;

    @Inject
    protected PropertyHelper _propertyHelper;
    
    public PtCustomerCodeNIFDocBuilderField(String argContents, String argStyle, Integer argLocation, DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory, Locale argLocale) {
        
        if (argSource instanceof IRetailTransaction ) {
            IRetailTransaction tran =  (IRetailTransaction) argSource;
            IParty party = tran.getCustomerParty();


            String taxId = _countryHelper.getCurrentNif(tran);
            String result;

            // Both a null and an empty NIF fall back to the configured generic value.
            if (taxId == null || taxId.length() == 0) {
                result = _propertyHelper.getGenericCustomerRcptNIF();
            } else {
                IPartyLocaleInformation localeInfo = party != null ? party.getPrimaryLocaleInformation() : null;
                // The country is read from the party's primary locale information and passed
                // through getCountry. With no party or no locale information, it stays null.
                String custCountry = localeInfo != null ? _countryHelper.getCountry(localeInfo.getCountry()) : null;

                // An unknown country is treated like Portugal: the prefix is removed in both
                // cases, and FiscalHelper then receives a null country. A foreign country prints
                // the NIF unchanged.
                if (custCountry == null || "PT".equalsIgnoreCase(custCountry)) {
                    result = _fiscalHelper.getTaxCodeWithOutPrefix(custCountry, taxId);
                } else {
                    result = taxId;
                }
            }

            return getFormatter().format(result, argLocale);
        }

        return null;
    }
}
