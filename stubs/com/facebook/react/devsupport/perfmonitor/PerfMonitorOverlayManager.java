// Stand-in for com.facebook.react.devsupport.perfmonitor.PerfMonitorOverlayManager: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; a is an R8 accessor
package com.facebook.react.devsupport.perfmonitor;

import com.facebook.react.devsupport.inspector.TracingState;

public class PerfMonitorOverlayManager {
  public TracingState tracingState;

  public static void a(PerfMonitorOverlayManager manager, TracingState state) {
    manager.tracingState = state;
  }
}
