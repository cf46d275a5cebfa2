// Stand-in for pipeline.ListenerPair: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX pipeline)
package pipeline;

import app.camera2.FallbackListener;
import app.camera2.OperationListener;

public final class ListenerPair {
    public final OperationListener primary;
    public final FallbackListener secondary;

    public ListenerPair(OperationListener primary, FallbackListener secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
