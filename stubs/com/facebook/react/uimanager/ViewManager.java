// Stands in for React Native's ViewManager (react-android), which makes native views for JS; React
// Native is a stand-in as a whole because its views are driven by its native runtime. No member of
// it is called here.
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {}
