// Stand-in for com.facebook.react.devsupport.PausedInDebuggerOverlayDialogManager: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; c is an R8 accessor
package com.facebook.react.devsupport;

import com.facebook.react.devsupport.interfaces.DevSupportManager;

public class PausedInDebuggerOverlayDialogManager {
  public String message;

  public static void c(PausedInDebuggerOverlayDialogManager manager, String message, DevSupportManager.PausedInDebuggerOverlayCommandListener listener) {
    manager.message = message;
  }
}
