// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole
package F2;

public class l_2 {
  public Object b;
}
