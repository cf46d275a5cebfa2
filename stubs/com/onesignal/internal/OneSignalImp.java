// Stand-in for com.onesignal.internal.OneSignalImp: ; a and b are R8 accessors
package com.onesignal.internal;

public class OneSignalImp {
  public Object lastEvent;

  public static void a(OneSignalImp that, com.onesignal.user.internal.d_2.a_2 event) {
    that.lastEvent = event;
  }

  public static void b(OneSignalImp that, com.onesignal.user.internal.LoginHelper.a_2 event) {
    that.lastEvent = event;
  }
}
