// Stand-in: WorkManager's database; WorkManager is a stand-in as a whole (the code calls obfuscated members b, c, p, k, n)
package androidx.work.impl;

public class WorkDatabase {
  public int transactions;
  public boolean successful;

  /** assertNotMainThread */
  public void b() {}

  /** beginTransaction */
  public void c() {
    transactions++;
  }

  /** setTransactionSuccessful */
  public void p() {
    successful = true;
  }

  /** endTransaction */
  public void k() {
    transactions--;
  }

  /** query */
  public android.database.Cursor n(Z1.w_2 query) {
    return new android.database.MatrixCursor(new String[] {"long_value"});
  }

  private final androidx.work.impl.model.PreferenceDao preferenceDao =
      new androidx.work.impl.model.PreferenceDao();

  /** preferenceDao */
  public androidx.work.impl.model.PreferenceDao m() {
    return preferenceDao;
  }
}
