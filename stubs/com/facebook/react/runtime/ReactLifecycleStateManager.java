// Stands in for React Native's ReactLifecycleStateManager (react-android), reached by
// ReactHostImpl's obfuscated field q. React Native is a stand-in as a whole because its runtime
// needs its native libraries.
package com.facebook.react.runtime;

import com.facebook.react.common.LifecycleState;

public class ReactLifecycleStateManager {
  public LifecycleState state = LifecycleState.BEFORE_CREATE;
  public final BridgelessReactStateTracker tracker;

  public ReactLifecycleStateManager(BridgelessReactStateTracker tracker) {
    this.tracker = tracker;
  }
}
