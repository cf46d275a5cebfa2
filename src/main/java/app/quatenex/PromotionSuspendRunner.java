/*
 * Runs an action together with a Throwable-taking block, either with no result through runAsync or
 * with a returned result through runSuspend.
 */
package app.quatenex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PromotionSuspendRunner {
    void runAsync(Function1<? super Throwable, ?> block, Function0<?> action);

    Object runSuspend(Function1<? super Throwable, ?> block, Function0<?> action);
}
