// Stand-in for callbacks.AnimatorCallbacks: a bundled library's class, renamed by the decompiler and missing from this slice; only the members the merged listeners call
package callbacks;

import android.animation.Animator;

public interface AnimatorCallbacks {
  void start(Animator animator);

  void end();

  void cancel();
}
