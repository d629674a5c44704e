/*
 * Shows the data-entry form for the refund method already stored in the transaction's tax-free
 * data, and writes the entered contact and payment details back into its refund data. The op runs
 * only when that method has data to capture and its delayed-capture flag equals the DelayedInput
 * parameter, so one configuration can capture immediately and another later. handleInitialState
 * preloads the model from existing refund data, and a scanned item fills the Alipay barcode.
 * handleFormResponse stops with a prompt and the SHOWING_ERROR_PROMPT state when every verified
 * field is empty; handleAfterDataAction clears that state. The form key comes from the refund
 * method.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.hardware.events.ItemScanEvent;
import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.config.ConfigUtils;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeRefundMethodModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeRefundMethodData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Handles TaxFree refund method data entry operation.
 */
@SuppressWarnings("serial")
public class TaxFreeRefundSelectionOp extends AbstractFormOp<TaxFreeRefundMethodModel>
        implements IXstEventObserver {
    private static final Logger logger_ =
            LogManager.getLogger(TaxFreeRefundSelectionOp.class);
    /**
     * INPUT_ITEM is observed so that item scans reach handleBeforeDataAction and can be taken as a
     * barcode.
     */
    private static final IXstEventType[] EVENTS =
            { InputType.INPUT_ITEM, InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE };
    /**
     * Marks that the missing-data prompt from handleFormResponse is on screen.
     */
    private static final IOpState SHOWING_ERROR_PROMPT = new OpState("SHOWING_ERROR_PROMPT");
    /**
     * Set from the DelayedInput parameter; compared against the refund method's delayed-capture
     * flag.
     */
    protected boolean isDelayedInput_;

    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;

    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        TaxFreeRefundMethod curRefund = getCurrentRefundMethod();
        // The null and hasData checks come first and short-circuit. For example, with DelayedInput
        // false and a method whose capture is delayed, the flags differ and the op is skipped.
        if (curRefund == null || !curRefund.hasData() || curRefund.getDataCaptureDelayed() != isDelayedInput_) {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Method that performs setup tasks based on parameters.
     */
    @Override
    public void setParameter(String argName, String argValue) {
        if ("DelayedInput".equalsIgnoreCase(argName)) {
            isDelayedInput_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected TaxFreeRefundMethodModel createModel() {
        return new TaxFreeRefundMethodModel(getCurrentRefundMethod());
    }

    /**
     * Retrieves the TaxFreeRefundMethod from the TaxFreeData in the current transaction
     * @return current refund method
     */
    protected TaxFreeRefundMethod getCurrentRefundMethod() {
        // Returns null when the scope holds no tax-free data; isOperationApplicable rejects that
        // case before the form is built.
        TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if (taxfreeData != null) {
            return taxfreeData.getRefundMethod();
        }
        return null;
    }

    /**
     * Gets the current refund method's form key.
     * @return the form string representing the current refund method
     */
    protected String getFormKey() {
        TaxFreeRefundMethod curRefund = getCurrentRefundMethod();
        // A method without a data form is logged as invalid, and null is returned as the key.
        if (curRefund.getDataForm() != null) {
            return curRefund.getDataForm();
        }

        logger_.error("Invalid TaxFree refund method: " + curRefund.getCode());
        return null;
    }

    @Override
    protected IOpResponse handleAfterDataAction(IXstEvent argEvent) {
        // Identity comparison against the shared state constant; the state is reset once the data
        // action after the prompt arrives.
        if (SHOWING_ERROR_PROMPT == getOpState()) {
            setOpState(null);
        }
        return super.handleAfterDataAction(argEvent);
    }

    /**
     * If an EFT Link Data Action is being fired, this will allow the op to exit cleanly. A scanned item is stored as
     * the Alipay barcode. Otherwise the call will be passed to the superclass
     *
     * @param argEvent the DataActionCompleteEvent
     * @return the OpResponse
     */
    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent) {
        if (argEvent instanceof TaxFreeEftLinkEvent) {
            logger_.info("Aborting operation for an EFTLink error");
            return HELPER.completeCurrentChainResponse();
        } else if (argEvent instanceof ItemScanEvent) {
            // The scan's string data is put into the model before the superclass handles the
            // event.
            getModel().setAlipayBarcode(((ItemScanEvent) argEvent).getStringData());
        }
        return super.handleBeforeDataAction(argEvent);
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        TaxFreeRefundMethod curRefund = getCurrentRefundMethod();
        TaxFreeRefundMethodModel model = getModel();

        // A null list means the method asks for no check and the fields are saved directly.
        List<String> checkNonEmptyFields = curRefund.getVerifiedNonEmptyFields();
        if (checkNonEmptyFields != null) {
            // Null values are skipped, a String counts as filled only when non-empty, and any
            // other object counts as filled. The loop stops at the first filled field. With email
            // "" and phone "123", the phone ends the loop and saving goes on. If every field is
            // null, or the list is empty, allEmpty stays true.
            boolean allEmpty = true;
            for (String fieldName : checkNonEmptyFields) {
                Object fieldValue = model.getValue(fieldName);
                if (fieldValue == null) {
                    continue;
                } else if (fieldValue instanceof String) {
                    allEmpty = ((String) fieldValue).isEmpty();
                } else {
                    allEmpty = false;
                }
                if (!allEmpty) {
                    break;
                }
            }
            if (allEmpty) {
                setOpState(SHOWING_ERROR_PROMPT);
                // All verified fields are empty
                return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_REFUND_MISSINGDATA", new IFormattable[0]);
            }
        }

        // The refund data is fetched from the scope and each field is overwritten from the model,
        // including with empty values.
        TaxFreeRefundMethodData refundData = (TaxFreeRefundMethodData) taxFreeDataHelper_.getRefundData(_transactionScope);
        refundData.setEmail(model.getEmailAddress());
        refundData.setPhonePrefix(model.getPhonePrefix());
        refundData.setPhoneNumber(model.getPhoneNumber());
        refundData.setEtihadCard(model.getEtihadNumber());
        refundData.setAlipayPhoneNumber(model.getAlipayNumber());
        refundData.setAlipayBarcode(model.getAlipayBarcode());

        // The superclass response is built only after the refund data has been updated.
        return super.handleFormResponse(argEvent);
    }

    /**
     * Method to handle initial state of operation.
     * @return resulting response
     */
    @Override
    protected IOpResponse handleInitialState() {
        TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if (taxfreeData != null) {
            // Preloading lets the form show values captured earlier, for example when delayed
            // capture follows an earlier entry.
            getModel().setInitialData(taxfreeData.getRefundData());
        }
        return super.handleInitialState();
    }
}
