/*
 * Supplies the one field it handles, the original document reference, for individual sale or
 * return lines. The country data helper provides the reference parts, using a return manager
 * obtained in initialize. The parts are joined with a separator and wrapped in a translated
 * pattern. When no reference exists, blind and non-return lines get null, while other lines get a
 * translated "not available" text. Both translation keys and the separator are fields that
 * subclasses or setters can change.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Abstract implementation for luxury receipts country specific fields that are related to details of an original document
 * in the sale/return transaction. Receipt fields provider for Original Document Reference.
 *
 * @see AbstractLuxuryReceiptCountryData
 **/
public abstract class AbstractLuxuryReceiptOriginalDocumentCountryData
    extends AbstractLuxuryReceiptCountryData {

    @Inject
    protected FormattableFactory _formattableFactory;

    @Inject
    protected CountryDataHelper _countryDataHelper;

    @Inject
    private Provider<ReturnManager> _returnMgrProvider;

    /**
     * Null until initialize runs; the name-based lookups reach it through the inherited lazy
     * initialization, which calls this class's initialize.
     */
    protected ReturnManager _returnMgr;

    protected String _separator = "-";

    protected String _originalDocumentPatternKey = "_countrypack.common.originalFiscalDocumentDescr";

    protected String _originalDocumentNotAvailableKey = "_rptNotAvailable";

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize() {
        // Running the parent first keeps the inherited transaction capture and the initialized
        // flag in place; the return manager is then taken fresh from the provider.
        super.initialize();
        _returnMgr = _returnMgrProvider.get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField) {
        switch (argField) {
            case ORIGINAL_DOCUMENT_REFERENCE:
                return true;

            default:
                return false;
        }
    }

    public void setOriginalDocumentNotAvailableKey(String argOriginalDocumentNotAvailableKey) {
        _originalDocumentNotAvailableKey = argOriginalDocumentNotAvailableKey;
    }

    public void setOriginalDocumentPatternKey(String argOriginalDocumentPatternKey) {
        _originalDocumentPatternKey = argOriginalDocumentPatternKey;
    }

    protected String getFormattedOriginalDocument(ISaleReturnLineItem argLineItem,
                                                  OutputContextType argOutputContextType,
                                                  IFormattable[] argOrigDoc) {
        StringBuilder sb = new StringBuilder();
        if(argOrigDoc != null && argOrigDoc.length > 0) {
            boolean first = true;
            for (IFormattable f : argOrigDoc) {
                // Parts equal to the shared EMPTY instance are skipped and get no separator; for
                // example, the parts "A", EMPTY, "B" give "A-B".
                if (f != IFormattable.EMPTY) {
                    if (!first) {
                        sb.append(_separator);
                    }
                    sb.append(f.toString(argOutputContextType));
                    first = false;
                }
            }
        }
        // When no parts were joined, a line without a return type code, or a blind return, gets no
        // reference at all; a null line item skips this check.
        if (sb.length() == 0
            && argLineItem != null
            && (StringUtils.isEmpty(argLineItem.getReturnTypeCode())
            || ReturnType.BLIND.matches(argLineItem.getReturnTypeCode()))) {
            return null;
        }

        // Otherwise the pattern key is translated with one argument: the not-available text when
        // nothing was joined, or the joined parts as a literal.
        return _formattableFactory.getTranslatable(_originalDocumentPatternKey,
                                                   new IFormattable[] {sb.length() == 0 ? _formattableFactory.getTranslatable(_originalDocumentNotAvailableKey)
                                                       : _formattableFactory.getLiteral(sb.toString())}).toString(argOutputContextType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Object getLineValue(ISaleReturnLineItem argLineItem,
                                  LuxuryReceiptCountryFieldsEnum argField,
                                  OutputContextType argOutputContextType) {
        switch (argField) {
            case ORIGINAL_DOCUMENT_REFERENCE:
                return getOriginalDocumentFiscalNumber(argLineItem, argOutputContextType);
            default:
                return null;
        }
    }

    protected String getOriginalDocumentFiscalNumber(ISaleReturnLineItem argLineItem,
                                                     OutputContextType argOutputContextType) {
        IFormattable[] origDoc = _countryDataHelper.getOriginalDocumentFiscalNumber(argLineItem, _returnMgr);
        return getFormattedOriginalDocument(argLineItem, argOutputContextType, origDoc);
    }
}
