// Stand-in: CameraX internal under an obfuscated name; CameraX is a stand-in as a whole (obfuscated members) (a listenable future)
package M9;

public class b_2 {
  public final Object value;

  public b_2(Object value) {
    this.value = value;
  }
}
