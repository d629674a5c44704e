/*
 * Takes one value from an e-document response and writes it under a derived property code to a POS
 * transaction, a sale invoice and/or a transaction attachment, as chosen by three configured
 * flags. storeValue first builds the code from the main prefix, the prefix and the storage key,
 * upper-cased and cut to the length limit. It then parses the raw text into the configured type,
 * falling back to the raw string if parsing throws. Finally it either sets the typed property
 * directly on a live transaction or invoice, or creates new property records, adds them to the
 * persistables bag and fills them in a closing loop. The build, make and parse methods are
 * protected, so subclasses can override them.
 */
package oracle.retail.xstore.countrypack.common.edocument.bean;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataProperty;
import dtv.data2.access.IDataProperty.PropertyType;
import dtv.pos.iframework.IPersistablesBag;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.ITransactionAttachmentProperty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.PosTransactionPropertyId;
import dtv.xst.dao.trn.TransactionAttachmentPropertyId;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EDocumentResponsePropertyStorageValue {
    private static final Logger LOG = LogManager.getLogger(EDocumentResponsePropertyStorageValue.class);

    private String _key = "";
    private String _storageKey = "";
    private String _prefix = "";
    /**
     * Default limit for the generated property code; buildPropertyCode cuts anything longer to
     * this many characters.
     */
    private int _maxPropertyCodeLength = 30;
    /**
     * With the default STRING type the response text is stored unchanged unless another type is
     * configured.
     */
    private PropertyType _propertyType = PropertyType.STRING;

    private boolean _storeAsTransactionProperty = false;
    private boolean _storeAsTransactionAttachmentProperty = false;
    private boolean _storeAsInvoiceProperty = false;

    public String getKey() {
        return _key;
    }
    public int getMaxPropertyCodeLength() {
        return _maxPropertyCodeLength;
    }
    public String getPrefix() {
        return _prefix;
    }
    public PropertyType getPropertyType() {
        return _propertyType;
    }
    public String getStorageKey() {
        // Falls back to the response key when no storage key was set; e.g. key "status" with an
        // empty storage key yields "status" for the property code.
        if (StringUtils.isEmpty(_storageKey)) {
            return getKey();
        }
        return _storageKey;
    }

    public boolean isStoreAsInvoiceProperty() {
        return _storeAsInvoiceProperty;
    }
    public boolean isStoreAsTransactionAttachmentProperty() {
        return _storeAsTransactionAttachmentProperty;
    }
    public boolean isStoreAsTransactionProperty() {
        return _storeAsTransactionProperty;
    }
    public void setKey(String argKey) {
        this._key = argKey;
    }
    /**
     * Sets the limit that buildPropertyCode checks against the combined prefix and key length.
     */
    public void setMaxPropertyCodeLenght(int argMaxPropertyCodeLength) {
        this._maxPropertyCodeLength = argMaxPropertyCodeLength;
    }
    public void setPrefix(String argPrefix) {
        this._prefix = argPrefix;
    }
    public void setPropertyType(PropertyType argPropertyType) {
        this._propertyType = argPropertyType;
    }
    public void setStorageKey(String argStorageKey) {
        this._storageKey = argStorageKey;
    }
    public void setStoreAsInvoiceProperty(boolean argStoreAsInvoiceProperty) {
        this._storeAsInvoiceProperty = argStoreAsInvoiceProperty;
    }
    public void setStoreAsTransactionAttachmentProperty(boolean argStoreAsTransactionAttachmentProperty) {
        this._storeAsTransactionAttachmentProperty = argStoreAsTransactionAttachmentProperty;
    }
    public void setStoreAsTransactionProperty(boolean argStoreAsTransactionProperty) {
        this._storeAsTransactionProperty = argStoreAsTransactionProperty;
    }

    /**
     * Stores the value as transaction, invoice and/or transaction attachment property.
     *
     * @param argAttachmentType should be NULL if not in AttachmentProperty context
     */
    public void storeValue(IPosTransaction argTransaction, ISaleInvoice argInvoice, IPersistablesBag argBag, String argValue, String argMainPrefix, PosTransactionId argTransId, String argAttachmentType) {
        // Nothing happens unless at least one target is both enabled and usable: the transaction
        // flag works on its own, but the attachment flag also needs an attachment type and the
        // invoice flag also needs an invoice.
        if (isStoreAsTransactionProperty() || (isStoreAsTransactionAttachmentProperty() && (argAttachmentType != null)) || (isStoreAsInvoiceProperty() && (argInvoice != null))) {
            String propertyCode = buildPropertyCode(argMainPrefix);

            // The switch sets at most one of these; if the chosen parser returns null, all four
            // stay null, no value setter is called below, and new records still receive their
            // type.
            Date dateObject = null;
            String stringObject = null;
            BigDecimal decimalObject = null;
            Boolean boolObject = null;

            // Holds only newly created property records, which get their type and value in the
            // final loop; properties set directly on the transaction or invoice never pass through
            // it.
            List<IDataProperty> props = new ArrayList<>();
            PropertyType propType = getPropertyType();
            try {
                switch (propType) {
                    case STRING:
                        stringObject = parseAsString(argValue);
                        break;
                    case BIGDECIMAL:
                        decimalObject = parseAsBigDecimal(argValue);
                        break;
                    case DATE:
                        dateObject = parseAsDate(argValue);
                        break;
                    case BOOLEAN:
                        boolObject = parseAsBoolean(argValue);
                        break;
                    // Any other property type leaves all four values null, so no value is written.
                    default:
                }
            } catch (Exception ex) {
                // Parsing of response data failed so storing it as string always possible.
                LOG.catching(Level.ERROR, ex);
                // Switching the type keeps new records consistent with the raw text now held in
                // stringObject; e.g. a DATE value whose parse throws is stored as its original
                // string with type "STRING".
                propType = PropertyType.STRING;
                stringObject = argValue;
            }

            if (isStoreAsTransactionProperty()) {
                // Without a live transaction, a new property record keyed by argTransId is created
                // and queued in the bag, so argTransId must be non-null here; with a live
                // transaction, its typed setter is used and no record is created.
                if (argTransaction == null) {
                    IPosTransactionProperty transactionProperty = makeTransactionProperty(argTransId, propertyCode);
                    argBag.addObject(transactionProperty);
                    props.add(transactionProperty);
                } else {
                    // The null checks run in the order string, decimal, date, boolean, the same
                    // order used for the invoice and for the records below.
                    if (stringObject != null) {
                        argTransaction.setStringProperty(propertyCode, stringObject);
                    } else if (decimalObject != null) {
                        argTransaction.setDecimalProperty(propertyCode, decimalObject);
                    } else if (dateObject != null) {
                        argTransaction.setDateProperty(propertyCode, dateObject);
                    } else if (boolObject != null) {
                        argTransaction.setBooleanProperty(propertyCode, boolObject);
                    }
                }
            }
            // The invoice has no record path: its properties are always set directly on the
            // invoice object.
            if (isStoreAsInvoiceProperty() && (argInvoice != null)) {
                if (stringObject != null) {
                    argInvoice.setStringProperty(propertyCode, stringObject);
                } else if (decimalObject != null) {
                    argInvoice.setDecimalProperty(propertyCode, decimalObject);
                } else if (dateObject != null) {
                    argInvoice.setDateProperty(propertyCode, dateObject);
                } else if (boolObject != null) {
                    argInvoice.setBooleanProperty(propertyCode, boolObject);
                }
            }
            if (isStoreAsTransactionAttachmentProperty() && (argAttachmentType != null)) {
                // An attachment property is always a new record, keyed by the transaction id, the
                // attachment type and the property code, so argTransId must also be non-null here.
                ITransactionAttachmentProperty transactionAttachmentProperty = makeTransactionAttachmentProperty(argTransId, argAttachmentType, propertyCode);
                argBag.addObject(transactionAttachmentProperty);
                props.add(transactionAttachmentProperty);
            }

            for (IDataProperty prop : props) {
                // Stores the enum constant name, e.g. "BIGDECIMAL", or "STRING" after a failed
                // parse.
                prop.setType(propType.name());
                if (stringObject != null) {
                    prop.setStringValue(stringObject);
                } else if (decimalObject != null) {
                    prop.setDecimalValue(decimalObject);
                } else if (dateObject != null) {
                    prop.setDateValue(dateObject);
                } else if (boolObject != null) {
                    prop.setBooleanValue(boolObject);
                }
            }
        }
    }

    protected String buildPropertyCode(String argMainPrefix) {
        // argMainPrefix must not be null, because StringBuilder(String) throws on null; e.g.
        // "EDOC_" + "RESP_" + "status" gives "EDOC_RESP_status".
        StringBuilder sb = new StringBuilder(argMainPrefix).append(getPrefix()).append(getStorageKey());
        // The length is checked before upper-casing, and the warning shows the code in its
        // original case.
        if (sb.length() > getMaxPropertyCodeLength()) {
            LOG.warn(sb.toString() + " will be truncated");
        }
        // "EDOC_RESP_status" becomes "EDOC_RESP_STATUS", which at 16 characters is kept whole; a
        // 35-character code under the default limit loses its last 5 characters, so keys that
        // differ only past that point share one code.
        return StringUtils.left(sb.toString().toUpperCase(), getMaxPropertyCodeLength());
    }

    protected ITransactionAttachmentProperty makeTransactionAttachmentProperty(PosTransactionId argTransactionId, String argAttachmentType, String argPropertyCode) {
        // DataFactory creates the persistable object for the composed key; storeValue then adds it
        // to the bag.
        TransactionAttachmentPropertyId id = makeTransactionAttachmentPropertyId(argTransactionId, argAttachmentType, argPropertyCode);
        return DataFactory.createObject(id, ITransactionAttachmentProperty.class);
    }

    protected TransactionAttachmentPropertyId makeTransactionAttachmentPropertyId(PosTransactionId argTransactionId, String argAttachmentType, String argPropertyCode) {
        // Copies the five fields that identify the transaction, then adds the attachment type and
        // property code to complete the key.
        TransactionAttachmentPropertyId id = new TransactionAttachmentPropertyId();
        id.setOrganizationId(argTransactionId.getOrganizationId());
        id.setRetailLocationId(argTransactionId.getRetailLocationId());
        id.setWorkstationId(argTransactionId.getWorkstationId());
        id.setBusinessDate(argTransactionId.getBusinessDate());
        id.setTransactionSequence(argTransactionId.getTransactionSequence());
        id.setAttachmentType(argAttachmentType);
        id.setPropertyCode(argPropertyCode);

        return id;
    }

    protected IPosTransactionProperty makeTransactionProperty(PosTransactionId argTransactionId, String argPropertyCode) {
        PosTransactionPropertyId id = makeTransactionPropertyId(argTransactionId, argPropertyCode);
        return DataFactory.createObject(id, IPosTransactionProperty.class);
    }

    protected PosTransactionPropertyId makeTransactionPropertyId(PosTransactionId argTransactionId, String argPropertyCode) {
        // Same key as for attachments but without an attachment type.
        PosTransactionPropertyId id = new PosTransactionPropertyId();
        id.setOrganizationId(argTransactionId.getOrganizationId());
        id.setRetailLocationId(argTransactionId.getRetailLocationId());
        id.setWorkstationId(argTransactionId.getWorkstationId());
        id.setBusinessDate(argTransactionId.getBusinessDate());
        id.setTransactionSequence(argTransactionId.getTransactionSequence());
        id.setPropertyCode(argPropertyCode);

        return id;
    }

    protected BigDecimal parseAsBigDecimal(String argValue) {
        // Parsing is pinned to Locale.US, so the result does not depend on the workstation's
        // default locale.
        return NumberUtils.toBigDecimal(argValue, Locale.US);
        }

    protected Boolean parseAsBoolean(String argValue) {
        return ConfigUtils.asBool(argValue, Boolean.FALSE);
        }

    protected Date parseAsDate(String argValue) {
        // Any exception thrown here is caught in storeValue, which then stores the raw text with
        // type STRING.
        return DateUtils.parseIso(argValue);
    }

    protected String parseAsString(String argValue) {
        // Returns the text unchanged; a null argValue therefore leaves every value null in
        // storeValue.
        return argValue;
    }
}
