/*
 * Builds the GRIPS request that issues a tax-free form (ISSUE_RENDERED_CHEQUE), whose reply is
 * read as GlobalBlueIssueFormAuthResponse_15_01. setParameter stores the tax-free data, the
 * wrapped transactions and the invoice number in fields, so those calls must come before
 * createGripsMessageContent reads them. That method assembles a ChequeRequestType from the service
 * ID, shop info, invoice number, one receipt per transaction, a shared list of payment method
 * names, the traveller and the sales assistant. Helper methods cap string lengths and build the
 * traveller block.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.grips_15_01;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.inventory.level.MerchHierHelper;
import dtv.tenderauth.AuthRequestType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ReceiptNumberGetter;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRefundMethod;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailLineWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.AddressRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ChequeRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.OperationType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.PassportRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.PurchaseItemListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.PurchaseItemType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.PurchaseListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.PurchasePaymentMethodListType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.ReceiptType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.RequestMessageType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TravelDetailsRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.grips_15_01.TravellerRequestType;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public class GlobalBlueIssueFormAuthRequest_15_01 extends AbstractGlobalBlueAuthRequest_15_01 {
	
	/**
	 * Length caps applied through getStringMaxLen to names, address parts, product code, goods
	 * descriptions, measurement unit and goods category. Email, postal code and country codes are
	 * sent without a cap.
	 */
	protected final int MAX_NAME_LEN = 32;
	protected final int MAX_ADR_LEN = 100;
	protected final int MAX_ADR_SHORT_LEN = 50;
	protected final int MAX_PRODUCT_CODE_LEN = 20;
	protected final int MAX_GOOD_DSC_LEN = 50;
	protected final int MAX_GOOD_DT_DSC_LEN = 100;
	protected final int MAX_MEASURE_LEN = 20;
	protected final int MAX_GOOD_CAT_LEN = 30;


    /**
     * Supplies the receipt number for each transaction in addTransactionInfo, and is filled by
     * injection rather than by the constructor.
     */
    @Inject 
    private ReceiptNumberGetter rcptGetter_;
	/**
	 * Set through TAXFREE_DATA. While it is null, the request carries no service ID, traveller or
	 * sales assistant.
	 */
	protected TaxFreeData taxFreeData_;

	/**
	 * Set through TAXFREE_TRANSACTIONS and turned into one receipt each. While it is null, no
	 * purchase details are sent and an error is logged.
	 */
	protected List<ITaxFreeRetailTransactionWrapper> transactions_;

	/**
	 * Set through TAXFREE_INVOICE_NUMBER. If it is never set it stays 0 and is sent as the text
	 * "0".
	 */
	protected long invoiceNumber_;

	public GlobalBlueIssueFormAuthRequest_15_01(AuthRequestType argRequestType, Object[] argObj) {
		super(argRequestType, argObj);
	}

	@Override
	public IFormattable getRequestDescription() {
		return FF.getSimpleFormattable("_countrypack.taxfree.gb.issueFormRequest");
	}

    @Override
    public Class<? extends AbstractTaxFreeAuthResponse> getResponseClass() {
        return GlobalBlueIssueFormAuthResponse_15_01.class;
    }

	/**
	 * A known name is handled here only when its value has the expected type. A known name with
	 * any other value type, and any unknown name, falls through to super.setParameter. For the two
	 * refund-method names, a value of the expected type ends the call without being kept.
	 */
	@Override
	public void setParameter(String argName, Object argValue) {

		if ("TAXFREE_DATA".equals(argName)) {
			if (argValue instanceof TaxFreeData) {
				taxFreeData_ = (TaxFreeData)argValue;
				return;
			}

			
		} else if ("TAXFREE_TRANSACTIONS".equals(argName)) {
			if (argValue instanceof List) {
				transactions_ = (List<ITaxFreeRetailTransactionWrapper>)argValue;
				return;
			}
			
		} else if ("TAXFREE_INVOICE_NUMBER".equals(argName)) {
			// Only a boxed Long is taken, so an Integer or String invoice number goes on to
			// super.setParameter instead.
			if (argValue instanceof Long) {
				invoiceNumber_ = ((Long)argValue).longValue();
				return;
			}		
			
		} else if ("TAXFREE_REFUND_METHDO".equals(argName)) {
			if (argValue instanceof TaxFreeRefundMethod) {
				return;
			}		
			
		} else if ("TAXFREE_REFUND_METHOD_CODE".equals(argName)) {
			if (argValue instanceof String) {
				return;
			}		
			
		}

		super.setParameter(argName, argValue);
	}


	/**
	 * Turns one wrapped transaction into a receipt with its receipt number, begin date and one
	 * purchase item per tax-free line. It also adds to payments the Global Blue name of each
	 * tender category used, unless that name is already present. Since payments is shared across
	 * all transactions of the form, it ends with each name once, in first-seen order.
	 */
	protected ReceiptType addTransactionInfo(ITaxFreeRetailTransactionWrapper wrappedTrans, ArrayList<String> payments) {
        ReceiptType trnInfo = objFactory_.createReceiptType();
        IRetailTransaction trans = wrappedTrans.getTransaction(); 
        trnInfo.setReceiptNumber(rcptGetter_.getReceiptNumber(trans));
        trnInfo.setReceiptDateTime(getServiceDate(trans.getBeginDateTimestamp(), false));
        
        PurchaseItemListType purchaseItems = objFactory_.createPurchaseItemListType();

        for (TaxFreeRetailLineWrapper lineItem : wrappedTrans.getTaxFreeLines()) {

        	PurchaseItemType tfLine = objFactory_.createPurchaseItemType();
            IItem item  = lineItem.getSaleLine().getItem();
            
            
            tfLine.setProductCode(getStringMaxLen(item.getItemId(), MAX_PRODUCT_CODE_LEN));
            tfLine.setMeasurementUnit(getStringMaxLen(item.getOptions().getUnitOfMeasureCode(), MAX_MEASURE_LEN));
            // The goods category is the description of the item's level-one merchandise hierarchy
            // entry. It is left unset when the item has no level-one ID.
            if (item.getMerchLevel1Id() != null) {
            	String goodCategory = getStringMaxLen(MerchHierHelper.getInstance().itemHierarchyDescription(MerchHierHelper.MERCHLEVEL1, item.getMerchLevel1Id()), MAX_GOOD_CAT_LEN);
                tfLine.setGoodCategory(goodCategory);
            }
            tfLine.setGoodDescription(getStringMaxLen(FF.getSimpleFormattable(item.getDescription()).toString(OutputContextType.RECEIPT), MAX_GOOD_DSC_LEN));
            if (item.getSerializedItem() == true) {
            	tfLine.setGoodDetailDescription(getStringMaxLen(lineItem.getSaleLine().getSerialNumber(), MAX_GOOD_DT_DSC_LEN));
            }
            
            // Unit quantity is 1 when the item forces a quantity of one or its quantity scale is
            // at most 1; otherwise it is the scale itself, e.g. a scale of 3 gives 3.
            if (item.getOptions().getForceQuantityOfOne() == true || item.getOptions().getQtyScale() <= 1) {
            	tfLine.setUnitQuantity(BigDecimal.ONE);
            } else {
            	tfLine.setUnitQuantity(new BigDecimal(item.getOptions().getQtyScale()));
            }
            // The quantity is sent as a whole number, since intValue drops any fraction.
            tfLine.setQuantity(lineItem.getQty().intValue());
            tfLine.setGrossAmount(lineItem.getGrossAmt());
            tfLine.setNetAmount(lineItem.getNetAmt());
            tfLine.setVATAmount(lineItem.getVatAmt());

            tfLine.setUnitGrossAmount(lineItem.getUnitGrossAmt());
            tfLine.setUnitNetAmount(lineItem.getUnitNetAmt());
            tfLine.setUnitVATAmount(lineItem.getUnitVatAmt());
            tfLine.setVATRate(lineItem.getVatRate());

            purchaseItems.getPurchaseItem().add(tfLine);
        }
        trnInfo.setPurchaseItems(purchaseItems);

        Map<String, BigDecimal> trnTenderList = wrappedTrans.getTenderAmounts(false);

        for (String tenderCategoryName : trnTenderList.keySet()) {
        	// Categories matching neither currency, credit card nor check map to "Other". Local
        	// and foreign currency both map to "Cash", so a sale paid in both adds "Cash" only
        	// once.
        	String gbTenderType = "Other";
        	if (TenderCategory.CURRENCY.matches(tenderCategoryName) || 
                TenderCategory.FOREIGN_CURRENCY.matches(tenderCategoryName) ) {
        		gbTenderType = "Cash";
        	} else if (TenderCategory.CREDIT_CARD.matches(tenderCategoryName)) {
        		gbTenderType = "Credit";
        	} else if (TenderCategory.CHECK.matches(tenderCategoryName)) {
        		gbTenderType = "Cheque";
        	}
        	if (!payments.contains(gbTenderType)) {
        		payments.add(gbTenderType);
        	}
        }

        return trnInfo;
	}


	@Override
	protected void createGripsMessageContent(RequestMessageType argMessage) {
		ChequeRequestType request = objFactory_.createChequeRequestType();

		ArrayList<String> payments = new ArrayList<>();
        
		if (taxFreeData_ != null) {
			request.setServiceID(taxFreeData_.getServiceId());
		}

		request.setShopInfo(getClientIdentification(true));		
		request.setShopInvoiceNumber(Long.toString(invoiceNumber_));

		if (transactions_ != null) {
			PurchaseListType receipts = objFactory_.createPurchaseListType();

			Iterator<ITaxFreeRetailTransactionWrapper> allTransactions = transactions_.iterator();
			while (allTransactions.hasNext()) {

				ITaxFreeRetailTransactionWrapper curTrans = allTransactions.next(); 

				// Receipts keep the order of transactions_, and each call adds its tenders to the
				// shared payments list.
				receipts.getReceipt().add(addTransactionInfo(curTrans, payments));
			}
			request.setPurchaseDetails(receipts);

		} else {
			logger_.error("No transaction for Tax Free");
		}

        // Payment methods are attached only after the receipt loop, because addTransactionInfo
        // fills payments as it runs. With no transactions the list is sent empty.
        PurchasePaymentMethodListType paymentsList = objFactory_.createPurchasePaymentMethodListType();
        paymentsList.setPaymentMethod(payments);
        request.setPurchasePaymentMethods(paymentsList);

        if (taxFreeData_ != null) {
        	// If the received lookup data is unchanged, the request gets an identifier from that
        	// data plus a bare traveller from getTraveller(null). Otherwise, entered traveller
        	// data is sent in full when it is present. With neither, no traveller is set.
        	if (taxFreeData_.isReceivedDataPristine()) {
                request.setTravellerIdentifier(getTravellerIdentifier(taxFreeData_.getLookupData()));
                request.setTraveller(getTraveller(null));
        	} else if (taxFreeData_.getEnteredTravellerData() != null) {
                request.setTraveller(getTraveller(taxFreeData_.getEnteredTravellerData()));
        	}
        }

        // The sales assistant code is set only when the tax-free data holds a confirming
        // assistant.
        if (taxFreeData_ != null && taxFreeData_.getConfirmAssistant() != null) {
        	request.setSalesAssistantCode(taxFreeData_.getConfirmAssistant());
        }

        argMessage.setCreateTFSFormReq(request);
	}

    @Override
    protected OperationType getOperation() {
        return OperationType.ISSUE_RENDERED_CHEQUE;
    }
    
    /**
     * Returns null, and strings within the cap, unchanged, and cuts longer ones to their first
     * argMaxLen characters. For example, "ABCDEFGH" with a cap of 5 gives "ABCDE", while a
     * 5-character string is returned as is.
     */
    protected String getStringMaxLen(String argString, int argMaxLen) {
    	if (argString != null && argString.length() > argMaxLen) {
    		return argString.substring(0, argMaxLen);
    	}
    	return argString;
    }
    
    /**
     * With customer data, copies name, email, birth date, address, passport and travel details
     * into a new traveller, capping names at 32 characters, state and town at 50 and street at
     * 100. With null it returns a bare traveller, which the unchanged-lookup path sends next to
     * the identifier.
     */
    protected TravellerRequestType getTraveller(ITaxFreeCustomerData customerData) {
        TravellerRequestType traveller = objFactory_.createTravellerRequestType();
        
        if (customerData != null) {
        	traveller.setFirstName(getStringMaxLen(customerData.getFirstName(), MAX_NAME_LEN));
        	traveller.setLastName(getStringMaxLen(customerData.getLastName(), MAX_NAME_LEN));
        	traveller.setEmail(customerData.getEmailAddress());
        	traveller.setDateOfBirth(getServiceDate(customerData.getBirthDate(), true));

        	AddressRequestType add = objFactory_.createAddressRequestType();
            add.setCountryCode(customerData.getCountryCode());
            add.setState(getStringMaxLen(customerData.getState(), MAX_ADR_SHORT_LEN));
            add.setPostalCode(customerData.getPostalCode());
            add.setTown(getStringMaxLen(customerData.getCity(), MAX_ADR_SHORT_LEN));
            add.setStreet(getStringMaxLen(customerData.getStreet(), MAX_ADR_LEN));
            traveller.setAddress(add);
            // The passport block is attached even when both number and country are null, in which
            // case it is empty.
            PassportRequestType passport = objFactory_.createPassportRequestType();
            if (customerData.getPassportNumber() != null) {
                passport.setPassportNumber(customerData.getPassportNumber());
            }
            if (customerData.getPassportCountryCode() != null) {
                passport.setPassportCountryCode(customerData.getPassportCountryCode());
            }
            traveller.setPassport(passport);
            
            TravelDetailsRequestType trDtl = objFactory_.createTravelDetailsRequestType();
            trDtl.setArrivalDate(getServiceDate(customerData.getArrivalDate(), true));
            trDtl.setDepartureDate(getServiceDate(customerData.getDepartureDate(), true));
            trDtl.setFinalDestinationCountryCode(customerData.getFinalDestination());
            
            traveller.setTravelDetails(trDtl);
        	
        } else {
            // no entered traveller data: the identity is marked as checked
        	traveller.setIsIdentityChecked(true);
        }
        return traveller;
    }

}
