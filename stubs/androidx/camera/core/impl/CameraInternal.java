// Stand-in for a CameraX piece (obfuscated package): CameraX is a stand-in as a whole, since the code
// reaches into obfuscated CameraX members the real classes lack.
package androidx.camera.core.impl;

public interface CameraInternal {
    enum State {
        PENDING_OPEN,
        OPENING,
        CLOSING,
        CLOSED,
    }
}
