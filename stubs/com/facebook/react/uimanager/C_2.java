// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ThemedReactContext under an obfuscated name)
package com.facebook.react.uimanager;

public class C_2 {}
