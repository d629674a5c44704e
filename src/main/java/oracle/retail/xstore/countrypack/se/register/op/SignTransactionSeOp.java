/*
 * Signs a completed retail transaction on the receipt-signing device: the current transaction, or
 * in copy mode the transaction selected in scope. isOperationApplicable gates the op: digital
 * signing must be enabled, the selected receipts or reports must be fiscal, the transaction must
 * be a complete retail transaction, and it must not already carry a signature device id. If the
 * device is absent or signing throws, the op enters SHOWING_ERROR and shows a prompt; the next
 * data action either retries (RETRY) or backs up. The isCopy parameter selects both the
 * transaction source and the property checked for an existing signature.
 */
package oracle.retail.xstore.countrypack.se.register.op;

import dtv.data2.access.DataFactory;
import dtv.hardware.IDtvDevice;
import dtv.hardware.IHardwareMgr;
import dtv.hardware.rcptsign.IDtvRcptSignDevice;
import dtv.hardware.rcptsign.RcptSignException;
import dtv.hardware.types.HardwareType;
import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionStatus;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;


import javax.inject.Inject;

import oracle.retail.xstore.countrypack.se.CountryHelperSE;
import oracle.retail.xstore.countrypack.se.SeConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation is used to sign the transaction on the receipt signing device.
 */
public class SignTransactionSeOp extends Operation
{
    private static final Logger LOG = LogManager.getLogger(SignTransactionSeOp.class);
    /**
     * Action key that, when chosen from the error prompt, makes handleOpExec attempt the signing
     * again.
     */
    private static final IXstDataActionKey RETRY = XstDataActionKey.valueOf("RETRY");

    @Inject
    protected IHardwareMgr _hardwareMgr;

    @Inject
    private SeConfiguration _configuration;

    protected final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");

    private final String SIGN_DEVICE_ERROR = "COUNTRYPACK.SE.SIGN_DEVICE_ERROR";

    /**
     * Set through setParameter("isCopy"); false by default, which means the current transaction is
     * signed and nothing extra is persisted.
     */
    protected boolean isCopy_ = false;

    @Inject
    protected CountryHelperSE _countryHelperSE;

    /**
     * Invoked to handle events after the op has started.
     *
     * @param argEvent
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {

        // Only a data action arriving while the error prompt is showing goes to handleAfterError;
        // a null response there (RETRY) falls through to a new signing attempt.
        if (argEvent instanceof IXstDataAction && SHOWING_ERROR.equals(getOpState()))
        {
            IOpResponse response = handleAfterError(argEvent);
            if (response != null)
            {
                return response;
            }
        }

        IDtvRcptSignDevice signDevice = _hardwareMgr.getDevice(HardwareType.forUse("RCPT_SIGN", "RCPT_SIGN"),
                IDtvRcptSignDevice.class);
        IRetailTransaction trans = (IRetailTransaction)getTransaction();

        if (signDevice == null || !((IDtvDevice)signDevice).isPresent())
        {
            return handleErrorPrompt("_countrypack.se.signErrorNoDevice");
        }
        else
        {
            try
            {
                signDevice.signTransaction(trans, null);
            }
            catch (RcptSignException ex)
            {
                LOG.error("CAUGHT EXCEPTION", ex);
                return handleErrorPrompt(ex.getMessage());
            }
            // In copy mode the transaction's properties are persisted explicitly after signing;
            // the current-transaction path does not do so here.
            if (isCopy_)
            {
                DataFactory.makePersistent(trans.getProperties());
            }

            return HELPER.completeResponse();
        }
    }

    /**
     * Determines if the SE specific Digital Signature can be enabled. If this
     * operation should not be enabled for some reason, this method should
     * return <code>false</code>. Otherwise, <code>true</code> should be
     * returned.
     *
     * @return true if enabled
     */
    @Override
    public boolean isOperationApplicable()
    {
        if (!_configuration.isDigitalSignEnabled()) return false;

        if (! _countryHelperSE.areSelectedReceiptsFiscal(getScopedValue(ValueKeys.SELECTED_RCPTS),
                getScopedValue(ValueKeys.SELECTED_REPORTS))) {

        	return false;
        }

        IPosTransaction trans = getTransaction();
        // A null transaction also fails the instanceof test, so it is rejected here.
        if (!(trans instanceof IRetailTransaction) || !TransactionStatus.COMPLETE.matches(trans.getTransactionStatusCode()))
        {
            return false;
        }

        // A non-empty signature device id under the property for this mode marks the transaction
        // as already signed, so the op is not offered again.
        String propertyName = (isCopy_ ? "SE_FISCAL_SIGDEVICE_ID_COPY" : "SE_FISCAL_SIGDEVICE_ID");
        if (!StringUtils.isEmpty(trans.getStringProperty(propertyName)))
        {
            LOG.warn("Request to sign an already signed transaction rejected");
            return false;
        }

        return super.isOperationApplicable();
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("isCopy".equalsIgnoreCase(argName))
        {
            isCopy_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Retrieves the property key that provides the localized prompt text for
     * the signing device failure.
     *
     * @return the prompt property key
     */
    protected String getErrorPromptKey()
    {
        return this.SIGN_DEVICE_ERROR;
    }

    protected IPosTransaction getTransaction()
    {
        return (isCopy_ ? getScopedValue(ValueKeys.SELECTED_TRANSACTION) : _transactionScope.getTransaction());
    }

    protected IOpResponse handleAfterError(IXstEvent argEvent)
    {
        // Returning null tells handleOpExec to retry the signing; any other action key backs up
        // out of the op.
        if (RETRY.equals(((IXstDataAction)argEvent).getActionKey()))
        {
            return null;
        }
        else
        {
            return HELPER.getBackupResponse();
        }
    }

    protected IOpResponse handleErrorPrompt(String argErrorMsg)
    {
        // The state must be set before the prompt is returned so that handleOpExec treats the
        // user's answer as a reply to this error.
        setOpState(SHOWING_ERROR);
        return HELPER.getPromptResponse(getErrorPromptKey(), new IFormattable[]
        {
                _formattables.getSimpleFormattable(argErrorMsg)
        });
    }
}
