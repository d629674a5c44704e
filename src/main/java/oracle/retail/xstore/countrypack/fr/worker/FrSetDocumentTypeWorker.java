package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.fr.CountryHelperFR;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Assign the document type to the transaction to allow printing of appropriate document type on receipt.
 */
public class FrSetDocumentTypeWorker extends AbstractWorker
{
    private static final Logger       logger_ = LogManager.getLogger(FrSetDocumentTypeWorker.class);

    @Inject
    private TransactionScope          _transactionScope;
    @Inject
    protected CountryHelperFR         countryHelper_;
    @Inject
    protected FiscalHelper            fiscalHelper_;

    /**
     * Only applicable to FISCAL transactions
     */
    @Override
    public boolean isApplicable()
    {
        // Fiscal status is checked on the retail transaction that the helper derives, not on the
        // scoped transaction itself.
        IPosTransaction transaction = countryHelper_.getRetailTransaction(_transactionScope.getTransaction());
        if (!fiscalHelper_.isTransactionFiscal(transaction))
        {
            return false;
        }

        return super.isApplicable();
    }

    /** {@inheritDoc} */
    @Override
    protected void performWorkImpl() throws Exception
    {
        // Line items are read from the derived retail transaction, but the properties are written
        // to the scoped transaction.
        IPosTransaction trans = _transactionScope.getTransaction();
        IPosTransaction saleTrans = countryHelper_.getRetailTransaction(trans);

        //Initialize the internal Fiscal Document type
        FiscalDocumentType docType = null;

        //Check if the transaction is a retail transaction
        if (saleTrans instanceof IRetailTransaction)
        {
            //Determine if the transaction includes sales and returns
            boolean hasReturns = false;
            boolean hasSales = false;
            // Only lines that are not voided and are fiscal count. Voided or non-fiscal lines
            // never affect the type.
            List<ISaleReturnLineItem> lineItems = saleTrans.getLineItems(ISaleReturnLineItem.class);
            for (ISaleReturnLineItem lineItem : lineItems)
            {
                //If the item has not been voided and the item is fiscal and the item is a return, set the hasReturns flag to true
                if (!lineItem.getVoid() && fiscalHelper_.itemIsFiscal(lineItem))
                {
                    if (lineItem.getReturn())
                    {
                        hasReturns = true;
                    }
                    //If the item has not been voided and the item is fiscal and the item is a sale, set the hasSale flag to true
                    else
                    {
                        hasSales = true;
                    }
                }

                //If we have both sales and returns, then break out from the for loop and proceed with fiscal document type
                if (hasSales && hasReturns)
                {
                    // Once both kinds have been seen the result cannot change, so the scan stops
                    // early.
                    break;
                }
            }

            //Set the fiscal type based in the sales and returns lines items that were found
            String docFiscalType;
            // With no counted lines the sale type is used, for example when every line is voided.
            if (hasReturns && hasSales)
            {
                docFiscalType = "FR_STANDARD_MIXED";
            }
            else if (hasReturns)
            {
                docFiscalType = "FR_STANDARD_RETURN";
            }
            else
            {
                docFiscalType = "FR_STANDARD_SALE";
            }

            //Retrieved the internal Fiscal type based on the fiscal type and usage
            docType = FiscalDocumentType.getForUsage(docFiscalType, "NORMAL");
        }

        //If the docType was assign a value, then set it to the transaction
        if (docType != null)
        {
            //Set the Internal Document code to the string property
            trans.setStringProperty("FR_INTERNAL_DOCUMENT_TYPE", docType.getCode());
            //Set the Document Type to the string property
            trans.setStringProperty("FR_DOCUMENT_TYPE", docType.getFiscalType());
        }
        else
        {
            // Reached when the derived transaction is not retail or getForUsage gives no type. No
            // properties are set in that case.
            logger_.error("Can't assign fiscal type to transaction");
        }
    }
}
