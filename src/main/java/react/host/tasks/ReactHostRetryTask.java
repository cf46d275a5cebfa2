/*
 * Continuation that starts the next attempt of the ReactHostImpl l sequence once the previous task
 * completes. Kind 0 of MultiTaskCallable calls l(0), and each retry passes its count plus one, for
 * example 2 to 3.
 */
package react.host.tasks;

import com.facebook.react.runtime.ReactHostImpl;

import tasks.Task;
import tasks.Continuation;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReactHostRetryTask implements Continuation {
    public final ReactHostImpl host;
    public final int retryCount;

    public ReactHostRetryTask(ReactHostImpl reactHostImpl, int retryCount) {
        this.host = reactHostImpl;
        this.retryCount = retryCount;
    }

    @Override // tasks.Continuation
    public final Object then(Task task) {
        AtomicInteger atomicInteger = ReactHostImpl.z;
        // The finished task's result and state are ignored. Only the count moves on.
        return this.host.l(this.retryCount + 1);
    }
}
