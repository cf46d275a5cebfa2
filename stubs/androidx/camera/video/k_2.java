// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (a recorder's pending encoder state)
package androidx.camera.video;

public class k_2 {
  /** Its pending completer; b sets the value. */
  public final androidx.concurrent.futures.b_2<Object> i = new androidx.concurrent.futures.b_2<>();
}
