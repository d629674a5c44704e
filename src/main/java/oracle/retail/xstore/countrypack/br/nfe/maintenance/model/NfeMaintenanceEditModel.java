/*
 * Concrete NFe queue maintenance edit model, built by createEditModel from a queue record and its
 * destination. At construction it fills four single-selection list models (transactions found by a
 * named query, items, log entries and tenders) and sets the country field from the store, replaced
 * by the first retail transaction's customer country when one is present. Edits to the II, PIS,
 * COFINS and discount amounts are routed through setValue so that the total amount moves by the
 * same delta. Validating the destination federal tax id cleans the id and stores it, and the
 * destination state is shown through a combo field backed by the state field.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.LocationFactory;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.form.EditModelKey;
import dtv.pos.framework.form.EditModelMapper;
import dtv.pos.framework.form.ValueWrapperFactory;
import dtv.pos.framework.form.validators.DefaultEditModelFieldValidatorFactory;
import dtv.pos.framework.form.validators.IEditModelFieldValidatorFactory;
import dtv.pos.iframework.form.EditModelException;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IValueWrapperFactory;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.ui.model.ICombinedListModel;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;
import oracle.retail.xstore.countrypack.br.crm.PafStateEnumValueWrapper;
import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.NfeQueueTransQueryResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Edit model for Maintenance capability.
 */
public class NfeMaintenanceEditModel extends AbstractNfeDaoEditModel {
    private static final Logger logger_ = LogManager.getLogger(NfeMaintenanceEditModel.class);

    private static final String TRAN_LIST_MODEL = "transactionListModel";
    private static final String TENDER_LIST_MODEL = "tenderListModel";
    private static final String ITEM_LIST_MODEL = "itemListModel";
    private static final String LOG_LIST_MODEL = "logListModel";
    private static final String NFE_II_AMOUNT = "iiAmount";
    private static final String NFE_PIS_AMOUNT = "pisAmount";
    private static final String NFE_COFIN_AMOUNT = "cofinsAmount";
    private static final String NFE_DISCOUNT_AMOUNT = "discountAmount";
    private static final String NFE_TOTAL_AMOUNT = "totalAmount";
    private static final String NFE_DEST_FEDERAL_TAX_ID = "federalTaxId";
    private static final String NFE_DEST_STATE = "state";
    private static final String NFE_CITY_CODE = "cityCode";
    /**
     * The form uses this combo key, but its getter and setter read and write the NFE_DEST_STATE
     * field, so both keys show the same value.
     */
    private static final String NFE_DEST_STATE_COMBO = "nfeDestStateComboBox";

    @Inject
    @Named("nfeMaintModelFieldValidatorFactory")
    private DefaultEditModelFieldValidatorFactory _fieldValidatorFactory;
    @Inject
    private LocationFactory _locationFactory;

    public static NfeMaintenanceEditModel createEditModel(IPafNfeQueue argNfe) {
        // The NFe queue record must stay at index 0 because the base constructor casts argDaos[0]
        // to IPafNfeQueue, and the destination follows at index 1. The mapper is called with
        // false, so the model is not treated as new, and its result is cast to this class.
        IDataModel[] daos = new IDataModel[] { argNfe, argNfe.getDestination() };
        return (NfeMaintenanceEditModel) EditModelMapper.getInstance()
                .mapDao(EditModelKey.valueOf("BR::NFE_QUEUE"), daos, false);
    }

    /**
     * These final list models are initialized only after the super constructor returns, so they
     * are filled in this class's constructor rather than in defineFields.
     */
    private final NfeSingleSelectionListInputModel transactionListModel_ = new NfeSingleSelectionListInputModel();
    private final NfeSingleSelectionListInputModel tenderListModel_ = new NfeSingleSelectionListInputModel();
    private final NfeSingleSelectionListInputModel itemListModel_ = new NfeSingleSelectionListInputModel();
    private final NfeSingleSelectionListInputModel logListModel_ = new NfeSingleSelectionListInputModel();

    public NfeMaintenanceEditModel(IDataModel[] argDaos, IDaoEditMappingConfig argConfig, Boolean argIsNew) {
        super(argDaos, argConfig, argIsNew);
        // The lists are filled first and the country is derived next, both from the record
        // returned by getNfe.
        setAfterNfe(getNfe());
        initializeCountryFields();
    }

    public void changeCountry(String argCountry, boolean argResetRelevantFields) {
    }

    /**
     * Translates generic address keys to this model's field keys: "state" maps to the combo field,
     * "county" maps to the city code field, and the other known keys keep their own name. An
     * unknown key gives null.
     */
    public String getAddressField(String argValue) {
        if ("city".equals(argValue)) {
            return "city";
        } else if ("state".equals(argValue)) {
            return NFE_DEST_STATE_COMBO;
        } else if ("postalCode".equals(argValue)) {
            return "postalCode";
        } else if ("country".equals(argValue)) {
            return "country";
        } else if ("neighborhood".equals(argValue)) {
            return "neighborhood";
        } else if ("county".equals(argValue)) {
            return NFE_CITY_CODE;
        }

        return null;
    }

    public String getCountry() {
        return null;
    }

    public boolean getCountryChangedExternally() {
        return false;
    }

    public ICombinedListModel<?> getItemListModel() {
        return itemListModel_;
    }

    public ICombinedListModel<?> getLogListModel() {
        return logListModel_;
    }

    public String getNfeDestStateComboBox() {
        return (String) getValue(NFE_DEST_STATE);
    }

    public IPafNfeQueueItem getSelectedItem() {
        // Return the selected item.
        List<Object> selectedElements = itemListModel_.getSelectedElements();
        // Unlike the tender and transaction getters, this returns the selected element as it sits
        // in the list and does not reload it by object id.
        if (selectedElements != null && !selectedElements.isEmpty()) {
            return (IPafNfeQueueItem) selectedElements.get(0);
        }
        return null;
    }


    public IPafNfeQueueTender getSelectedTenderObject() {
        List<Object> selectedElements = tenderListModel_.getSelectedElements();
        if (selectedElements != null && !selectedElements.isEmpty()) {
            IPafNfeQueueTender NfeTender = (IPafNfeQueueTender) selectedElements.get(0);

            // The tender is reloaded through DataFactory by the list row's object id, rather than
            // returning the row itself.
            return (IPafNfeQueueTender) DataFactory.getObjectById(NfeTender.getObjectId());
        }

        // None selected. Return nothing.
        return null;
    }

    public IPosTransaction getSelectedTransactionObject() {
        // Return the selected transaction.
        List<Object> selectedElements = transactionListModel_.getSelectedElements();
        if (selectedElements != null && !selectedElements.isEmpty()) {
            // The list holds NfeQueueTransQueryResult rows; load the actual IPosTransaction by its object id.
            NfeQueueTransQueryResult pafNfeQtran = (NfeQueueTransQueryResult) selectedElements.get(0);
            IPosTransaction tran = (IPosTransaction) DataFactory.getObjectById(pafNfeQtran.getObjectId());

            return tran;
        } else {
            // None selected. Return nothing.
            return null;
        }
    }

    public ICombinedListModel<?> getTenderListModel() {
        return tenderListModel_;
    }

    public ICombinedListModel<?> getTransactionListModel() {
        return transactionListModel_;
    }

    public void initializeCountryFields() {
        //
        // Start with the country of the store.
        //
        setValue("country", _locationFactory.getStoreById(_stationState.getRetailLocationId()).getCountry());
        //
        // If we have a transaction linked to this NFe - check its contexts:
        // 1. IRetailTransaction and customerParty is present
        // 2. If target customerParty has country.
        // If all of above is true then replace the country field with the one from the transaction.
        //
        IPosTransaction tran = (IPosTransaction) getNfe().getPosTransactions().stream() //
                .filter(tra -> tra instanceof IRetailTransaction) //
                .map(tra -> (IRetailTransaction) tra) //
                .findFirst().orElse(null);

        // Example: with a store country of "BR", if the first IRetailTransaction linked to the
        // record has a customer with country "PT", the field ends as "PT". A missing customer or
        // an empty country leaves "BR", and the filter skips non-retail transactions.
        if (tran != null) {
            IParty customerParty = ((IRetailTransaction) tran).getCustomerParty();
            if (customerParty != null && !StringUtils.isEmpty(customerParty.getCountry())) {
                setValue("country", customerParty.getCountry());
            }
        }
    }

    public void setCountryChangedExternally(boolean argChanged) {
    }

    /**
     * The list-model setters ignore their argument, so the final list models filled by setAfterNfe
     * are never replaced.
     */
    public void setInfCplListModel(ICombinedListModel<?> argModel) {
    }

    public void setItemListModel(ICombinedListModel<?> argModel) {
    }

    public void setLogListModel(ICombinedListModel<?> argModel) {
    }

    public void setNfeDestStateComboBox(String argValue) {
        setValue(NFE_DEST_STATE, argValue);
    }

    public void setTenderListModel(ICombinedListModel<?> argModel) {
    }

    public void setTransactionListModel(ICombinedListModel<?> argModel) {
    }

    @Override
    public void setValue(String argFieldKey, Object argValue) throws EditModelException {
        // For the four amounts that feed the total, the value must be a BigDecimal, because it is
        // cast before setAndUpdateTotal adjusts the total. Every other key goes straight to the
        // base setter.
        if (NFE_II_AMOUNT.equals(argFieldKey) ||
            NFE_PIS_AMOUNT.equals(argFieldKey) ||
            NFE_COFIN_AMOUNT.equals(argFieldKey) ||
            NFE_DISCOUNT_AMOUNT.equals(argFieldKey)) {
            setAndUpdateTotal(argFieldKey, (BigDecimal) argValue);
        } else {
            super.setValue(argFieldKey, argValue);
        }
    }

    @Override
    public IValidationResult validateField(String argFieldKey) {
        // Only the destination federal tax id gets custom validation, which also rewrites the
        // field with the cleaned id. Other keys use the base validation.
        if (NFE_DEST_FEDERAL_TAX_ID.equals(argFieldKey)) {
            return validateAndSetFedTaxId(argFieldKey);
        }

        return super.validateField(argFieldKey);
    }

    @Override
    protected void defineFields() {
        // This runs from the base constructor, before this class's field initializers, so it only
        // registers field definitions and must not touch the list models or getNfe.
        addField(TRAN_LIST_MODEL, ICombinedListModel.class);
        addField(TENDER_LIST_MODEL, ICombinedListModel.class);
        addField(ITEM_LIST_MODEL, ICombinedListModel.class);
        addField(LOG_LIST_MODEL, ICombinedListModel.class);
        // The state combo's definition reads the countryCode field, which must already exist when
        // defineFields runs.
        addBrStateField(NFE_DEST_STATE_COMBO);
    }

    /**
     * Supplies the base model with the injected validator factory registered under
     * nfeMaintModelFieldValidatorFactory.
     */
    protected IEditModelFieldValidatorFactory getValidatorFactory() {
        return _fieldValidatorFactory;
    }

    private void addBrStateField(String argFieldKey) {
        addBrStateField(argFieldKey, false);
    }

    private void addBrStateField(String argFieldKey, boolean argNullable) {
        IValueWrapperFactory stateWrapperFactory =
                ValueWrapperFactory.makeWrapperFactory(PafStateEnumValueWrapper.class);
        // The possible values come from BrAddressHelper as states wrapped by
        // PafStateEnumValueWrapper. With argNullable, null is inserted first as an empty choice.
        List possibleValues = BrAddressHelper.getPossibleStates(stateWrapperFactory);

        // "1058" is the country code of Brazil
        boolean customerFromAbroad = !"1058".equalsIgnoreCase(StringUtils.nonNull(getFieldDef("countryCode").getValue()));
        if (argNullable) {
            possibleValues.add(0, null);
        }

        // A destination outside Brazil makes the combo NOT_AVAILABLE, and any other destination
        // makes it OPTIONAL. The choice is made once, when the field is defined, from the
        // countryCode value at that time.
        if (customerFromAbroad) {
            addField(EditModelField.makeFieldDef(this,
                                                 argFieldKey,
                                                 String.class,
                                                 0,
                                                 null,
                                                 ICardinality.NOT_AVAILABLE,
                                                 possibleValues,
                                                 null,
                                                 stateWrapperFactory,
                                                 null));
        } else {
            addField(EditModelField.makeFieldDef(this,
                                                 argFieldKey,
                                                 String.class,
                                                 0,
                                                 null,
                                                 ICardinality.OPTIONAL,
                                                 possibleValues,
                                                 null,
                                                 stateWrapperFactory,
                                                 null));
        }
    }

    private BigDecimal getBigDecimal(String argFieldKey) {
        return (BigDecimal) getFieldDef(argFieldKey).getValue();
    }

    private String getFedTaxIdErrorKey(String argFieldKey) {
        if (NFE_DEST_FEDERAL_TAX_ID.equals(argFieldKey)) {
            return "_countrypack.br.nfe.maintenance.invalid.dest.fedtaxid";
        }

        // An unrecognized key yields a plain message, not a translation key, as the failure text.
        return "No error translation property is set for field " + argFieldKey;
    }

    private List<NfeQueueTransQueryResult> getNfeQueueTransactions(IPafNfeQueue argNfe) {
        // This named lookup is keyed by the record's organization, retail location, queue sequence
        // and workstation. It uses the NoThrow variant, and its result is handed straight to the
        // transaction list.
        IQueryKey<NfeQueueTransQueryResult> qKey =
                new QueryKey<>("COUNTRYPACK.BR.NFE_MAINTAIN_QUEUE_TRAN_LOOKUP", NfeQueueTransQueryResult.class);
        Map<String, Object> param = new HashMap<>();
        param.put("argOrganizationId", argNfe.getOrganizationId());
        param.put("argRetailLocationId", argNfe.getRetailLocationId());
        param.put("argNfeQueueSeq", argNfe.getQueueSequence());
        param.put("argTransWorkStationId", argNfe.getWorkstationId());

        IQueryResultList<NfeQueueTransQueryResult> nfeQtrans = DataFactory.getObjectByQueryNoThrow(qKey, param);

        return nfeQtrans;
    }

    private void setAfterNfe(IPafNfeQueue argNfe) {
        // Transactions, log entries and tenders start with their first row selected. The item list
        // gets no initial selection, so getSelectedItem returns null until an item is chosen.
        transactionListModel_.getModel().setElements(getNfeQueueTransactions(argNfe));
        transactionListModel_.getSelectionModel().selectFirst();

        itemListModel_.getModel().setElements(argNfe.getDetails());

        logListModel_.getModel().setElements(argNfe.getLogEntries());
        logListModel_.getSelectionModel().selectFirst();

        tenderListModel_.getModel().setElements(argNfe.getTenders());
        tenderListModel_.getSelectionModel().selectFirst();
    }

    private BigDecimal setAndGetDelta(String argFieldKey, BigDecimal argValue) {
        // The old value is read before the write, so the delta is new minus old; for example, old
        // 10.00 and new 15.00 give 5.00. super.setValue bypasses this class's override and so does
        // not recurse.
        BigDecimal old = getBigDecimal(argFieldKey);
        super.setValue(argFieldKey, argValue);
        return argValue.subtract(old);
    }

    private void setAndUpdateTotal(String argFieldKey, BigDecimal argValue) {
        BigDecimal delta = setAndGetDelta(argFieldKey, argValue);
        BigDecimal old = getBigDecimal(NFE_TOTAL_AMOUNT);
        BigDecimal total;
        // A discount lowers the total by its delta, while the other amounts raise it. With a total
        // of 100.00, PIS going from 10.00 to 15.00 gives 105.00, while a discount going from 2.00
        // to 5.00 gives 97.00.
        if (NFE_DISCOUNT_AMOUNT.equals(argFieldKey)) {
            total = old.subtract(delta);
        } else {
            total = NumberUtils.add(old, delta);
        }
        super.setValue(NFE_TOTAL_AMOUNT, total);
    }

    private IValidationResult validateAndSetFedTaxId(String argFieldKey) {
        String enteredId = StringUtils.nonNull(getValue(argFieldKey));

        // An empty entry falls back to the base validation. A non-empty entry is cleaned by
        // TaxIdUtils, with the foreign flag set when countryCode is not the Brazil code, and the
        // cleaned id replaces the entered one.
        if (!StringUtils.isEmpty(enteredId)) {
            try {
                String cleanTaxId =
                        TaxIdUtils.getCleanTaxId(enteredId,
                                           !"1058".equalsIgnoreCase(StringUtils.nonNull(getFieldDef("countryCode").getValue())));
                super.setValue(argFieldKey, cleanTaxId);
            } catch (IllegalArgumentException ex) {
                logger_.error("IllegalArgumentException", ex);
                return SimpleValidationResult.getFailed(getFedTaxIdErrorKey(argFieldKey));
            }

            return IValidationResult.SUCCESS;
        } else {
            return super.validateField(argFieldKey);
        }
    }
}
