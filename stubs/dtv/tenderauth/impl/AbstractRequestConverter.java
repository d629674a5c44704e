// Stand-in for the absent host: abstract request converter.
package dtv.tenderauth.impl;

public class AbstractRequestConverter {
}
