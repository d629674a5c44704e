package oracle.retail.xstore.countrypack.es.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.es.CountryHelperES;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The EsValidatePostVoid class is responsible to validate if the transaction could be postvoided.
 * A transaction cannot be postvoided if it ended before the last SII completion date.
 */
public class EsValidatePostVoid extends AbstractValidationRule
{
    private static final Logger LOG = LogManager.getLogger(EsValidatePostVoid.class);

    @Inject private CountryHelperES _countryHelper;
    @Inject private DefaultScope _defaultScope;

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        try
        {
            // Get the transaction that will be cancelled (not the post void transaction itself)
            IPosTransaction curTrans = _defaultScope.getValue(ValueKeys.SELECTED_TRANSACTION);
            if(curTrans == null)
            {
                // If there is no transaction to process then there is nothing to do.
                return IValidationResult.SUCCESS;
            }

            // With no recorded completion date for the store, every post void passes.
            Date lastTransData = _countryHelper.getLastSiiCompletionDate(_stationState.getRetailLocationId());
            // Date.before is strict, so a transaction that ended exactly at the completion date
            // can still be post-voided.
            if(lastTransData != null && curTrans.getEndDateTimestamp().before(lastTransData))
            {
                return SimpleValidationResult.getFailed("_countrypack.es.cannotPostvoid");
            }
        }
        catch(Exception ex)
        {
            // Any exception, including a missing end timestamp, is logged and falls through to
            // success, so errors here never block the post void.
            LOG.error("Caught exception comparing the settings.", ex);
        }
        return IValidationResult.SUCCESS;
    }
}
