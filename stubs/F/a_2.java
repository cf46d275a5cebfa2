// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the capture node; also the camera-factory component builder)
package F;

public class a_2 {
  public Object a;
  public Object b;
  public Object c;
  public Object d;
  public Object e;
  public Object f;
  public final int kind;

  public a_2() {
    this(0);
  }

  public a_2(int kind) {
    this.kind = kind;
  }
}
