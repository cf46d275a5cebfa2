// Stand-in: androidx fragment internal under an obfuscated name; fragment is a stand-in as a whole (a fragment with its state manager)
package androidx.fragment.app;

public class C_2 {
  public static class StateManager {
    public int flushes;

    /** executePendingTransactions */
    public void S() {
      flushes++;
    }
  }

  public final StateManager e = new StateManager();
}
