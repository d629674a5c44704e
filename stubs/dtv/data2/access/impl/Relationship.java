// Stand-in for the absent host: marks a model's getter of a relationship by its name.
package dtv.data2.access.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Relationship {
    String name();
}
