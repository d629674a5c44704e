// Stand-in for the absent host: session control trans type code.
package dtv.pos.till.types;

public class SessionControlTransTypeCode {
}
