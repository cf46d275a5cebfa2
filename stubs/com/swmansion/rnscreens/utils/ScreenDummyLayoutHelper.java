// Stands in for react-native-screens' ScreenDummyLayoutHelper, reached through obfuscated members
// (f, g, k, b). The library ships as npm sources only (no Maven artifact), on top of React Native,
// itself a stand-in here.
package com.swmansion.rnscreens.utils;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import java.lang.ref.WeakReference;
import layout.LayoutCategory;

public class ScreenDummyLayoutHelper implements LifecycleEventListener {
  /** The newest helper, held weakly. */
  public static WeakReference<ScreenDummyLayoutHelper> k;

  public LayoutCategory f;

  /** The React context the helper measures for, held weakly. */
  public WeakReference<ReactApplicationContext> g;

  /**
   * The real one builds a dummy header layout to measure, from native views that aren't here; this
   * one builds nothing.
   */
  public void b(ReactApplicationContext reactContext) {}
}
