// Stand-in for com.facebook.react.devsupport.interfaces.DevSupportManager: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
  interface PausedInDebuggerOverlayCommandListener {
    void onResume();
  }
}
