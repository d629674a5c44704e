/*
 * Starts the data source listener and the printer events listener, but only on stations whose form
 * factor is desktop.
 */
package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.worker.AbstractWorker;
import dtv.util.common.CommonConstants;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.eventlog.FrDataSourceListener;
import oracle.retail.xstore.countrypack.fr.eventlog.FrPrinterEventsListener;

/**
 * Worker that creates all data base and printer listeners
 */
public class FrCreateListenersWorker extends AbstractWorker
{
    @Inject
    private FrDataSourceListener    _dataSourceListener;
    @Inject
    private FrPrinterEventsListener _printerEventListener;

    /**
     * Only applies on desktop
     */
    @Override
    public boolean isApplicable()
    {
        // Other form factors make the worker inapplicable, so neither listener is created there.
        return CommonConstants.FormFactor.desktop == _stationState.getFormFactor();
    }

    /** {@inheritDoc} */
    @Override
    protected void performWorkImpl() throws Exception
    {
        // The data source listener is created before the printer listener; an exception from the
        // first stops the second.
        _dataSourceListener.create();
        _printerEventListener.create();
    }
}
