// Stand-in for Saripaar's @Length: the text field must hold at least min characters.
package com.mobsandgeeks.saripaar.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Length {
    /**
     * Only min is declared, and it has no default, while in Saripaar min and max both have
     * defaults.
     */
    int min();
}
