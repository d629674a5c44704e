/*
 * Opens a URL in an external desktop browser and later brings the POS window back in front of it.
 * If the OS-specific system property holds a command line, that command is started as a separate
 * process. Otherwise the platform's default browser is used. A successful open sets browserOnTop_,
 * and hideBrowser acts only while that flag is set, so it does something only after an open has
 * succeeded.
 */
package oracle.retail.xstore.countrypack.common.taxfree.browser;

import dtv.pos.framework.StationController;
import dtv.util.TypeSafeMapKey;
import dtv.util.config.ExternalConfigUtil;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.jna.INativeApiHelper;
import oracle.retail.xstore.jna.NativeApiHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Default implementation of a {@link ITaxFreeBrowserHelper}.
 *
 */
public class TaxFreeBrowserHelper implements ITaxFreeBrowserHelper
{
    /** See {@link Logger}. */
    private static final Logger logger_ = LogManager.getLogger(TaxFreeBrowserHelper.class);

    /** Process creation flag that starts the browser in a new process group. */
    private static final int CREATE_NEW_PROCESS_GROUP = 0x00000200;

    /** Flag that is updated when the browser is opened. */
    private boolean browserOnTop_;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canHideBrowser()
    {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideBrowser()
    {
        if (browserOnTop_)
        {
            // The frame is set always-on-top and then given back its saved value, so its own
            // always-on-top setting is the same after the call; toFront then raises it.
            boolean wasAlwaysOnTop = StationController.getAppFrame().getFrameComponent().isAlwaysOnTop();
            StationController.getAppFrame().getFrameComponent().setAlwaysOnTop(true);
            StationController.getAppFrame().getFrameComponent().setAlwaysOnTop(wasAlwaysOnTop);
            StationController.getAppFrame().getFrameComponent().toFront();
            // Clearing the flag makes further calls do nothing until the next successful open.
            browserOnTop_ = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean openBrowser(String argUrl)
    {
        if (argUrl == null || argUrl.isEmpty())
        {
            logger_.error("Mandatory URL is missing.");
            return false;
        }

        String cmdLine;

        // The Windows or the Linux property is read, depending on the OS the station runs on.
        if (ExternalConfigUtil.isWindows())
        {
            cmdLine = System.getProperty("oracle.retail.xstore.taxfree.browser.windows");
        }
        else
        {
            cmdLine = System.getProperty("oracle.retail.xstore.taxfree.browser.linux");
        }

        // With no command configured, the URL must parse as a URI; a syntax or I/O error is logged
        // and returns false without setting the flag.
        if (cmdLine == null)
        {
            logger_.warn("Browser command not defined, using default browser.");

            try
            {
                Desktop.getDesktop().browse(new URI(argUrl));
                browserOnTop_ = true;
                return true;
            }
            catch (IOException | URISyntaxException ex)
            {
                logger_.error("Error opening the external browser.", ex);
                return false;
            }
        }

        // Every "{url}" in the command is replaced with the URL as given, unescaped. For example,
        // "prog {url}" with URL u becomes "prog u".
        cmdLine = cmdLine.replace("{url}", argUrl);

        try
        {
            Map<TypeSafeMapKey<?>, Object> params = new HashMap<TypeSafeMapKey<?>, Object>();
            // The process is created with the wait key set to false and the new-process-group
            // creation flag.
            params.put(INativeApiHelper.KEY_WAIT, Boolean.FALSE);
            params.put(INativeApiHelper.KEY_CREATIONFLAGS, CREATE_NEW_PROCESS_GROUP);
            NativeApiHelper.getInstance().createProcess(cmdLine, params);
            // The flag is set only when createProcess returns without an IOException.
            browserOnTop_ = true;
            return true;
        }
        catch (IOException ex)
        {
            logger_.error("Error opening the external browser.", ex);
            return false;
        }
    }
}
