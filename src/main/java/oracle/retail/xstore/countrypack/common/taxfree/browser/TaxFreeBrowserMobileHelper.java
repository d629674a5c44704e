/*
 * On mobile, opening a URL means placing a launch-URL special instruction in the cheetah bridge
 * data, with location, menu, status and title bars switched off. The opened page cannot be hidden
 * from here, so canHideBrowser returns false and hideBrowser does nothing.
 */
package oracle.retail.xstore.countrypack.common.taxfree.browser;

import com.micros_retail.xm.cheetah.data.SpecialInstruction;

import dtv.cheetah.SpecialInstructionUtil;
import dtv.pos.iframework.xstorem.ICheetahXstoreBridge;

import javax.inject.Inject;

/**
 * Implementation of {@link ITaxFreeBrowserHelper} for Mobile.
 *
 */
public class TaxFreeBrowserMobileHelper implements ITaxFreeBrowserHelper
{

    /**
     * Set by injection; openBrowser needs it to be present before it is called.
     */
    @Inject
    private ICheetahXstoreBridge _cheetahXstoreBridge;

    /** {@inheritDoc} **/
    @Override
    public boolean canHideBrowser()
    {
        return false;
    }

    /** {@inheritDoc} **/    
    @Override
    public void hideBrowser()
    {
        // Does nothing
    }

    /** {@inheritDoc} **/
    @Override
    public boolean openBrowser(String argUrl)
    {
        SpecialInstruction popUpTabRequest = SpecialInstructionUtil.createLaunchURL(argUrl,
                        "location=no,menubar=no,status=no,titlebar=no");
        _cheetahXstoreBridge.getData().setSpecialInstruction(popUpTabRequest);
        // Returns true once the instruction is set, whatever happens on the device afterwards.
        return true;  
    }

}
