/*
 * Method annotation carrying a retry count that defaults to three, kept at runtime so that it can
 * be read by reflection.
 */
package com.belvilin.android.se.network;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RetryPolicy {

    int maxRetries() default 3;

}
