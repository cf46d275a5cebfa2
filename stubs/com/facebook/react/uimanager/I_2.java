// Stand-in for com.facebook.react.uimanager.I_2: an obfuscated React Native class; React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ReactAccessibilityDelegate.AccessibilityRole;
import reactres.ReactIds;

public class I_2 {
  public static int i(ReactContext context) {
    return context.hashCode();
  }

  /** The surface a view belongs to: that of its React context, or -1 outside one. */
  public static int j(View view) {
    return view.getContext() instanceof ReactContext ? i((ReactContext) view.getContext()) : -1;
  }

  /** The accessibility role a view is tagged with, if any. */
  public static AccessibilityRole e(View view) {
    Object role = view.getTag(ReactIds.accessibility_role);
    return role instanceof AccessibilityRole ? (AccessibilityRole) role : null;
  }

  /** The platform class name a role reads as. */
  public static String l(AccessibilityRole role) {
    return role.className;
  }
}
