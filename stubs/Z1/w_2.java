// Stand-in: Room RoomSQLiteQuery under an obfuscated name; Room is a stand-in as a whole (obfuscated members)
package Z1;

public class w_2 {
  public final String sql;
  public final Object[] args;

  private w_2(int count, String sql) {
    this.sql = sql;
    this.args = new Object[count + 1];
  }

  public static w_2 g(int count, String sql) {
    return new w_2(count, sql);
  }

  /** bindString */
  public void u(int index, String value) {
    args[index] = value;
  }

  /** bindNull */
  public void bindNull(int index) {
    args[index] = null;
  }

  /** release */
  public void k() {}
}
