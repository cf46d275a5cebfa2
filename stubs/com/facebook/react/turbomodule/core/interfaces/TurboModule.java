// Stands in for React Native's TurboModule marker (react-android); React Native is a stand-in as a
// whole because its bridge needs its native runtime.
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {}
