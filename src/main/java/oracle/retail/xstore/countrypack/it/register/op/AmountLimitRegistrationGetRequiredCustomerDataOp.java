/*
 * Builds and validates the customer data form for amount limit registration. createModel seeds a
 * model from the transaction, the customer type already chosen in scope, the store's country and
 * the selected customer if there is one. getFormKey takes the form from that customer type, so the
 * model must exist first. Validation adds a birth province check against the state list for the
 * birth country. An unmatched province moves the op into a warning state, and the user can accept
 * the prompt to keep the entry or go back to the form.
 */
package oracle.retail.xstore.countrypack.it.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.FormKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.spring.ValueKeys;
import dtv.util.StringUtils;
import dtv.util.address.AddressService;
import dtv.util.address.IState;
import dtv.util.address.StateCache;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.it.AmountLimitCustomerType;
import oracle.retail.xstore.countrypack.it.AmountLimitRegistrationModel;

/**
 * This class gets required customer data from windows form.
 */
public class AmountLimitRegistrationGetRequiredCustomerDataOp extends
        AbstractFormOp<AmountLimitRegistrationModel> {
    @Inject
    private ILocationFactory _locationFactory;
    /**
     * Set while the province warning prompt is showing, so that handleDataAction routes the
     * prompt's answer instead of using normal form handling.
     */
    private final IOpState PROVINCE_WARN = new OpState("PROVINCE_WARN");

    /** {@inheritDoc} */
    @Override
    protected AmountLimitRegistrationModel createModel() {
        // getFormKey calls a method on this value, so a customer type must already be in scope
        // when this op runs.
        AmountLimitCustomerType curSelection =
                getScopedValue(CountryValueKeys.SELECTED_CUSTOMER_TYPE);
        AmountLimitRegistrationModel model =
                new AmountLimitRegistrationModel(_transactionScope.getTransaction());
        model.setCurrentCustomerType(curSelection);

        // All three countries default to the store's country, so they have a value even with no
        // customer or no customer locale.
        IRetailLocation _currentStore =
                _locationFactory.getStoreById(_stationState.getRetailLocationId());
        model.setBirthCountry(_currentStore.getCountry());
        model.setResidenceCountry(_currentStore.getCountry());
        model.setCorporationCountry(_currentStore.getCountry());

        // Values from a selected customer overwrite the defaults, and names are upper-cased after
        // passing through StringUtils.nonNull.
        IParty cust = getScopedValue(ValueKeys.SELECTED_CUSTOMER);
        if (cust != null) {
            model.setTaxCode(cust.getNationalTaxId());
            model.setFiscalCode(cust.getPersonalTaxId());
            model.setFirstName(StringUtils.nonNull(cust.getFirstName()).toUpperCase());
            model.setLastName(StringUtils.nonNull(cust.getLastName()).toUpperCase());
            model.setBirthDate(cust.getBirthDate());

            // The customer's primary locale country replaces the store country for birth,
            // residence and corporation alike.
            IPartyLocaleInformation custLoc = cust.getPrimaryLocaleInformation();
            if (custLoc != null) {
                model.setBirthCountry(custLoc.getCountry());
                model.setResidenceCountry(custLoc.getCountry());
                model.setCorporationCountry(custLoc.getCountry());
            }
        }
        return model;
    }

    /** {@inheritDoc} */
    @Override
    protected FormKey getFormKey() {
        return getModel().getCurrentCustomerType().getFormKey();
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse getFormValidityResponse(AmountLimitRegistrationModel argModel) {
        IOpResponse toRet = super.getFormValidityResponse(argModel);

        // The province check runs only when base validation passed (a null response) and a
        // province was entered. If the state cache is null, the check is skipped.
        if (toRet == null) {
            String birthProvince = argModel.getBirthProvince();
            if (!StringUtils.isEmpty(birthProvince)) {
                StateCache _cache = (StateCache) AddressService.getInternalInstance()
                                                               .getFieldCache("DEFAULT", "state");
                if (_cache != null) {
                    // A province matches a state by long name or by code, ignoring case. The
                    // matched state's code is stored as the birth province code and validation
                    // passes.
                    for (IState stateElem
                            : _cache.getStateArrayForCountry(argModel.getBirthCountry())) {
                        if (stateElem.getLongName().equalsIgnoreCase(birthProvince) ||
                                stateElem.getCode().equalsIgnoreCase(birthProvince)) {
                            argModel.setBirthProvinceCode(stateElem.getCode());
                            return null;
                        }
                    }
                    // With no match, the op enters PROVINCE_WARN and shows the warning prompt in
                    // place of a validity response.
                    setOpState(PROVINCE_WARN);
                    return HELPER.getPromptResponse(
                            PromptKey.valueOf("COUNTRYPACK.IT.AMOUNT_LIMIT_REGISTRATION.PROVINCE_WARN"),
                            new IFormattable[0]);
                }
            }
        }
        return toRet;
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // Accepting the warning hands the action to handleFormResponse with the entered province
        // kept. Any other action clears the state and restarts the form.
        if (PROVINCE_WARN == getOpState()) {
            if (XstDataActionKey.ACCEPT == argAction.getActionKey()) {
                return handleFormResponse(argAction);
            }
            setOpState(null);
            return handleInitialState();
        } else {
            return super.handleDataAction(argAction);
        }
    }
}
