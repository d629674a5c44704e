/*
 * Shows a certification form whose model is filled with fixed certification number, category and
 * specification values. It also shows the running application's short version and long title. Any
 * data action on the form simply completes the operation.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.pos.Version;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryCommon;

@SuppressWarnings("serial")
public class FrDisplayCertificationOp extends AbstractFormOp<FrCertificationModel> {
	@Override
	protected FrCertificationModel createModel() {
		FrCertificationModel model = new FrCertificationModel();

		model.setCertificationNumber("0163");
		model.setCurrentSoftwareVersion(CountryCommon.getShortApplicationVersion());
		model.setSoftwareCategory("B");
		model.setSpecificationsVersion("NF525 2.2");
		model.setSoftwareName(Version.getLongTitle());

		return model;
    }

    protected String getFormKey() {
        return "CERTIFICATION_INFORMATION";
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // Every data action ends the operation, so the form only displays the values.
        return HELPER.completeResponse();
    }
}
