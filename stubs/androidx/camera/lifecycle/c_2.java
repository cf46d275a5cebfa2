// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members) (ProcessCameraProvider)
package androidx.camera.lifecycle;

public class c_2 {
  public final Object a = new Object();
  public Object b;
  public Object c;
  public Object d;
  public final java.util.HashMap<Object, Object> g = new java.util.HashMap<>();
  public final java.util.HashSet<Object> h = new java.util.HashSet<>();
  public Object configured;

  /** Whether CameraX was initialised. */
  public boolean o() {
    return d != null;
  }

  /** Sets the configuration. */
  public void n(Object config, Object executor) {
    configured = config;
  }
}
