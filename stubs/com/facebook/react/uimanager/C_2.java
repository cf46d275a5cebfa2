// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ThemedReactContext under an obfuscated name)
package com.facebook.react.uimanager;

import android.content.Context;
import com.facebook.react.bridge.ReactContext;

public class C_2 extends ReactContext {
  public C_2(Context base) {
    super(base);
  }
}
