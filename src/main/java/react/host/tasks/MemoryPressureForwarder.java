/*
 * Forwards memory-pressure callbacks from React to the host's executor instead of handling them on
 * the calling thread. Each callback wraps the weak host reference and the pressure level in a
 * DispatchTask2 and passes it to the host's d executor.
 */
package react.host.tasks;

import com.facebook.react.bridge.MemoryPressureListener;
import com.facebook.react.runtime.ReactHostImpl;

import app.camera.DispatchTask2;

import java.lang.ref.WeakReference;

public final class MemoryPressureForwarder implements MemoryPressureListener {
    public final ReactHostImpl host;
    public final WeakReference hostRef;

    public MemoryPressureForwarder(ReactHostImpl reactHostImpl, WeakReference weakReference) {
        this.host = reactHostImpl;
        this.hostRef = weakReference;
    }

    @Override // com.facebook.react.bridge.MemoryPressureListener
    public final void handleMemoryPressure(int level) {
        // The third argument 1 picks the DispatchTask2 variant. The weak reference, not the strong
        // host field, goes into the queued task.
        this.host.d.execute(new DispatchTask2(this.hostRef, level, 1));
    }
}
