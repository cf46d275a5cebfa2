// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (a video output)
package androidx.camera.video;

public class i {
  public int updates;

  /** Runs its pending update, counted here. */
  public void u() {
    updates++;
  }
}
