package oracle.retail.xstore.countrypack.de.gobd;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdGenerator;

/**
 * Driver op that runs the GoBD export with the parameters selected in the previous op.
 */
public class DeGobdGenerateOp extends Operation {

   @Inject
   protected DeGobdGenerator generator_;

   private @Inject ILocationFactory _locFactory;

   public IOpResponse handleOpExec(IXstEvent argEvent) {

      // Access the parameter set by the previous op: user choices of entry criteria.
      DeGobdGenerationModel genParams = getScopedValue(CountryValueKeys.GOBD_FILE_MODEL);

      // The outcome is not returned. DeGobdGenerateInfoOp reads it later through getLastResult, so
      // that op must run after this one.
      generator_.generate(genParams, getRetailLocation());
      return HELPER.completeResponse();
   }

   private IRetailLocation getRetailLocation() {
      // The store is looked up by the station's retail location ID, not by anything chosen in the
      // form.
      return _locFactory.getStoreById(_stationState.getRetailLocationId());
   }
}
