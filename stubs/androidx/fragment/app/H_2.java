// Stand-in: androidx fragment; fragment is a stand-in as a whole (the code reaches obfuscated members such as FragmentManager.w/.y the real class lacks) (a registered lifecycle callbacks holder)
package androidx.fragment.app;

public class H_2 {
  public final FragmentManager.FragmentLifecycleCallbacks a;
  public final boolean b;

  public H_2(FragmentManager.FragmentLifecycleCallbacks callbacks, boolean recursive) {
    this.a = callbacks;
    this.b = recursive;
  }
}
