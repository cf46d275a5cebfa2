// Stands in for React Native's LifecycleEventListener (react-android); React Native is a stand-in
// as a whole because its bridge needs its native runtime. No member of it is called here.
package com.facebook.react.bridge;

public interface LifecycleEventListener {}
