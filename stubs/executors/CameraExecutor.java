// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package executors;

import java.util.concurrent.Executor;

/** The camera's executor: runs commands on the executor it wraps. */
public final class CameraExecutor implements Executor {
    private final Executor delegate;

    public CameraExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
