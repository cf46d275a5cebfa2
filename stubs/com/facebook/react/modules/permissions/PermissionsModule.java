// Stands in for React Native's PermissionsModule (react-android); only the answers it gives JS are
// used here. React Native is a stand-in as a whole because its bridge needs its native runtime.
package com.facebook.react.modules.permissions;

public class PermissionsModule {
  public final String GRANTED = "granted";
  public final String DENIED = "denied";
  public final String NEVER_ASK_AGAIN = "never_ask_again";
}
