package oracle.retail.xstore.countrypack.us.irs.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.hardware.ipcashdrawer.IpCashDrawerUtil;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.ctl.IIpCashDrawerDevice;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.us.irs.model.ReportLargeCashPaymentModel;

/**
 * The Form8300LargeCashPaymentOp class will print the IRS Form 8300 - Large Cash Report on the receipt printer.
 * <br>
 */
public class Form8300LargeCashPaymentOp extends AbstractFormOp<ReportLargeCashPaymentModel> implements IReversibleOp {
    /**  */
    private ReportLargeCashPaymentModel _rptLargeCashPaymntModel = null;

    /**  */
    private OpChainKey _printChain;

    /**  */
    private String _formKey;

    /**  */
    @Inject
    private TenderHelper _tenderHelper;

    /**  */
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * API Routine to handle any reversal of changes made to the system. For this class activity that consists of
     * marking the cash drawer no longer in use.
     * <br>
     *
     * @param argEvent the incoming XSTevent from the Framework
     * @return the IOpResponse with an outcomeNextState value of Operation.DEFAULT
     */
    public IOpResponse handleOpReverse(IXstEvent argEvent) {

        // The drawer ID is only in scope when a drawer was scanned; without one there is nothing
        // to release and reversal simply completes.
        String cashdrawerId = getScopedValue(ValueKeys.SCANNED_CASHDRAWER_ID);

        if (cashdrawerId != null) {
            // Long.parseLong throws NumberFormatException if the organization ID system property
            // is missing or not numeric, so reversal would fail before the drawer is touched.
            IIpCashDrawerDevice _device =
                    IpCashDrawerUtil.retrieveDrawer(cashdrawerId, _stationState.getRetailLocationId(),
                            Long.parseLong(System.getProperty("dtv.location.organizationId")));

            // An ID that matches no drawer is skipped silently. The cleared IN_USE flag has no
            // lasting effect until the device is persisted.
            if (_device != null) {
                _device.setBooleanProperty("IN_USE", false);
                DataFactory.makePersistent(_device);
            }
        }

        return HELPER.completeResponse();
    }

    /**
     * Method so operation is only applicable if cash payments sum is larger or equal to the value set int the cash
     * payment that requires IRS report field in Sys Config.
     * <br>
     *
     * @return boolean.
     */
    @Override
    public boolean isOperationApplicable() {
        BigDecimal cashSum = getCashTenderSum(_transactionScope.getTransaction());
        // The threshold is inclusive: with a configured value of 10000, cash of exactly 10000
        // makes the form applicable.
        return cashSum.compareTo(_sysConfig.getCashPaymentRequiringIrsReport()) >= 0;
    }

    /**
     * Sets a key/value pair of configurable parameters of this instance.
     * <p>
     * Handles parameters for this operation; all others are passed to the parent.
     * </p>
     * <br>
     *
     * @param argName the key to set
     * @param argValue the value to set
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // Parameter names match case-insensitively, and any name not handled here goes to the
        // parent.
        if ("formKey".equalsIgnoreCase(argName)) {
            _formKey = argValue;
        }
        else if ("printChain".equalsIgnoreCase(argName)) {
            _printChain = OpChainKey.valueOf(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * The copyPartyToModel will copy related values into the Form model from the Party information of the customer.
     * <br>
     *
     * @param argModel the report model to be populated
     * @param argCustomer the Party information for the customer
     */
    protected void copyPartyToModel(ReportLargeCashPaymentModel argModel, IParty argCustomer) {

        // If either argument is null the model is left unchanged, so the form shows no customer
        // details.
        if (argCustomer != null && argModel != null) {

            argModel.setCustLastName(argCustomer.getLastName());
            argModel.setCustFirstName(argCustomer.getFirstName());
            argModel.setCustDateOfBirth(argCustomer.getBirthDate());
            argModel.setCustSocialSecurityNumber(argCustomer.getSocialSecurityNbr());

            // Party should always have a primary_locale_information, but just in case
            IPartyLocaleInformation localeInfo = argCustomer.getPrimaryLocaleInformation();
            // Without locale information the name, birth date and SSN are still copied, but the
            // address fields stay unset.
            if (localeInfo != null) {
                argModel.setCustAddress1(localeInfo.getAddress1());
                argModel.setCustCity(localeInfo.getCity());
                argModel.setCustState(localeInfo.getState());
                argModel.setCustPostalCode(localeInfo.getPostalCode());
                argModel.setCustCountry(localeInfo.getCountry());
            }
        }
    }

    /**
     * This method Creates the model and then populates with data.
     *
     * @return instance of ReportLargeCashPaymentModel
     */
    @Override
    protected ReportLargeCashPaymentModel createModel() {
        ReportLargeCashPaymentModel model = new ReportLargeCashPaymentModel();
        IParty customerParty;

        // The cast assumes the retail sale transaction is present; any other type throws
        // ClassCastException.
        IRetailTransaction transaction =
                this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        customerParty = transaction.getCustomerParty();

        // copy customer details into the model
        copyPartyToModel(model, customerParty);

        // Kept in a field because handleFormResponse and setCurrencyAmounts write to this same
        // instance, so both depend on createModel having run first.
        this._rptLargeCashPaymntModel = model;
        return model;
    }

    /**
     * This method sums all line items adding if the line is a cash tender.
     * <br>
     *
     * @param argTrans instance an IRetailTransaction
     * @return cash sum total
     */
    protected BigDecimal getCashTenderSum(IPosTransaction argTrans) {
        // With no tender lines, or only voided ones, the sum stays zero and falls below any
        // positive threshold.
        BigDecimal cashSum = NumberUtils.ZERO;

        // get payment line items
        for (ITenderLineItem line : argTrans.getLineItems(ITenderLineItem.class)) {
            // Voided tender lines never count toward the cash sum.
            if (!line.getVoid()) {
                // retrieve tender
                Tender tender = this._tenderHelper.getTenderByLine(line,
                        _stationState.getWorkstationId(), "");

                // check if category - if matches Cash, add to sum
                if (TenderCategory.CURRENCY.matches(tender.getTenderTypecode())) {
                    // Only tenders in the currency category are added, whatever their local or
                    // foreign denomination.
                    cashSum = cashSum.add(line.getAmount());
                }
            }
        }
        return cashSum;
    }

    /**
     * This returns the formKey previously populated via the setParameter() method.
     * <br>
     *
     * @return previously populated parameter formKey
     */
    protected String getFormKey() {
        return this._formKey;
    }

    /**
     * This method will handle the response, based on the event.
     *
     * @param argEvent reference to the incoming XstEvent
     * @return the outbound IOpResponse
     */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // Only an ACCEPT action fills the model and starts the print chain; any other event
        // completes without printing.
        if ((argEvent instanceof XstDataAction)
                && (XstDataActionKey.ACCEPT == ((XstDataAction)argEvent).getActionKey())) {
            IRetailTransaction trans =
                    this._transactionScope.getTransaction(TransactionType.RETAIL_SALE);

            // The cash sum set next is replaced inside setCurrencyAmounts, which ends by setting
            // its own total of the US, foreign and traveler's check amounts.
            this._rptLargeCashPaymntModel.commitChanges();
            // set the Cash Sum total
            this._rptLargeCashPaymntModel.setCashSum(getCashTenderSum(trans));

            // set the various currency amounts
            setCurrencyAmounts(trans);

            this._rptLargeCashPaymntModel.setTransaction(trans);
            this._rptLargeCashPaymntModel.setIrsMerchantIdNumber(this._sysConfig.getIrsIdentificationNumber());

            // transfer model to report source
            setScopedValue(ValueKeys.REPORT_SOURCE, this._rptLargeCashPaymntModel);

            // The print chain comes from the "printChain" parameter and runs with the model
            // already placed under REPORT_SOURCE.
            return HELPER.getCompleteStackChainResponse(this._printChain);
        }
        return HELPER.completeResponse();
    }

    /**
     * This method will set the various currency and check amounts, depending on what type of tender they are. Note that
     * the "local travelers check" is set as a travelers check. Money orders, cashiers checks, and bank draft values
     * are not calculated and are always set to zero.
     * <br>
     *
     * @param trans the transaction
     */
    protected void setCurrencyAmounts(IRetailTransaction trans) {
        // store the cash tender sum components
        BigDecimal cashUS = NumberUtils.ZERO;
        // The cashier's check, money order and bank draft amounts are never added to, so they
        // always reach the model as zero.
        BigDecimal cashForeign = NumberUtils.ZERO;
        BigDecimal cashCashierCheck = NumberUtils.ZERO;
        BigDecimal cashMoneyOrder = NumberUtils.ZERO;
        BigDecimal cashBankDraft = NumberUtils.ZERO;
        BigDecimal cashTravelCheck = NumberUtils.ZERO;
        BigDecimal cashTotal = NumberUtils.ZERO;

        // get list of tenders for checking foreign currencies
        List<Tender> frnTdrs =
                this._tenderHelper.getAllAvailableForeignCurrencyTenders(_stationState.getWorkstationId());
        // get "local travelers check" tender
        Tender travlChkTdr = this._tenderHelper.getTender(this._tenderHelper.getLocalTravelersCheckTenderId(),
                _stationState.getWorkstationId(), "");
        // get "local currency" tender
        Tender localCurTdr = this._tenderHelper.getTender(this._tenderHelper.getLocalCurrencyTenderId(),
                _stationState.getWorkstationId(), "");
        // get list of foreign currency typecodes - not used further in this method
        List<String> frnCurCds = new ArrayList<String>();
        for (Tender frnTdr : frnTdrs) {
            frnCurCds.add(frnTdr.getTenderType().getTenderTypecode());
        }

        // get payment line items
        if (trans.getTenderLineItems() != null) {
            for (ITenderLineItem line : trans.getLineItems(ITenderLineItem.class)) {
                if (!line.getVoid()) {
                    // retrieve tender
                    Tender tdr = this._tenderHelper.getTenderByLine(line,
                            _stationState.getWorkstationId(), "");

                    // check if tender is foreign currency
                    if (frnTdrs.contains(tdr)) {
                        // Foreign currency is tested first, so a tender in the foreign list is
                        // counted as foreign even if it also equals the traveler's check tender.
                        cashForeign = cashForeign.add(line.getAmount());
                        cashTotal = cashTotal.add(line.getAmount());

                    }
                    // do other specific checks - travelers checks can be non-US
                    else if (tdr.equals(travlChkTdr)) {
                        cashTravelCheck = cashTravelCheck.add(line.getAmount());
                        cashTotal = cashTotal.add(line.getAmount());
                    }
                    // otherwise local currency if it matches
                    else if (tdr.equals(localCurTdr)) {
                        // A line matching none of the three tenders, such as a card payment, goes
                        // into no amount and not into the total.
                        cashUS = cashUS.add(line.getAmount());
                        cashTotal = cashTotal.add(line.getAmount());
                    }
                }
            }
        }

        // record all various component information into the model
        this._rptLargeCashPaymntModel.setUSCurrency(cashUS);
        this._rptLargeCashPaymntModel.setForeignCurrency(cashForeign);
        this._rptLargeCashPaymntModel.setCashiersChecks(cashCashierCheck);
        this._rptLargeCashPaymntModel.setMoneyOrders(cashMoneyOrder);
        this._rptLargeCashPaymntModel.setBankDrafts(cashBankDraft);
        this._rptLargeCashPaymntModel.setTravelersChecks(cashTravelCheck);
        // The total is the sum of the three filled amounts, for example US 6000 plus foreign 3000
        // with a card line of 2000 gives 9000.
        this._rptLargeCashPaymntModel.setCashSum(cashTotal);
    }
}
