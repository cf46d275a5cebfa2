// Stand-in: androidx fragment; fragment is a stand-in as a whole (the code reaches obfuscated members such as FragmentManager.w/.y the real class lacks)
package androidx.fragment.app;

public class FragmentManager {
  /** The host callback. */
  public HostCallback w;
  /** The parent fragment, or null. */
  public Fragment y;
  /** The lifecycle callbacks dispatcher. */
  public app.core.TaggedHolder o;

  public static class HostCallback {
    /** The host context. */
    public final android.content.Context c;

    public HostCallback(android.content.Context context) {
      this.c = context;
    }
  }

  public abstract static class FragmentLifecycleCallbacks {
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, android.content.Context context) {}

    public void onFragmentAttached(FragmentManager fm, Fragment f, android.content.Context context) {}

    public void onFragmentPreCreated(FragmentManager fm, Fragment f, android.os.Bundle savedInstanceState) {}

    public void onFragmentCreated(FragmentManager fm, Fragment f, android.os.Bundle savedInstanceState) {}

    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, android.os.Bundle savedInstanceState) {}

    public void onFragmentViewCreated(FragmentManager fm, Fragment f, android.view.View v, android.os.Bundle savedInstanceState) {}

    public void onFragmentStarted(FragmentManager fm, Fragment f) {}

    public void onFragmentResumed(FragmentManager fm, Fragment f) {}

    public void onFragmentPaused(FragmentManager fm, Fragment f) {}

    public void onFragmentStopped(FragmentManager fm, Fragment f) {}

    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, android.os.Bundle outState) {}

    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {}

    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {}

    public void onFragmentDetached(FragmentManager fm, Fragment f) {}
  }
}
