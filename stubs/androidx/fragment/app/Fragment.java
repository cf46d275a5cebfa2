// Stand-in: androidx fragment; fragment is a stand-in as a whole (the code reaches obfuscated members such as FragmentManager.w/.y the real class lacks)
package androidx.fragment.app;

public class Fragment {
  public FragmentManager parentManager;

  /** The fragment's view (mView), under its obfuscated name. */
  public android.view.View I;

  /** getParentFragmentManager() */
  public FragmentManager n() {
    return parentManager;
  }

  public final java.util.List<Object[]> results = new java.util.ArrayList<>();

  /** onActivityResult */
  public void w(int requestCode, int resultCode, android.content.Intent data) {
    results.add(new Object[] {requestCode, resultCode, data});
  }

  /** A fragment that asked for permissions overrides this; the base does nothing. */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

  public final java.util.List<Object[]> startedForResult = new java.util.ArrayList<>();

  public void startActivityForResult(android.content.Intent intent, int requestCode) {
    startedForResult.add(new Object[] {intent, requestCode});
  }
}
