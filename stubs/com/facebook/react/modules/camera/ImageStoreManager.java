// Stand-in for com.facebook.react.modules.camera.ImageStoreManager: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; a is an R8 accessor
package com.facebook.react.modules.camera;

import com.facebook.react.bridge.Callback;

public class ImageStoreManager {
  public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
    success.invoke(uri);
  }
}
