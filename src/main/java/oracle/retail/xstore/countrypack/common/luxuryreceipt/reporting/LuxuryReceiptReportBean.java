/*
 * Builds the data a luxury receipt document reads from one POS transaction, deriving every value
 * on demand from the transaction, from the helpers supplied by the LuxuryReceiptFactory, or from
 * system configuration. Most line-based getters start from getNonVoidedSaleLineItems and pass each
 * line through the factory to build receipt objects such as line items, dimensions, price
 * modifiers, exemptions, tenders and tax summary rows. The transaction, output context, retail
 * location, receipt data, consent details and gift receipt lists are mutable state that callers
 * set through the setters before rendering. Getters recompute their results on every call, so
 * changes to the transaction show up on the next call. getTotalDiscount builds on
 * getPriceModifiers and in turn feeds getSavedAmountIfNeeded, and the two tax summary builders
 * group, aggregate and sort tax rows for printing.
 */
package oracle.retail.xstore.countrypack.common.luxuryreceipt.reporting;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.docbuilding.DocBuilderFieldFactory;
import dtv.docbuilding.DocBuilderHelper;
import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.TransactionHelper;
import dtv.pos.customer.consent.CustomerConsentDetails;
import dtv.pos.flight.AirportHelper;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.CountryDataHelper;
import dtv.pos.register.giftreceipt.GiftReceiptDataList;
import dtv.pos.register.giftreceipt.GiftReceiptPrintItemDataModel;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.com.CodeLocator;
import dtv.xst.dao.com.ICodeValue;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tax.ITaxExemption;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionFlightInfo;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItemNotes;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.TaxUtils;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.ILuxuryReceiptCountryData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptCountryFieldsEnum;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptData;
import oracle.retail.xstore.countrypack.common.luxuryreceipt.LuxuryReceiptFactory;

import org.apache.commons.text.StringEscapeUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Getters use the getX naming so that method chains, such as the optional date chain in
 * getKeyedText, can be resolved by name against this bean through
 * DocBuilderHelper.invokeMethodChain.
 */
public class LuxuryReceiptReportBean {
    private static final Logger LOG = LogManager.getLogger(LuxuryReceiptReportBean.class);

    /**
     * Joins the fiscal number to the transaction data inside getExtendedFiscalNumber and
     * getExtendedFiscalNumberFromProperty.
     */
    protected static final String EXT_NUM_SEPARATOR = "-";

    /**
     * Named query that getLinkedTransaction runs with this transaction's organization, business
     * date, location, workstation and sequence as the link-side keys.
     */
    private static final IQueryKey<IPosTransactionLink> TRANSACTION_LINK =
            new QueryKey<>("TRANSACTION_LINK", IPosTransactionLink.class);

    /**
     * Name of the decimal line property that getTotalDiscount reads as a per-unit price; a line
     * carrying it has its discount measured as quantity times this value minus what the line
     * actually costs, instead of from its price modifiers.
     */
    private static final String MRP = "MRP";

    /**
     * Read by nearly every getter; when it is null, the list getters return null, the counts
     * return zero and getTransactionDate returns the current time.
     */
    protected IPosTransaction transaction_;

    /**
     * May stay null; getLocale then falls back to OutputContextType.DEFAULT when getKeyedText
     * resolves its locale.
     */
    protected OutputContextType outputContextType_;

    /**
     * Only getProperty reads this; while it is unset, getProperty returns null for any key.
     */
    protected LuxuryReceiptData luxuryRcptData_;

    protected CustomerConsentDetails customerConsentDetails_;

    protected IRetailLocation retailLocation_;

    /**
     * Source of every helper and receipt wrapper object; the tax, fiscal and country helpers are
     * read from it once, in the constructor.
     */
    protected LuxuryReceiptFactory luxReceiptFactory_;

    protected ITaxHelper taxHelper_;

    protected FiscalHelper fiscalHelper_;

    /**
     * Filled only by setGiftReceiptSources together with giftReceiptPrintItemData_, and stays null
     * until that call.
     */
    protected ArrayList<LuxuryGiftReceiptData> giftReceiptData_;

    /**
     * Each item carries the 1-based index of its gift receipt, which is the same index stored in
     * the matching giftReceiptData_ entry.
     */
    protected ArrayList<LuxuryGiftReceiptPrintItemData> giftReceiptPrintItemData_;

    protected CountryDataHelper countryDataHelper_;

    /**
     * Takes the tax, fiscal and country data helpers from the factory once and keeps them in
     * fields, so later changes to the factory's helpers are not seen by this bean; the other
     * helpers are fetched from the factory on each use.
     */
    public LuxuryReceiptReportBean(IPosTransaction argTransaction, LuxuryReceiptFactory argFactory) {
        transaction_ = argTransaction;
        luxReceiptFactory_ = argFactory;
        taxHelper_ = luxReceiptFactory_.getTaxHelper();
        fiscalHelper_ = luxReceiptFactory_.getFiscalHelper();
        countryDataHelper_ = luxReceiptFactory_.getCountryDataHelper();
    }

    /**
     * The airport customer flags compare the AIRPORT_CUSTOMER_TYPE string property through
     * isAirportCustomerTypeMatched, so each flag is false when there is no transaction or the
     * property is unset.
     */
    public boolean getAirportArrivalCustomer() {
        return isAirportCustomerTypeMatched(AirportHelper.AirportCustomerType.ARRIVALS);
    }

    public boolean getAirportHasFlightInformation() {
        return getFlightInformation() != null;
    }

    public boolean getAirportNoPassengerCustomer() {
        return isAirportCustomerTypeMatched(AirportHelper.AirportCustomerType.NO_PASSENGER);
    }

    public boolean getAirportStaffCustomer() {
        return isAirportCustomerTypeMatched(AirportHelper.AirportCustomerType.STAFF);
    }

    public String getAirportStaffIdentification() {
        return transaction_.getStringProperty("AIRPORT_STAFF_IDENTIFICATION");
    }

    public String getAirportStaffType() {
        // The stored value is a code; its description is looked up in the AIRPORT_STAFF_CATEGORY
        // code list for the configured organization, and null comes back when the property or the
        // code entry is missing.
        String staffCode = transaction_.getStringProperty("AIRPORT_STAFF_TYPE");
        if (staffCode != null) {
            ICodeValue code = CodeLocator.getCodeValue(ConfigurationMgr.getOrganizationId(),
                    "AIRPORT_STAFF_CATEGORY",
                    staffCode);
            if (code != null) {
                return code.getDescription();
            }
        }
        return null;
    }

    /**
     * Null when the transaction has no flight information; otherwise the airport helper builds the
     * translated exemption text from both the retail transaction and its flight data.
     */
    public String getAirportTaxExemptionDesc() {
        IRetailTransactionFlightInfo flInfo = getFlightInformation();
        if (flInfo != null) {
            return luxReceiptFactory_.getAirportHelper().getTaxExemptTranslationString((IRetailTransaction) transaction_, flInfo);
        }
        return null;
    }

    public String getApplicationVersion() {
        return CountryCommon.getShortApplicationVersion();
    }

    public ILuxuryReceiptCountryData getCountryData() {
        return luxReceiptFactory_.getLuxuryCountryData();
    }

    public CustomerConsentDetails getCustomerConsentDetails() {
        return customerConsentDetails_;
    }

    /**
     * A customer is always present when the country data defines an empty-customer name, because
     * getRtlTransCustomerParty then creates a placeholder party. When the helper still yields
     * null, the country's EMPTY_FISCAL_CODE_VALUE is printed instead.
     */
    public String getCustomerFiscalCode() {
        String result = null;
        IParty customer = getRtlTransCustomerParty();
        if (customer != null) {
            result = countryDataHelper_.getInvoiceFiscalCode(transaction_, customer);
        }

        if (result == null) {
            result = (String) luxReceiptFactory_.getLuxuryCountryData()
                    .getCountryValue(LuxuryReceiptCountryFieldsEnum.EMPTY_FISCAL_CODE_VALUE);
        }

        return result;
    }

    /**
     * Same fallback scheme as getCustomerFiscalCode, using the invoice tax code and the country's
     * EMPTY_TAX_CODE_VALUE.
     */
    public String getCustomerTaxCode() {
        String result = null;
        IParty customer = getRtlTransCustomerParty();
        if (customer != null) {
            result = countryDataHelper_.getInvoiceTaxCode(transaction_, customer);
        }

        if (result == null) {
            result = (String) luxReceiptFactory_.getLuxuryCountryData()
                    .getCountryValue(LuxuryReceiptCountryFieldsEnum.EMPTY_TAX_CODE_VALUE);
        }

        return result;
    }

    /**
     * getDestinationAirport, getFlightNumber and getOriginAirport share one rule: in TAX_FREE
     * calculation mode, or when airside duty free is off, they print the final leg; otherwise they
     * print the first leg. For example, with airside duty free on and a mode other than TAX_FREE,
     * the first destination airport is returned.
     */
    public String getDestinationAirport() {
        IRetailTransactionFlightInfo flInfo = getFlightInformation();
        if (flInfo != null) {
            if ("TAX_FREE".equals(flInfo.getTaxCalculationMode()) || !luxReceiptFactory_.getSysConfigAccessor().getAirsideDutyFree()) {
                //Final Destination Airport
                return flInfo.getDestinationAirport();
            } else {
                //First Destination Airport
                return flInfo.getFirstDestinationAirport();
            }
        }
        return null;
    }

    public String getDocumentType() {
        return countryDataHelper_.getDocumentTypeDescription(transaction_);
    }

    /**
     * Both the donation feature and the footer message setting must be enabled; if either is off,
     * zero is returned without asking the donation helper.
     */
    public BigDecimal getDonationAmount() {
        if (luxReceiptFactory_.getSysConfigAccessor().isDonationEnabled() && luxReceiptFactory_.getSysConfigAccessor()
                .getAllowDonationFooterMessageOnReceipts()) {
            return luxReceiptFactory_.getDonationItemHelper().getDonationAmount(transaction_);
        }

        return BigDecimal.ZERO;
    }

    public String getDonationCharitableCompanyName() {
        return luxReceiptFactory_.getSysConfigAccessor().getCharitableCompanyName();
    }

    public String getExtendedFiscalNumber() {
        // Combines the transaction's fiscal number with the transaction through the country
        // helper, using "-" as the separator.
        return countryDataHelper_.getExtendedFiscalNumber(countryDataHelper_.getFiscalNumber(transaction_), transaction_, EXT_NUM_SEPARATOR);
    }

    public String getExtendedFiscalNumberFromProperty(String argPropertyKey) {
        // Same as getExtendedFiscalNumber, but the base number is read from the named string
        // property of the transaction, which may be null when the property is unset.
        return countryDataHelper_.getExtendedFiscalNumber(transaction_.getStringProperty(argPropertyKey), transaction_, EXT_NUM_SEPARATOR);
    }

    public boolean getFiscalTransaction() {
        return fiscalHelper_.isTransactionFiscal(transaction_);
    }

    public String getFlightNumber() {
        IRetailTransactionFlightInfo flInfo = getFlightInformation();
        if (flInfo != null) {
            if ("TAX_FREE".equals(flInfo.getTaxCalculationMode()) || !luxReceiptFactory_.getSysConfigAccessor().getAirsideDutyFree()) {
                //Final Flight Information
                return flInfo.getFlightNumber();
            } else {
                //First Flight Information
                return flInfo.getFirstFlightNumber();
            }
        }
        return null;
    }

    public List<LuxuryGiftReceiptData> getGiftReceiptData() {
        return giftReceiptData_;
    }

    public List<LuxuryGiftReceiptPrintItemData> getGiftReceiptPrintItemData() {
        return giftReceiptPrintItemData_;
    }

    /**
     * Only lines whose dimensions report a valid style are kept, and an empty result is returned
     * as null rather than as an empty list, so a caller can test for presence with a null check
     * alone.
     */
    public List<LuxuryReceiptLineItemDimension> getItemDimensions() {
        LOG.debug("getItemsDimensions");
        if (transaction_ != null) {
            List<LuxuryReceiptLineItemDimension> dimensionsList = new ArrayList<>();
            List<ISaleReturnLineItem> saleReturnLines = getNonVoidedSaleLineItems();
            if (saleReturnLines != null) {
                for (ISaleReturnLineItem line : saleReturnLines) {
                    if (line != null) {
                        LuxuryReceiptLineItemDimension dimensions = luxReceiptFactory_.getLuxuryReceiptLineItemDimension(line);
                        if (dimensions.isValidStyle()) {
                            dimensionsList.add(dimensions);
                        }
                    }
                }
            }
            return dimensionsList.isEmpty() ? null : dimensionsList;
        }
        return null;
    }

    /**
     * For each tax-exempt line, the first non-void tax modifier supplies the exemption id, which
     * is loaded without throwing. Lines without such a modifier or without a stored exemption are
     * skipped, so the list can be empty but is null only when there is no transaction.
     */
    public List<LuxuryReceiptExemptions> getItemExemptions() {
        LOG.debug("getItemExemptions");
        List<ISaleReturnLineItem> saleReturnLines = getNonVoidedSaleLineItems();
        if (saleReturnLines != null) {
            List<LuxuryReceiptExemptions> itemsExempt = new ArrayList<>();
            for (ISaleReturnLineItem lineItem : saleReturnLines) {
                if (lineItem != null) {

                    //Line Exempt
                    if (taxHelper_.isLineItemTaxExempt(lineItem)) {
                        ISaleTaxModifier modifier = lineItem.getTaxModifiers().stream()
                                .filter(mod -> !mod.getVoid())
                                .findFirst()
                                .orElse(null);

                        if (modifier != null) {
                            ITaxExemption taxExemption = DataFactory
                                    .getObjectByIdNoThrow(modifier.getTaxExemptionIdObject());

                            if (taxExemption != null) {
                                LuxuryReceiptExemptions exeption = luxReceiptFactory_
                                        .getLuxuryReceiptExemptions(lineItem.getItemId(),
                                                taxExemption,
                                                getRtlTransCustomerParty());
                                itemsExempt.add(exeption);
                            }
                        }
                    }
                }
            }
            return itemsExempt;
        }
        return null;
    }

    public List<IRetailTransactionLineItemNotes> getItemNotes() {
        LOG.debug("getItemNotes");
        if (transaction_ != null) {
            return getNonVoidedSaleLineItemNotes();
        }
        return null;
    }

    /**
     * Wraps each non-void sale or return line in receipt order, passing this bean so the wrapper
     * can reach the transaction-level data. There are no null checks here because
     * getNonVoidedSaleLineItems returns a list whenever a transaction is set.
     */
    public List<LuxuryReceiptLineItem> getItems() {
        LOG.debug("getItems");
        if (transaction_ != null) {
            List<LuxuryReceiptLineItem> linesCloned = new ArrayList<LuxuryReceiptLineItem>();
            List<ISaleReturnLineItem> lines = getNonVoidedSaleLineItems();
            for (ISaleReturnLineItem line : lines) {
                linesCloned.add(luxReceiptFactory_.getLuxuryReceiptLineItem(line, this));
            }
            return linesCloned;
        }
        return null;
    }

    /**
     * The parameter has the form code::subCode::dateMethod; subCode defaults to DEFAULT and the
     * date defaults to now. In the date method chain, "!" stands for ".", so
     * "getTransaction!getTransactionDate" becomes a chain that is resolved against this bean. A
     * failure while resolving the chain, including a result that is not a Date, is logged and the
     * current date is kept.
     */
    public String getKeyedText(String params) {
        String[] p = params.split("::");
        String code = p[0];
        String subCode = "DEFAULT";

        if (p.length > 1) {
            subCode = p[1];
        }

        Date date = new Date();
        if (p.length > 2) {
            try {
                String dateMethod = p[2];
                if (!StringUtils.isEmpty(dateMethod)) {
                    dateMethod = dateMethod.replaceAll("!", ".");
                    date = (Date) DocBuilderHelper.invokeMethodChain(dateMethod, this, null, null, getClass().getName());
                }
            } catch (Exception ex) {
                LOG.error("CAUGHT EXCEPTION", ex);
            }
        }

        // The text is looked up for the locale of the current output context.
        String text = DocBuilderFieldFactory.getInstance().getKeyedText(date, code, subCode,
                getLocale(getOutputContextType()), true);
        if (text != null) {
            // CDATA markers are stripped and XML entities unescaped before "<br>" is replaced. An
            // escaped "&lt;br&gt;" in the text therefore also becomes a line break.
            return StringUtils.replaceAll(new StringBuffer(processText(text)), "<br>", StringUtils.NEW_LINE).toString();
        }
        return null;
    }

    /**
     * Line count as computed by TransactionHelper for the whole transaction, widened to long.
     */
    public long getLineItemCount() {
        return TransactionHelper.getLineCount(transaction_).longValue();
    }

    /**
     * Finds a link whose link-side keys equal this transaction's identity and whose type equals
     * the argument; if several match, findAny may return any one of them. When the link has no
     * parent attached, the parent is searched using the link's own organization, location,
     * workstation, business date and sequence, and it is stored on the link so that later reads of
     * that link object reuse it.
     */
    public IPosTransactionLink getLinkedTransaction(String argTranLinkType) {
        if (argTranLinkType == null) {
            return null;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", transaction_.getOrganizationId());
        params.put("argLinkBusinessDate", transaction_.getBusinessDate());
        params.put("argLinkRetailLocId", transaction_.getRetailLocationId());
        params.put("argLinkWkstnId", transaction_.getWorkstationId());
        params.put("argLinkTransSeq", transaction_.getTransactionSequence());
        Optional<IPosTransactionLink> link = DataFactory.getObjectByQueryNoThrow(TRANSACTION_LINK, params).stream()
                .filter(l -> argTranLinkType.equals(l.getLinkTypeCode())).findAny();
        if (link.isPresent()) {
            IPosTransactionLink existingLink = link.get();
            if (existingLink.getParentTransaction() == null) {
                PosTransactionId tranId = new PosTransactionId();
                tranId.setOrganizationId(existingLink.getOrganizationId());
                tranId.setRetailLocationId(existingLink.getRetailLocationId());
                tranId.setWorkstationId(existingLink.getWorkstationId());
                tranId.setBusinessDate(existingLink.getBusinessDate());
                tranId.setTransactionSequence(existingLink.getTransactionSequence());
                IPosTransaction parent = TransactionHelper.searchTransaction(tranId);
                existingLink.setParentTransaction(parent);
            }
            return existingLink;
        }
        return null;
    }

    /**
     * A null context falls back to OutputContextType.DEFAULT before the locale manager is asked.
     */
    public Locale getLocale(OutputContextType argContext) {
        OutputContextType context = (argContext == null) ? OutputContextType.DEFAULT : argContext;
        return luxReceiptFactory_.getLocaleManager().getLocale(context);
    }

    public LuxuryReceiptData getLuxuryRcptData() {
        return luxuryRcptData_;
    }

    public String getOriginAirport() {
        IRetailTransactionFlightInfo flInfo = getFlightInformation();
        if (flInfo != null) {
            if ("TAX_FREE".equals(flInfo.getTaxCalculationMode()) || !luxReceiptFactory_.getSysConfigAccessor().getAirsideDutyFree()) {
                //Final Origin Airport
                return flInfo.getOriginAirport();
            } else {
                //First Origin Airport
                return flInfo.getFirstOriginAirport();
            }
        }
        return null;
    }

    public OutputContextType getOutputContextType() {
        return outputContextType_;
    }

    /**
     * Collects the printable modifiers, as decided by shouldThisPriceModifierBePrinted, from every
     * non-void line, in line order and then in modifier order. Null is returned only when there is
     * no transaction.
     */
    public List<LuxuryReceiptPriceModifier> getPriceModifiers() {
        LOG.debug("getPriceModifiers");
        if (transaction_ != null) {
            List<LuxuryReceiptPriceModifier> newPriceModifiers = new ArrayList<LuxuryReceiptPriceModifier>();
            List<ISaleReturnLineItem> saleReturnLines = getNonVoidedSaleLineItems();
            if (saleReturnLines != null) {
                for (ISaleReturnLineItem line : saleReturnLines) {
                    if (line != null) {
                        List<IRetailPriceModifier> priceModifiers = line.getRetailPriceModifiers();
                        if (priceModifiers != null) {
                            for (IRetailPriceModifier priceMod : priceModifiers) {
                                if (shouldThisPriceModifierBePrinted(priceMod)) {
                                    LuxuryReceiptPriceModifier newPriceMod = luxReceiptFactory_.getLuxuryReceiptPriceModifier(
                                            priceMod);
                                    newPriceModifiers.add(newPriceMod);
                                }
                            }
                        }
                    }
                }
                return newPriceModifiers;
            }
        }
        return null;
    }

    public String getProperty(String argPropertyName) {
        if (luxuryRcptData_ != null) {
            return luxuryRcptData_.getProperty(argPropertyName);
        }
        return null;
    }

    /**
     * Always false for this bean.
     */
    public boolean getReprint() {
        return false;
    }

    public IRetailLocation getRetailLocation() {
        return retailLocation_;
    }

    /**
     * Returns zero rather than null without a transaction, so numeric templates still get a value;
     * getSoldItemCount follows the same rule.
     */
    public BigDecimal getReturnedItemCount() {
        LOG.debug("getReturnedItemCount");
        if (transaction_ != null) {
            return TransactionHelper.getReturnCount(transaction_);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Uses the customer of a retail transaction. When there is none and the country data defines a
     * non-empty EMPTY_CUSTOMER_NAME, a transient, unsaved party is created with that text as its
     * first name, so receipts show a placeholder name. Otherwise the result is null.
     */
    public IParty getRtlTransCustomerParty() {
        IParty result = null;
        LOG.debug("getRtlTransCustomerParty");

        if (transaction_ instanceof IRetailTransaction) {
            IRetailTransaction rtlTransaction = (IRetailTransaction) transaction_;
            result = rtlTransaction.getCustomerParty();
        }

        if (result == null) {
            String emptyCustomer = (String) luxReceiptFactory_.getLuxuryCountryData()
                    .getCountryValue(LuxuryReceiptCountryFieldsEnum.EMPTY_CUSTOMER_NAME);

            if (!StringUtils.isEmpty(emptyCustomer)) {
                result = DataFactory.createTransientObject(IParty.class);
                result.setFirstName(emptyCustomer);
            }
        }

        return result;
    }

    public String getSalesPerson() {
        LOG.debug("getSalesPerson");
        if (transaction_ != null) {
            // The three configuration flags choose whether first and last names are included and
            // whether associates are separated by new lines.
            return TransactionHelper.getCommissionedAssociatesList(transaction_,
                    luxReceiptFactory_.getSysConfigAccessor().getCommAssocRcptIncludeFirstName(),
                    luxReceiptFactory_.getSysConfigAccessor().getCommAssocRcptIncludeLastName(),
                    luxReceiptFactory_.getSysConfigAccessor().getCommAssocRcptNewLineBetween());
        }
        return null;
    }

    /**
     * The discount is printed only when it is strictly greater than the configured threshold and
     * positive; for example, with a threshold of 5.00, a discount of 5.00 yields zero while 5.01
     * is returned.
     */
    public BigDecimal getSavedAmountIfNeeded() {
        LOG.debug("getSavedAmountIfNeeded");
        BigDecimal minDiscountToDisplay = luxReceiptFactory_.getSysConfigAccessor().minYouSavedThresholdAmount();
        BigDecimal totalDiscount = getTotalDiscount();
        if (NumberUtils.isGreaterThan(totalDiscount, minDiscountToDisplay) && NumberUtils.isPositive(totalDiscount)) {
            return totalDiscount;
        }

        return BigDecimal.ZERO;
    }

    public boolean getShouldDisplayMRP() {
        LOG.debug("getShouldDisplayMRP");
        return luxReceiptFactory_.getSysConfigAccessor().isMRPEnabled();
    }

    public boolean getShouldPrintTaxSummary() {
        LOG.debug("getShouldPrintTaxSummary");
        return countryDataHelper_.getShouldPrintTaxSummary(transaction_);
    }

    public boolean getShouldPrintVatSummary() {
        LOG.debug("getShouldPrintVatSummary");
        return luxReceiptFactory_.getSysConfigAccessor().getEnableVatTaxSummaryPrint();
    }

    public BigDecimal getSoldItemCount() {
        LOG.debug("getSoldItemCount");
        if (transaction_ != null) {
            return TransactionHelper.getSaleCount(transaction_);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Per-line tax rows without authority data; see getTaxSummaryDataAuthority for rows grouped by
     * tax line and authority.
     */
    public List<LuxuryReceiptTaxSummary> getTaxSummaryData() {
        LOG.debug("getTaxSummaryData");
        if (transaction_ != null) {
            return getTaxSummary();
        }
        return null;
    }

    public List<LuxuryReceiptTaxSummary> getTaxSummaryDataAuthority() {
        LOG.debug("getTaxSummaryDataAuthority");
        if (transaction_ != null) {
            return getTaxSummaryWithAuthority();
        }
        return null;
    }

    public List<LuxuryReceiptTenders> getTenders() {
        LOG.debug("getTenders");
        if (transaction_ != null) {
            return getNonVoidedTenders(false);
        }
        return null;
    }

    /**
     * Returns the first non-void change tender line, or null when there is none; the catch turns
     * an empty list into null.
     */
    public LuxuryReceiptTenders getTendersChange() {
        LOG.debug("getTendersChange");
        if (transaction_ != null) {
            List<LuxuryReceiptTenders> changes = getNonVoidedTenders(true);
            if (changes != null) {
                try {
                    return changes.get(0);
                } catch (Exception ex) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Adds two parts: the discount implied by the MRP property on lines that carry it, and the
     * extended amounts of printable price modifiers on lines that do not carry it. The MRP part is
     * rounded HALF_EVEN to the local currency scale before it is added.
     */
    public BigDecimal getTotalDiscount() {
        LOG.debug("getTotalDiscount");
        BigDecimal totalDiscount = BigDecimal.ZERO;
        BigDecimal discountLineItem = BigDecimal.ZERO;
        BigDecimal totalDiscountLineItem = BigDecimal.ZERO;
        BigDecimal addDiscountOnMRPAmount = BigDecimal.ZERO;

        List<ISaleReturnLineItem> saleReturnLines = getNonVoidedSaleLineItems();
        if (saleReturnLines != null) {
            for (ISaleReturnLineItem line : saleReturnLines) {
                // For example, a quantity of 2 with MRP 100.00 gives a total MRP of 200.00.
                if (line != null && line.getDecimalProperty(MRP) != null) {
                    BigDecimal totalMRP = line.getQuantity().multiply(line.getDecimalProperty(MRP));

                    // Return lines add no MRP discount, and void lines were already removed by
                    // getNonVoidedSaleLineItems.
                    if (!line.getReturn() && !line.getVoid()) {
                        // With an extended amount of 150.00 against a total MRP of 200.00, 50.00
                        // is added.
                        if (!NumberUtils.isZero(line.getExtendedAmount())) {
                            addDiscountOnMRPAmount = addDiscountOnMRPAmount.add(totalMRP.subtract(line.getExtendedAmount()));
                        } else {
                            // When the extended amount is zero, the net price is rebuilt as the
                            // base unit price minus all of the line's modifier amounts, voids
                            // included; for example, 80.00 minus modifiers of 20.00 and 10.00
                            // gives 50.00, and 200.00 minus 50.00 adds 150.00.
                            discountLineItem = BigDecimal.ZERO;
                            for (IRetailPriceModifier modifier : line.getRetailPriceModifiers()) {
                                discountLineItem = discountLineItem.add(modifier.getAmount());
                            }

                            totalDiscountLineItem = line.getBaseUnitPrice().subtract(discountLineItem);
                            addDiscountOnMRPAmount = addDiscountOnMRPAmount.add(totalMRP.subtract(totalDiscountLineItem));
                        }
                    }
                }
            }
        }

        // Modifier amounts are summed only for lines without the MRP property, so a line that
        // carries MRP is not counted in both parts.
        List<LuxuryReceiptPriceModifier> discounts = getPriceModifiers();
        for (LuxuryReceiptPriceModifier discount : discounts) {
            if (discount.getPriceModifier().getExtendedAmount() != null && discount.getPriceModifier().getParentLine().getDecimalProperty(MRP) == null) {
                totalDiscount = totalDiscount.add(discount.getPriceModifier().getExtendedAmount());
            }
        }

        if (addDiscountOnMRPAmount != null) {
            totalDiscount = totalDiscount.add(
                    addDiscountOnMRPAmount.setScale(ConfigurationMgr.getLocalCurrencyScale(), RoundingMode.HALF_EVEN));
        }

        return totalDiscount;
    }

    public boolean getTrainingMode() {
        return luxReceiptFactory_.getTrainingMode();
    }

    public IPosTransaction getTransaction() {
        LOG.debug("getTransaction");
        return transaction_;
    }

    /**
     * Encodes the transaction's object id with the factory's barcode translator; without a
     * translator or a transaction, null is returned.
     */
    public String getTransactionBarcode() {
        LOG.debug("getTransactionBarcode");
        if (transaction_ != null) {
            IBarcodeTranslator bcTranslator = luxReceiptFactory_.getBarcodeTranslator();
            if (bcTranslator != null) {
                return bcTranslator.encode(transaction_.getObjectId());
            }
        }

        return null;
    }

    /**
     * Falls back to the current time so a date field always has a value.
     */
    public Date getTransactionDate() {
        if (transaction_ != null) {
            return transaction_.getTransactionDate();
        }
        return new Date();
    }

    public void setCustomerConsentDetails(CustomerConsentDetails argCustomerConsentDetails) {
        customerConsentDetails_ = argCustomerConsentDetails;
    }

    /**
     * Each outer list becomes one gift receipt numbered from 1, and each of its items is tagged
     * with the same number so items can be matched to their receipt. A null argument returns early
     * and leaves any earlier lists unchanged; otherwise both lists are replaced.
     */
    public void setGiftReceiptSources(GiftReceiptDataList<GiftReceiptDataList<GiftReceiptPrintItemDataModel>> argGiftReceipts) {
        int count = 1;
        if (argGiftReceipts == null) {
            return;
        }

        giftReceiptData_ = new ArrayList<LuxuryGiftReceiptData>();
        giftReceiptPrintItemData_ = new ArrayList<LuxuryGiftReceiptPrintItemData>();
        for (GiftReceiptDataList<GiftReceiptPrintItemDataModel> list : argGiftReceipts) {
            giftReceiptData_.add(luxReceiptFactory_.getLuxuryGiftReceiptData(this, list, count));

            for (GiftReceiptPrintItemDataModel item : list) {
                giftReceiptPrintItemData_.add(luxReceiptFactory_.getLuxuryGiftReceiptPrintItemData(item, count));
            }

            count++;
        }
    }

    public void setLuxuryRcptData(LuxuryReceiptData argLuxuryRcptData) {
        luxuryRcptData_ = argLuxuryRcptData;
    }

    public void setOutputContextType(OutputContextType argOutputContextType) {
        outputContextType_ = argOutputContextType;
    }

    public void setRetailLocation(IRetailLocation argRetailLocation) {
        retailLocation_ = argRetailLocation;
    }

    public void setTransaction(IPosTransaction argTransaction) {
        transaction_ = argTransaction;
    }

    /**
     * Null for non-retail transactions and for retail transactions that carry no flight data; the
     * flight getters test this before reading any field.
     */
    protected IRetailTransactionFlightInfo getFlightInformation() {
        return (transaction_ instanceof IRetailTransaction
                && ((IRetailTransaction) transaction_).getFlightInformation() != null) ?
                ((IRetailTransaction) transaction_).getFlightInformation() : null;
    }

    /**
     * Notes are taken from each non-void sale or return line in line order and added to a new
     * list, so changing the result does not change the lines.
     */
    protected List<IRetailTransactionLineItemNotes> getNonVoidedSaleLineItemNotes() {
        LOG.debug("getNonVoidedSaleLineItemNotes");
        if (transaction_ != null) {
            List<IRetailTransactionLineItemNotes> notesCloned = new ArrayList<IRetailTransactionLineItemNotes>();
            for (ISaleReturnLineItem line : getNonVoidedSaleLineItems()) {
                if (!line.getVoid()) {
                    List<IRetailTransactionLineItemNotes> lineNotes = line.getLineItemNotes();
                    if (lineNotes != null) {
                        notesCloned.addAll(lineNotes);
                    }
                }
            }
            return notesCloned;
        }
        return null;
    }

    /**
     * Returns a new list each time with the transaction's non-void sale and return lines in their
     * order; it is empty, not null, when a transaction has no such lines.
     */
    protected List<ISaleReturnLineItem> getNonVoidedSaleLineItems() {
        LOG.debug("getNonVoidedSaleLineItems");
        if (transaction_ != null) {
            List<ISaleReturnLineItem> saleReturnLinesCloned = new ArrayList<ISaleReturnLineItem>();
            for (ISaleReturnLineItem line : transaction_.getLineItems(ISaleReturnLineItem.class)) {
                if (!line.getVoid()) {
                    saleReturnLinesCloned.add(line);
                }
            }
            return saleReturnLinesCloned;
        }
        return null;
    }

    /**
     * Keeps only non-void entries of the transaction's tax lines that are ITaxLineItem instances.
     */
    protected List<ITaxLineItem> getNonVoidedTaxLineItems() {
        LOG.debug("getNonVoidedTaxLineItems");
        if (transaction_ != null) {
            List<ITaxLineItem> taxLineItemCloned = new ArrayList<ITaxLineItem>();
            List<IRetailTransactionLineItem> taxLines = transaction_.getTaxLineItems();
            for (IRetailTransactionLineItem line : taxLines) {
                if ((line instanceof ITaxLineItem) && !line.getVoid()) {
                    ITaxLineItem taxLine = (ITaxLineItem) line;
                    taxLineItemCloned.add(taxLine);
                }
            }
            return taxLineItemCloned;
        }
        return null;
    }

    /**
     * The flag splits tenders into two disjoint sets: true returns only change lines, false only
     * the other non-void tender lines; each kept line is wrapped through the factory.
     */
    protected List<LuxuryReceiptTenders> getNonVoidedTenders(boolean getChange) {
        LOG.debug("getNonVoidedTenders");
        if (transaction_ != null) {
            List<LuxuryReceiptTenders> tenderLinesCloned = new ArrayList<LuxuryReceiptTenders>();
            List<IRetailTransactionLineItem> tenderLines = transaction_.getTenderLineItems();
            for (IRetailTransactionLineItem line : tenderLines) {
                if ((line instanceof ITenderLineItem) && !line.getVoid()) {
                    ITenderLineItem tenderLine = (ITenderLineItem) line;
                    if (TenderStatus.CHANGE.matches(tenderLine) && getChange
                            || !TenderStatus.CHANGE.matches(tenderLine) && !getChange) {
                        LuxuryReceiptTenders tender = luxReceiptFactory_.getLuxuryReceiptTenders(tenderLine);
                        tenderLinesCloned.add(tender);
                    }
                }
            }
            return tenderLinesCloned;
        }
        return null;
    }

    /**
     * Prefers the tax group's description and falls back to its name when the description is
     * empty; an unknown group id gives null.
     */
    protected String getTaxGroupDescription(String argTaxGroupId) {

        TaxGroup taxGroup = taxHelper_.getTaxGroupById(argTaxGroupId);
        if (taxGroup != null) {
            return !StringUtils.isEmpty(taxGroup.getDescription()) ? taxGroup.getDescription() : taxGroup.getName();
        }

        return null;
    }

    protected BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod) {
        LOG.debug("getTaxPercentageModifier");
        return TaxUtils.getTaxPercentageModifier(argTaxMod);
    }

    /**
     * Builds one row per non-exempt, non-void tax modifier, and one zero-rate row per exempt line.
     * Lines flagged to force a zero extended amount are left out. Rows are sorted by tax rate,
     * then tax group, then exemption code.
     */
    protected List<LuxuryReceiptTaxSummary> getTaxSummary() {
        LOG.debug("getTaxSummary");
        List<ISaleReturnLineItem> saleReturnLines = getNonVoidedSaleLineItems();
        if (saleReturnLines != null) {
            List<LuxuryReceiptTaxSummary> taxSummary = new ArrayList<LuxuryReceiptTaxSummary>();

            for (ISaleReturnLineItem lineItem : saleReturnLines) {
                if (lineItem != null && !lineItem.getForceZeroExtendedAmt()) {
                    BigDecimal taxRate = new BigDecimal(0);
                    BigDecimal taxIncludedAmount = new BigDecimal(0);
                    BigDecimal taxAmount = new BigDecimal(0);
                    String description = null;
                    String taxGroupId = null;
                    String code = null;
                    String fiscalTaxId = null;

                    //Line Exempt
                    if (taxHelper_.isLineItemTaxExempt(lineItem)) {
                        taxAmount = BigDecimal.ZERO;
                        taxIncludedAmount = lineItem.getExtendedAmount();
                        taxRate = BigDecimal.ZERO;

                        IReasonCode reasonCode = fiscalHelper_.getExemptionReasonCode(lineItem);

                        if (reasonCode != null) {
                            description = reasonCode.getDescription();
                            code = reasonCode.getReasonCode();
                        }

                        // When several non-void modifiers exist, the fiscal tax id of the last one
                        // is the one kept.
                        for (ISaleTaxModifier taxMod : lineItem.getTaxModifiers()) {
                            if (!taxMod.getVoid()) {
                                TaxGroupRule tgr = taxHelper_.getTaxGroupRule(taxMod.getTaxGroupId(),
                                        taxMod.getTaxLocationId(),
                                        taxMod.getTaxRuleSequence());

                                fiscalTaxId = tgr.getFiscalTaxId();
                            }
                        }

                        taxGroupId = lineItem.getTaxGroupId();

                        LuxuryReceiptTaxSummary taxSummaryDetail = luxReceiptFactory_.getLuxuryReceiptTaxSummary(taxRate,
                                taxAmount,
                                taxIncludedAmount,
                                description,
                                taxGroupId,
                                null,
                                code,
                                fiscalTaxId);

                        taxSummary.add(taxSummaryDetail);
                    } else {
                        // Every non-void modifier on a taxed line makes its own row, so a line
                        // taxed by two rules gives two rows, each with the modifier's own rate,
                        // taxable amount and tax amount.
                        for (ISaleTaxModifier taxMod : lineItem.getTaxModifiers()) {
                            if (!taxMod.getVoid()) {
                                // Get Tax Group Description from Tax Group
                                taxGroupId = lineItem.getTaxGroupId();
                                description = getTaxGroupDescription(taxGroupId);
                                // TAX Rate
                                taxRate = getTaxPercentageModifier(taxMod);

                                TaxGroupRule tgr = taxHelper_.getTaxGroupRule(
                                        taxMod.getTaxGroupId(),
                                        taxMod.getTaxLocationId(),
                                        taxMod.getTaxRuleSequence());

                                fiscalTaxId = tgr.getFiscalTaxId();

                                // Taxable Amount
                                taxIncludedAmount = taxMod.getTaxableAmount();

                                // Tax Amount
                                taxAmount = taxMod.getTaxAmount();

                                LuxuryReceiptTaxSummary taxSummaryDetail = luxReceiptFactory_.getLuxuryReceiptTaxSummary(taxRate,
                                        taxAmount,
                                        taxIncludedAmount,
                                        description,
                                        taxGroupId,
                                        null,
                                        null,
                                        fiscalTaxId);

                                taxSummary.add(taxSummaryDetail);
                            }
                        }
                    }
                }
            }

            // Sorting groups rows with equal rates and tax groups next to each other, and exempt
            // rows with a zero rate come before taxed rows with a positive rate.
            taxSummary.sort(Comparator.comparing(LuxuryReceiptTaxSummary::getTaxRate)
                    .thenComparing(LuxuryReceiptTaxSummary::getTaxGroup)
                    .thenComparing(LuxuryReceiptTaxSummary::getTaxExceptionCode));

            return taxSummary;
        }
        return null;
    }

    /**
     * Reads amounts from the transaction's tax line items instead of from the modifiers, so each
     * tax line is reported once for the whole transaction. Exempt lines are merged into one row
     * per tax group and exemption code. Only retail transactions are handled; otherwise null is
     * returned.
     */
    protected List<LuxuryReceiptTaxSummary> getTaxSummaryWithAuthority() {
        LOG.debug("getTaxSummaryWithAuthority");
        List<ISaleReturnLineItem> saleReturnLines = getNonVoidedSaleLineItems();
        if (saleReturnLines != null && transaction_ instanceof IRetailTransaction) {

            List<LuxuryReceiptTaxSummary> taxSummary = new ArrayList<LuxuryReceiptTaxSummary>();
            List<ITaxLineItem> processedTaxLineItems = new ArrayList<ITaxLineItem>();
            // Keys have the form taxGroupId|exemptionCode; each key maps to the single exempt row
            // whose taxable amount grows with every matching line.
            Map<String, LuxuryReceiptTaxSummary> exemptMap = new HashMap<>();
            for (ISaleReturnLineItem lineItem : saleReturnLines) {
                BigDecimal taxRate = BigDecimal.ZERO;
                BigDecimal taxIncludedAmount = BigDecimal.ZERO;
                BigDecimal taxAmount = BigDecimal.ZERO;
                String description = null;
                String taxExemptDescr = "";
                String taxExemptCode = "";
                String taxGroupId = null;
                String taxAuth = null;
                String taxAuthDesc = null;

                taxGroupId = lineItem.getTaxGroupId();
                description = getTaxGroupDescription(taxGroupId);

                // The exemption reason is read once per line and is also copied onto that line's
                // taxed rows, where it is an empty string for non-exempt lines.
                boolean isExempt = taxHelper_.isLineItemTaxExempt(lineItem);

                if (isExempt) {
                    IReasonCode reasonCode = fiscalHelper_.getExemptionReasonCode(lineItem);
                    if (reasonCode != null) {
                        taxExemptDescr = reasonCode.getDescription();
                        taxExemptCode = reasonCode.getReasonCode();
                    }
                }

                // Marks that no taxable amount has been reported yet for this line; it guards
                // against counting the same base twice when a line has several tax modifiers.
                boolean firstMod = true;

                for (ISaleTaxModifier taxMod : lineItem.getTaxModifiers()) {

                    if (!taxMod.getVoid()) {

                        TaxGroupRule tgr = taxHelper_.getTaxGroupRule(taxMod.getTaxGroupId(),
                                taxMod.getTaxLocationId(),
                                taxMod.getTaxRuleSequence());

                        // The tax line matching this modifier's group rule supplies the authority
                        // id and name used by both exempt and taxed rows.
                        ITaxLineItem matchingTaxLineItem = taxHelper_.getTaxLineItem(tgr, (IRetailTransaction) transaction_);
                        taxAuth = matchingTaxLineItem.getAuthorityId();
                        taxAuthDesc = matchingTaxLineItem.getAuthorityName();

                        //Line Exempt
                        if (isExempt) {
                            // For example, two exempt lines in one group with the same code, each
                            // with an extended amount of 40.00, give one row with a taxable amount
                            // of 80.00. The authority entry is created with a zero rate and tax.
                            String key = taxGroupId.concat("|").concat(taxExemptCode);
                            LuxuryReceiptTaxSummary taxSummaryDetail = exemptMap.get(key);
                            if (taxSummaryDetail == null) {
                                LuxuryReceiptTaxSummaryAuthorities taxSummaryAuth = luxReceiptFactory_.getLuxuryReceiptTaxSummaryAuthorities(taxGroupId,
                                        taxAuth,
                                        taxAuthDesc,
                                        BigDecimal.ZERO,
                                        BigDecimal.ZERO);

                                taxSummaryDetail = luxReceiptFactory_.getLuxuryReceiptTaxSummary(taxRate,
                                        taxAmount,
                                        lineItem.getExtendedAmount(),
                                        description,
                                        taxGroupId,
                                        taxSummaryAuth,
                                        taxExemptCode,
                                        null);

                                taxSummaryDetail.setTaxExceptionDescription(taxExemptDescr);
                                exemptMap.put(key, taxSummaryDetail);
                                taxSummary.add(taxSummaryDetail);
                            } else {
                                taxSummaryDetail.setTaxableAmount(taxSummaryDetail.getTaxableAmount().add(lineItem.getExtendedAmount()));
                            }

                            // An exempt line contributes once, from its first non-void modifier;
                            // its other modifiers are ignored.
                            break;
                        }

                        //non exempt
                        if (processedTaxLineItems.contains(matchingTaxLineItem)) {
                            continue;
                        }

                        // The tax line is marked as processed before the zero check below, so a
                        // tax line with no taxable amount is not looked at again by later lines
                        // either.
                        processedTaxLineItems.add(matchingTaxLineItem);

                        // TAX Rate
                        taxRate = getTaxPercentageModifier(taxMod);

                        // Taxable Amount
                        if (firstMod) {

                            taxIncludedAmount = NumberUtils.nonNull(matchingTaxLineItem.getTaxableAmount());
                            if (NumberUtils.isZeroOrNull(taxIncludedAmount)) {
                                continue;
                            }

                            firstMod = false;
                        } else {
                            taxIncludedAmount = BigDecimal.ZERO;
                        }

                        // Tax Amount
                        taxAmount = NumberUtils.nonNull(matchingTaxLineItem.getTaxAmount());

                        // Authority details for the matching tax line
                        LuxuryReceiptTaxSummaryAuthorities taxSummaryAuth = luxReceiptFactory_.getLuxuryReceiptTaxSummaryAuthorities(taxGroupId,
                                taxAuth,
                                taxAuthDesc,
                                taxRate,
                                taxAmount);

                        LuxuryReceiptTaxSummary taxSummaryDetail = luxReceiptFactory_.getLuxuryReceiptTaxSummary(taxRate,
                                taxAmount,
                                taxIncludedAmount,
                                description,
                                taxGroupId,
                                taxSummaryAuth,
                                null,
                                null);

                        taxSummaryDetail.setTaxExceptionDescription(taxExemptDescr);
                        taxSummary.add(taxSummaryDetail);
                    }
                }
            }

            taxSummary.sort(Comparator.comparing(LuxuryReceiptTaxSummary::getTaxRate)
                    .thenComparing(LuxuryReceiptTaxSummary::getTaxGroup)
                    .thenComparing(LuxuryReceiptTaxSummary::getTaxExceptionCode));

            return taxSummary;
        }
        return null;
    }

    /**
     * Null-safe on the transaction; the customer type enum decides the match from the raw
     * AIRPORT_CUSTOMER_TYPE property, which may be null.
     */
    protected boolean isAirportCustomerTypeMatched(AirportHelper.AirportCustomerType argAirportCustType) {
        return transaction_ != null
                && argAirportCustType.matches(transaction_.getStringProperty("AIRPORT_CUSTOMER_TYPE"));
    }

    /**
     * Removes the CDATA start and end markers wherever they occur and then unescapes XML entities,
     * so "&amp;" in the keyed text prints as "&".
     */
    protected String processText(String argText) {
        StringBuffer sb = StringUtils.replaceAll(StringUtils.replaceAll(new StringBuffer(argText),
                "<![CDATA[",
                ""),
                "]]>",
                "");
        return StringEscapeUtils.unescapeXml(sb.toString());

    }

    protected boolean shouldThisPriceModifierBePrinted(IRetailPriceModifier argPriceMod) {
        LOG.debug("shouldThisPriceModifierBePrinted");
        if ((argPriceMod != null) && !argPriceMod.getVoid()) {
            { // Only price modifiers that should appear on the discount summary
                // Price overrides, prompted price changes, refund prorations and calculated
                // warranty prices are left out; any other non-void modifier is printed, and a null
                // modifier is not.
                if (!RetailPriceModifierReasonCode.PRICE_OVERRIDE.matches(argPriceMod.getRetailPriceModifierReasonCode())
                        && !RetailPriceModifierReasonCode.PROMPT_PRICE_CHANGE
                        .matches(argPriceMod.getRetailPriceModifierReasonCode()) && !RetailPriceModifierReasonCode.REFUND_PRORATION
                        .matches(argPriceMod.getRetailPriceModifierReasonCode())
                        && !RetailPriceModifierReasonCode.CALCULATED_WARRANTY_PRICE
                        .matches(argPriceMod.getRetailPriceModifierReasonCode())) {
                    return true;
                }
            }
        }
        return false;
    }
}
