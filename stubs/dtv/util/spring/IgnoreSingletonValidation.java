// Stand-in for the absent host: marks an injected member the host's singleton check passes over, with the reason.
package dtv.util.spring;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface IgnoreSingletonValidation {
    String justification();
}
