// Stands in for React Native's ViewManager (react-android), which makes native views for JS; React
// Native is a stand-in as a whole because its views are driven by its native runtime.
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {
  /** The name JS knows the manager by; the real one is abstract, subclasses here may override it. */
  public String getName() {
    return getClass().getSimpleName();
  }

  /** Called when a surface that this manager made views for has stopped; the base keeps nothing. */
  public void onSurfaceStopped(int surfaceId) {
  }
}
