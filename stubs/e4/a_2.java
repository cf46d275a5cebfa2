// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (a disk-cache entry)
package e4;

public class a_2 {
  public final Object id;
  public final java.io.File file;

  public a_2(Object id, java.io.File file) {
    this.id = id;
    this.file = file;
  }
}
