// Stand-in: CameraX Recorder; CameraX is a stand-in as a whole (the code calls obfuscated members d0, H, h0, x, B, u the real class lacks)
package androidx.camera.video;

public class Recorder {
  /** The encoder retry future. */
  public java.util.concurrent.Future<?> d0;
  /** The pending encoder. */
  public Object H;
  /** The pending encoder state. */
  public k_2 h0;
  public final java.util.List<Object> released = new java.util.ArrayList<>();
  public Object state;

  /** Releases an encoder. */
  public static void x(Object encoder) {}

  /** Sets the pending encoder. */
  public void H(Object encoder) {
    H = encoder;
  }

  /** Moves to a state. */
  public void B(Object state) {
    this.state = state;
  }

  /** The current state. */
  public Object u() {
    return state;
  }
}
