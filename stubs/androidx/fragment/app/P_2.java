// Stand-in: androidx fragment LaunchedFragmentInfo under an obfuscated name; fragment is a stand-in as a whole
package androidx.fragment.app;

public class P_2 {
  /** The fragment's who. */
  public final String a;
  /** The request code. */
  public final int b;

  public P_2(String who, int requestCode) {
    this.a = who;
    this.b = requestCode;
  }
}
