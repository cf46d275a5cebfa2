// Stand-in: Fresco internal under an obfuscated name; Fresco is a stand-in as a whole (obfuscated members) (the disk-cache storage)
package e4;

public class b_2 {
  public static class Match {
    public final String b;
    public final Object c;

    public Match(String type, Object id) {
      this.b = type;
      this.c = id;
    }
  }

  /** Reads a file name as "id.type"; null when it has no dot. */
  public static Match i(b_2 storage, java.io.File file) {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    if (dot <= 0) return null;
    return new Match(name.substring(dot), name.substring(0, dot));
  }
}
