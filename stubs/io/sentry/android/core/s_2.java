// Stand-in for an obfuscated Sentry Android callback; Sentry is a stand-in as a whole (obfuscated members). a records its last call.
package io.sentry.android.core;

public class s_2 {
  public Object lastValue;
  public Boolean lastFlag;

  public void a(Object value, boolean flag) {
    lastValue = value;
    lastFlag = flag;
  }
}
