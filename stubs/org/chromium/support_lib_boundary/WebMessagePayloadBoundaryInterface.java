// Stand-in: androidx.webkit boundary interface; androidx.webkit is a stand-in as a whole (its boundary classes only talk to a WebView provider)
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
  int getType();

  String getAsString();

  byte[] getAsArrayBuffer();
}
