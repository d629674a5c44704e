package oracle.retail.xstore.countrypack.pt;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;

/**
 * <p>Portuguese specific FiscalDocumentType. </p>
 *
 */
public class PtFiscalDocumentType extends FiscalDocumentType {
    public static final String PT_FISCAL_TYPE_SIMPLE_INVOICE = "SIMPLE_INVOICE";
    public static final String PT_FISCAL_TYPE_INVOICE = "INVOICE";
    public static final String PT_FISCAL_TYPE_CREDIT_NOTE = "CREDIT_NOTE";
    public static final String PT_FISCAL_TYPE_INVENTORY_SHIPPING = "INVENTORY_SHIPPING";

    private PtFiscalDocumentProperty _ptProperty;

    private String _signatureFileName; // signature file name for this document type
    private List<String> _inventoryDocuments; // inventory types using this document type

    /**
     * Retrieves the fiscal document type linked to the inventory type given.
     *
     * @param argInventoryType
     * @return FiscalDocumentType
     */
    public static FiscalDocumentType forInventoryType(String argInventoryType) {
	// Inventory types are matched case-insensitively because the stored entries are uppercased
	// when set.
	if (argInventoryType != null && values_ != null) {
	    for (FiscalDocumentType fdt : values_.values()) {
		// This assumes every registered document type is a PtFiscalDocumentType; any other type
		// throws ClassCastException. The first matching type found is returned.
		List<String> docTypes = ((PtFiscalDocumentType) fdt)._inventoryDocuments;
		if (docTypes != null && docTypes.contains(argInventoryType.toUpperCase())) {
		    return fdt;
		}
	    }
	}
	return null;
    }

    /**
     * Constructor.
     *
     * @param argName
     * @param argDescription
     * @param argSortOrder
     * @param argProperty
     * @param argFiscalUsage
     * @param argSequenceName
     * @param argSignatureFileName
     */
    public PtFiscalDocumentType(String argName,
				String argDescription,
				int argSortOrder,
				PtFiscalDocumentProperty argProperty,
				String argFiscalUsage,
				String argSequenceName,
				String argSignatureFileName) {
	// The fiscal type passed to the parent comes from the property object, so argProperty must not
	// be null.
	super(argName, argDescription, argSortOrder, argProperty.getFiscalType(), argFiscalUsage, argSequenceName);
	this._ptProperty = argProperty;
	this._signatureFileName = argSignatureFileName;
    }

    /**
     * Returns the properties.
     *
     * @return PtFiscalDocumentProperty
     */
    public PtFiscalDocumentProperty getProperties() {
	return this._ptProperty;
    }

    /**
     * Returns the SAFT document type.
     *
     * @return String
     */
    public String getSaftDocumentType() {
	return this._ptProperty.getSaftDocumentType();
    }

    /**
     * Returns the signatureFileName_.
     *
     * @return String
     */
    public String getSignatureFileName() {
	return this._signatureFileName;
    }

    /**
     * A type counts as an inventory document only once at least one inventory type has been set.
     */
    public boolean isInventory() {
	return _inventoryDocuments != null && !_inventoryDocuments.isEmpty();
    }

    public void setInventoryDocuments(String argInventoryDocuments) {
	// Null or empty input keeps the current list. Any other input replaces it completely.
	if (argInventoryDocuments != null && argInventoryDocuments.length() > 0) {
	    _inventoryDocuments = new ArrayList<String>();
	    String[] values = argInventoryDocuments.split(",");
	    for (int i = 0; i < values.length; i++) {
		// Entries are trimmed and uppercased, so " ship, Rec" becomes [SHIP, REC]. A double comma
		// yields an empty entry.
		_inventoryDocuments.add(values[i].trim().toUpperCase());
	    }
	}
    }
}
