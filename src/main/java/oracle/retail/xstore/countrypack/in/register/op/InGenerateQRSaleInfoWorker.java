/*
 * Generates QR information for a transaction that already has a fiscal number and stores it as the
 * "IN_QR_INFORMATION" property. `InLuxuryReceiptCountryData` reads that property back for the
 * receipt's QR code field. The configuration part of the applicability test mirrors
 * `InAssignSequenceFiscalOp`. The work runs in two overridable steps: generation through the
 * country helper, then saving.
 */
package oracle.retail.xstore.countrypack.in.register.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.in.CountryHelperIN;

public class InGenerateQRSaleInfoWorker extends AbstractWorker
{
    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private CountryHelperIN _countryHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public boolean isApplicable()
    {
        // Requires a fiscal number that is already set, so an empty or null number skips the
        // worker entirely.
        return !StringUtils.isEmpty(_transactionScope.getTransaction().getFiscalNumber())
                && (_sysConfig.isPrintTicketWithInvoiceEnabled()
                    || _sysConfig.isInvoicingEnabled()
                       && !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)))
                && super.isApplicable();
    }

    protected String getQRCodeInfo(IPosTransaction argTrans)
    {
        return _countryHelper.generateQRInformation(argTrans);
    }

    protected void performWorkImpl() throws Exception
    {
        final IPosTransaction trans = _transactionScope.getTransaction();
        String qrInformation = getQRCodeInfo(trans);
        saveQRCodeOnTransaction(trans, qrInformation);
    }

    protected void saveQRCodeOnTransaction(IPosTransaction argTrans, String argQR)
    {
        // The helper's result is passed on as is, with no empty or null check.
        argTrans.setStringProperty("IN_QR_INFORMATION", argQR);
    }
}
