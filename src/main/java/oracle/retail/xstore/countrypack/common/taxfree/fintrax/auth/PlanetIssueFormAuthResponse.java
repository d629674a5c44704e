/*
 * Interprets the final Planet websocket message of the issue-form exchange. handleResponse parses
 * TaxFreeRefund data into refundResponse_ or CommitTaxFree data into commitResponse_, and any
 * other type only sets an error code. Each getter reads whichever object was parsed and returns
 * null otherwise, so a refund-only result exposes refund type and amounts but no voucher number or
 * document. A Close message without data becomes a successful user cancel.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeDataCaptureResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeUserCancel;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetCommitResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetTaxFreeRefundResponse;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * Planet response to the issue form request.
 */
public class PlanetIssueFormAuthResponse extends AbstractPlanetAuthResponse
        implements ITaxFreeDataCaptureResponse, ITaxFreeIssueFormResponse, ITaxFreeUserCancel
{
    protected PlanetTaxFreeRefundResponse refundResponse_;
    protected PlanetCommitResponse commitResponse_;
    protected boolean userCancel_;

    public PlanetIssueFormAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public String getCapturedData()
    {
        // The socket id is returned both as captured data and as the provider invoice barcode.
        return response_.getSocketId();
    }

    @Override
    public TaxFreeRawDocument getDocument()
    {
        // Without a commit reply there is no document. A shopper who declined voucher printing
        // gets an empty document. When shopper data is missing or printVoucher is true, the commit
        // file is used.
        if (commitResponse_ != null)
        {
            if (commitResponse_.getShopper() != null && !commitResponse_.getShopper().getPrintVoucher())
            {
                return new TaxFreeRawDocument();
            }
            else
            {
                return createDocument(commitResponse_.getFile());
            }
        }
        return null;
    }

    @Override
    public BigDecimal getFeeAmount()
    {
        // The refund reply's single value means a fee under VAT_OFF and an immediate refund under
        // TOPOS. Any other method yields null from both getters.
        if (refundResponse_ != null && "VAT_OFF".equals(refundResponse_.getRefundMethod()))
        {
            return refundResponse_.getValue();
        }
        return null;
    }

    @Override
    public BigDecimal getGrossAmount()
    {
        return null;
    }

    @Override
    public BigDecimal getImmediateRefundAmount(TaxFreeRefundMethod argRefundMethod)
    {
        // The refund method argument is not consulted; only the method in the refund reply
        // matters.
        if (refundResponse_ != null && "TOPOS".equals(refundResponse_.getRefundMethod()))
        {
            return refundResponse_.getValue();
        }
        return null;
    }

    @Override
    public String getProviderInvoiceBarcode()
    {
        return response_.getSocketId();
    }

    @Override
    public String getProviderInvoiceNumber()
    {
        if (commitResponse_ != null)
        {
            return commitResponse_.getVoucherNumber();
        }
        return null;
    }

    @Override
    public BigDecimal getRefundAmount()
    {
        if (commitResponse_ != null)
        {
            return commitResponse_.getRefundAmount();
        }
        return null;
    }

    @Override
    public String getRefundType()
    {
        if (refundResponse_ != null)
        {
            return refundResponse_.getRefundMethod();
        }
        return null;
    }

    @Override
    public String getTravellerFirstName()
    {
        if (commitResponse_ != null && commitResponse_.getShopper() != null)
        {
            return commitResponse_.getShopper().getFirstName();
        }
        return null;
    }

    @Override
    public String getTravellerLastName()
    {
        if (commitResponse_ != null && commitResponse_.getShopper() != null)
        {
            return commitResponse_.getShopper().getLastName();
        }
        return null;
    }

    @Override
    public boolean isCardRefundTarget()
    {
        return false;
    }

    @Override
    public boolean isUserCancel()
    {
        return userCancel_;
    }

    @Override
    protected void handleEmptyResponse()
    {
        // A data-less Close counts as a success flagged as user cancel, so callers can tell a
        // cancel apart from a failure.
        if ("Close".equalsIgnoreCase(response_.getType()))
        {
            userCancel_ = true;
            setSuccess(true);
        }
        else
        {
            super.handleEmptyResponse();
        }
    }

    @Override
    protected void handleResponse()
    {
        if ("TaxFreeRefund".equalsIgnoreCase(response_.getType()))
        {
            refundResponse_ = TaxFreeJsonUtils
                    .convert(response_.getData(), PlanetTaxFreeRefundResponse.class);
            setSuccess(true);
        }
        else if ("CommitTaxFree".equalsIgnoreCase(response_.getType()))
        {
            commitResponse_ = TaxFreeJsonUtils
                    .convert(response_.getData(), PlanetCommitResponse.class);
            setSuccess(true);
        }
        else
        {
            // Success is not set, so an unknown message type leaves the response unsuccessful.
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
    }
}
