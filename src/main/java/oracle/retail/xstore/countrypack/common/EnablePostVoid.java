package oracle.retail.xstore.countrypack.common;

/**
 *
 * Flag to indicate if the Post Void button should be enabled for the country
 */
public class EnablePostVoid {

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
