// Stand-in for a CameraX piece (obfuscated package): CameraX is a stand-in as a whole, since the code
// reaches into obfuscated CameraX members the real classes lack.
package D;

public final class ClosedState implements CameraStateType {
    public static final ClosedState INSTANCE = new ClosedState();

    private ClosedState() {
    }
}
