// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (a size pair)
package app.camera2;

public class Y {
  public final int a;
  public final int b;

  public Y(int a, int b) {
    this.a = a;
    this.b = b;
  }
}
