// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ReactSoftExceptionLogger under an obfuscated name)
package com.facebook.react.uimanager;

public class t_2 {
  public static final java.util.List<String> logged = new java.util.ArrayList<>();

  public static void W(Object context, String message) {
    logged.add(message);
  }
}
