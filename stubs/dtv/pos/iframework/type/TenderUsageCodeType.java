// Stand-in for the absent host: tender usage code type.
package dtv.pos.iframework.type;

public class TenderUsageCodeType {
}
