/*
 * Base for providers of country-specific receipt field values, asked for by enum or by parameter
 * name, per transaction or per line item. isHandledParameter decides whether the subclass's
 * getValue or getLineValue is consulted. Those hooks read transactions that initialize captures
 * from the transaction scope and the default scope and keeps in fields. The name-based lookups run
 * initialize lazily the first time, through checkInitialized. In those lookups, a handled field
 * that yields null becomes a dash when hasPlaceholder allows it.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPostVoidTransaction;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract implementation for country specific report field value providers.
 *
 * @see ILuxuryReceiptCountryData
 */
public abstract class AbstractLuxuryReceiptCountryData implements ILuxuryReceiptCountryData {
    private static final Logger LOG = LogManager.getLogger(AbstractLuxuryReceiptCountryData.class);

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private DefaultScope _defaultScope;

    private IPosTransaction _transaction;

    private IPosTransaction _selectedTransaction;

    private IPosTransaction _voidedTransaction;

    /**
     * Set by initialize and never cleared here, so the lazy check starts initialization at most
     * once per instance; explicit later calls to initialize still refresh the captured
     * transactions.
     */
    private boolean _initialized = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getCountryValue(LuxuryReceiptCountryFieldsEnum argParameterField) {
        Object data = null;
        // Unlike the name-based overload, this neither calls checkInitialized nor substitutes a
        // placeholder, so the transaction fields are still null unless initialize ran earlier.
        if (argParameterField != null && isHandledParameter(argParameterField)) {
            data = getValue(argParameterField);
        }
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getCountryValue(String argParameterName) {
        LuxuryReceiptCountryFieldsEnum field = LuxuryReceiptCountryFieldsEnum.forName(argParameterName);
        if (field == null) {
            LOG.warn("Unknown Country value required: {}", argParameterName);
            return null;
        }
        checkInitialized();
        Object data = null;
        if (isHandledParameter(field)) {
            data = getValue(field);
            // Example: if the field is handled, getValue returns null and hasPlaceholder is true
            // for it, the caller receives "-"; a field that is not handled stays null either way.
            if (data == null && hasPlaceholder(field)) {
                data = "-";
            }
        }
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getLineCountryValue(ISaleReturnLineItem argLineItem,
                                      LuxuryReceiptCountryFieldsEnum argParameterField,
                                      OutputContextType argOutputContextType) {
        Object data = null;
        // As with the enum-based getCountryValue, this overload skips lazy initialization and
        // placeholder substitution.
        if (argParameterField != null && isHandledParameter(argParameterField)) {
            data = getLineValue(argLineItem, argParameterField, argOutputContextType);
        }
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getLineCountryValue(ISaleReturnLineItem argLineItem,
                                      String argParameterName,
                                      OutputContextType argOutputContextType) {
        LuxuryReceiptCountryFieldsEnum field = LuxuryReceiptCountryFieldsEnum.forName(argParameterName);
        if (field == null) {
            LOG.warn("Unknown Country value required: {}", argParameterName);
            return null;
        }
        checkInitialized();
        Object data = null;
        if (isHandledParameter(field)) {
            data = getLineValue(argLineItem, field, argOutputContextType);
            if (data == null && hasPlaceholder(field)) {
                data = "-";
            }
        }
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize() {
        LOG.debug("initialize called");
        _transaction = _transactionScope.getTransaction();
        _selectedTransaction = _defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION);
        // Only a post-void transaction has a voided transaction; any other kind resets the field
        // to null, so a value from an earlier call does not linger.
        if (_transaction instanceof IPostVoidTransaction) {
            _voidedTransaction = ((IPostVoidTransaction) _transaction).getVoidedTransaction();
        }
        else {
            _voidedTransaction = null;
        }
        _initialized = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract boolean isHandledParameter(LuxuryReceiptCountryFieldsEnum argField);

    protected void checkInitialized() {
        if (!_initialized) {
            initialize();
        }
    }

    protected IPosTransaction getCurrentTransaction() {
        return _transaction;
    }

    /** The transaction whose values are printed; by default the current one. */
    protected IPosTransaction getTransaction() {
        return getCurrentTransaction();
    }

    /**
     * Default for subclasses without line-level fields: every field yields null, which the
     * name-based lookup turns into "-" only when hasPlaceholder says so.
     */
    protected Object getLineValue(ISaleReturnLineItem argLineItem,
                                  LuxuryReceiptCountryFieldsEnum argField,
                                  OutputContextType argOutputContextType) {
        return null;
    }

    protected IPosTransaction getSelectedTransaction() {
        return _selectedTransaction;
    }

    protected abstract Object getValue(LuxuryReceiptCountryFieldsEnum argField);

    protected IPosTransaction getVoidedTransaction() {
        return _voidedTransaction;
    }

    /**
     * Subclasses override this to opt fields into the dash placeholder; by default no field gets
     * one.
     */
    protected boolean hasPlaceholder(LuxuryReceiptCountryFieldsEnum argField) {
        return false;
    }
}
