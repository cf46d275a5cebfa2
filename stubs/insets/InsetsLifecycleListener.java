// Stands in for the lifecycle listener of a React Native community library, named under an
// invented package (insets); those libraries ship as npm sources only. No member of it is called.
package insets;

import com.facebook.react.bridge.LifecycleEventListener;

public class InsetsLifecycleListener implements LifecycleEventListener {
  public static final InsetsLifecycleListener instance = new InsetsLifecycleListener();
}
