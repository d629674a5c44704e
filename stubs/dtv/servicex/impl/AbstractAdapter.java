// Stand-in for the absent host: base of the service adapters.
package dtv.servicex.impl;

import dtv.servicex.IAdapter;

public abstract class AbstractAdapter implements IAdapter {
}
