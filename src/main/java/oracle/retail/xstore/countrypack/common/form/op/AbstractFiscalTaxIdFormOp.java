/*
 * Prompts for a customer fiscal tax id during a retail sale and stores it as a string property on
 * the transaction, under a name each subclass supplies. isOperationApplicable shows the form only
 * when the transaction has at least one non-void fiscal sale line, and clears any stored id when
 * there is none. Input events fill the model and redisplay the form. The form response writes the
 * model value to the transaction, while a skip clears the property.
 */
package oracle.retail.xstore.countrypack.common.form.op;

import dtv.hardware.events.AbstractInputEvent;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.hardware.fiscal.taxid.FiscalTaxIdEditModel;

public abstract class AbstractFiscalTaxIdFormOp extends AbstractFormOp<FiscalTaxIdEditModel>
        implements IXstEventObserver
{
    /**
     * Empty, so no event types are observed by type; events reach this op through the interfaces
     * listed in getObservedEventInterfaces.
     */
    private static final IXstEventType[] EVENTS = new IXstEventType[0];
    /**
     * Translation keys for the form title and message; the Title and Message parameters can
     * replace them.
     */
    private String title_ = "_countrypack.common.customerFiscalTaxId.title";
    private String message_ = "_countrypack.common.customerFiscalTaxId.message";

    @Inject
    protected FiscalHelper _fiscalHelper;

    /** {@inheritDoc} */
    @Override
    public Class<?>[] getObservedEventInterfaces()
    {
        return new Class<?>[] { AbstractInputEvent.class };
    }

    /** {@inheritDoc} */
    @Override
    public IXstEventType[] getObservedEvents()
    {
        return EVENTS;
    }

    /**
     * Applicable only for a retail transaction containing fiscal sales; otherwise any stored tax id is cleared.
     */
    @Override
    public boolean isOperationApplicable()
    {
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (trans == null)
        {
            return false;
        }
        // Clearing here means a tax id stored earlier does not stay on a transaction that no
        // longer has any fiscal sale line.
        if (!hasFiscalSales(trans))
        {
            clearFiscalTaxIdProperty();
            return false;
        }
        return super.isOperationApplicable();
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName, String argValue)
    {
        // Parameter names are matched case-insensitively, so "title" and "TITLE" both set the
        // title; any other name goes to the superclass.
        if ("Title".equalsIgnoreCase(argName))
        {
            // The value is kept as a key and resolved later by createModel.
            title_ = argValue.toString();
        }
        else if ("Message".equalsIgnoreCase(argName))
        {
            message_ = argValue.toString();
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    protected void clearFiscalTaxIdProperty()
    {
        IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (trans != null)
        {
            // The property is written only when it holds a non-empty value, so a property that is
            // already empty is left untouched.
            if (!StringUtils.isEmpty(trans.getStringProperty(getFiscalTaxIdPropertyName())))
            {
                trans.setStringProperty(getFiscalTaxIdPropertyName(), null);
            }
        }
    }

    /**
     * Subclasses supply the transaction property name under which the tax id is stored,
     * overwritten and cleared.
     */
    protected abstract String getFiscalTaxIdPropertyName();

    /** {@inheritDoc} */
    @Override
    protected FiscalTaxIdEditModel createModel()
    {
        // Title and message keys are read when the model is created, so later parameter changes do
        // not alter a model that already exists.
        return new FiscalTaxIdEditModel(_formattables.getSimpleFormattable(getTitle()),
                _formattables.getSimpleFormattable(getMessage()));
    }

    protected String getFormKey()
    {
        return "FISCAL_TAX_ID";
    }

    protected String getMessage()
    {
        return message_;
    }

    protected String getTitle()
    {
        return title_;
    }

    protected IParty getTransactionCustomer()
    {
        IRetailTransaction transaction = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        if (transaction == null)
        {
            return null;
        }

        return transaction.getCustomerParty();
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argAction)
    {
        // The input data becomes the tax id and the form is shown again instead of passing the
        // event on, so input fills the field without completing the form.
        if (argAction instanceof AbstractInputEvent)
        {
            AbstractInputEvent inputEvt = (AbstractInputEvent) argAction;

            getModel().setCustomerFiscalTaxId(processInputEvent(inputEvt));

            return handleDisplayAgain();
        }
        return super.handleBeforeDataAction(argAction);
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        // Whatever the model holds, including null, is written and overwrites any earlier value.
        String taxId = getModel().getCustomerFiscalTaxId();
        setFiscalTaxIdProperty(taxId);
        return super.handleFormResponse(argEvent);
    }

    @Override
    protected IOpResponse handleSkip()
    {
        clearFiscalTaxIdProperty();
        return super.handleSkip();
    }

    protected boolean hasFiscalSales(IRetailTransaction argTrans)
    {
        boolean hasSales = false;
        // Stops at the first line that passes isValidLineForTaxId; for example, one voided fiscal
        // line plus one non-fiscal sale line gives false.
        List<ISaleReturnLineItem> lineItems = argTrans.getLineItems(ISaleReturnLineItem.class);
        for (ISaleReturnLineItem lineItem : lineItems)
        {
            if (isValidLineForTaxId(lineItem))
            {
                hasSales = true;
                break;
            }
        }
        return hasSales;
    }

    protected boolean isValidLineForTaxId(ISaleReturnLineItem argSaleReturnLine)
    {
        // All three conditions must hold: the line is not voided, its type code maps to SALE, and
        // the fiscal helper marks the item fiscal. Any other item type is excluded.
        if (!argSaleReturnLine.getVoid() &&
                SaleItemType.SALE == SaleItemType.forName(argSaleReturnLine.getSaleReturnLineItemTypeCode()) &&
                _fiscalHelper.itemIsFiscal(argSaleReturnLine))
        {
            return true;
        }

        return false;
    }

    protected String processInputEvent(AbstractInputEvent inputEvt)
    {
        // Hook for subclasses to transform raw input; the default returns the event's string data
        // unchanged.
        return inputEvt.getStringData();
    }

    protected void setFiscalTaxIdProperty(String taxId)
    {
        // Assumes a retail transaction exists, which isOperationApplicable requires before the
        // form runs.
        _transactionScope.getTransaction(TransactionType.RETAIL_SALE)
                .setStringProperty(getFiscalTaxIdPropertyName(), taxId);
    }

}
