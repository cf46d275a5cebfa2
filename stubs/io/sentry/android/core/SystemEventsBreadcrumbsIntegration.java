// Stand-in for an obfuscated Sentry SystemEventsBreadcrumbsIntegration; Sentry is a stand-in as a whole (obfuscated members). o() registers its receiver, counted here.
package io.sentry.android.core;

public class SystemEventsBreadcrumbsIntegration {
  public int registrations;

  public void o() {
    registrations++;
  }
}
