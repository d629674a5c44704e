/*
 * Decides whether the step that asks the operator for a CFDI confirmation number should run. It
 * runs only if invoicing is enabled, a fiscal invoice print was requested, and the stored CFDI
 * response reports that confirmation is required.
 */
package oracle.retail.xstore.countrypack.mx.invoice.condition;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class PromptForConfirmationCondition
        extends AbstractRunCondition {

    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    protected boolean shouldRunImpl() {

        // Boolean.TRUE.equals treats a missing print flag as false, so a null scoped value cannot
        // cause an unboxing failure.
        if (!_sysConfig.isInvoicingEnabled()
                || !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {

            return false;
        }

        Object cfdiResponse = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        ICFDIResponse invoiceResponse = null;
        if (cfdiResponse != null) {

            invoiceResponse = (ICFDIResponse) cfdiResponse;
        }

        // A missing response gives false, so the prompt never opens without a service reply.
        return invoiceResponse != null
                && invoiceResponse.getResponseStatus() == ICFDIResponse.CFDIResponseStatus.ConfirmationRequired;
    }
}
