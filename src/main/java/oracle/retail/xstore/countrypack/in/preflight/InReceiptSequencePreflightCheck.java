/*
 * Configures the inherited yearly sequence preflight check for this country. It adds the sequence
 * type and the voucher sequence property code to the base query parameters, and it takes the reset
 * month from system configuration. The property code matches the one `InAssignSequenceFiscalOp`
 * writes onto transactions.
 */
package oracle.retail.xstore.countrypack.in.preflight;

import dtv.pos.common.SysConfigAccessor;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.preflight.AbstractYearlySequencePreflightCheck;

public class InReceiptSequencePreflightCheck extends AbstractYearlySequencePreflightCheck
{
    @Inject
    private SysConfigAccessor _sysConfig;

    protected String getPropertyCode()
    {
        return "IN_VOUCHER_SEQUENCE_NAME";
    }

    @Override
    protected Map<String, Object> getQueryParameters()
    {
        Map<String, Object> queryParameters = super.getQueryParameters();
        // The map returned by the base class is modified in place, so it must be mutable. Any
        // existing entries under these two keys are overwritten.
        queryParameters.put("argSequenceName", getSequenceType());
        queryParameters.put("argSequencePropertyCode", getPropertyCode());

        return queryParameters;
    }

    @Override
    protected int getResetMonth()
    {
        return _sysConfig.getInvoiceSequenceResetMonth();
    }
}
