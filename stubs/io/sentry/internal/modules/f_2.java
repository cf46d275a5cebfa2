// Stand-in for an obfuscated Sentry modules loader; Sentry is a stand-in as a whole (obfuscated members). a() loads its modules, counted here.
package io.sentry.internal.modules;

public class f_2 {
  public int loads;

  public void a() {
    loads++;
  }
}
