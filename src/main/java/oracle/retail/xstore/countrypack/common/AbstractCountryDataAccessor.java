/*
 * Gives country extensions a base for reading fiscal data from a transaction. Most accessors
 * return null until a subclass overrides them. The invoice fiscal code and tax code come straight
 * from the invoice party's personal and national tax IDs. Subclasses can build on the protected
 * helpers: one turns a transaction string property into a fiscal document type description, and
 * another joins the fiscal session number, fiscal number and device ID with a separator.
 */
package oracle.retail.xstore.countrypack.common;

import dtv.pos.register.ICountryDataAccessor;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

/**
 * Abstract class implementing the ICountryDataAccessor interface. This class has implementation that
 * is common to all country extensions.
 */
public abstract class AbstractCountryDataAccessor implements ICountryDataAccessor {

    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDocumentTypeDescription(IPosTransaction argTrans) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber,
                                          IPosTransaction argTrans,
                                          String argSeparator) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFiscalNumber(IPosTransaction argTrans) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getInvoiceFiscalCode(IPosTransaction argTrans, IParty argInvoiceParty) {
        // A null party gives null rather than an exception, and the transaction argument is not
        // consulted here or in the tax code accessor below.
        if (argInvoiceParty != null) {
            return argInvoiceParty.getPersonalTaxId();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getInvoiceTaxCode(IPosTransaction argTrans, IParty argInvoiceParty) {
        if (argInvoiceParty != null) {
            return argInvoiceParty.getNationalTaxId();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTaxFreeExternalDocumentReference(IPosTransaction argTrans) {
        return null;
    }

    /**
     * This is a separate hook so a subclass can change which device ID the extended fiscal number
     * helper appends.
     */
    protected String getDeviceId(IPosTransaction argTrans) {
        return argTrans.getDeviceId();
    }

    protected String getDocumentTypeDescFromProperty(IPosTransaction argTrans, String argPropertyName) {

        // The property's string value is resolved through FiscalDocumentType.forName, and only a
        // resolved type yields a description.
        FiscalDocumentType docType =
                FiscalDocumentType.forName(argTrans.getStringProperty(argPropertyName));
        if (docType != null) {
            return docType.getDescription();
        }

        return null;
    }

    protected String getExtendedFiscalNumberDefault(String argFiscalNumber,
                                                    IPosTransaction argTrans,
                                                    String argSeparator) {
        // A null or empty fiscal number gives null, and argTrans must be non-null otherwise.
        // Example: session "12", number "345", device "7" and separator "-" give "12-345-7"; with
        // no session they give "345-7".
        if (argFiscalNumber != null && !argFiscalNumber.isEmpty()) {

            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(argTrans.getFiscalSessionNumber())) {
                sb.append(argTrans.getFiscalSessionNumber());
                sb.append(argSeparator);
            }
            sb.append(argFiscalNumber);

            String deviceId = getDeviceId(argTrans);
            // The separator is written before the device ID, so an empty device ID leaves no
            // trailing separator.
            if (!StringUtils.isEmpty(deviceId)) {
                sb.append(argSeparator);
                sb.append(deviceId);
            }

            return sb.toString();

        }

        return null;
    }
}
