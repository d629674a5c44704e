// Stand-in for the absent host: special instruction util.
package dtv.cheetah;

public class SpecialInstructionUtil {
}
