// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members) (Preconditions)
package S5;

public class c_2 {
  public static void i(String message, boolean condition) {
    if (!condition) throw new IllegalStateException(message);
  }
}
