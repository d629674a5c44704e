/*
 * Shared base for tax-free providers. It prints plain-text provider documents through the injected
 * receipt builder, keeps one lazily created reprint file each for invoices and credit notes,
 * builds transaction wrappers from the injected tax, fiscal and tender helpers, and looks up
 * service credentials. It also caches tender classifications per tender id and filters countries
 * and refund methods; the reprint timeout, card schemas and refund-method list are all read from
 * the node returned by getProviderConfigurationNode.
 */
package oracle.retail.xstore.countrypack.common.taxfree;


import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;

import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;

import dtv.pos.iframework.security.StationState;

import java.util.List;

import java.util.LinkedHashMap;

import java.util.ArrayList;

import dtv.hardware.posprinting.RcptStack;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.tender.TenderHelper;
import dtv.servicex.impl.ServiceCredentialProvider;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.security.ICredentialProvider;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractTaxFreeProvider implements ITaxFreeProvider {

	/**
	 * Separate temporary file names keep invoices and credit notes in different reprint files.
	 */
	protected static final String TEMP_FILENAME_INVOICES = "tfrprnt.tmp";

	protected static final String TEMP_FILENAME_CREDIT_NOTES = "tfrcnprnt.tmp";

	protected final Logger logger_ = LogManager.getLogger(getClass());

	@Inject
	protected ITaxHelper taxHelper_;

	@Inject
	protected CommonHelper _commonHelper;

	@Inject
	protected ITaxFreeProviderRcpBuilder _rcptBuilder;

	@Inject
	protected FiscalHelper _fiscalHelper;

	@Inject
	protected CountryDataHelper countryDataHelper_;

	@Inject
	protected FormattableFactory ff_;

	@Inject
	private ServiceCredentialProvider _serviceCredentialProvider;

	@Inject
	protected TaxFreeHelper taxFreeHelper_;

	@Inject
	protected WorkstationParameterMgr wpm_;
    
	@Inject 
	protected TenderHelper _tenderHelper;

	protected TaxFreeReprintFile invoiceReprintFile_;

	protected TaxFreeReprintFile creditNoteReprintFile_;

	/**
	 * Character encoding for provider messages; UTF-8 unless setMessageEncoding replaces it.
	 */
	protected String messageEncoding_ = "UTF-8";

	protected boolean exemptionRefundTaxGroupBased_;

	/**
	 * Cache of tender id to classification, created on first lookup; a key may map to null when
	 * neither a value nor a default exists.
	 */
	protected Map<String, String> tenderCustomClassification_;

	/**
	 * Only TEXT_PLAIN documents are accepted; any other type throws before the try, while errors
	 * in building or stacking the receipts are logged and reported as false.
	 */
	public boolean createReceipt(RcptStack argRcptStack, TaxFreeRawDocument argDoc) {

		if (!TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN.equals(argDoc.getMimeType())) {
			throw new IllegalArgumentException("Invalid document format");
		}
		try {
			argRcptStack.addReceipts(_rcptBuilder.buildReceipt(argDoc));
			return true;
		} catch (Exception ex) {
			logger_.warn("CAUGHT EXCEPTION", ex);
		}
		return false;
	}

	public boolean getIsExemptionRefundTaxGroupBased() {
		return exemptionRefundTaxGroupBased_;
	}

	public TaxFreeReprintFile getReprintFileCreditNote() {
		// Created on the first call with the timeout read from the provider node at that moment,
		// then reused, so later configuration changes do not reach this instance.
		if (creditNoteReprintFile_ == null) {
			creditNoteReprintFile_ = new TaxFreeReprintFile(TEMP_FILENAME_CREDIT_NOTES, ConfigurationMgr.getReprintTimeout(getProviderConfigurationNode()));
		}
		return creditNoteReprintFile_;
	}

	public TaxFreeReprintFile getReprintFileInvoice() {
		// Same lazy rule as the credit-note file, under its own file name.
		if (invoiceReprintFile_ == null) {
			invoiceReprintFile_ = new TaxFreeReprintFile(TEMP_FILENAME_INVOICES, ConfigurationMgr.getReprintTimeout(getProviderConfigurationNode()));
		}
		return invoiceReprintFile_;
	}

	/**
	 * Returns a new wrapper on each call, with currency scale and rounding copied from the common
	 * helper, ready for wrapTransaction.
	 */
	public ITaxFreeRetailTransactionWrapper getTransactionWrapper() {
		TaxFreeRetailTransactionWrapper wrapper = new TaxFreeRetailTransactionWrapper(taxHelper_, this, countryDataHelper_, _fiscalHelper, _tenderHelper);
		wrapper.setCurrencyScale(_commonHelper.getCurrencyScale());
		wrapper.setCurrencyRounding(_commonHelper.getRoundingMethod());
		return wrapper;
	}

	/**
	 * Wraps the given transaction at once; onlyTransTotals, the returned-line map and the
	 * formattable factory are passed through unchanged.
	 */
	public ITaxFreeRetailTransactionWrapper getTransactionWrapper(IRetailTransaction argTrans, boolean onlyTransTotals, Map<String, BigDecimal> argReturnedLines) {
		ITaxFreeRetailTransactionWrapper res = getTransactionWrapper();
		res.wrapTransaction(argTrans, onlyTransTotals, argReturnedLines, ff_);
		return res;
	}

	/**
	 * Eligible when the gross amount reaches the minimum threshold, boundary included: with a
	 * threshold of 100.00, a gross of 100.00 is applicable and 99.99 is not.
	 */
	public boolean isAmountApplicable(TaxFreeEligibilityData argTotals) {
		BigDecimal totalTaxFreeAmount = argTotals.getGrossAmount();
		return NumberUtils.isGreaterThanOrEqual(totalTaxFreeAmount, getTaxFreeInvoiceMinAmountThreshold());
	}

	public void setIsExemptionRefundTaxGroupBased(boolean argIsExemptionTaxGroupBased) {
		exemptionRefundTaxGroupBased_ = argIsExemptionTaxGroupBased;
	}

	public void setMessageEncoding(String argEncoding) {
		messageEncoding_ = argEncoding;
	}

	protected String getCustomReturnUrl() {
		return ("xstorepos://" + getTaxFreeScheme());
	}

	/**
	 * Returns null and logs an error when no credentials exist or they hold no password, so
	 * callers must handle null.
	 */
	protected String getServicePassword(String argServiceId, String argExtraId) {
		ICredentialProvider.ServiceCredentials creds = getCredentials(argServiceId, argExtraId);

		if ((creds != null) && (creds.getPassword() != null)) {
			return creds.getPassword();
		}

		logger_.error("Password for {} is not defined or cannot be found", argServiceId);
		return null;
	}

	/**
	 * Same lookup as getServicePassword, but for the user name.
	 */
	protected String getServiceUsername(String argServiceId, String argExtraId) {
		ICredentialProvider.ServiceCredentials creds = getCredentials(argServiceId, argExtraId);

		if ((creds != null) && (creds.getUserName() != null)) {
			return creds.getUserName();
		}

		logger_.error("Username for {} is not defined or cannot be found", argServiceId);
		return null;
	}

	/**
	 * Resolves the classification in order: the tender's own property, then its tender type's,
	 * then the country default. Returns null when the tender is null or the country defines no
	 * property code.
	 */
	protected String getTenderCustomClassification(Tender argTender) {
		String propName = getCountryRequirements().getTenderClassificationPropertyCode();

		if ((argTender != null) && (!StringUtils.isEmpty(propName))) {
			String result = null;
			// On the first call the map is empty, so the lookup is skipped.
			if (tenderCustomClassification_ == null) {
				tenderCustomClassification_ = new HashMap();
			} else {
				result = tenderCustomClassification_.get(argTender.getTenderId());
			}
			// containsKey tells a cached null apart from a tender never seen, so a tender without
			// any value is resolved only once.
			if ((result == null) && (!tenderCustomClassification_.containsKey(argTender.getTenderId()))) {
				result = argTender.getStringProperty(propName);
				if (StringUtils.isEmpty(result)) {
					result = argTender.getTenderType().getStringProperty(propName);
				}
				if (StringUtils.isEmpty(result)) {
					logger_.info("No custom tender property found for tender {}, will use default", argTender.getTenderId());
					result = getCountryRequirements().getTenderClassificationDefaultValue();
				}
				tenderCustomClassification_.put(argTender.getTenderId(), result);
			}
			return result;
		}
		return null;
	}

	/**
	 * Without a credential provider every lookup yields null. A non-empty extra id is appended to
	 * the service id to form the key, e.g. "TFS" with "2" looks up "TFS2"; a null or empty one
	 * uses "TFS" alone.
	 */
	private ICredentialProvider.ServiceCredentials getCredentials(String argServiceId, String argExtraId) {
		if (this._serviceCredentialProvider == null) {
			return null;
		}
		return this._serviceCredentialProvider.getCredentials((argExtraId != null) && (argExtraId.length() > 0) ? argServiceId + argExtraId : argServiceId);
	}

    @Override
    public Map<String, String> getAllowedCreditCardSchemas(StationState argStationState) {
        Map<String, String> result = new LinkedHashMap<>();
        TaxFreeConfigurationMgr.getTaxFreeRefundMethodsCardsMap(getProviderConfigurationNode())
            .forEach((key, value) -> result.put(String.valueOf(key), String.valueOf(value)));
        return result;
    }

    @Override
    public List<ITaxFreeCountry> getFilteredCountries(List<ITaxFreeCountry> argCountries, TaxFreeCountryUseEnum argUse) {
        List<ITaxFreeCountry> result = new ArrayList<>();
        if (argCountries != null) {
            for (ITaxFreeCountry country : argCountries) {
                if (isCountryAvailable(country, argUse)) {
                    result.add(country);
                }
            }
        }
        return result;
    }

    /**
     * A voided country is never offered. A blocked country (whose residents may not claim) is not
     * offered as the residence; a phone prefix needs the country's prefix, a document country its
     * passport code.
     */
    @Override
    public boolean isCountryAvailable(ITaxFreeCountry argCountry, TaxFreeCountryUseEnum argUse) {
        // A null country is treated like a voided one.
        if (argCountry == null || argCountry.getVoidFlag()) {
            return false;
        }
        switch (argUse) {
            case RESIDENCE:
                return !argCountry.getBlockedFlag();
            case PHONE_PREFIX:
                return !StringUtils.isEmpty(argCountry.getPhonePrefix());
            case DOCUMENT:
            case DOCUMENT_LOOKUP:
                return !StringUtils.isEmpty(argCountry.getPassportCode());
            // Any other use accepts every country that is not voided.
            default:
                return true;
        }
    }

    @Override
    public boolean isSearchDocumentCountryMandatory() {
        return false;
    }

    @Override
    public List<TaxFreeRefundMethod> getAllowedRefundMethods(ITaxFreeCardMetadata argCardData, boolean argCanChangeTransAmount,
            boolean argIsIntegratedPayment, TaxFreeHelper argHelper) {
        List<TaxFreeRefundMethod> result = new ArrayList<>();
        for (String name : TaxFreeConfigurationMgr.getAvailableRefundMethods(getProviderConfigurationNode())) {
            TaxFreeRefundMethod method = TaxFreeRefundMethod.forName(name);
            if (method == null || (method.isOnCard() && argCardData == null)) {
                continue;
            }
            if (!argCanChangeTransAmount && method.getRefundMethodType() != null && method.getRefundMethodType().isModifyTransaction()) {
                continue;
            }
            result.add(method);
        }
        return result;
    }

    @Override
    public TaxFreeRefundMethod getRefundMethodFromProviderCode(String argProviderCode) {
        return TaxFreeRefundMethod.forProviderName(argProviderCode);
    }
}
