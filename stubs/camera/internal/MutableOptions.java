// Stand-in for a CameraX piece (androidx.camera) under a renamed name: CameraX is a stand-in as a whole,
// since the code reaches into obfuscated CameraX members the real classes lack.
package camera.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Config options by option id. */
public final class MutableOptions implements SessionConfigOptions {
    public final Map<String, Object> options = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(String option, Object value) {
        options.put(option, value);
    }
}
