// Stand-in for the absent host: completes an adapted response with the values of its request.
package dtv.servicex.impl;

import dtv.service.req.IServiceRequest;

public abstract class AbstractDecorator {
    public abstract Object decorate(Object argDecoratorCandidate, IServiceRequest argAuxiliaryData);
}
