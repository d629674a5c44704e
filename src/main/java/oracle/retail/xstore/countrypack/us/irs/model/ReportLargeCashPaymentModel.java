/*
 * Holds the data behind an entry form that records a customer, an optional third party, the cash
 * instruments tendered and the store where the payment was taken. The constructor registers every
 * form field with the inherited edit model, defaults the shared country field to the store's
 * country, and wires two address field services: one for the customer fields and one for the third
 * party's state, city and postal code. setTransaction scans the transaction's item lines once to
 * set three transaction-type flags and keeps the transaction. The formatted total, the sale-line
 * listing and the business date are all derived from that stored transaction.
 */
package oracle.retail.xstore.countrypack.us.irs.model;

import dtv.i18n.FormatterFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.pos.customer.TemporaryAddress;
import dtv.pos.framework.form.BasicAddressEditModel;
import dtv.pos.framework.form.DefaultEditModelSetFieldFilterFactory;
import dtv.pos.framework.form.IAddressFieldService;
import dtv.pos.framework.form.IAddressFieldServiceFactory;
import dtv.pos.framework.form.IEditModelSetFieldFilterFactory;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.register.type.LineItemType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.util.StringUtils;
import dtv.util.address.IAddress;
import dtv.util.address.IMutableAddress;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Edit model for the form. Plain getters and setters hold the entered values, while the address
 * services, flags and formatted views are built on top of them. Most state is mutable and is set
 * field by field by the form framework, so any getter may return null until its setter has run.
 */
@SuppressWarnings("serial")
public class ReportLargeCashPaymentModel extends BasicAddressEditModel {

    /**
     * One money formatter is shared by all instances and used for both the cash total and each
     * sale line amount, so both print in the same currency format.
     */
    private static final IFormatter moneyFormatter_ = FormatterFactory.getInstance().getFormatter(FormatterType.MONEY);

    /**
     * Field names registered in the constructor. getAddressField also returns several of them, so
     * renaming a value here changes how the customer address service finds its targets.
     */
    public static final String FIELD_CUST_FIRST_NAME            = "custFirstName";
    public static final String FIELD_CUST_MIDDLE_NAME           = "custMiddleName";
    public static final String FIELD_CUST_LAST_NAME             = "custLastName";
    public static final String FIELD_CUST_ADDRESS1              = "custAddress1";
    public static final String FIELD_CUST_CITY                  = "custCity";
    public static final String FIELD_CUST_STATE                 = "custState";
    public static final String FIELD_CUST_POSTAL_CODE           = "custPostalCode";
    public static final String FIELD_CUST_COUNTRY               = "custCountry";
    public static final String FIELD_CUST_SSN                   = "custSocialSecurityNumber";
    public static final String FIELD_CUST_DOB                   = "custDateOfBirth";
    public static final String FIELD_CUST_OCCUPATION            = "custOccupation";
    public static final String FIELD_CUST_OTHER_ID_TYPE_DESCRIPTION = "custOtherIdTypeDescription";
    public static final String FIELD_CUST_OTHER_ID_NUM          = "custOtherIdNumber";
    public static final String FIELD_CUST_OTHER_ID_ISSUER       = "custOtherIdIssuer";

    /**
     * Third-party field names. The state, city and postal-code names are bound to the second
     * address service in the constructor.
     */
    public static final String FIELD_3RD_PARTY_FIRST_NAME       = "thirdPartyFirstName";
    public static final String FIELD_3RD_PARTY_MIDDLE_NAME      = "thirdPartyMiddleName";
    public static final String FIELD_3RD_PARTY_LAST_NAME        = "thirdPartyLastName";
    public static final String FIELD_3RD_PARTY_ADDRESS1         = "thirdPartyAddress1";
    public static final String FIELD_3RD_PARTY_CITY             = "thirdPartyCity";
    public static final String FIELD_3RD_PARTY_STATE            = "thirdPartyState";
    public static final String FIELD_3RD_PARTY_POSTAL_CODE      = "thirdPartyPostalCode";
    public static final String FIELD_3RD_PARTY_COUNTRY          = "thirdPartyCountry";
    public static final String FIELD_3RD_PARTY_SSN              = "thirdPartySocialSecurityNumber";
    public static final String FIELD_3RD_PARTY_EMPLOYER_ID            = "thirdPartyEmployerId";
    public static final String FIELD_3RD_PARTY_BUSINESS_NAME          = "thirdPartyBusinessName";
    public static final String FIELD_3RD_PARTY_OTHER_ID_TYPE_DESCRIPTION   = "thirdPartyOtherIdTypeDescription";
    public static final String FIELD_3RD_PARTY_OTHER_ID_NUM            = "thirdPartyOtherIdNumber";
    public static final String FIELD_3RD_PARTY_OTHER_ID_ISSUER         = "thirdPartyOtherIdIssuer";
    public static final String FIELD_3RD_PARTY_OCCUPATION              = "thirdPartyOccupation";


    private String custFirstName_;
    private String custMiddleName_;
    private String custLastName_;
    private String custAddress1_;
    private String custCity_;
    private String custState_;
    private String custPostalCode_;
    private String custCountry_;
    private String custSocialSecurityNumber_;
    private Date   custDateOfBirth_;
    private String custOccupation_;
    private String custOtherIdTypeDescription_;
    private String custOtherIdNumber_;
    private String custOtherIdIssuer_;

    private String thirdPartyFirstName_;
    private String thirdPartyMiddleName_;
    private String thirdPartyLastName_;
    private String thirdPartyAddress1_;
    private String thirdPartyCity_;
    private String thirdPartyState_;
    private String thirdPartyPostalCode_;
    private String thirdPartyCountry_;
    private String thirdPartySocialSecurityNumber_;
    private String thirdPartyEmployerId_;
    private Date   thirdPartyDateOfBirth_;
    private String thirdPartyBusinessName_;
    private String thirdPartyOtherIdTypeDescription_;
    private String thirdPartyOtherIdNumber_;
    private String thirdPartyOccupation_;
    private String thirdPartyOtherIdIssuer_;

    /**
     * Each address is created on first use and then reused, and every call to its getter
     * overwrites it from the current field values.
     */
    private IMutableAddress    _customerAddress;
    private IMutableAddress    _thirdPartyAddress;

    private IPosTransaction transaction_;
    /**
     * Cash amounts are stored exactly as they are set. Nothing in this class adds the
     * per-instrument amounts into cashSum_ or checks them against it.
     */
    private BigDecimal      cashSum_;
    private BigDecimal      cashUS;
    private BigDecimal      cashForeign;
    private BigDecimal      cashCashierCheck;
    private BigDecimal      cashMoneyOrder;
    private BigDecimal      cashBankDraft;
    private BigDecimal      cashTravelCheck;

    /**
     * Resolved once in the constructor and never reassigned. All retail-location getters read from
     * this one object.
     */
    private final IRetailLocation store_;

    private String          irsMerchantIdNumber_;
    /**
     * Transaction-type flags. setTransaction clears them and then recomputes them, and more than
     * one can be true for the same transaction.
     */
    private boolean transTypeMerchandisePurchsed_ = false;
	private boolean transTypePaymentsOnCreditAccount_ = false;
    private boolean transTypeDepositOnLayaway_ = false;


    @Inject
    private IAddressFieldServiceFactory _addressFieldFactory;

    @Inject
    private ILocationFactory            _locationFactory;

    /**
     * The named factory supplies the set-field filters that getSetFieldFilterFactory hands to the
     * base model.
     */
    @Inject
    @Named("reportLargeCashPaymentModelSetFieldFilterFactory")
    private DefaultEditModelSetFieldFilterFactory _setFieldFilterFactory;

    public ReportLargeCashPaymentModel() {
        super(FF.getTranslatable("_form8300Title"), FF.getTranslatable("_form8300Title2"));

        // Looks up the store from the station's retail location id before any field is added,
        // because setCountry further down reads the store's country.
        store_ = _locationFactory.getStoreById(_stationState.getRetailLocationId());
        // Each field is registered with its value type. Customer date of birth is the only Date
        // field in this list; all other fields are String.
        addField(FIELD_CUST_FIRST_NAME,  String.class);
        addField(FIELD_CUST_MIDDLE_NAME, String.class);
        addField(FIELD_CUST_LAST_NAME,   String.class);
        addField(FIELD_CUST_ADDRESS1,    String.class);
        addField(FIELD_CUST_CITY,        String.class);
        addField(FIELD_CUST_STATE,       String.class);
        addField(FIELD_CUST_POSTAL_CODE, String.class);
        addField(FIELD_CUST_COUNTRY,     String.class);
        addField(FIELD_CUST_SSN,         String.class);
        addField(FIELD_CUST_DOB,         Date.class);
        addField(FIELD_CUST_OCCUPATION,  String.class);
        addField(FIELD_CUST_OTHER_ID_TYPE_DESCRIPTION, String.class);
        addField(FIELD_CUST_OTHER_ID_NUM,   String.class);
        addField(FIELD_CUST_OTHER_ID_ISSUER,String.class);

        addField(FIELD_3RD_PARTY_FIRST_NAME, String.class);
        addField(FIELD_3RD_PARTY_MIDDLE_NAME,String.class);
        addField(FIELD_3RD_PARTY_LAST_NAME,  String.class);
        addField(FIELD_3RD_PARTY_ADDRESS1,   String.class);
        addField(FIELD_3RD_PARTY_CITY,       String.class);
        addField(FIELD_3RD_PARTY_STATE,      String.class);
        addField(FIELD_3RD_PARTY_POSTAL_CODE,String.class);
        addField(FIELD_3RD_PARTY_COUNTRY,    String.class);
        addField(FIELD_3RD_PARTY_SSN,        String.class);
        addField(FIELD_3RD_PARTY_EMPLOYER_ID,              String.class);
        addField(FIELD_3RD_PARTY_BUSINESS_NAME,            String.class);
        addField(FIELD_3RD_PARTY_OTHER_ID_TYPE_DESCRIPTION,String.class);
        addField(FIELD_3RD_PARTY_OTHER_ID_NUM,             String.class);
        addField(FIELD_3RD_PARTY_OTHER_ID_ISSUER,          String.class);
        addField(FIELD_3RD_PARTY_OCCUPATION,               String.class);

        // "country" is a single field shared by the customer and third-party address services. It
        // is not one of the FIELD_ constants and starts with the store's country.
        addField("country", String.class);
        setCountry(store_.getCountry());

        // Binds the customer address service in "CUSTOMER" mode, passing this model twice. The
        // service then maps its keys to fields through getAddressField. Initial field state is set
        // only after this registration.
        _addressFieldFactory.createAddressFieldService(getAddressMode()).registerModel(this, this);
        initializeFieldState();

        // A second service in the same mode serves the third-party fields. Its country mapping
        // points at the same "country" field as the customer side, so both parties read and write
        // one country value.
        IAddressFieldService service3rdParty = _addressFieldFactory.createAddressFieldService("CUSTOMER");

        registerFieldService(ReportLargeCashPaymentModel.FIELD_3RD_PARTY_STATE, service3rdParty, "state");
        registerFieldService(ReportLargeCashPaymentModel.FIELD_3RD_PARTY_CITY, service3rdParty, "city");
        registerFieldService(ReportLargeCashPaymentModel.FIELD_3RD_PARTY_POSTAL_CODE, service3rdParty, "postalCode");
        registerFieldService("country", service3rdParty, "country");
    }

	/**
	 * Maps a generic address key to the matching customer field name. For example, "postalCode"
	 * becomes "custPostalCode" and "country" stays "country". Any other key, including address
	 * lines, returns null.
	 */
	public String getAddressField(String field) {
        if ("city".equals(field)) {
            return ReportLargeCashPaymentModel.FIELD_CUST_CITY;
        }
        else if ("state".equals(field)) {
            return ReportLargeCashPaymentModel.FIELD_CUST_STATE;
        }
        else if ("postalCode".equals(field)) {
            return ReportLargeCashPaymentModel.FIELD_CUST_POSTAL_CODE;
        }
        else if ("country".equals(field)) {
            return "country";
        }
        else {
            return null;
        }
	}

	/**
	 * Fixed mode string. The constructor also passes the same literal when it builds the
	 * third-party service.
	 */
	public String getAddressMode() {
        return "CUSTOMER";
	}

	public java.math.BigDecimal getBankDrafts() {
		return cashBankDraft;
	}

	public java.math.BigDecimal getCashiersChecks() {
		return cashCashierCheck;
	}

    /**
     * Returns null whenever no transaction is set, even if setCashSum has stored an amount.
     * Otherwise it formats cashSum_ with the shared money formatter for on-screen display.
     */
    public String getCashSum() {
        String total = null;
        if (transaction_ != null) {
            IFormattable formattable = FF.getSimpleFormattable(cashSum_, moneyFormatter_);
            total = formattable.toString(OutputContextType.VIEW);
        }
        return total;
    }

	public String getCustAddress1() {
		return custAddress1_;
	}

	public String getCustCity() {
		return custCity_;
	}

	public String getCustCountry() {
		return custCountry_;
	}

	public java.util.Date getCustDateOfBirth() {
		return custDateOfBirth_;
	}

	public String getCustFirstName() {
		return custFirstName_;
	}

	public String getCustLastName() {
		return custLastName_;
	}

	public String getCustMiddleName() {
		return custMiddleName_;
	}

	public String getCustOccupation() {
		return custOccupation_;
	}

	/**
	 * Lazily creates one TemporaryAddress and copies the five customer address fields into it on
	 * every call. A reference kept by a caller therefore changes on the next call.
	 */
	public IAddress getCustomerAddress() {
	   if (_customerAddress == null) {
	       _customerAddress = new TemporaryAddress();
	   }
        _customerAddress.setAddress1(getCustAddress1());
        _customerAddress.setCity(getCustCity());
        _customerAddress.setState(getCustState());
        _customerAddress.setPostalCode(getCustPostalCode());
        _customerAddress.setCountry(getCustCountry());

        return _customerAddress;
    }

	public String getCustOtherIdIssuer() {
		return custOtherIdIssuer_;
	}

	public String getCustOtherIdNumber() {
		return custOtherIdNumber_;
	}

	public String getCustOtherIdTypeDescription() {
		return custOtherIdTypeDescription_;
	}

	public String getCustPostalCode() {
		return custPostalCode_;
	}

	public String getCustSocialSecurityNumber() {
		return custSocialSecurityNumber_;
	}

	public String getCustState() {
		return custState_;
	}

    public java.math.BigDecimal getForeignCurrency() {
		return cashForeign;
	}

	public String getIrsMerchantIdNumber() {
		return irsMerchantIdNumber_;
	}

	public java.math.BigDecimal getMoneyOrders() {
		return cashMoneyOrder;
	}

    /**
     * Joins the two address lines with one space when address2 is non-null, so "A" and "B" give "A
     * B". When address2 is null, address1 is returned as it is.
     */
    public String getRetailLocationAddress() {
        if (store_.getAddress2() != null) {
            return store_.getAddress1() + " " + store_.getAddress2();
        }
        return store_.getAddress1();
    }

    public String getRetailLocationCity() {
        return store_.getCity();
    }

    public String getRetailLocationState() {
        return store_.getState();
    }

    public String getRetailLocationZip() {
        return store_.getPostalCode();
    }

    /**
     * Builds one text line per ITEM line that is neither voided nor a return. Each line is the
     * item id right-padded with spaces to a 16-character column, then the formatted extended
     * amount, then a newline.
     */
    public String getSaleLinesFormatted() {
		final int SKU_COLUMN_LENGTH = 16;

		StringBuffer saleLinesFormatted = new StringBuffer();

		// Returns an empty string, not null, when there is no transaction or the transaction has
		// no item lines.
		if (transaction_ != null) {
			List<IRetailTransactionLineItem> lines = transaction_.getLineItemsByTypeCode(LineItemType.ITEM.getName());
			if (lines != null) {
 		        for (int ii = 0; ii < lines.size(); ii++) {
					// Casts every ITEM line straight to ISaleReturnLineItem. Returns are detected
					// here with getReturn(), whereas setTransaction uses the composite type code.
					ISaleReturnLineItem lineItem = (ISaleReturnLineItem) lines.get(ii);
					if (!lineItem.getVoid() && !lineItem.getReturn()) {
						// For example, item id "123" is padded with 13 spaces so that the amount
						// always starts at column 17.
						saleLinesFormatted.append(StringUtils.rightPadSpaces(lineItem.getItem().getItemId(), SKU_COLUMN_LENGTH));
				        IFormattable formattable = FF.getSimpleFormattable(lineItem.getExtendedAmount(), moneyFormatter_);
						saleLinesFormatted.append(formattable.toString(OutputContextType.VIEW));
						saleLinesFormatted.append('\n');
					}
				}
			}
		}

		return saleLinesFormatted.toString();
	}

    /**
     * Returns the store object itself rather than a copy, because the retail location serves as
     * the address.
     */
    public IAddress getStoreAddress() {
        return store_;
    }

	/**
	 * Works like getCustomerAddress but reads the third-party fields into its own reused instance.
	 */
	public IAddress getThirdPartyAddress() {

	   if (_thirdPartyAddress == null) {
	       _thirdPartyAddress = new TemporaryAddress();
	   }

        _thirdPartyAddress.setAddress1(getThirdPartyAddress1());
        _thirdPartyAddress.setCity(getThirdPartyCity());
        _thirdPartyAddress.setState(getThirdPartyState());
        _thirdPartyAddress.setPostalCode(getThirdPartyPostalCode());
        _thirdPartyAddress.setCountry(getThirdPartyCountry());

        return _thirdPartyAddress;
	}

	public String getThirdPartyAddress1() {
		return thirdPartyAddress1_;
	}

	public String getThirdPartyBusinessName() {
		return thirdPartyBusinessName_;
	}

	public String getThirdPartyCity() {
		return thirdPartyCity_;
	}

	public String getThirdPartyCountry() {
		return thirdPartyCountry_;
	}

	public java.util.Date getThirdPartyDateOfBirth() {
		return thirdPartyDateOfBirth_;
	}

	public String getThirdPartyEmployerId() {
		return thirdPartyEmployerId_;
	}

	public String getThirdPartyFirstName() {
		return thirdPartyFirstName_;
	}

	public String getThirdPartyLastName() {
		return thirdPartyLastName_;
	}

	public String getThirdPartyMiddleName() {
		return thirdPartyMiddleName_;
	}

	public String getThirdPartyOccupation() {
		return thirdPartyOccupation_;
	}

	public String getThirdPartyOtherIdIssuer() {
		return thirdPartyOtherIdIssuer_;
	}

	public String getThirdPartyOtherIdNumber() {
		return thirdPartyOtherIdNumber_;
	}

	public String getThirdPartyOtherIdTypeDescription() {
		return thirdPartyOtherIdTypeDescription_;
	}

	public String getThirdPartyPostalCode() {
		return thirdPartyPostalCode_;
	}

	public String getThirdPartySocialSecurityNumber() {
		return thirdPartySocialSecurityNumber_;
	}

	public String getThirdPartyState() {
		return thirdPartyState_;
	}

	public IPosTransaction getTransaction() {
		return transaction_;
	}

	/**
	 * Uses the transaction's business date and returns null while no transaction is set.
	 */
	public java.util.Date getTransDate() {
		if (transaction_ != null) {
			return transaction_.getBusinessDate();
		}
		return null;
	}

    /**
     * The primitive flags are autoboxed, so these getters never return null; without a transaction
     * they return false.
     */
    public Boolean getTransTypeDepositOnLayaway() {
        return transTypeDepositOnLayaway_;
    }

	public Boolean getTransTypeMerchandisePurchsed() {
	    return transTypeMerchandisePurchsed_;
    }

	public Boolean getTransTypePaymentsOnCreditAccount() {
		return transTypePaymentsOnCreditAccount_;
	}

	public java.math.BigDecimal getTravelersChecks() {
		return cashTravelCheck;
	}

	public java.math.BigDecimal getUSCurrency() {
		return cashUS;
	}

	public void setBankDrafts(java.math.BigDecimal amt) {
		cashBankDraft = amt;
	}

	public void setCashiersChecks(java.math.BigDecimal amt) {
		cashCashierCheck = amt;
	}

	/**
	 * The total is stored separately from the individual instrument amounts, and getCashSum only
	 * displays it once a transaction is present.
	 */
	public void setCashSum(java.math.BigDecimal argCashSum) {
		cashSum_ = argCashSum;
	}

	public void setCustAddress1(String argCustAddress1) {
		custAddress1_ = argCustAddress1;
	}

	public void setCustCity(String argCustCity) {
		custCity_ = argCustCity;
	}

	public void setCustCountry(String argCustCountry) {
		custCountry_ = argCustCountry;
	}

	public void setCustDateOfBirth(java.util.Date argCustDateOfBirth) {
		custDateOfBirth_ = argCustDateOfBirth;
	}

	public void setCustFirstName(String argCustFirstName) {
		custFirstName_ = argCustFirstName;
	}

	public void setCustLastName(String argCustLastName) {
		custLastName_ = argCustLastName;
	}

	public void setCustMiddleName(String argCustMiddleName) {
		custMiddleName_ = argCustMiddleName;
	}

	public void setCustOccupation(String argCustOccupation) {
		custOccupation_ = argCustOccupation;
	}

	public void setCustOtherIdIssuer(String issuer) {
		custOtherIdIssuer_ = issuer;
	}

	public void setCustOtherIdNumber(String argCustOtherIdNumber) {
		custOtherIdNumber_ = argCustOtherIdNumber;
	}

	public void setCustOtherIdTypeDescription(String argCustOtherIdTypeDescription) {
		custOtherIdTypeDescription_ = argCustOtherIdTypeDescription;
	}

	public void setCustPostalCode(String argCustPostalCode) {
		custPostalCode_ = argCustPostalCode;
	}

	public void setCustSocialSecurityNumber(String argCustSocialSecurityNumber) {
		custSocialSecurityNumber_ = argCustSocialSecurityNumber;
	}

	public void setCustState(String argCustState) {
		custState_ = argCustState;
	}

	public void setForeignCurrency(java.math.BigDecimal amt) {
		cashForeign = amt;
	}

	public void setIrsMerchantIdNumber(String argIrsMerchantIdNumber) {
		irsMerchantIdNumber_ = argIrsMerchantIdNumber;
	}

	public void setMoneyOrders(java.math.BigDecimal amt) {
		cashMoneyOrder = amt;
	}

	public void setThirdPartyAddress1(String argThirdPartyAddress1) {
		thirdPartyAddress1_ = argThirdPartyAddress1;
	}

	public void setThirdPartyBusinessName(String argThirdPartyBusinessName) {
		thirdPartyBusinessName_ = argThirdPartyBusinessName;
	}

	public void setThirdPartyCity(String argThirdPartyCity) {
		thirdPartyCity_ = argThirdPartyCity;
	}

	public void setThirdPartyCountry(String argThirdPartyCountry) {
		thirdPartyCountry_ = argThirdPartyCountry;
	}

	public void setThirdPartyDateOfBirth(java.util.Date argThirdPartyDateOfBirth) {
		thirdPartyDateOfBirth_ = argThirdPartyDateOfBirth;
	}

	public void setThirdPartyEmployerId(String argThirdPartyEmployerId) {
		thirdPartyEmployerId_ = argThirdPartyEmployerId;
	}

	public void setThirdPartyFirstName(String argThirdPartyFirstName) {
		thirdPartyFirstName_ = argThirdPartyFirstName;
	}

	public void setThirdPartyLastName(String argThirdPartyLastName) {
		thirdPartyLastName_ = argThirdPartyLastName;
	}

	public void setThirdPartyMiddleName(String argThirdPartyMiddleName) {
		thirdPartyMiddleName_ = argThirdPartyMiddleName;
	}

	public void setThirdPartyOccupation(String argThirdPartyOccupation) {
		thirdPartyOccupation_ = argThirdPartyOccupation;
	}

	public void setThirdPartyOtherIdIssuer(String issuer) {
		thirdPartyOtherIdIssuer_ = issuer;
	}

	public void setThirdPartyOtherIdNumber(String argThirdPartyOtherIdNumber) {
		thirdPartyOtherIdNumber_ = argThirdPartyOtherIdNumber;
	}

	public void setThirdPartyOtherIdTypeDescription(String argThirdPartyOtherIdTypeDescription) {
		thirdPartyOtherIdTypeDescription_ = argThirdPartyOtherIdTypeDescription;
	}

	public void setThirdPartyPostalCode(String argThirdPartyPostalCode) {
		thirdPartyPostalCode_ = argThirdPartyPostalCode;
	}

	public void setThirdPartySocialSecurityNumber(String argThirdPartySocialSecurityNumber) {
		thirdPartySocialSecurityNumber_ = argThirdPartySocialSecurityNumber;
	}

	public void setThirdPartyState(String argThirdPartyState) {
		thirdPartyState_ = argThirdPartyState;
	}

	/**
	 * The flags are cleared first, so passing null or another transaction never keeps a
	 * classification from the previous one.
	 */
	public void setTransaction(IPosTransaction argTransaction) {
		transTypeMerchandisePurchsed_ = false;
		transTypePaymentsOnCreditAccount_ = false;
        transTypeDepositOnLayaway_ = false;
		if (argTransaction != null) {
			List<IRetailTransactionLineItem> lines = argTransaction.getLineItemsByTypeCode(LineItemType.ITEM.getName());
			if (lines != null) {
 		        for (int ii = 0; ii < lines.size(); ii++) {
					// Lines of any other type are skipped without affecting a flag.
					if (lines.get(ii) instanceof ISaleReturnLineItem) {
						ISaleReturnLineItem line = (ISaleReturnLineItem) lines.get(ii);
						// skip voids and returns
						if (line.getVoid() || SaleItemType.RETURN.matches(line.getCompositeSaleReturnLineItemTypeCode())) {
						   continue;
					    }
						// non-physical items are classified by their item type
						if (line.getItem() instanceof INonPhysicalItem) {
							// Non-physical items are classified only by their item type code and
							// never count as merchandise, whatever their sale type. Types other
							// than layaway deposit, layaway payment or AR payment set no flag.
							INonPhysicalItem nonPhysItem = (INonPhysicalItem) line.getItem();

							if (NonPhysicalItemType.LAYAWAY_DEPOSIT.matches(nonPhysItem.getNonPhysicalItemTypeCode())
							      || NonPhysicalItemType.LAYAWAY_PAYMENT.matches(nonPhysItem.getNonPhysicalItemTypeCode())){
								transTypeDepositOnLayaway_ = true;
							}
			                else if (NonPhysicalItemType.AR_PAYMENT.matches(nonPhysItem.getNonPhysicalItemTypeCode())) {
			                	transTypePaymentsOnCreditAccount_ = true;
			                }
						}
						// physical sale items count as merchandise purchases
						else if (SaleItemType.SALE.matches(line.getSaleReturnLineItemTypeCode())) {
							transTypeMerchandisePurchsed_ = true;
						}
					}
				}
			}
		}
		// The transaction is stored after classification. From then on, getCashSum,
		// getSaleLinesFormatted and getTransDate work from it.
		transaction_ = argTransaction;
	}

	public void setTravelersChecks(java.math.BigDecimal amt) {
		cashTravelCheck = amt;
	}

	public void setUSCurrency(java.math.BigDecimal amt) {
		cashUS = amt;
	}

    /**
     * Hands the base model the injected, named filter factory in place of any inherited default.
     */
    @Override
    protected IEditModelSetFieldFilterFactory getSetFieldFilterFactory() {
        return _setFieldFilterFactory;
    }
}
