/*
 * Rejects manually entered original fiscal receipt details when a stored transaction already
 * carries the same fiscal number, session and device id. The check runs only for device ids of
 * exactly eleven characters; any other id, including a missing one, passes. Number and session are
 * zero-padded before the query so they match the stored form. When matches exist, the failure
 * message names the first one by sequence, date, store and register.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.returns;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.query.results.DefaultTransactionSummaryModel;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * <p>
 * This class is responsible for validating if original transaction already exists with the specified information that
 * was entered by the user.
 * </p>
 */
public class OriginalTransactionExistValidationRule extends AbstractValidationRule {
    /**
     * Named query that searches by fiscal number, session and device id and yields transaction
     * summary rows.
     */
    private static final QueryKey<DefaultTransactionSummaryModel> SEARCH_TRANS_LIST_BY_FISCAL_REFERENCE = new QueryKey<DefaultTransactionSummaryModel>("SEARCH_TRANS_LIST_BY_FISCAL_REFERENCE", DefaultTransactionSummaryModel.class);
    /**
     * Width to which the entered number and session are zero-padded before the query; 4 unless
     * changed through the setter.
     */
    protected int fiscalNumberZerosPadding_= 4;
    
    @Override
    public IValidationResult validate() {
        
        Integer enteredFiscalNumber = this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_NUMBER);
        Integer enteredFiscalSession = this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_SESSION_NUMBER);
        String eneteredDeviceId = this.getScopedValue(CountryValueKeys.ENTERED_FISCAL_RECEIPT_DEVICE_ID);
        
        // Enforce condition only if Fiscal Printer identified is RT device
        if (StringUtils.nonNull(eneteredDeviceId).length() != 11) {
            // A null device id counts as empty with length 0, so it also returns success here.
            return IValidationResult.SUCCESS;
        }
        
        Map<String, Object> params = new HashMap<>();
        // Number and session share one padding width, so the stored values must use that same
        // width for the query to match.
        params.put("argFiscalNumber", StringUtils.leftPadZeros(enteredFiscalNumber, getFiscalNumberZerosPadding()));
        params.put("argFiscalSession", StringUtils.leftPadZeros(enteredFiscalSession, getFiscalNumberZerosPadding()));
        params.put("argFiscalDeviceId", eneteredDeviceId);
        IQueryResultList<DefaultTransactionSummaryModel> qryResults =
            DataFactory.getObjectByQueryNoThrow(SEARCH_TRANS_LIST_BY_FISCAL_REFERENCE, params);
        
        // Only the first result is reported; any further matches are not listed.
        if (!qryResults.isEmpty()) {
            DefaultTransactionSummaryModel transModel = qryResults.get(0);
            IFormattable transNumber = FF.getLiteral(transModel.getTransactionSequence());
            IFormattable transDate = FF.getSimpleFormattable(transModel.getTransactionDate(), FormatterType.DATE_MEDIUM);
            IFormattable transStore = FF.getLiteral(transModel.getRetailLocationId());
            IFormattable transRegister = FF.getLiteral(transModel.getWorkstationId());
            
            // The four arguments fill the message in order: sequence, medium-format date, store
            // and register.
            IFormattable validationErrMsg = FF.getSimpleFormattable(
                    "_countrypack.fiscalPrinter.validation.originalFiscalReferenceTransactionExists",
                    transNumber, transDate, transStore, transRegister);
            return SimpleValidationResult.getFailed(validationErrMsg);
        }
        
        return IValidationResult.SUCCESS;
    }

    protected int getFiscalNumberZerosPadding() {
      return fiscalNumberZerosPadding_;
    }
    
    protected void setFiscalNumberZerosPadding(Integer argFiscalNumberZerosPadding) {
      fiscalNumberZerosPadding_ = argFiscalNumberZerosPadding;
    }
}
