// Stand-in for com.facebook.react.devsupport.DevSupportManagerBase: React Native is a stand-in as a whole: its runtime needs native libraries a JVM can't load; z is an R8 accessor
package com.facebook.react.devsupport;

import java.io.File;

public class DevSupportManagerBase {
  public interface CallbackWithBundleLoader {
    void onSuccess(Object bundleLoader);
  }

  public static void z(DevSupportManagerBase manager, String bundleUrl, File bundleFile, CallbackWithBundleLoader callback) {
    callback.onSuccess(bundleFile);
  }
}
