/*
 * Wraps the shared customer summary model so that customer fiscal-information validation can be
 * switched off for each instance. The constructor stores the flag, and the validation override
 * runs the inherited check only when the flag is set.
 */
package oracle.retail.xstore.countrypack.pt;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.ValidationResultList;
import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.model.CustomerSummaryModel;

public class PtCustomerSummaryModel
    extends CustomerSummaryModel
{
    // ----------------------------------------------------------------------
    /**
     * Flag for performing customer NIF validation.
     */
    // ----------------------------------------------------------------------
    protected boolean checkFiscalCode_;

    public PtCustomerSummaryModel(IParty argParty,
                                  IFormattable argReceiptTitle,
                                  IFormattable argReceiptBody,
                                  boolean argCheckFiscalCode) {
        super(argParty, argReceiptTitle, argReceiptBody);
        checkFiscalCode_ = argCheckFiscalCode;
    }

    @Override
    protected void validateCustomerFiscalInformation(ValidationResultList argResults) {
        // When the flag is false, argResults is left unchanged, so this step adds no
        // fiscal-information results at all.
        if (checkFiscalCode_) {
            super.validateCustomerFiscalInformation(argResults);
        }
    }

}
