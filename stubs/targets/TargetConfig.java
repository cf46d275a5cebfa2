// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package targets;

public final class TargetConfig {
    public static final String TARGET_NAME_OPTION = "camerax.core.target.name";

    private TargetConfig() {
    }
}
