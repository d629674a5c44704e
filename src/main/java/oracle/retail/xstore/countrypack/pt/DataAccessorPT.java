package oracle.retail.xstore.countrypack.pt;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.DefaultCountryDataAccessor;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

/**
 * <p>Country data accessor for Portuguese fiscalization</p>
 */
public class DataAccessorPT extends DefaultCountryDataAccessor {
    @Inject protected PtSignatureHandler _signatureHandler;
    @Inject protected CountryHelperPT _countryHelper;
    @Inject private FormattableFactory _formattableFactory;

    /**
     * Retrieves the description of the fiscal transaction type for display on the receipt.
     *
     * @param argTrans Transaction being saved
     * @return description for the current transaction
     */
    @Override
    public String getDocumentTypeDescription(IPosTransaction argTrans) {
        FiscalDocumentType docType = _countryHelper.getDocumentTypePropertyValue(argTrans);
        return docType != null ? docType.getDescription() : null;
    }

    @Override
    public String getExtendedFiscalNumber(String argFiscalNumber, IPosTransaction argTrans, String argSeparator) {
        return getExtendedFiscalNumberDefault(argFiscalNumber, argTrans, argSeparator);
    }

    /**
     * Retrieves the fiscal number of the transaction given, using the country helper.
     *
     * @param argTrans transaction
     * @return this returns the fiscal number assigned to the transaction
     */
    @Override
    public String getFiscalNumber(IPosTransaction argTrans) {
        return _countryHelper.getFiscalDocumentNumberPropertyValue(argTrans);
    }

    /**
     * Returns the Fiscal code of the customer. Unless the fiscal code is overridden, this is the tax code
     * without prefix built from the current NIF of the transaction.
     *
     * @param argTrans current transaction
     * @param argInvoiceParty customer who will receive the invoice
     * @return fiscal code of the customer
     */
    @Override
    public String getInvoiceFiscalCode(final IPosTransaction argTrans, final IParty argInvoiceParty) {
        // An overridden code takes precedence even when no invoice party is given.
        if (isInvoiceFiscalCodeOverridden(argTrans)) {
            return getOverriddenInvoiceFiscalCode(argTrans);
        }
        // Without an invoice party there is no country to strip the prefix with, so null is
        // returned.
        return argInvoiceParty != null ? _fiscalHelper.getTaxCodeWithOutPrefix(argInvoiceParty.getCountry(),
                _countryHelper.getCurrentNif(argTrans)) : null;
    }

    /**
     * Returns the fiscal document reference for the original transaction.
     * For Portuguese return transactions, the manual receipt number of the original transaction is preferred,
     * then its fiscal document number; without an original transaction the original receipt number stored on the
     * line item is used.
     *
     * @param argLineItem line item to sell
     * @param argReturnManager Sub State to retrieve the original receipt from
     *
     * @return fiscal document reference of the original document
     */
    @Override
    public IFormattable[] getOriginalDocumentFiscalNumber(final ISaleReturnLineItem argLineItem, final
    ReturnManager argReturnManager) {
        String origDocNum = null;
        // Only return lines get a Portuguese reference. Sale lines, and returns for which no
        // reference is found, fall back to the default behaviour.
        if (argLineItem.getReturn()) {
            IPosTransaction originalTrans = getOriginalTransaction(argLineItem, argReturnManager);
            if (originalTrans != null) {
                // The manual receipt number wins over the fiscal document number when both exist
                // on the original transaction.
                origDocNum = originalTrans.getStringProperty("PT_SAFT_MANUAL_RECEIPT_NUMBER");
                if (StringUtils.isEmpty(origDocNum)) {
                    origDocNum = _countryHelper.getFiscalDocumentNumberPropertyValue(originalTrans);
                }
            }
            else {
                // Without an original transaction, the number stored on the line at return time is
                // the only source left.
                origDocNum = argLineItem.getStringProperty("PT_SAFT_ORIG_RECEIPT_NUMBER");
            }

            if (!StringUtils.isEmpty(origDocNum)) {
                return new IFormattable[] {_formattableFactory.getLiteral(origDocNum)};
            }
        }
        return super.getOriginalDocumentFiscalNumber(argLineItem, argReturnManager);
    }

    /**
     * Gets a value to be printed in a QR Code on the receipt.
     *
     * @param argTrans Transaction being saved
     * @return value to be loaded into a QR Code
     */
    @Override
    public String getQRCode(final IPosTransaction argTrans) {
        // Returns null, and no signature is used, for documents that do not qualify for a QR code.
        return _countryHelper.isValidDocumentForQRCode(argTrans) ? _countryHelper.createQrCode(argTrans,
                _signatureHandler) : null;
    }

    /**
     * Gets the full signature for Portugal.
     *
     * @param argTrans Transaction being saved
     * @return the full signature for Portugal
     */
    @Override
    public String getSignature(final IPosTransaction argTrans) {
        return _signatureHandler.getSaftSignature(argTrans);
    }

    /**
     * Returns the abbreviated signature of this transaction as the tax free external document reference.
     *
     * @param argTrans Transaction being saved
     * @return the value to be used in the Customer Order Reference field in the external document reference
     */
    @Override
    public String getTaxFreeExternalDocumentReference(final IPosTransaction argTrans) {
        // The abbreviated signature, rather than the full one from getSignature, serves as the tax
        // free reference.
        return _signatureHandler.getAbbreviatedSignature(argTrans);
    }
}
