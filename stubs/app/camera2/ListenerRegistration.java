// Stand-in for app.camera2.ListenerRegistration: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX)
package app.camera2;

public final class ListenerRegistration {
    public final Object holder;

    public ListenerRegistration(Object holder) {
        this.holder = holder;
    }
}
