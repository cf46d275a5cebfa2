// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ViewManagersPropertyCache)
package com.facebook.react.uimanager;

public class Q_2 {
  public static P_2 c(Class<?> type) {
    return new P_2();
  }
}
