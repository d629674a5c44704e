package oracle.retail.xstore.countrypack.common;

/**
 *
 * Flag to indicate if the fiscal action buttons should be enabled in the electronic journal.
 */
public class EnableFiscalActionButtonInEj {

    /**
     * Disabled unless configuration calls setEnable(true).
     */
    private boolean _enable = false;

    public boolean isEnable() {
	return _enable;
    }

    public void setEnable(boolean argEnable) {
	this._enable = argEnable;
    }
}
