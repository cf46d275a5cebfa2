// Stand-in: Glide internal under an obfuscated name; Glide is a stand-in as a whole (obfuscated members) (a size key)
package o3;

public class g_2 {
  public int offers;

  /** offer(): returns the key to its pool. */
  public void a() {
    offers++;
  }
}
