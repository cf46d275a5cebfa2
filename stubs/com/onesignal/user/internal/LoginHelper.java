// Stand-in for com.onesignal.user.internal.LoginHelper: 
package com.onesignal.user.internal;

public class LoginHelper {
  public static class a_2 {}
}
