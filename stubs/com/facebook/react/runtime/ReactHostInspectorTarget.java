// Stand-in for com.facebook.react.runtime.ReactHostInspectorTarget: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.runtime;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import java.util.ArrayList;
import java.util.List;

public class ReactHostInspectorTarget {
  public final List<FrameTimingSequence> recorded = new ArrayList<>();

  public void recordFrameTimings(FrameTimingSequence sequence) {
    recorded.add(sequence);
  }
}
