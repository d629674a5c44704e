package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.i18n.config.IFormattableConfig;
import dtv.i18n.config.TranslatableConfig;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.CodeMapValueWrapperFactory;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IListFieldElementDescr;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IFieldDependencyConfig;
import dtv.pos.iframework.security.SecuredObjectID;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The model class for the database tampering check form
 *
 */
@SuppressWarnings("serial")
public class FrTamperingCheckModel extends BasicEditModel {

    /**
     * Field keys. Each one matches the name of its getter and setter pair.
     */
    public static final String RGST_ID = "registerId";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    public static final String DOC_TYPE = "docType";

    /**
     * registerId_ is a Long so that an empty field stays null. The op then falls back to its own
     * workstation.
     */
    private Long registerId_;
    private Date startDate_;
    private Date endDate_;
    private String docType_;
    private IValueWrapperFactory docTypeWrapper_;

    /**
     * Constructor. Creates a new database tampering check model
     */
    public FrTamperingCheckModel() {
        super(FF.getTranslatable("_countrypack.fr.checkdatabasetampering"),
              FF.getTranslatable("_countrypack.fr.dbTamperingCheckDescription"));

        // The register and date fields use the default field settings. The doc type field is built
        // by hand below.
        addField(RGST_ID, Long.class);
        addField(START_DATE, Date.class);
        addField(END_DATE, Date.class);

        // Maps each document type code to the label shown for it. Every code in the values list
        // below has an entry here.
        Map<String, IFormattableConfig> docTypeMap = new HashMap<>();
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_ALL,
                       new TranslatableConfig("_countrypack.fr.formAllDocumentTypes"));
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_SALE_TRANSACTION,
                       new TranslatableConfig("_countrypack.fr.formDocumentTypeSales"));
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_INVOICE,
                       new TranslatableConfig("_countrypack.fr.formDocumentTypeInvoices"));
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_REPRINT,
                       new TranslatableConfig("_countrypack.fr.formDocumentTypeReprints"));
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_JET_AUDIT_LOG,
                       new TranslatableConfig("_countrypack.fr.formDocumentTypeJetLog"));
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_CLOSURE,
                       new TranslatableConfig("_countrypack.fr.formDocumentTypeClosures"));
        docTypeMap.put(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_INVOICE_REPRINT,
                       new TranslatableConfig("_countrypack.fr.formDocumentTypeInvoiceReprints"));

        // The order of this list is the order offered in the form. It places INVOICE_REPRINT right
        // after INVOICE, unlike the constant declarations.
        List<String> values = Arrays.asList(FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_ALL,
                                            FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_SALE_TRANSACTION,
                                            FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_INVOICE,
                                            FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_INVOICE_REPRINT,
                                            FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_REPRINT,
                                            FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_JET_AUDIT_LOG,
                                            FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_CLOSURE);

        docTypeWrapper_ = new CodeMapValueWrapperFactory(docTypeMap);
        // The field is optional, with no dependency and no security object. Its labels come from
        // the code map wrapper.
        IEditModelField<?> fieldDef = EditModelField.makeFieldDefUnsafe(this,
                                                                        DOC_TYPE,
                                                                        String.class,
                                                                        2,
                                                                        (IFieldDependencyConfig) null,
                                                                        ICardinality.OPTIONAL,
                                                                        values,
                                                                        (IListFieldElementDescr) null,
                                                                        docTypeWrapper_,
                                                                        (SecuredObjectID) null);
        // The field state is initialised only after all fields, including the doc type field, have
        // been added.
        addField(fieldDef);
        initializeFieldState();
    }

    /**
     * Gets the type of the document to be checked (All or one specific)
     *
     * @return the type of the document to be checked
     */
    public String getDocType() {
        return docType_;
    }

    /**
     * Gets the end date to use in the multiple dates selection mode
     *
     * @return the end date to use in the multiple dates selection mode
     */
    public Date getEndDate() {
        return endDate_;
    }

    /**
     * Gets the register id on which the tampering check needs to be performed (as normally each register has its own set
     * of consecutive receipt numbers).
     *
     * @return the register id on which the tampering check needs to be performed
     */
    public Long getRegisterId() {
        return registerId_;
    }

    /**
     * Gets the start date to use in the multiple dates selection mode.
     *
     * @return the start date to use in the multiple dates selection mode
     */
    public Date getStartDate() {
        return startDate_;
    }

    /**
     * Initializes the dates to the current date and sets registerId to the workstationId
     */
    @Override
    public void initializeFieldValues() {
        // The time is cleared so that both dates compare as whole business days, just as in the
        // setters.
        Date todaysDate = DateUtils.clearTime(_stationState.getCurrentBusinessDate());
        startDate_ = todaysDate;
        endDate_ = todaysDate;
        // Defaults to this workstation, which matches the fallback in
        // FrCheckAgainstDatabaseTamperingOp.
        registerId_ = (long) _stationState.getWorkstationId();
        // Defaulting to ALL keeps the doc type non-null, which the String switch in the op
        // requires.
        docType_ = FrCheckAgainstDatabaseTamperingOp.DOCUMENT_TYPE_ALL;
    }

    /**
     * Sets the type of the document to be checked (All or one specific)
     *
     * @param argDocType
     */
    public void setDocType(String argDocType) {
        docType_ = argDocType;
    }

    /**
     * Sets the end date of the multiple dates selection mode.
     *
     * @param argDate
     */
    public void setEndDate(Date argDate) {
        // Null stays null, which leaves the range open at the end. Any other date is truncated to
        // midnight.
        endDate_ = (argDate != null) ? DateUtils.clearTime(argDate) : null;
    }

    /**
     * Sets the register id to check for receipt tampering.
     *
     * @param argRegisterId the register id to check for receipt tampering.
     */
    public void setRegisterId(Long argRegisterId) {
        registerId_ = argRegisterId;
    }

    /**
     * Sets the start date of the multiple dates selection mode.
     *
     * @param argDate
     */
    public void setStartDate(Date argDate) {
        // Null stays null, which leaves the range open at the start. Any other date is truncated
        // to midnight.
        startDate_ = (argDate != null) ? DateUtils.clearTime(argDate) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResultList validate() {
        IValidationResultList results = super.validate();

        // The date order is checked only after the base validation has passed.
        if (results.isValid()) {
            Date startDate = (Date) getValue(START_DATE);
            Date endDate = (Date) getValue(END_DATE);

            // The field values are compared, not the committed members. An equal start and end
            // pass, and a missing date skips the check.
            if (startDate != null && endDate != null && endDate.before(startDate)) {
                IValidationResult result = SimpleValidationResult.getFailed("_invalidEndDateBeforeStartDate");
                results.add(result);
            }
        }

        return results;
    }
}
