package app.camera;

import java.util.concurrent.TimeUnit;

/**
 * Holds only static nanosecond constants. ONE_SECOND_NANOS and ONE_SECOND_DELAY_NANOS are equal
 * but separate, so changing one leaves the other alone.
 */
public abstract class TimeoutConstants {
    // Constant for the duration of one second in nanoseconds
    public static final long ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(1L);

    // Another constant for the duration of one second in nanoseconds
    public static final long ONE_SECOND_DELAY_NANOS = TimeUnit.SECONDS.toNanos(1L);

    // Constant for the duration of five seconds in nanoseconds
    public static final long FIVE_SECONDS_NANOS = TimeUnit.SECONDS.toNanos(5L);

    // Constant for the duration of two seconds in nanoseconds
    public static final long TWO_SECONDS_NANOS = TimeUnit.SECONDS.toNanos(2L);
}
