// Stand-in for com.onesignal.core.internal.application.impl.ApplicationService: OneSignal's internals are reached through obfuscated members; OneSignal is a stand-in here; b is an R8 accessor
package com.onesignal.core.internal.application.impl;

public class ApplicationService {
  public static void b(ApplicationService service, Runnable runnable, ApplicationService other) {
    runnable.run();
  }
}
