// Stand-in: WorkManager internal under an obfuscated name; WorkManager is a stand-in as a whole (obfuscated members)
package F2;

public class b_2 {
  public final Object database;

  public b_2(Object database) {
    this.database = database;
  }

  /** Runs the callable inside the open transaction. */
  public void f(d_2 callable) {
    callable.run();
  }
}
