// Stands in for React Native's PermissionAwareActivity (react-android); React Native is a stand-in
// as a whole because its bridge needs its native runtime.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
  boolean shouldShowRequestPermissionRationale(String permission);
}
