// Stands in for React Native's ReactAccessibilityDelegate (react-android), which needs React Native's native
// runtime; see ReactContext. Only its role enum, each role holding the platform class it reads as.
package com.facebook.react.uimanager;

public class ReactAccessibilityDelegate {
  public enum AccessibilityRole {
    NONE("android.view.View"),
    BUTTON("android.widget.Button"),
    IMAGE("android.widget.ImageView");

    public final String className;

    AccessibilityRole(String className) {
      this.className = className;
    }
  }
}
