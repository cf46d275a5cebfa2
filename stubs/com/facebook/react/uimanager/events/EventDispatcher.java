// Stand-in for com.facebook.react.uimanager.events.EventDispatcher: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
  void dispatchEvent(Object event);

  /** dispatchEvent, under its obfuscated name */
  default void a(Object event) {
    dispatchEvent(event);
  }
}
