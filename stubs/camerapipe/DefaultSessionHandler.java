// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camerapipe;

/** The default session-config unpacker. */
public final class DefaultSessionHandler {
    public static final DefaultSessionHandler INSTANCE = new DefaultSessionHandler();

    private DefaultSessionHandler() {
    }
}
