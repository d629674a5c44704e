package oracle.retail.xstore.countrypack.common.preflight;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is a base class for preflight checks on the location record in the work domain. Subclasses
 * that want to validate fields on the location record should extend this class instead of
 * implementing {@link IPreFlightCheck}.
 */
public abstract class AbstractLocDataPreFlightCheck extends AbstractPreFlightCheck {
    private static final Logger LOG = LogManager.getLogger(AbstractLocDataPreFlightCheck.class);

    @Inject
    protected FormattableFactory _FF;
    @Inject
    protected StationState _stationState;
    @Inject
    protected ILocationFactory _locationFactory;

    /**
     * Passes when isValidData returns null. Otherwise the message is logged at fatal level and
     * returned as the failure.
     */
    @Override
    public IPreFlightCheckResult runCheck() {
        // The location is passed on as looked up, so subclasses decide how to treat a null
        // location.
        IRetailLocation location = getMyLocation();
        IFormattable error = isValidData(location);
        if (error == null) {
            return PreFlightCheckResult.getPassed(this);
        }
        else {
            LOG.fatal(error.toString(OutputContextType.LOG));
            return PreFlightCheckResult.getFailed(this, error);
        }
    }

    /**
     * A convenience method that gets an error formattable saying that a particular field is invalid in the
     * database record. We use this in location table validations so much, that it was really easy to put
     * the error message component of it in a method like this.
     * @param argColumn
     *            The column name that represents the field that is invalid
     * @return
     */
    protected IFormattable getErrInTable(String argColumn) {
        // Message parameters are the column, then the table, for example "state" and
        // "LOC_RTL_LOC".
        return getError("_countrypack.common.pfc.data.invalid", argColumn, getTableName());
    }

    /**
     * Gets an error message that uses the arguments provided for the parameters of a parameterized message
     * stored at the given translation key.
     * @param argTranslationKey
     * @param arg1
     * @param arg2
     * @return
     */
    protected IFormattable getError(String argTranslationKey, String arg1, String arg2) {
        // Both arguments are wrapped as literals, so they appear untranslated in the message.
        return _FF.getParameterizedFormattable(argTranslationKey, _FF.getLiteral(arg1), _FF.getLiteral(arg2));
    }

    /**
     * Gets the location that describes the current store.
     * @return
     *         The location being used by the station.
     */
    protected IRetailLocation getMyLocation() {
        // The store is looked up by the retail location id held in the station state.
        return _locationFactory.getStoreById(_stationState.getRetailLocationId());
    }
    
    /**
     * Returns the name of the table backing up the location record for the current store.
     * @return
     *         The table name, LOC_RTL_LOC by default.
     */
    protected String getTableName() {
        // Used only in error messages; subclasses override it when they check a different table.
        return "LOC_RTL_LOC";
    }

    /**
     * Determines if the data in the current store's record is acceptable.
     * If it is, null should be returned. If it is not, a non-null IFormattable explaining the problem
     * will be returned. Use the getError functions to make your error values.
     * @param argLocation
     *            The location that this check is validating
     * @return
     *         The error message explaining the problem, or null if the data is valid.
     */
    protected abstract IFormattable isValidData(IRetailLocation argLocation);

}
