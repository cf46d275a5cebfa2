// Stand-in for androidx.camera.core.g_2: an obfuscated CameraX class; CameraX is not on Maven Central
package androidx.camera.core;

public class g_2 {
    public int value;

    public void z(int value) {
        this.value = value;
    }
}
