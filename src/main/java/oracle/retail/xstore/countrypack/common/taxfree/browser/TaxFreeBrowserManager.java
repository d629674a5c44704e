package oracle.retail.xstore.countrypack.common.taxfree.browser;

import dtv.pos.browser.BrowserState;
import dtv.pos.browser.DjBrowserManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 * <p>
 * A subclass of {@link DjBrowserManager} which reports itself as closed as
 * soon as a forced close has been requested.
 */
public class TaxFreeBrowserManager extends DjBrowserManager
{
    /** indicates a close() call is forthcoming */
    private AtomicBoolean isClosePending = new AtomicBoolean();

    /**
     * {@inheritDoc}
     * 
     * Note this flags a forced close as pending, which is reported by
     * {@link #isClosed()} until the state is next updated from CLOSED.
     */
    @Override
    public void close(boolean argForce)
    {
        // A forced close on a browser that is already closed does not set the pending flag.
        if (argForce && !BrowserState.CLOSED.equals(getState()))
        {
            isClosePending.set(true);
        }
        super.close(argForce);
    }

    /**
     * Indicates whether the browser is closed or a close request is pending.
     */
    public boolean isClosed()
    {
        // This reports true as soon as a forced close is asked for, before the state actually
        // reaches CLOSED.
        return BrowserState.CLOSED.equals(getState()) ||
                isClosePending.get();
    }

    /** {@inheritDoc}
     * 
     * Overrides super to clear the pending-close request
     */
    @Override
    protected void setState(BrowserState argNewState)
    {
        // The flag is cleared only when the state moves away from CLOSED, so it stays set through
        // the move into CLOSED.
        if (BrowserState.CLOSED.equals(getState()))
        {
            isClosePending.set(false);
        }
        super.setState(argNewState);
    }
}
