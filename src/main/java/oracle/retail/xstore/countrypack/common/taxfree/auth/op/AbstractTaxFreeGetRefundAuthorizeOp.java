/*
 * Base for auth operations that request a tax free refund and record the returned amounts. Before
 * sending, the current tax free data and the transaction list from the transaction scope are set
 * as request parameters. On success, the immediate refund amount for the data's refund method and
 * the fee amount are copied into the tax free data, and then the parent's success handling runs.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeGetRefundResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

public abstract class AbstractTaxFreeGetRefundAuthorizeOp extends AbstractTaxFreeAuthorizeOp
{
    /** {@inheritDoc} */
    @Override
    protected String getInstructionString()
    {
        return "_countrypack.taxfree.auth.retry"; 
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        ITaxFreeGetRefundResponse getRefundResponse = (ITaxFreeGetRefundResponse) argResponse;
        TaxFreeData taxFreeData = taxFreeDataHelper_.getTaxFreeData(_transactionScope);

        // The refund method must already be set in the tax free data, since the returned amount
        // depends on it.
        taxFreeData.setImmediateRefundAmount(getRefundResponse.getImmediateRefundAmount(taxFreeData.getRefundMethod()));
        taxFreeData.setFeeAmount(getRefundResponse.getFeeAmount());
                
        return super.handleSuccess(argResponse);
    }

    /** {@inheritDoc} */
    @Override
    protected void setAuthRequestData(IAuthRequest authRequest)
    {
        TaxFreeData taxFreeData = _transactionScope.
            getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        ((AbstractAuthRequest)authRequest).setParameter("TAXFREE_DATA", taxFreeData);

        List<ITaxFreeRetailTransactionWrapper> trnList = _transactionScope.
            getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
        
        // Each transaction gets its fiscal data added before the list is attached to the request.
        for (ITaxFreeRetailTransactionWrapper trn : trnList)
        {
            trn.addFiscalData();
        }
        
        ((AbstractAuthRequest)authRequest).setParameter("TAXFREE_TRANSACTIONS", trnList);

        super.setAuthRequestData(authRequest);
    }
}
