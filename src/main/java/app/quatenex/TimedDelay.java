/*
 * Runtime-retained annotation carrying a delay amount and its TimeUnit, which can be read through
 * reflection.
 */
package app.quatenex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface TimedDelay {
    long value();

    TimeUnit unit();
}
