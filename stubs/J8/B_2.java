// Stand-in: GMS measurement internal under an obfuscated name; GMS is a stand-in as a whole (obfuscated members) (flags)
package J8;

public class B_2 {
  /** The flag set's shared entry, touched before each flag read. */
  public static final Object a = new Object();

  public static final Flag T0 = new Flag(Boolean.TRUE);
  public static final Flag w0 = new Flag(16);

  public static class Flag {
    private final Object value;

    public Flag(Object value) {
      this.value = value;
    }

    public Object a(Object context) {
      return value;
    }
  }
}
