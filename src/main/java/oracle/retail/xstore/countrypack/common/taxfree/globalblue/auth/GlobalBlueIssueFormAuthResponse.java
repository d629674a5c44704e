/*
 * Turns one websocket event from the form-issuing flow into a tax-free response. The constructor
 * reads the event type, ignoring case, and unmarshals the JSON payload into the class that matches
 * it. Error events copy a code and a message. The two cancel paths mark a user cancel but still
 * count as success. The confirmed-issue and issue-success events fill confirmResponse_ or
 * successResponse_. Only one branch runs, so at most one of those two fields is set, and the
 * getters that rely on the other field return null or false for that instance.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeDataCaptureResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeUserCancel;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueConfirmedIssueEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueErrorResponseEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueIssueErrorEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueIssueSuccessEvtData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueOperationCancelledData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueWebSocketMessage;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueErrorData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Authorization response for actual form issuing.
 *
 */
public class GlobalBlueIssueFormAuthResponse extends AbstractGlobalBlueAuthResponse
        implements ITaxFreeDataCaptureResponse, ITaxFreeIssueFormResponse, ITaxFreeUserCancel
{
    /**
     * Filled only for EvtConfirmedIssueResponse. It supplies the captured data, the fee, the
     * immediate refund and the refund target, and it is checked first for the refund type.
     */
    protected GlobalBlueConfirmedIssueEvtData confirmResponse_;
    /**
     * Filled only for EvtIssueSuccess. It supplies the document, the gross and refund amounts, the
     * invoice number and the traveller names, and it gives the refund type when no confirm data
     * exists.
     */
    protected GlobalBlueIssueSuccessEvtData successResponse_;

    /**
     * Set by EvtOperationCancelled and by an EvtGmbError whose code is CANCEL_REQUEST. Both paths
     * also set success, so success alone does not tell a cancel apart from a completed issue.
     */
    protected boolean userCancel_ = false;

    /**
     * Constructor.
     *
     * @param argResponse response
     * @param argRequest request that created this response. Note: The response may come from a
     *        previous request not made by the specified argRequest.
     */
    public GlobalBlueIssueFormAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);

        if (!(argResponse instanceof GlobalBlueWebSocketMessage))
        {
            // A payload that is not a websocket message gets UNEXPECTED_RESPONSE, and its content
            // is not read.
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
        else
        {
            GlobalBlueWebSocketMessage response = (GlobalBlueWebSocketMessage)argResponse;
            if ("EvtErrorResponse".equalsIgnoreCase(response.getType()))
            {
                GlobalBlueErrorResponseEvtData data = TaxFreeJsonUtils.unmarshal(response.getData(),
                                                                                 GlobalBlueErrorResponseEvtData.class);
                errorCode_ = data.getActionResponse().getErrorCode();
                errorMessage_ = data.getActionResponse().getErrorMessage();
            }
            else if ("EvtGmbError".equalsIgnoreCase(response.getType()))
            {
                GlobalBlueErrorData data = TaxFreeJsonUtils.unmarshal(response.getData(),
                                                                      GlobalBlueErrorData.class);
                errorCode_ = data.getErrorCode();
                errorMessage_ = data.getErrorMessage();

                // Only this code counts as a cancel. Other EvtGmbError codes stay errors, and
                // success is left as the base class set it.
                if ("CANCEL_REQUEST".equals(errorCode_))
                {
                    userCancel_ = true;
                    setSuccess(true);
                }
            }
            else if ("EvtIssueFailed".equalsIgnoreCase(response.getType()))
            {
                GlobalBlueIssueErrorEvtData data = TaxFreeJsonUtils.unmarshal(response.getData(),
                                                                              GlobalBlueIssueErrorEvtData.class);
                errorCode_ = data.getErrorCode();
                errorMessage_ = data.getErrorMessage();
            }
            else if ("EvtOperationCancelled".equalsIgnoreCase(response.getType()))
            {
                GlobalBlueOperationCancelledData data = TaxFreeJsonUtils.unmarshal(response.getData(),
                                                                                   GlobalBlueOperationCancelledData.class);
                errorCode_ = data.getCode();
                errorMessage_ = data.getMessage();
                userCancel_ = true;
                setSuccess(true);
            }
            else if ("EvtConfirmedIssueResponse".equalsIgnoreCase(response.getType()))
            {
                confirmResponse_ = TaxFreeJsonUtils.unmarshal(response.getData(),
                                                              GlobalBlueConfirmedIssueEvtData.class);
                setSuccess(true);
            }
            else if ("EvtIssueSuccess".equalsIgnoreCase(response.getType()))
            {
                successResponse_ = TaxFreeJsonUtils.unmarshal(response.getData(),
                                                              GlobalBlueIssueSuccessEvtData.class);
                setSuccess(true);
            }

            // Catches event types that no branch handles, and error events whose payload had no
            // code. If nothing set success and no code was recorded, the code becomes
            // UNEXPECTED_RESPONSE, so a failed response leaves the constructor with a code.
            if (!isSuccess() && (errorCode_ == null))
            {
                errorCode_ = "UNEXPECTED_RESPONSE";
            }
        }
    }

    @Override
    public String getCapturedData()
    {
        if (confirmResponse_ != null)
        {
            return confirmResponse_.getIssueModel();
        }
        return null;
    }

    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (successResponse_ != null)
        {
            return createDocument(successResponse_.getMimeType(), successResponse_.getEncoding(),
                    successResponse_.getContent());
        }
        return null;
    }

    @Override
    public BigDecimal getFeeAmount()
    {
        // The fee is reported as its net amount, which goes through NumberUtils.nonNull before it
        // is returned. Without confirm data or a fee object, the result is null.
        if ((confirmResponse_ != null) && (confirmResponse_.getFee() != null))
        {
            return NumberUtils.nonNull(confirmResponse_.getFee().getNetAmount());
        }
        return null;
    }

    @Override
    public BigDecimal getGrossAmount()
    {
        if (successResponse_ != null)
        {
            return successResponse_.getTotalGrossAmount();
        }
        return null;
    }

    @Override
    public BigDecimal getImmediateRefundAmount(TaxFreeRefundMethod argRefundMethod)
    {
        if (confirmResponse_ != null)
        {
            // argRefundMethod must be non-null whenever confirm data exists. For refund as tender,
            // a total refund of 20.00 with a gross fee of 3.00 gives 17.00. With no fee, or a fee
            // with no gross amount, the total is returned without subtraction.
            if (argRefundMethod.getRefundMethodType().isRefundAsTender())
            {
                BigDecimal refund = NumberUtils.nonNull(confirmResponse_.getTotalRefundAmount());
                if ((confirmResponse_.getFee() != null) && (confirmResponse_.getFee().getGrossAmount() != null))
                {
                    refund = refund.subtract(confirmResponse_.getFee().getGrossAmount());
                }
                return refund;
            }
            else if (argRefundMethod.getRefundMethodType().isRefundAsExemption())
            {
                // For refund as exemption, the VAT total is reduced by the fee's net amount, not
                // its gross amount. A VAT total of 25.00 with a net fee of 2.50 gives 22.50. A
                // refund method type that is neither kind returns null.
                BigDecimal refund = NumberUtils.nonNull(confirmResponse_.getTotalVatAmount());
                if ((confirmResponse_.getFee() != null) && (confirmResponse_.getFee().getNetAmount() != null))
                {
                    refund = refund.subtract(confirmResponse_.getFee().getNetAmount());
                }
                return refund;
            }
        }
        return null;
    }

    @Override
    public String getProviderInvoiceBarcode()
    {
        return null;
    }

    @Override
    public String getProviderInvoiceNumber()
    {
        if (successResponse_ != null)
        {
            return successResponse_.getDocIdentifier();
        }
        return null;
    }

    @Override
    public BigDecimal getRefundAmount()
    {
        if (successResponse_ != null)
        {
            return successResponse_.getTotalRefundAmount();
        }
        return null;
    }

    @Override
    public String getRefundType()
    {
        // Confirm data is used first when present. Since only one of the two fields is ever set,
        // the fallback covers issue-success events.
        if (confirmResponse_ != null)
        {
            return confirmResponse_.getServiceType();
        }
        else if (successResponse_ != null)
        {
            return successResponse_.getServiceType();
        }
        return null;
    }

    @Override
    public String getTravellerFirstName()
    {
        if (successResponse_ != null)
        {
            // Expects the success payload to carry a traveller object, as getTravellerLastName
            // does too.
            return successResponse_.getTraveller().getFirstName();
        }
        return null;
    }

    @Override
    public String getTravellerLastName()
    {
        if (successResponse_ != null)
        {
            return successResponse_.getTraveller().getLastName();
        }
        return null;
    }

    @Override
    public boolean isCardRefundTarget()
    {
        if (confirmResponse_ != null)
        {
            // The refund target is compared with PSPReference, ignoring case. Without confirm data
            // the answer is false.
            return ("PSPReference".equalsIgnoreCase(confirmResponse_.getRefundTarget()));
        }
        return false;
    }

    @Override
    public boolean isUserCancel()
    {
        return userCancel_;
    }

}
