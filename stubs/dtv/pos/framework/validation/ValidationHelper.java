// Stand-in for the absent host: validation helper.
package dtv.pos.framework.validation;

public class ValidationHelper {
}
