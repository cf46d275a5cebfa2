// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (the capture node)
package F;

public class a_2 {
  public Object a;
  public Object f;
}
