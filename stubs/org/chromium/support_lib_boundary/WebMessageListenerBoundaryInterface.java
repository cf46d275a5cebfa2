// Stand-in: androidx.webkit boundary interface; androidx.webkit is a stand-in as a whole (its boundary classes only talk to a WebView provider)
package org.chromium.support_lib_boundary;

public interface WebMessageListenerBoundaryInterface {
  String[] getSupportedFeatures();

  void onPostMessage(
      android.webkit.WebView view,
      java.lang.reflect.InvocationHandler message,
      android.net.Uri sourceOrigin,
      boolean isMainFrame,
      java.lang.reflect.InvocationHandler replyProxy);
}
