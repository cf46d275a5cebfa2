package app.camera;

import java.util.concurrent.Executor;

// A wrapper class for an executor implementation
public final class ExecutorWrapper implements Executor {
    // The delegate object for this wrapper
    public final PromotionEvents delegate;

    // Constructor for the ExecutorWrapper class
    public ExecutorWrapper(PromotionEvents delegate) {
        // Set the delegate for this wrapper to the provided value
        this.delegate = delegate;
    }

    // Override the execute method from the Executor interface
    @Override
    public final void execute(Runnable runnable) {
        // Hand a new ActionRunnable2 object to the delegate's executor
        PromotionEvents events = this.delegate;
        // The runnable is not run here. It is wrapped as mode 2 with the delegate and handed to
        // the delegate's executor, so ordering follows that executor.
        events.executor.execute(new ActionRunnable2(events, 2, runnable));
    }
}
