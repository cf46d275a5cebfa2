// Stand-in: React Native class; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.uimanager;

public class UIManagerModule {
  public interface CustomEventNamesResolver {
    String resolveCustomEventName(String eventName);
  }

  public final java.util.Map<String, String> customDirectEvents = new java.util.HashMap<>();

  public String resolveCustomDirectEventName(String eventName) {
    String resolved = customDirectEvents.get(eventName);
    return resolved != null ? resolved : eventName;
  }
}
