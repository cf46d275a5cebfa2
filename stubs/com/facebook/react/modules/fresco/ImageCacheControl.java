// Stand-in: React Native's image cache-control enum; React Native is a stand-in as a whole (needs its native runtime)
package com.facebook.react.modules.fresco;

public enum ImageCacheControl {
  DEFAULT,
}
