// Stands in for react-native-share's native module RNShare.
// The library ships as npm sources only (no Maven artifact), on top of React Native, itself a stand-in here.
package cl.json;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNShare extends ReactContextBaseJavaModule {
  public RNShare(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNShare";
  }
}
