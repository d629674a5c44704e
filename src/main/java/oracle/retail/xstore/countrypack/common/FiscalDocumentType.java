package oracle.retail.xstore.countrypack.common;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.type.AbstractCodeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is a fixed enumeration that contains the different combinations of
 * fiscal document types and fiscal document usages.
 */
@SuppressWarnings("serial")
public class FiscalDocumentType extends AbstractCodeEnum<FiscalDocumentType> {

    /**
     * Logs lookups by name that find no instance.
     */
    private static final Logger logger_ = LogManager.getLogger(FiscalDocumentType.class);

    public static final String NORMAL_DOCUMENT_USAGE = "NORMAL";
    public static final String MANUAL_DOCUMENT_USAGE = "MANUAL";
    public static final String RECOVER_DOCUMENT_USAGE = "RECOVER";

    /**
     * Only getInstances takes this lock, so its filtering, copying and sorting run one call at a
     * time.
     */
    private static final Object SORT_LOCK = new Object();
    
    @Inject
    private FormattableFactory _formattableFactory;

    /**
     * This is the shared registry of every instance, keyed by the exact name given to the
     * constructor. It stays null until the first instance is built, so until then lookups return
     * null or an empty array.
     */
    protected static Map<String, FiscalDocumentType> values_;

    /**
     * Fiscal type. Examples of fiscal type: {@code INVOICE} or
     * {@code CREDIT_NOTE}.
     */
    private String _fiscalType;

    /**
     * Fiscal Document Usage. Example of a fiscal document usage:
     * {@code RECOVER}.
     */
    private String _fiscalUsage;

    /**
     * The name of the sequence to use.
     */
    private String _sequenceName;

    /**
     * The preflight action to run.
     */
    private String _preflightName;

    /**
     * The description default value.
     */
    private String _descriptionDocument;

    /**
     * Gets the instance of {@code FiscalDocumentType} with the name provided.  If there
     * is no instance with this name, null will be returned.
     *
     * @param argName The name of the fiscal document type to return
     *
     * @return The instance of {@code FiscalDocumentType} with the name provided
     */
    public static FiscalDocumentType forName(String argName) {

        // A null name, or no instance registered yet, gives null without a warning.
        if (argName == null || values_ == null) {
            return null;
        }
        // The key is trimmed and upper-cased, so " normal " looks up "NORMAL". A name registered
        // in lower or mixed case can never be found here.
        FiscalDocumentType result = values_.get(argName.trim().toUpperCase());

        if (result == null) {
            // The Throwable is never thrown; it only makes the log show the caller's stack.
            logger_.warn("There is no instance of [FiscalDocumentType] named [" + argName + "].", new Throwable("STACK TRACE"));
        }

        return result;
    }

    /**
     * Gets the instance of {@code FiscalDocumentType} with the given fiscal type
     * and fiscal usage. If there is no instance with this fiscal type and fiscal
     * usage, null will be returned.
     *
     * @param argFiscalType
     *                The fiscal type to search for
     * @param argFiscalUsage
     *                The fiscal usage to search for
     * @return The instance of {@code FiscalDocumentType} with the fiscal type
     *         and fiscal usage provided
     */
    public static FiscalDocumentType getForUsage(String argFiscalType, String argFiscalUsage) {

        // Any null argument gives null.
        if (argFiscalType == null || argFiscalUsage == null || values_ == null) {
            return null;
        }

        // This is a linear scan with exact, case-sensitive matches. HashMap order is unspecified,
        // so if two instances share both type and usage, which one is returned is not fixed.
        for (FiscalDocumentType fdt : values_.values()) {
            if (argFiscalType.equals(fdt.getFiscalType()) && argFiscalUsage.equals(fdt.getFiscalUsage())) {
                return fdt;
            }
        }

        return null;
    }

    /**
     * This method returns a sorted array of all {@code FiscalDocumentType}
     * instances created. Or, if supplied a Fiscal Usage, then all
     * {@code FiscalDocumentType} instances created for the supplied Fiscal
     * Usage.
     *
     * @param argRequestedUsage
     *                The Fiscal Usage to search for
     * @return An array of all {@code FiscalDocumentType} instances
     *         created or all of a certain Fiscal Usage
     */
    public static FiscalDocumentType[] getInstances(String argRequestedUsage) {
        FiscalDocumentType[] result;

        synchronized (SORT_LOCK) {

            if (values_ != null) {
                if (argRequestedUsage != null) {
                    List<FiscalDocumentType> resultList = new ArrayList<>();

                    for (FiscalDocumentType fdt : values_.values()) {
                        // The usage is compared exactly and is case-sensitive.
                        if (argRequestedUsage.equals(fdt.getFiscalUsage())) {
                            resultList.add(fdt);
                        }
                    }
                    // Each call builds a new array, so callers can reorder it without touching the
                    // registry.
                    result = resultList.toArray(new FiscalDocumentType[] {});
                } else {
                    result = values_.values().toArray(new FiscalDocumentType[] {});
                }
                // This sorts by the natural ordering the instances define as Comparable.
                Arrays.sort(result);
            } else {
                // With no instances the result is an empty array, never null.
                result = new FiscalDocumentType[] {};
            }
        }

        return result;
    }

    /**
     * Instantiates a new fiscal document type. This must only be called from
     * subclasses.
     *
     * @param argName
     *                The name of the fiscal document type to create
     * @param argDescription
     *                The description of the fiscal document type
     * @param argSortOrder
     *                The sort order of the fiscal document type
     * @param argFiscalType
     *                The fiscal type
     * @param argFiscalUsage
     *                The fiscal usage
     * @param argSequenceName
     *                The sequence name that should be used when generating the
     *                fiscal document numbers for this fiscal document type
     */
    protected FiscalDocumentType(String argName, String argDescription, int argSortOrder, String argFiscalType,
            String argFiscalUsage, String argSequenceName) {

        super(argName, argDescription, argSortOrder, null);

        this._fiscalType = argFiscalType;
        this._fiscalUsage = argFiscalUsage;
        this._sequenceName = argSequenceName;
        // The raw description is kept separately because getFormattableDescription uses it as the
        // translation key.
        this._descriptionDocument = argDescription;

        if (values_ == null) {
            values_ = new HashMap<>();
        }

        // Construction registers the instance as a side effect. A later instance with the same
        // name replaces the earlier one in the registry.
        values_.put(argName, this);
    }

    /**
     * Gets the fiscal type described by this fiscal document type.
     *
     * @return The fiscal type described by this fiscal document type
     */
    public String getFiscalType() {
        return this._fiscalType;
    }

    /**
     * Gets the fiscal usage described by this fiscal document type.
     *
     * @return The fiscal usage described by this fiscal document type
     */
    public String getFiscalUsage() {
        return this._fiscalUsage;
    }

    /**
     * Gets the translatable.
     *
     * @return the translatable
     */
    public IFormattable getFormattableDescription() {
        // This needs the injected factory. The stored description string itself is the key looked
        // up.
        return _formattableFactory.getTranslatable(_descriptionDocument);
    }

    /**
     * Gets the name of the preflight action that should be run for this fiscal
     * document type (null if there isn't one).
     *
     * @return The name of the preflight action that should be run for this
     *         fiscal document type (null if there isn't one)
     */
    public String getPreflightName() {
        return this._preflightName;
    }

    /**
     * Gets the name of the sequence to use when generating fiscal document
     * numbers for this fiscal document type.
     *
     * @return The name of the sequence to use when generating fiscal document
     *         numbers for this fiscal document type
     */
    public String getSequenceName() {
        return this._sequenceName;
    }

    /**
     * Sets the name of the preflight action that should be run for this fiscal
     * document type.
     *
     * @param argPreflightName
     *                The name of the preflight action that should be run for
     *                this fiscal document type
     */
    public void setPreflightName(String argPreflightName) {
        this._preflightName = argPreflightName;
    }

} // END class FiscalDocumentType
