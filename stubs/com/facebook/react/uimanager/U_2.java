// Stand-in: React Native internal; React Native is a stand-in as a whole (needs its native runtime) (ViewManagerResolver under an obfuscated name)
package com.facebook.react.uimanager;

public interface U_2 {}
