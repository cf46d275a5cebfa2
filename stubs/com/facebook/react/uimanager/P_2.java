// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (a view manager's prop setters)
package com.facebook.react.uimanager;

public class P_2 {
  public final java.util.Map<String, Object> a = new java.util.HashMap<>();
}
