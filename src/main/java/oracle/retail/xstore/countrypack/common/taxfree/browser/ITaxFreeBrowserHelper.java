package oracle.retail.xstore.countrypack.common.taxfree.browser;

/**
 * Helper interface for dealing with the platform-specific implementation of external browser launching.
 *
 */
public interface ITaxFreeBrowserHelper
{
    /**
     * Defines if the Browser can be hidden or not. This is useful to define
     * if the {@link #hideBrowser()} method can be omitted.
     *
     * @return True if the browser can be hidden, false otherwise.
     */
    boolean canHideBrowser();

    /**
     * Hide the open browser.
     */
    void hideBrowser();

    /**
     * Open the new browser at the URL specified. <strong>The URL must be escaped by the caller.</strong>
     *
     * @param argUrl The URL to be opened.
     * @return True if opened, false otherwise.
     */
    boolean openBrowser(String argUrl);
}
