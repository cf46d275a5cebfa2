// Stand-in for an obfuscated Sentry Android integration; Sentry is a stand-in as a whole (obfuscated members). h(flag) records the flag it is given.
package io.sentry.android.core;

public class h_2 {
  public Boolean flag;

  public void h(boolean flag) {
    this.flag = flag;
  }
}
