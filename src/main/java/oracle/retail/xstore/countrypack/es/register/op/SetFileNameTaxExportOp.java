/*
 * Builds a name for the tax export file from the retail location id and the current local time,
 * and stores it under the FILE_NAME scoped value for later steps.
 */
package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class SetFileNameTaxExportOp extends Operation {
    
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		Format formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
		// Location 101 gives a name of the form 101_<yyyy-MM-dd>_14-05-09.xml, with no colons in
		// it.
		String fileName = _stationState.getRetailLocationId() + "_" + formatter.format(new Date()) + ".xml";
		setScopedValue(CountryValueKeys.FILE_NAME, fileName);
		return HELPER.completeResponse();
	}

}
