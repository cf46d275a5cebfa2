// Stand-in for a CameraX piece (obfuscated package): CameraX is a stand-in as a whole, since the code
// reaches into obfuscated CameraX members the real classes lack.
package D;

public final class ClosingState implements CameraStateType {
    public static final ClosingState INSTANCE = new ClosingState();

    private ClosingState() {
    }
}
