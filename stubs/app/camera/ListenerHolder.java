// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package app.camera;

/** Holds the request listener that deferred request events reach. */
public final class ListenerHolder {
    public frames.RequestListener listener;

    public ListenerHolder(frames.RequestListener listener) {
        this.listener = listener;
    }
}
