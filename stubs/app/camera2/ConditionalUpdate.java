// Stand-in for app.camera2.ConditionalUpdate: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.camera2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConditionalUpdate {
    public final AtomicBoolean enabled = new AtomicBoolean();
    public final Owner owner;

    public ConditionalUpdate(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Object target;

        public Owner(Object target) {
            this.target = target;
        }
    }
}
