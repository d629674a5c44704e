/*
 * Run condition that lets its step go ahead only when the injected generator reports SUCCESS as
 * its last result; any other result, null included, gives false.
 */
package oracle.retail.xstore.countrypack.de.gobd.generate.report;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.gobd.generate.DeGobdGenerator;

public class DeGobdReportRunCondition extends AbstractRunCondition {
    
    @Inject
    protected DeGobdGenerator           generator_;
    
    protected boolean shouldRunImpl() {
        DeGobdGenerator.GoBDGenerationError result = generator_.getLastResult();

        if (DeGobdGenerator.GoBDGenerationError.SUCCESS.equals(result))
            return true;

        return false;
    }
}
