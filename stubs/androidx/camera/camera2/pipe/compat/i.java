// Stand-in: CameraX internal under an invented name; CameraX is a stand-in as a whole (obfuscated members) (camera-pipe's CameraManager holder)
package androidx.camera.camera2.pipe.compat;

public class i {
  public final android.hardware.camera2.CameraManager c;

  public i(android.hardware.camera2.CameraManager manager) {
    this.c = manager;
  }
}
