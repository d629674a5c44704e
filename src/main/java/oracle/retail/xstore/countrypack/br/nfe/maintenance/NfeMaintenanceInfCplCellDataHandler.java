/*
 * List-view cell handler that shows a queue result's additional-info text, with its parts joined
 * by "; " through the injected helper.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import dtv.util.temp.InjectionHammer;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeInfCplHelper;
import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.PafNfeQueueResult;
import oracle.retail.xstore.countrypack.br.pos.framework.ui.listview.AbstractAppendableCellDataHandler;

public class NfeMaintenanceInfCplCellDataHandler
extends AbstractAppendableCellDataHandler
{

	@Inject
	protected NfeInfCplHelper _nfeInfCplHelper;

	public NfeMaintenanceInfCplCellDataHandler()
	{
		// Forces @Inject processing so _nfeInfCplHelper is set before any cell is rendered.
		InjectionHammer.forceAtInjectProcessing( this );
	}

	@Override
	protected String getResourceData(Object argModel)
	{
		if( argModel instanceof PafNfeQueueResult )
		{
			PafNfeQueueResult nfeResult = (PafNfeQueueResult)argModel;
			return _nfeInfCplHelper.replaceFromInfCpl( nfeResult.getInfCpl(), "; " ).toString();
		}
		// Any model other than PafNfeQueueResult yields null.
		return null;
	}

}
