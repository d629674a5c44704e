package oracle.retail.xstore.countrypack.common.taxfree.model;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class for models which have fields, the state of which can be adjusted depending on the configuration
 * of the integrated tax free provider. Important: the method setDefaultCardinalities() should be called inside the method
 * initializeFieldValues()
 *
 */
public abstract class AbstractTaxFreeConfigurableModel extends BasicEditModel {

    /**
     * Both lists start null, so setMandatoryFields and setOptionalFields must run before
     * isFieldEditable, mergeMandatoryFields or setDefaultCardinalities, which would otherwise
     * throw NullPointerException.
     */
    private List<String> mandatoryFields_;
    private List<String> optionalFields_;

    /**
     * Default constructor of the class
     */
    public AbstractTaxFreeConfigurableModel() {
        super();
    }

    /**
     * Constructor of the class, sets model's title and description
     *
     * @param argModelName label of the model
     * @param argModelDescription description of the model
     */
    public AbstractTaxFreeConfigurableModel(final IFormattable argModelName,
            final IFormattable argModelDescription) {
        super(argModelName, argModelDescription);
    }

    /**
     * Determines whether field is read-only or modifiable
     *
     * @param argFieldKey field key
     * @return <code>true</code> if field is read-only,
     * otherwise <code>false</code>
     */
    public boolean isReadOnly(final String argFieldKey) {
        // A field defined read-only stays read-only whatever the configured lists contain.
        if (getFieldDef(argFieldKey).isReadOnly()) {
            return true;
        }

        return !isFieldEditable(argFieldKey);
    }

    /**
     * Determines whether field should be modifiable
     *
     * @param argFieldKey field key
     * @return <code>true</code> if field should be modifiable,
     * otherwise <code>false</code>
     */
    protected boolean isFieldEditable(final String argFieldKey) {
        return this.optionalFields_.contains(argFieldKey)
               || this.mandatoryFields_.contains(argFieldKey);
    }

    /**
     * Merges a new list of mandatory fields with an existing one(s)
     * If field appears in both lists it will be treated as mandatory
     *
     * @param argMandatoryFields new list of mandatory fields for a current model
     */
    protected void mergeMandatoryFields(final List<String> argMandatoryFields) {
        // Keeps the two lists disjoint: a key is added to the mandatory list at most once and
        // taken off the optional list. A null argument throws NullPointerException.
        for (String field : argMandatoryFields) {
            if (!this.mandatoryFields_.contains(field)) {
                this.mandatoryFields_.add(field);
            }

            if (this.optionalFields_.contains(field)) {
                // remove(Object) drops only the first match, so a key given twice to
                // setOptionalFields can stay optional as well as mandatory.
                this.optionalFields_.remove(field);
            }
        }
    }

    /**
     * This method should be called inside the method initializeFieldValues() of descendants of the class.
     * It sets the state of the fields of the class in accordance to the config - it sets the READ_ONLY and cardinality of each field.
     */
    protected void setDefaultCardinalities() {
        for (String fieldKey : getFieldKeys()) {
            ICardinality fieldCardinality = null;

            // Mandatory is checked first, so a key found in both lists becomes REQUIRED.
            if (this.mandatoryFields_.contains(fieldKey)) {
                fieldCardinality = ICardinality.REQUIRED;
            } else if (this.optionalFields_.contains(fieldKey)) {
                fieldCardinality = ICardinality.OPTIONAL;
            }

            IEditModelField<Object> field = getFieldDef(fieldKey);

            if (fieldCardinality != null) {
                field.setReadOnly(false);
                field.setCardinality(fieldCardinality);
            } else {
                // A field in neither list is locked and left OPTIONAL, so the user is not required
                // to fill a field they cannot edit.
                field.setReadOnly(true);
                field.setCardinality(ICardinality.OPTIONAL);
            }
        }
    }

    /**
     * Sets provided list of fields as mandatory fields of the model.
     *
     * @param argMandatoryFields list of mandatory fields
     */
    protected void setMandatoryFields(final List<String> argMandatoryFields) {
        if (argMandatoryFields == null) {
            this.mandatoryFields_ = new ArrayList<>();
        } else {
            // The list is copied, so later merges do not change the caller's list and the caller's
            // later changes do not reach the model.
            this.mandatoryFields_ = new ArrayList<>(argMandatoryFields);
        }
    }

    /**
     * Sets provided list of fields as optional fields of the model.
     *
     * @param argOptionalFields list of optional fields
     */
    protected void setOptionalFields(final List<String> argOptionalFields) {
        if (argOptionalFields == null) {
            this.optionalFields_ = new ArrayList<>();
        } else {
            this.optionalFields_ = new ArrayList<>(argOptionalFields);
        }
    }
}
