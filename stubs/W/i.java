// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members) (immediate futures)
package W;

public class i {
  public static final M9.b_2 c = new M9.b_2(null);
}
